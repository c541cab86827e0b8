/*
 * Receives the new left and top offsets first, then the old ones.
 */
package webview;

/**
 * Scroll position changes of a web view, in pixels.
 */
public interface OnScrollChangedListener {
    void onScrollChanged(int l, int t, int oldl, int oldt);
}
