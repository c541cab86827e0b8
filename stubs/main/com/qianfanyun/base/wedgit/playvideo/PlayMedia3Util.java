// Stand-in for the platform SDK's shared video player: keeps the bound view, the URL and the owner's tag;
// nothing is played (no media player is served here), so it never reports playing.
package com.qianfanyun.base.wedgit.playvideo;

public class PlayMedia3Util {
    public static final PlayMedia3Util INSTANCE = new PlayMedia3Util();
    /** The tag of the page that holds the player ("" when none). */
    public static String currentTag = "";

    private ExoRenderView view;
    private String url;
    private boolean loop;

    public void bindView(ExoRenderView view, ExoRenderView.ScaleType scaleType, boolean keepScreenOn) {
        this.view = view;
        view.setScaleType(scaleType);
        view.setKeepScreenOn(keepScreenOn);
    }

    public void setPlayTag(String tag) {
        currentTag = tag == null ? "" : tag;
    }

    public void play(String url, boolean loop) {
        this.url = url;
        this.loop = loop;
    }

    public void pause() {
    }

    public void resume() {
    }

    /** Lets go of the view and the URL; the player is free for another page. */
    public void release() {
        if (view != null) {
            view.setKeepScreenOn(false);
        }
        view = null;
        url = null;
        currentTag = "";
    }

    /** Stops playing; the view and URL stay bound. */
    public void stop() {
    }

    /** The playing speed (1.0 normal). */
    public float speed = 1.0f;

    public void setSpeed(float speed) {
        this.speed = speed;
    }
}
