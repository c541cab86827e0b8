package observable;

import io.reactivex.Observable;
import io.reactivex.Observer;

/**
 * An API call's data stream (the envelope already unwrapped), ready to subscribe to with an
 * ApiObserver or to chain with flatMap.
 */
public class RxObservable<T> extends Observable<T> {

    private final Observable<T> source;

    public RxObservable(Observable<T> source) {
        this.source = source;
    }

    @Override
    protected void subscribeActual(Observer<? super T> observer) {
        source.subscribe(observer);
    }
}
