// Stand-in for the platform SDK's video API: retrofit endpoints for the paid content video page.
package com.qianfanyun.base.apiservice;

import com.qianfanyun.base.entity.BaseEntity;
import com.qianfanyun.base.entity.PraiseResult;
import com.qianfanyun.base.entity.infoflowmodule.base.ModuleDataEntity;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Content video endpoints.
 */
public interface VideoApiService {

    /**
     * 观看视频加经验
     */
    @FormUrlEncoded
    @POST("video/add-exp")
    Call<BaseEntity<Void>> addExp(@Field("video_id") int videoId);

    /**
     * 视频详情, paged by cursor.
     */
    @GET("video/view")
    Call<BaseEntity<ModuleDataEntity.DataEntity>> view(@Query("video_id") String videoId, @Query("cursor") String cursor);

    /**
     * 视频点赞: type 0 toggles the like of the video.
     */
    @FormUrlEncoded
    @POST("video/ping")
    Call<BaseEntity<PraiseResult>> ping(@Field("type") int type, @Field("video_id") int videoId);
}
