package s1;

/**
 * Told once the live stream is ready.
 */
public interface ReadyListener {
    void onReady();
}
