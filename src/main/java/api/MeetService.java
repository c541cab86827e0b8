package api;

import com.pelmevex.app82419.entity.MeetBlackListEntity;
import com.qianfanyun.base.entity.BaseEntity;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Dating endpoints of the signed-in user: the dating blacklist and greetings after a pair.
 */
public interface MeetService {

    /** One page of the dating blacklist. */
    @GET("meet/black-list")
    Call<BaseEntity<MeetBlackListEntity>> getBlackList(@Query("page") int page);

    /** Takes a user off the dating blacklist. */
    @FormUrlEncoded
    @POST("meet/remove-black")
    Call<BaseEntity<Void>> removeBlackList(@Field("user_id") int user_id);

    /** Says hello to a user one is paired with (the same greeting as PaiMeetApi.sayHi). */
    @POST("meet/say-hi")
    Call<BaseEntity<Object>> sayHello(@Query("uid") int uid);
}
