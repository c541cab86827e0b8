package rx;

import java.util.concurrent.TimeUnit;

import functions.Combiner;
import functions.Mapper;
import io.reactivex.Observable;
import io.reactivex.Observer;

/** A stream of values from the network, over an rx Observable. */
public class DataFlow<T> {
    private final Observable<T> observable;

    private DataFlow(Observable<T> observable) {
        this.observable = observable;
    }

    public static <T> DataFlow<T> from(Observable<T> observable) {
        return new DataFlow<>(observable);
    }

    /** Waits for both flows and combines their values. */
    public static <A, B, R> DataFlow<R> zip(DataFlow<A> a, DataFlow<B> b, Combiner<? super A, ? super B, ? extends R> combiner) {
        return new DataFlow<R>(Observable.zip(a.observable, b.observable, combiner));
    }

    /** On an error, the value the mapper gives for it instead. */
    public DataFlow<T> onErrorReturn(Mapper<? super Throwable, ? extends T> mapper) {
        return new DataFlow<>(observable.onErrorReturn(mapper));
    }

    /** An error if no value came within the time. */
    public DataFlow<T> timeout(long time, TimeUnit unit) {
        return new DataFlow<>(observable.timeout(time, unit));
    }

    public void subscribe(Observer<? super T> observer) {
        observable.subscribe(observer);
    }

    public Observable<T> toObservable() {
        return observable;
    }
}
