/*
 * Keeps one current StreamSession and one loading dialog in static fields shared by all callers.
 * createStreamSession replaces any earlier session. The pushing helpers only flip a flag on the
 * current session and do nothing when there is none, and stopStreaming drops the session, after
 * which getStreamSession returns null.
 */
package live;

import android.app.ProgressDialog;
import android.content.Context;

import com.qianfanyun.base.live.listener.StreamSessionListener;
import com.qianfanyun.base.live.listener.StreamStateChangedListener;

import java.util.ArrayList;
import java.util.List;

import dialog.LoadingDialogs;

/**
 * The live's stream and its loading dialog. Streaming is a plain stand-in: a session that goes
 * through the states a real stream reports (13 requested, then 1 ready) and tells its listeners,
 * and pushes nothing anywhere.
 */
public final class LiveStreamManager {

    /** A live stream: its listeners and whether it pushes. */
    public static class StreamSession {
        public final List<StreamStateChangedListener> stateListeners = new ArrayList<>();
        public StreamSessionListener sessionListener;
        public ReadyListener readyListener;
        public boolean pushing;

        /** Requests the stream; it is ready at once and tells its listeners so. */
        public void start() {
            // Both states reach every state listener before readyListener runs, all synchronously
            // on the caller's thread.
            notifyState(13);
            notifyState(1);
            if (readyListener != null) {
                readyListener.onReady();
            }
        }

        public void notifyState(int type) {
            // Iterates over a copy, so a listener may add or remove listeners during notification
            // without a ConcurrentModificationException.
            for (StreamStateChangedListener listener : new ArrayList<>(stateListeners)) {
                listener.streamingStateChange(type);
            }
        }
    }

    private static StreamSession session;
    private static ProgressDialog loading;

    private LiveStreamManager() {
    }

    /** A new stream session, the current one from now on. */
    public static StreamSession createStreamSession() {
        // Replacing the field does not stop the old session; it is just no longer reachable from
        // here.
        session = new StreamSession();
        return session;
    }

    public static StreamSession getStreamSession() {
        return session;
    }

    /** Pushes the current stream again. */
    public static void restartStreaming() {
        if (session != null) {
            session.pushing = true;
        }
    }

    public static boolean isPushing() {
        return session != null && session.pushing;
    }

    public static void startPushing() {
        if (session != null) {
            session.pushing = true;
        }
    }

    /** Stops pushing and ends the current session. */
    public static void stopStreaming() {
        if (session != null) {
            session.pushing = false;
        }
        session = null;
    }

    /** Turns the live's music off; true when it is off. */
    public static boolean closeMusic() {
        // Only clears the shared flag, the same effect as MusicManager.stop, and always returns
        // true.
        MusicManager.isPlaying = false;
        return true;
    }

    public static void showLoading(Context context, String message) {
        // Dismissing first keeps at most one loading dialog on screen.
        dismissLoading();
        loading = LoadingDialogs.create(context);
        loading.setMessage(message);
        loading.show();
    }

    public static void dismissLoading() {
        if (loading != null) {
            loading.dismiss();
            loading = null;
        }
    }
}
