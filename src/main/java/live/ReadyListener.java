/*
 * StreamSession.start calls this once per start, after its state notifications.
 */
package live;

/**
 * Told once the live stream is ready.
 */
public interface ReadyListener {
    void onReady();
}
