/*
 * Converts by round trip: any input that is not a string is first serialized to JSON text, and a
 * string is parsed directly into the class.
 */
package json;

import com.alibaba.fastjson.JSON;

/** JSON conversions. */
public class JsonUtils {

    /** A parsed value (a map or a JSON string) as an object of the class; null for null. */
    public static <T> T convert(Object data, Class<T> cls) {
        if (data == null) {
            return null;
        }
        String json = data instanceof String ? (String) data : JSON.toJSONString(data);
        return JSON.parseObject(json, cls);
    }
}
