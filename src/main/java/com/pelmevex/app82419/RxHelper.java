/*
 * Composes ResponseTransformer and SchedulersTransformer onto the API's observables.
 * applySchedulers is the usual entry point: it unwraps the envelope first, then moves the work to
 * io and the results to the main thread.
 */
package com.pelmevex.app82419;

import com.qianfanyun.base.entity.BaseEntity;
import com.qianfanyun.base.retrofit.rx.ResponseTransformer;
import com.qianfanyun.base.retrofit.rx.SchedulersTransformer;

import io.reactivex.Observable;

/**
 * Small RxJava helpers for the API's observables.
 */
public final class RxHelper {

    private RxHelper() {
    }

    /**
     * Unwraps the {ret, text, data} envelope: ret 0 passes data on, any other ret fails the stream
     * so that ApiObserver hands it to onOtherRet.
     */
    public static <T> Observable<T> wrap(Observable<BaseEntity<T>> observable) {
        return observable.compose(new ResponseTransformer<T>());
    }

    /**
     * Runs the work on the io scheduler and delivers on the main thread.
     */
    public static <T> Observable<T> onMain(Observable<T> observable) {
        return observable.compose(new SchedulersTransformer<T>());
    }

    /**
     * An API call's data, envelope unwrapped (ret != 0 fails the stream), run on io and delivered
     * on the main thread.
     */
    public static <T> Observable<T> applySchedulers(Observable<BaseEntity<T>> observable) {
        // wrap runs before onMain, so the scheduler transformer is applied to a stream that
        // already carries the unwrapped data.
        return onMain(wrap(observable));
    }
}
