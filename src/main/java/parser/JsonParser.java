package parser;

import com.alibaba.fastjson.JSON;

/**
 * Turns a module item's data (a parsed JSON object or a JSON string) into an entity.
 */
public final class JsonParser {

    private JsonParser() {
    }

    /** The data as an object of clazz; null when there is none or it does not parse. */
    public static Object parse(Object data, Class<?> clazz) {
        if (data == null) {
            return null;
        }
        if (clazz.isInstance(data)) {
            return data;
        }
        try {
            return JSON.parseObject(data instanceof String ? (String) data : JSON.toJSONString(data), clazz);
        } catch (RuntimeException e) {
            return null;
        }
    }
}
