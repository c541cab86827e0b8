/*
 * Another alias: getInstance returns ApiClient.getInstance(), so it follows host changes the same
 * way.
 */
package network;

/** The network client under the name some callers use. */
public class RetrofitManager {

    public static ApiClient getInstance() {
        return ApiClient.getInstance();
    }
}
