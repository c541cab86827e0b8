// Stand-in for the platform SDK's retrofit hook holder: the app sets a listener that shows request failures and handles server error codes.
package com.qianfanyun.base.retrofit;

/**
 * Holds the app's network hooks; the SDK's callbacks (ApiObserver) pass failures and non-zero
 * ret codes to it.
 */
public class RetrofitTemp {

    public static final RetrofitTemp INSTANCE = new RetrofitTemp();

    private RetrofitTempListener retrofitTempListener;

    public RetrofitTempListener getRetrofitTempListener() {
        return retrofitTempListener;
    }

    public void setRetrofitTempListener(RetrofitTempListener retrofitTempListener) {
        this.retrofitTempListener = retrofitTempListener;
    }

    /**
     * A request failed (no answer, bad HTTP code): title is a short reason, content the detail.
     */
    public void handleFailure(String title, String content) {
        if (retrofitTempListener != null) {
            retrofitTempListener.handleFailure(title, content);
        }
    }

    /**
     * The server answered with a ret other than 0; data is the raw data part as JSON.
     */
    public void netErrorHandler(int ret, String msg, String data) {
        if (retrofitTempListener != null) {
            retrofitTempListener.netErrorHandler(ret, msg, data);
        }
    }

    public interface RetrofitTempListener {
        void handleFailure(String title, String content);

        void netErrorHandler(int ret, String msg, String data);
    }
}
