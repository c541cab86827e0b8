// Stand-in for the platform SDK's rx transformer of API calls: unwraps the {ret, text, data} envelope, runs on io and delivers on the main thread.
package com.qianfanyun.base.retrofit.rx;

import com.qianfanyun.base.entity.BaseEntity;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;

public class SchedulerTransformer<T> implements ObservableTransformer<BaseEntity<T>, T> {

    /** type: the caller's kind of request; every kind is handled alike here. */
    public SchedulerTransformer(int type) {
    }

    @Override
    public ObservableSource<T> apply(Observable<BaseEntity<T>> upstream) {
        return upstream.compose(new ResponseTransformer<T>()).compose(new SchedulersTransformer<T>());
    }
}
