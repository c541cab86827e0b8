package api;

import com.pelmevex.app82419.entity.forum.RankInfoEntity;
import com.qianfanyun.base.entity.BaseEntity;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * Rankings: the dating popularity ranking (type 0 this week, 1 all time) and the users who added
 * to one user's popularity (type 6).
 */
public interface RankApi {

    /**
     * @param id   the user the ranking is asked for
     * @param type 0 the week's popularity, 1 all-time popularity, 6 the contributors to id
     * @param page from 1
     */
    @GET("meet/rank-list")
    Call<BaseEntity<RankInfoEntity>> rankList(@Query("id") int id, @Query("type") int type, @Query("page") int page);
}
