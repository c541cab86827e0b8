package pk;

/** 长整型空数组常量。 */
public final class Arrays2 {
    
    /** 长整型空数组。 */public static final long[] EMPTY_LONG_ARRAY_A = new long[0];
    /** 长整型空数组。 */public static final long[] EMPTY_LONG_ARRAY_B = new long[0];
    /** 长整型空数组。 */public static final long[] EMPTY_LONG_ARRAY_C = new long[0];
    /** 长整型空数组。 */public static final long[] EMPTY_LONG_ARRAY_D = new long[0];
    
}
