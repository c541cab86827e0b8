// Stand-in for the platform SDK's user API: retrofit endpoints for login status, following and user profiles.
package com.qianfanyun.base.apiservice;

import com.qianfanyun.base.entity.BaseEntity;
import com.qianfanyun.base.entity.my.CompanyActivityEntity;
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
}
