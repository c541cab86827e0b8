// Stand-in for the platform SDK's home API: retrofit endpoints for the start page, share words and home columns.
package com.qianfanyun.base.apiservice;

import com.qianfanyun.base.entity.BaseEntity;
import com.qianfanyun.base.entity.InitStartEntity;
import com.qianfanyun.base.entity.infoflowmodule.base.ModuleDataEntity;
import com.qianfanyun.base.entity.infoflowmodule.base.ModuleItemEntity;

import java.util.List;

import io.reactivex.Observable;
import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * Home endpoints: start page ads and configuration, share words and the forum column feed.
 */
public interface HomeService {

    /**
     * 启动页广告
     */
    @GET("home/start-ad")
    Observable<BaseEntity<List<ModuleItemEntity>>> getStartAd();

    /**
     * 启动配置 (skin dispatch and the like)
     */
    @GET("home/init-start")
    Observable<BaseEntity<InitStartEntity>> getInitStart();

    /**
     * 分享文案
     */
    @GET("home/share-words")
    Call<BaseEntity<List<String>>> getShareWords();

    /**
     * 首页栏目数据, paged by page and cursor.
     */
    @GET("home/column-data")
    Call<BaseEntity<ModuleDataEntity.DataEntity>> getColumData(@Query("tab_id") int tabId,
                                                               @Query("channel_id") int channelId,
                                                               @Query("page") int page,
                                                               @Query("cursor") String cursor,
                                                               @Query("info_image_size") String infoImageSize,
                                                               @Query("token") String token);

    /** One page of a tag's content (info flow modules); ext.tag_name is the tag's name. */
    @GET("home/tag-detail")
    Call<BaseEntity<ModuleDataEntity.DataEntity>> getTagDetail(@Query("tag_id") String tagId, @Query("page") int page, @Query("type") String type);
}
