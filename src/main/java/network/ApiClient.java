/*
 * Holds one Retrofit instance built for the host that HostManager reports, with 15-second
 * timeouts, main-thread callbacks, scalar then fastjson converters and the RxJava2 adapter.
 * getInstance compares the stored base URL with the current host on each call and rebuilds the
 * client when they differ. Services created earlier keep the old host. All the create-style
 * methods and the static aliases lead to retrofit.create.
 */
package network;

import android.os.Handler;
import android.os.Looper;

import com.alibaba.fastjson.support.retrofit.Retrofit2ConverterFactory;

import java.util.concurrent.TimeUnit;

import analytics.AnalyticsManager;
import analytics.MediaAnalytics;
import api.HostManager;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * The app's network client: retrofit over okhttp, fastjson for bodies, rxjava2 call adapter.
 * Its base URL is {@link HostManager#getHost()}; the client is built again when that changes.
 */
public class ApiClient {
    /**
     * Replaced, not updated, when the host changes; access goes through getInstance's class lock.
     */
    private static ApiClient instance;

    private final String baseUrl;
    private final Retrofit retrofit;

    /**
     * Each instance builds its own OkHttp client, so a host change also leaves the old connection
     * pool behind.
     */
    private ApiClient(String baseUrl) {
        this.baseUrl = baseUrl;
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(15, TimeUnit.SECONDS)
                .writeTimeout(15, TimeUnit.SECONDS)
                .build();
        // Converter order matters: Retrofit asks factories in turn, so scalars handles String and
        // primitive bodies as plain text and fastjson takes the rest. Retrofit also rejects a base
        // URL whose path does not end in "/".
        retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client)
                // Callbacks run on the main thread, as screens expect; retrofit does not detect
                // Android under Robolectric, so the executor is set here.
                .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(Retrofit2ConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    public static synchronized ApiClient getInstance() {
        String host = HostManager.getHost();
        // Example: when the host changes from one base URL to another, equals fails and a new
        // client is built; with the same host, the existing instance is returned.
        if (instance == null || !instance.baseUrl.equals(host)) {
            instance = new ApiClient(host);
        }
        return instance;
    }

    public <T> T create(Class<T> service) {
        return retrofit.create(service);
    }

    public <T> T getService(Class<T> service) {
        return create(service);
    }

    /** Same as {@link #create}; services whose methods answer rx types go through here. */
    public <T> T getRxService(Class<T> service) {
        return create(service);
    }

    /** The content-visit log service (the media analytics provider). */
    public static MediaAnalytics getService() {
        return AnalyticsManager.getProvider();
    }

    public Retrofit getRetrofit() {
        return retrofit;
    }

    /** Same as {@link #getInstance()}. */
    public static ApiClient instance() {
        return getInstance();
    }

    /** Same as {@link #create}; for the base site's services. */
    public <T> T createBaseApi(Class<T> service) {
        return create(service);
    }

    /** Same as {@link #create}. */
    public <T> T createService(Class<T> service) {
        return create(service);
    }
}
