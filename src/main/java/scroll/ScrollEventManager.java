/*
 * Posts a new PageScrolledEvent on DefaultBus on every onPageScroll call; the single shared
 * instance is created eagerly and keeps no state.
 */
package scroll;

import com.qianfanyun.base.util.DefaultBus;

/** Tells whoever listens on the app's event bus that a web page scrolled. */
public class ScrollEventManager {
    private static final ScrollEventManager instance = new ScrollEventManager();

    /** The event posted when a page scrolls. */
    public static class PageScrolledEvent {
    }

    public static ScrollEventManager getInstance() {
        return instance;
    }

    public void onPageScroll() {
        DefaultBus.post(new PageScrolledEvent());
    }
}
