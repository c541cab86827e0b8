package functions;

import io.reactivex.functions.BiFunction;

/** Combines two values into one (an rx BiFunction). */
public interface Combiner<A, B, R> extends BiFunction<A, B, R> {
}
