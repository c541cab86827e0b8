// Stand-in for the platform SDK's rx transformer that shows a loading dialog while a call runs: no dialog here, the stream passes unchanged.
package com.qianfanyun.base.retrofit.rx;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;

public class LoadingTransformer<T> implements ObservableTransformer<T, T> {

    public LoadingTransformer(int type) {
    }

    @Override
    public ObservableSource<T> apply(Observable<T> upstream) {
        return upstream;
    }
}
