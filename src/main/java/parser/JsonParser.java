/*
 * A non-instantiable wrapper: parse hands the data and class straight to the info flow adapter's
 * conversion, so it behaves exactly like that method.
 */
package parser;

import com.qianfan.module_delegate_adapter.BaseQfDelegateAdapter;

/**
 * Turns a module item's data (a parsed JSON object or a JSON string) into an entity, as the info
 * flow adapters do ({@link BaseQfDelegateAdapter#getInfoFlowEntity}).
 */
public final class JsonParser {

    private JsonParser() {
    }

    /** The data as an object of clazz; null when there is none or it does not parse. */
    public static Object parse(Object data, Class<?> clazz) {
        return BaseQfDelegateAdapter.getInfoFlowEntity(data, clazz);
    }
}
