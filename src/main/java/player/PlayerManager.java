/*
 * A single shared set of flags: resume marks playback only while enabled and not released. release
 * stops playback and blocks resume until clear lifts the block.
 */
package player;

/**
 * The shared video player state of post pages: whether playback may resume and whether a player
 * is held. No native player is bundled here, so it keeps only that state.
 */
public class PlayerManager {
    private static final PlayerManager INSTANCE = new PlayerManager();

    private boolean enabled = true;
    private boolean playing;
    private boolean released;

    public static PlayerManager getInstance() {
        return INSTANCE;
    }

    public void resume() {
        // Example: after release, resume leaves playing false even when enabled; after clear, the
        // next resume sets it true. setEnabled(false) does not stop playback already marked.
        if (enabled && !released) {
            playing = true;
        }
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void release() {
        playing = false;
        released = true;
    }

    /**
     * Forgets the released player, so a new one can be taken.
     */
    public void clear() {
        released = false;
    }
}
