/*
 * Disables only change animations; adds, removals and moves still animate as DefaultItemAnimator
 * does.
 */
package com.pelmevex.app82419.meet;

import androidx.recyclerview.widget.DefaultItemAnimator;

/**
 * The dating cards' animator: cards that stay do not blink when the stack changes.
 */
public class SwipeItemAnimator extends DefaultItemAnimator {

    public SwipeItemAnimator() {
        setSupportsChangeAnimations(false);
    }
}
