/*
 * GET endpoint that fetches one page of daily recommendations as a list of HomeHotEntity items.
 */
package api;

import com.pelmevex.app82419.entity.home.HomeHotEntity;
import com.qianfanyun.base.entity.BaseEntity;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface DailyRecommendApi {

    @GET("message/daily-recommend")
    Call<BaseEntity<List<HomeHotEntity>>> getDailyRecommend(@Query("page") int page);

}
