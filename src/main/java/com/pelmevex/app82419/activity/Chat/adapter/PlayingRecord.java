/*
 * Lets the chat list pause or restart a voice playback without knowing how that playback is
 * carried out.
 */
package com.pelmevex.app82419.activity.Chat.adapter;

/** A voice message's playback in the chat list, which can be paused and resumed. */
public interface PlayingRecord {
    void setPaused(boolean paused);

    void resume();
}
