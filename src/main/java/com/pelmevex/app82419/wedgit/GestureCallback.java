/*
 * Tags a SimpleOnGestureListener with an int chosen at construction; the value is final, so one
 * instance keeps one purpose for its whole life.
 */
package com.pelmevex.app82419.wedgit;

import android.view.GestureDetector;

/**
 * A gesture listener whose callbacks do nothing by default; subclasses override the gestures they
 * handle. flags tells what the owner uses it for (0: taps and long presses on list items).
 */
public class GestureCallback extends GestureDetector.SimpleOnGestureListener {
    /**
     * Read by the owner to tell which gestures this callback serves.
     */
    public final int flags;

    public GestureCallback(int flags) {
        this.flags = flags;
    }
}
