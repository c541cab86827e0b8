/*
 * Starts transparent with a fixed image, so it holds its place in the layout but shows nothing
 * until playLikeAnimation runs.
 */
package com.pelmevex.app82419.wedgit;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.pelmevex.app82419.R;

/**
 * The heart that pops up where a video is double-tapped: it shows, grows and fades out.
 */
public class VideoLikeView extends AppCompatImageView {

    public VideoLikeView(Context context) {
        this(context, null);
    }

    public VideoLikeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setImageResource(R.mipmap.video_zan);
        setAlpha(0f);
    }

    public void playLikeAnimation() {
        // Cancelling first stops an unfinished fade from overwriting the reset below, so every
        // call replays fully from opacity 1 and scale 1.
        animate().cancel();
        setAlpha(1f);
        setScaleX(1f);
        setScaleY(1f);
        animate().alpha(0f).scaleX(1.5f).scaleY(1.5f).setDuration(600).start();
    }
}
