/*
 * Draws nothing of its own: each constructor only passes its arguments to the matching View
 * constructor, so the hint can be placed in code or in layout XML.
 */
package com.pelmevex.app82419.wedgit;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * The hint that shows how to like a video by a double tap.
 */
public class VideoLikeHintView extends View {

    public VideoLikeHintView(Context context) {
        super(context);
    }

    public VideoLikeHintView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public VideoLikeHintView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
