package function;

import io.reactivex.functions.Function;

/**
 * A step of an rx chain that turns one value into another (or into a further request).
 */
public interface RxFunction<T, R> extends Function<T, R> {
}
