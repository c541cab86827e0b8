// Stand-in for the platform SDK's video surface: a plain black view (no player is served here); it keeps
// its scale type, mute flag and listener.
package com.qianfanyun.base.wedgit.playvideo;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ExoRenderView extends FrameLayout {

    public enum ScaleType {
        FIT, FILL, ZOOM
    }

    public interface RenderListener {
        void onIsPlayingChanged(boolean isPlaying);
    }

    /** A listener with every callback empty, for callers to override what they need. */
    public static class SimpleRenderListener implements RenderListener {
        @Override
        public void onIsPlayingChanged(boolean isPlaying) {
        }
    }

    private RenderListener renderListener;
    private ScaleType scaleType = ScaleType.FIT;
    private boolean mute;

    public ExoRenderView(Context context) {
        this(context, null);
    }

    public ExoRenderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
    }

    public void setRenderListener(RenderListener renderListener) {
        this.renderListener = renderListener;
    }

    void setScaleType(ScaleType scaleType) {
        this.scaleType = scaleType;
    }

    public void setMute(boolean mute) {
        this.mute = mute;
    }

    /** Pauses the shared player if it plays here. */
    public void pause() {
        PlayMedia3Util.INSTANCE.pause();
    }
}
