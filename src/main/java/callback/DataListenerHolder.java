/*
 * Passes a string result back through a static listener set by the opening screen. Being static,
 * it holds only one listener at a time.
 */
package callback;

/** Hands a result (such as an edited image's path) from one screen back to the one that opened it. */
public class DataListenerHolder {

    public interface DataListener {
        void getData(String data);
    }

    public static class Holder {
        /** Set by the opening screen before it starts the other; cleared when that one ends. */
        public static DataListener listener;
    }
}
