package api;

import com.pelmevex.app82419.entity.MeetRecordListEntity;
import com.pelmevex.app82419.entity.MeetRecordPageEntity;
import com.qianfanyun.base.entity.BaseEntity;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Dating records of the signed-in user (visitors, likes, pairs).
 */
public interface MeetApi {

    /** Deletes one record, by the other user's id. */
    @FormUrlEncoded
    @POST("meet/delete-record")
    Call<BaseEntity<Void>> deleteMeetRecord(@Field("id") int id);

    /**
     * One page of the records of a type (2 liked each other, 1 I like, 0 like me, 3 special
     * remind), sorted 0 by like time, 1 by activity.
     */
    @GET("meet/record-list")
    Call<BaseEntity<MeetRecordPageEntity>> getMeetRecordList(@Query("type") int type, @Query("sort") int sort, @Query("page") int page);

    /** One page of the footprints: type 0 the users I looked at, 1 the users who looked at me. */
    @GET("meet/footprint-list")
    Call<BaseEntity<List<MeetRecordListEntity>>> getFootprintList(@Query("type") int type, @Query("page") int page);
}
