// Stand-in for the platform SDK's rx observer of API calls: hands the data to onSuccess, a ret != 0 answer to onOtherRet, a failure to onFail, then calls onAfter.
package com.qianfanyun.base.retrofit.rx;

import com.alibaba.fastjson.JSON;
import com.qianfanyun.base.entity.BaseEntity;
import com.qianfanyun.base.retrofit.RetrofitTemp;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import retrofit2.HttpException;

/**
 * Observes a stream of data (after {@link ResponseTransformer}). onAfter runs once, after the
 * stream completes or fails. Non-zero ret codes also go to RetrofitTemp's netErrorHandler, and
 * failures to its handleFailure.
 */
public abstract class ApiObserver<T> implements Observer<T> {

    private Disposable disposable;

    public abstract void onSuccess(T data);

    public abstract void onOtherRet(BaseEntity<T> entity, int ret);

    /**
     * httpCode is the HTTP status of the failed call, or -1 when there was no answer.
     */
    public abstract void onFail(Throwable e, int httpCode);

    public abstract void onAfter();

    public Disposable getDisposable() {
        return disposable;
    }

    @Override
    public void onSubscribe(Disposable d) {
        disposable = d;
    }

    @Override
    public void onNext(T t) {
        onSuccess(t);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onError(Throwable e) {
        if (e instanceof ResponseTransformer.RetException) {
            BaseEntity<T> entity = ((ResponseTransformer.RetException) e).getEntity();
            RetrofitTemp.INSTANCE.netErrorHandler(entity.getRet(), entity.getText(),
                    entity.getData() == null ? "" : JSON.toJSONString(entity.getData()));
            onOtherRet(entity, entity.getRet());
        } else {
            int httpCode = e instanceof HttpException ? ((HttpException) e).code() : -1;
            RetrofitTemp.INSTANCE.handleFailure("请求失败", String.valueOf(e));
            onFail(e, httpCode);
        }
        onAfter();
    }

    @Override
    public void onComplete() {
        onAfter();
    }
}
