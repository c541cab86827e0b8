/*
 * A non-instantiable alias: getInstance returns ApiClient's shared, host-checked instance, so both
 * names reach one client.
 */
package network;

/**
 * The app's network client under the name some callers use: the same client as {@link ApiClient}.
 */
public final class RetrofitClient {

    private RetrofitClient() {
    }

    public static ApiClient getInstance() {
        return ApiClient.getInstance();
    }
}
