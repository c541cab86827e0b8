package api;

import com.pelmevex.app82419.entity.live.LiveEntity;
import com.qianfanyun.base.entity.BaseEntity;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Starting and finishing the signed-in user's live.
 */
public interface LiveApi {
    /** Starts a live; the answer's data is the live (id, room, anchor). */
    @POST("live/start")
    Call<BaseEntity<LiveEntity>> startLive();

    /** Finishes the live; the answer holds its totals (gift_num, live_num). */
    @FormUrlEncoded
    @POST("live/finish")
    Call<BaseEntity<LiveEntity>> finishLive(@Field("live_id") int liveId);
}
