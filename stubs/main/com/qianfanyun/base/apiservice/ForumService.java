// Stand-in for the platform SDK's forum API: retrofit endpoints for post detail, collect, like, anonymous replies, publishing, the forum plate index and all forums.
package com.qianfanyun.base.apiservice;

import com.qianfanyun.base.entity.BaseEntity;
import com.qianfanyun.base.entity.event.forum.ForumReplySuccessEvent;
import com.qianfanyun.base.entity.forum.CheckAnonymous;
import com.qianfanyun.base.entity.forum.PostData;
import com.qianfanyun.base.entity.forum.ResultAllForumEntity;
import com.qianfanyun.base.entity.forum.ThumbsUpEntity;
import com.qianfanyun.base.entity.forum.newforum.ForumPublishResultData;
import com.qianfanyun.base.entity.forum.newforum.PublishForumPageData;
import com.qianfanyun.base.entity.forum.newforum.PublishInitConfig;
import com.qianfanyun.base.entity.infoflowmodule.base.ModuleDataEntity;
import com.qianfanyun.base.entity.my.CollectResponse;

import java.util.Map;

import io.reactivex.Observable;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * Forum endpoints used by the post detail page, the forum plate and the publish page.
 */
public interface ForumService {

    /**
     * 帖子详情: one page of a post, with its replies; the headers carry the screen width.
     */
    @GET("forum/thread-detail")
    Call<BaseEntity<PostData>> getWebString(@HeaderMap Map<String, String> headers,
                                            @Query("tid") String tid,
                                            @Query("page") int page,
                                            @Query("allow_share") int allowShare,
                                            @Query("filter_type") int filterType,
                                            @Query("page_size") int pageSize,
                                            @Query("is_falls") int isFalls,
                                            @Query("reply_id") String replyId,
                                            @Query("reply_count") int replyCount);

    /**
     * 收藏或取消收藏帖子: isFavorite 1 collects, 0 removes.
     */
    @FormUrlEncoded
    @POST("forum/collect-thread")
    Call<BaseEntity<CollectResponse>> requestCollectThreadNew(@Field("tid") int tid, @Field("is_favorite") int isFavorite);

    /**
     * 帖子点赞: type 1 likes, 0 takes the like back.
     */
    @FormUrlEncoded
    @POST("forum/ping-thread")
    Call<BaseEntity<ThumbsUpEntity>> requestPingForum(@Field("type") int type,
                                                      @Field("touid") String toUid,
                                                      @Field("tid") String tid,
                                                      @Field("post_type") String postType,
                                                      @Field("call_type") int callType);

    /**
     * 回复点赞 (LikeUtils): type 1 likes the reply pid of post tid, 0 takes the like back.
     */
    @FormUrlEncoded
    @POST("forum/ping-reply")
    Call<BaseEntity<String>> requestPingReply(@Field("tid") int tid, @Field("type") int type, @Field("pid") int pid);

    /**
     * 回复帖子: content to thread tid of forum fid, quoting reply replyId (0: the thread itself); the answer
     * carries the new reply's pid and the name replied to.
     */
    @FormUrlEncoded
    @POST("forum/reply-thread")
    Call<BaseEntity<ForumReplySuccessEvent>> replyThread(@Field("fid") int fid, @Field("tid") int tid,
                                                         @Field("reply_id") String replyId, @Field("content") String content,
                                                         @Field("is_anonymous") int isAnonymous);

    /**
     * 是否可以匿名回复 (fid, tid).
     */
    @GET("forum/check-anonymous")
    Call<BaseEntity<CheckAnonymous>> getHasOpenAnonymous(@QueryMap Map<String, Object> params);

    /**
     * 发布帖子: the whole page data goes in the body.
     */
    @POST("forum/publish")
    Call<BaseEntity<ForumPublishResultData>> addForum(@Body PublishForumPageData pageData);

    /**
     * 版块首页: header, tabs and the first page of posts of a forum plate.
     */
    @GET("forum/plate-index")
    Call<BaseEntity<ModuleDataEntity.DataEntity>> getForumPlateIndex(@Query("page") int page,
                                                                     @Query("type_id") int typeId,
                                                                     @Query("fid") String fid,
                                                                     @Query("tab_id") int tabId,
                                                                     @Query("sort_id") int sortId,
                                                                     @Query("cursor") String cursor);

    /**
     * 全部版块: the forums, each with its plates.
     */
    @GET("forum/forum-list")
    Call<ResultAllForumEntity> getAllForum();

    /**
     * 发帖配置 of a forum plate (and its category).
     */
    @GET("forum/publish-init")
    Observable<BaseEntity<PublishInitConfig>> publishInitRx(@Query("fid") int fid, @Query("sid") int sid, @Query("type") int type);

    /**
     * 快捷发帖入口的帖子数据.
     */
    @GET("forum/publish-info")
    Observable<BaseEntity<PublishForumPageData>> publishInfoRx(@Query("publish_id") int publishId);

    /**
     * 编辑帖子时的帖子数据.
     */
    @GET("forum/publish-info")
    Observable<BaseEntity<PublishForumPageData>> publishInfoRx(@Query("publish_id") int publishId, @Query("tid") int tid);

    /** 删除自己的帖子 */
    @FormUrlEncoded
    @POST("forum/delete-thread")
    Call<BaseEntity<Void>> deleteMyThread(@Field("tid") String tid, @Field("fid") String fid);

    /** 关注或取消关注板块: status 1 follows, 0 stops. */
    @FormUrlEncoded
    @POST("forum/favor-forum")
    Call<BaseEntity<Void>> getFAVER_FORUM(@Field("fid") String fid, @Field("status") int status);

    /** 收藏或取消收藏帖子: status 1 collects, 0 removes. */
    @FormUrlEncoded
    @POST("forum/collect-thread")
    Call<BaseEntity<CollectResponse>> requestCollectThread(@Field("tid") int tid, @Field("is_favorite") int status);
}
