/*
 * Turns a flat varargs list of alternating keys and values into a HashMap; build and create just
 * call mapOf.
 */
package params;

import java.util.HashMap;

/** Builds request parameter maps. */
public class ParamsUtils {

    /** A map of the given key, value pairs, e.g. mapOf("type", "thread", "page", 1). */
    public static HashMap<String, Object> mapOf(Object... keysAndValues) {
        HashMap<String, Object> map = new HashMap<>();
        // The i + 1 bound drops an odd trailing key: mapOf("a", 1, "b") gives {a=1}. Keys go
        // through String.valueOf, so a null key becomes "null", and a repeated key keeps its last
        // value.
        for (int i = 0; i + 1 < keysAndValues.length; i += 2) {
            map.put(String.valueOf(keysAndValues[i]), keysAndValues[i + 1]);
        }
        return map;
    }

    /** The same as mapOf. */
    public static HashMap<String, Object> build(Object... keysAndValues) {
        return mapOf(keysAndValues);
    }

    /** The same as mapOf. */
    public static HashMap<String, Object> create(Object... keysAndValues) {
        return mapOf(keysAndValues);
    }
}
