/*
 * A TextureView subclass that adds nothing to TextureView. Its three constructors forward the
 * context, attributes and default style unchanged, so it behaves exactly like the base view.
 */
package com.pelmevex.app82419.wedgit.listVideo.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.TextureView;

/**
 * The texture a list video is drawn on.
 */
public class TextureVideoView extends TextureView {

    public TextureVideoView(Context context) {
        super(context);
    }

    public TextureVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TextureVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
