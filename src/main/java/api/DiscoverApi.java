/*
 * Discover page endpoints: logDiscover reports an action code against an item id, and
 * getDiscoverSite loads the page's module data.
 */
package api;

import com.qianfanyun.base.entity.BaseEntity;
import com.qianfanyun.base.entity.infoflowmodule.base.ModuleDataEntity;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface DiscoverApi {

    @GET("log/discover")
    Call<BaseEntity> logDiscover(@Query("id") int id, @Query("action") int action);

    @GET("site/discover")
    Call<BaseEntity<ModuleDataEntity.DataEntity>> getDiscoverSite();

}
