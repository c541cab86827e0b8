// Stand-in for the platform SDK's rx scheduler transformer: subscribes on the io scheduler and delivers on the main thread.
package com.qianfanyun.base.retrofit.rx;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class SchedulersTransformer<T> implements ObservableTransformer<T, T> {

    public SchedulersTransformer() {
    }

    /**
     * The flag is unused; callers pass 0.
     */
    public SchedulersTransformer(int flag) {
    }

    @Override
    public ObservableSource<T> apply(Observable<T> upstream) {
        return upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
}
