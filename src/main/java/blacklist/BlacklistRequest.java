/*
 * Sends a form POST to user/set-blacklist with the type, the uid and the source fixed at
 * construction. The answer goes to the caller's ApiCallback.
 */
package blacklist;

import com.qianfanyun.base.entity.BaseEntity;

import callback.ApiCallback;
import network.ApiClient;
import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Puts a user on the signed-in user's blacklist or takes them off it.
 */
public class BlacklistRequest {
    private final int source;

    /**
     * source: where the request comes from (0 is the person home page); sent along.
     */
    public BlacklistRequest(int source) {
        this.source = source;
    }

    /**
     * type "0" adds uid to the blacklist, "1" removes it; the answer goes to callback.
     */
    public void setBlacklist(String type, String uid, ApiCallback<BaseEntity<Void>> callback) {
        // A Service proxy is created from ApiClient on each call. enqueue runs the request
        // asynchronously and reports only through callback, so nothing is returned here.
        ApiClient.getInstance().create(Service.class).setBlacklist(type, uid, source).enqueue(callback);
    }

    public interface Service {
        @FormUrlEncoded
        @POST("user/set-blacklist")
        Call<BaseEntity<Void>> setBlacklist(@Field("type") String type, @Field("uid") String uid, @Field("source") int source);
    }
}
