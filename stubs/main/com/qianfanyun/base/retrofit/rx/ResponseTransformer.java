// Stand-in for the platform SDK's rx response transformer: turns a stream of {ret, text, data} answers into a stream of data, ret != 0 into an error.
package com.qianfanyun.base.retrofit.rx;

import com.qianfanyun.base.entity.BaseEntity;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.functions.Function;

/**
 * Use with compose: ret 0 emits the data, any other ret ends the stream with a
 * {@link RetException} that ApiObserver hands to onOtherRet. An answer without data (rx streams
 * carry no null) ends it with an IllegalStateException, which ApiObserver hands to onFail.
 */
public class ResponseTransformer<T> implements ObservableTransformer<BaseEntity<T>, T> {

    public ResponseTransformer() {
    }

    /**
     * The flag is unused; callers pass 0.
     */
    public ResponseTransformer(int flag) {
    }

    @Override
    public ObservableSource<T> apply(Observable<BaseEntity<T>> upstream) {
        return upstream.flatMap(new Function<BaseEntity<T>, ObservableSource<T>>() {
            @Override
            public ObservableSource<T> apply(BaseEntity<T> entity) {
                if (entity.getRet() != 0) {
                    return Observable.error(new RetException(entity));
                }
                if (entity.getData() == null) {
                    return Observable.error(new IllegalStateException("ret 0 without data"));
                }
                return Observable.just(entity.getData());
            }
        });
    }

    /**
     * The answer of a call whose ret is not 0.
     */
    public static class RetException extends RuntimeException {
        private final BaseEntity entity;

        public RetException(BaseEntity entity) {
            super("ret " + entity.getRet() + ": " + entity.getText());
            this.entity = entity;
        }

        public BaseEntity getEntity() {
            return entity;
        }

        public int getRet() {
            return entity.getRet();
        }
    }
}
