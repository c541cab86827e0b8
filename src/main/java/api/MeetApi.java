package api;

import com.qianfanyun.base.entity.BaseEntity;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Dating records of the signed-in user (visitors, likes, pairs).
 */
public interface MeetApi {

    /** Deletes one record, by the other user's id. */
    @FormUrlEncoded
    @POST("meet/delete-record")
    Call<BaseEntity<Void>> deleteMeetRecord(@Field("id") int id);
}
