/*
 * A shared static flag; stop only clears it and plays nothing itself.
 */
package live;

/**
 * The background music of a live: whether it plays, and stopping it.
 */
public final class MusicManager {

    public static boolean isPlaying;

    private MusicManager() {
    }

    public static void stop() {
        isPlaying = false;
    }
}
