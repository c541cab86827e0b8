package api;

import com.qianfanyun.base.entity.BaseEntity;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * The signed-in user's dating profile.
 */
public interface ProfileApi {

    /** Sets the dating name (2 to 12 characters). */
    @FormUrlEncoded
    @POST("meet/update-nickname")
    Call<BaseEntity<Object>> updateNickname(@Field("nickname") String nickname);
}
