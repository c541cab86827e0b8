// Stand-in for the platform SDK's event bus front: hands register, post and unregister to the bus the app sets as listener.
package com.qianfanyun.base.util;

public class DefaultBus {

    public static final DefaultBus INSTANCE = new DefaultBus();

    private static EventBusListener listener;

    public void setEventBusListener(EventBusListener eventBusListener) {
        listener = eventBusListener;
    }

    public static void register(Object subscriber) {
        if (listener != null) {
            listener.register(subscriber);
        }
    }

    public static void unregister(Object subscriber) {
        if (listener != null) {
            listener.unregister(subscriber);
        }
    }

    public static void post(Object event) {
        if (listener != null) {
            listener.post(event);
        }
    }

    public static void postSticky(Object event) {
        if (listener != null) {
            listener.postSticky(event);
        }
    }

    public interface EventBusListener {
        void post(Object event);

        void postSticky(Object event);

        void register(Object subscriber);

        void unregister(Object subscriber);
    }
}
