// Stand-in for the platform SDK's user API: retrofit endpoints for login status, following and user profiles.
package com.qianfanyun.base.apiservice;

import com.qianfanyun.base.entity.my.FaceAuthResultEntity;
import com.qianfanyun.base.entity.BaseEntity;
import com.qianfanyun.base.entity.MyFriendsEntity;
import com.qianfanyun.base.entity.my.PayListEntity;
import com.qianfanyun.base.entity.my.CollectFolderEntity;
import com.qianfanyun.base.entity.my.CompanyActivityEntity;
import com.qianfanyun.base.entity.my.LoginRecordsEntity;
import com.qianfanyun.base.entity.my.MakeFriendsData;
import com.qianfanyun.base.entity.user.UserInfoEntity;

import io.reactivex.Observable;
import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * User endpoints.
 */
public interface UserService {

    /**
     * 校验当前登录状态: login_status 1 means the token is still valid.
     */
    @GET("user/get-token")
    Observable<BaseEntity<UserInfoEntity>> getToken(@Query("client_id") String clientId);

    /**
     * 关注或取消关注: type 1 follows, 0 unfollows.
     */
    @FormUrlEncoded
    @POST("user/follow")
    Call<BaseEntity<String>> followUser(@Field("user_id") String userId, @Field("type") int type);

    /**
     * Same endpoint; type 2 removes fansId from the current user's fans.
     */
    @FormUrlEncoded
    @POST("user/follow")
    Call<BaseEntity<String>> followUser(@Field("user_id") String userId, @Field("type") int type, @Field("fans_id") int fansId);

    /**
     * 个人主页信息
     */
    @GET("user/userinfo")
    Call<BaseEntity<CompanyActivityEntity.DataEntity>> userinfo(@Query("uid") String uid);

    /**
     * 个人交友资料
     */
    @GET("user/jiaoyou-info")
    Call<BaseEntity<MakeFriendsData>> userJiaoyouInfo(@Query("uid") int uid);

    /**
     * 新建收藏夹: answers the new folder.
     */
    @FormUrlEncoded
    @POST("favorite/create")
    Call<BaseEntity<CollectFolderEntity>> createFavoriteFolder(@Field("name") String name);

    /**
     * 设置求打赏文案: the text shown where a reward is asked for.
     */
    @FormUrlEncoded
    @POST("user/set-reward-title")
    Call<BaseEntity<String>> settingRewardTitle(@Field("title") String title);

    /**
     * 登录记录: one page (1-based) of the signed-in user's logins, newest first, with their total.
     */
    @GET("user/login-records")
    Call<BaseEntity<LoginRecordsEntity>> loginRecords(@Query("page") int page, @Query("page_size") int pageSize);

    /**
     * 内容作品: one page of a user's paid works (page 1 carries the author in ext); cursor is the
     * one the last page answered.
     */
    @GET("user/pay-list")
    Call<BaseEntity<PayListEntity.DataEntity>> payList(@Query("uid") String uid, @Query("page") int page, @Query("cursor") int cursor);

    /** 我的关注: one page (1-based) of the users the signed-in user follows. */
    @GET("user/follow-list")
    Call<BaseEntity<MyFriendsEntity>> followList(@Query("page") int page);

    /** 我的粉丝: one page (1-based) of the users who follow the signed-in user. */
    @GET("user/fans-list")
    Call<BaseEntity<MyFriendsEntity>> fansList(@Query("page") int page);

    /** 实名认证结果: status -1 not submitted, 0 under review, 1 verified, 2 refused. */
    @GET("user/face-result")
    Call<BaseEntity<FaceAuthResultEntity>> faceResult(@Query("type") int type);

    /** Checks the code (the red packet's prize password) that the user gives for the red packet. */
    @FormUrlEncoded
    @POST("red-packet/check-code")
    Call<BaseEntity<String>> checkRealCode(@Field("id") int id, @Field("code") String code);
}
