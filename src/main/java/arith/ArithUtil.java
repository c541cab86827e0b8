/*
 * Divides doubles through BigDecimal, with half-up rounding to a chosen number of decimals.
 */
package arith;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Exact decimal arithmetic.
 */
public final class ArithUtil {
    public static final ArithUtil INSTANCE = new ArithUtil();

    private ArithUtil() {
    }

    /** a / b rounded half up to scale decimals. */
    public double divide(double a, double b, int scale) {
        // BigDecimal.valueOf goes through the double's decimal string, so divide(2, 3, 2) gives
        // 0.67 and divide(1, 8, 2) gives 0.13. A b of 0 throws ArithmeticException.
        return BigDecimal.valueOf(a).divide(BigDecimal.valueOf(b), scale, RoundingMode.HALF_UP).doubleValue();
    }
}
