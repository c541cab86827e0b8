package functions;

import io.reactivex.functions.Function;

/** Maps one value to another (an rx Function). */
public interface Mapper<T, R> extends Function<T, R> {
}
