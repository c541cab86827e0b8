package com.pelmevex.app82419.service;

/**
 * The floating window of a live room that goes on playing after its screen is left. Live
 * streaming is not available here, so no window is ever shown and nothing plays in it.
 */
public class FloatViewService {

    /** Whether a live room is playing in the floating window. */
    public static boolean isFloatPlaying;
}
