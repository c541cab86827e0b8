/*
 * GET endpoints for tribes: the tribe home view, activity member lists, the public tribe index,
 * rankings, the user's tribe status and tribe activities. Four of the six calls share the
 * ModuleDataEntity.DataEntity result type.
 */
package api;

import com.pelmevex.app82419.entity.MyTribeStatusEntity;
import com.pelmevex.app82419.entity.ZhiBuResponseEntity;
import com.qianfanyun.base.entity.BaseEntity;
import com.qianfanyun.base.entity.infoflowmodule.base.ModuleDataEntity;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * Parameter types are mixed. getTribeIndex takes tribe_id as an int but page and cursor as
 * Strings. getHomeActivities passes every value, page included, as a String. getTribeRank sends
 * its per_page argument under the perPage query key.
 */
public interface TribeApi {

    /**
     * 获取部落首页
     */
    @GET("tribe/view")
    Call<BaseEntity<ModuleDataEntity.DataEntity>> getTribeView(@Query("side_id") String side_id);


    /**
     * 获取部落活动列表
     */
    @GET("tribe/activity-user-list")
    Call<BaseEntity<ModuleDataEntity.DataEntity>> getActivityUserList(@Query("activity_id") String activity_id, @Query("page") int page);

    /**
     * 外网部落首页
     */
    @GET("tribe/index")
    Call<BaseEntity<ModuleDataEntity.DataEntity>> getTribeIndex(@Query("tribe_id") int tribe_id, @Query("subject_id") String subject_id,
                                                                @Query("page") String page, @Query("cursor") String cursor);

    /**
     * 部落排行榜
     */
    @GET("tribe/rank")
    Call<BaseEntity<ZhiBuResponseEntity>> getTribeRank(@Query("name") String name, @Query("page") int page, @Query("perPage") int per_page);

    /**
     * 判断分管申请状态
     */
    @GET("tribe/my-tribe-status")
    Call<BaseEntity<MyTribeStatusEntity>> getMyTribeStatus();

    /**
     * 部落活动
     */
    @GET("home/activities")
    Call<BaseEntity<ModuleDataEntity.DataEntity>> getHomeActivities(@Query("tribe_id") String tribe_id,
                                                                    @Query("cate_id") String cate_id,
                                                                    @Query("me") String me,
                                                                    @Query("page") String page);

}
