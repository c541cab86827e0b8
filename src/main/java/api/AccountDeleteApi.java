/*
 * Sends a form-encoded reason to user/account-del to close the signed-in account, and returns a
 * String payload.
 */
package api;

import com.qianfanyun.base.entity.BaseEntity;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface AccountDeleteApi {

    /**
     * 用户注销帐号
     */
    @FormUrlEncoded
    @POST("user/account-del")
    Call<BaseEntity<String>> deleteAccount(@Field("reason") String reason);

}
