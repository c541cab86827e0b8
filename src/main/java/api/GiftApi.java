package api;

import com.qianfanyun.base.entity.BaseEntity;
import com.qianfanyun.base.entity.gift.GiftHotListEntity;
import com.qianfanyun.base.entity.gift.GiftRecordEntity;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * Gift lists: a user's gift ranking and the signed-in user's gift records.
 */
public interface GiftApi {
    /**
     * The givers of a user's gifts, ranked.
     * @param list_type 0 this week, 1 overall
     */
    @GET("gift/hot-list")
    Call<BaseEntity<List<GiftHotListEntity>>> getHotList(@Query("uid") int uid, @Query("list_type") int list_type, @Query("page") int page);

    /**
     * The gifts the signed-in user received (type 0) or sent (type 1).
     */
    @GET("gift/record-list")
    Call<BaseEntity<List<GiftRecordEntity>>> getRecordList(@Query("type") int type, @Query("page") int page);
}
