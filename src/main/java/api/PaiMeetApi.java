/*
 * Endpoints for the meet-people feature: browsing and reshuffling profiles, manual matching lists,
 * greetings, the choose-or-block action, recommendation ads and a location-based notice. Several
 * methods are aliases that build identical requests. getHiList and getGreetList both call
 * meet/hi-list. sayHi, sendGreet and greet all call meet/say-hi. choiceMeet and getPaiFriendChoose
 * both call meet/choice. A change to one path or parameter list must be copied to every member of
 * its group, or the aliases will drift apart.
 */
package api;

import com.pelmevex.app82419.entity.NoticeEntity;
import com.pelmevex.app82419.entity.pai.PaiFriendChooseEntity;
import com.pelmevex.app82419.entity.pai.PaiFriendMeetEntity;
import com.pelmevex.app82419.entity.pai.PaiFriendRecommendAdEntity;
import com.pelmevex.app82419.entity.pai.PaiFriendRecommendEntity;
import com.pelmevex.app82419.entity.pai.PaiHiEntity;
import com.qianfanyun.base.entity.BaseEntity;
import com.qianfanyun.base.entity.pai.PaiChatEntity;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * meet/say-hi is a POST that puts uid, notifytext_id and type in the query string, not a form
 * body. meet/choice is form-encoded with user_id, type, times and position fields. Paging differs
 * by call: getMeetView takes page plus last_user_id, getMeetViewAgain takes only page, and
 * getMeetList takes page with gender and is_recommend filters. getMeetNotice sends longitude and
 * latitude as Strings, so callers must format the coordinates themselves.
 */
public interface PaiMeetApi {

    /**
     * 点击浏览 获取列表
     */
    @GET("meet/view")
    Call<BaseEntity<PaiFriendMeetEntity.PaiFriendMeetData>> getMeetView(@Query("page") int page, @Query("last_user_id") int last_user_id);

    /**
     * 点击去唠嗑获取发送打招呼信息
     *
     * @param uid           打招呼人ID
     * @param notifytext_id 通知ID
     * @param type          1 直接点击 2 速配点击跳转 3 速配点击去唠嗑
     */
    @POST("meet/say-hi")
    Call<BaseEntity<PaiChatEntity.PaiChatData>> sayHi(@Query("uid") int uid, @Query("notifytext_id") int notifytext_id, @Query("type") int type);

    /**
     * 获取手动速配 列表
     */
    @GET("meet/list")
    Call<BaseEntity<List<PaiFriendRecommendEntity.PaiFriendRecommendData>>> getMeetList(@Query("page") int page, @Query("gender") int gender, @Query("is_recommend") int is_recommend);

    /**
     * 获取打招呼列表
     */
    @GET("meet/hi-list")
    Call<BaseEntity<List<PaiHiEntity.PaiHiData>>> getHiList(@Query("uid") int uid);


    /**
     * 去唠嗑或者拉黑
     */
    @FormUrlEncoded
    @POST("meet/choice")
    Call<BaseEntity<PaiFriendChooseEntity.PaiFriendChooseData>> choiceMeet(@Field("user_id") int user_id,
                                                                           @Field("type") int type,
                                                                           @Field("times") int times,
                                                                           @Field("position") int position);


    /**
     * 获取速配广告图部分
     */
    @GET("meet/recommend-ad")
    Call<BaseEntity<List<PaiFriendRecommendAdEntity.DataBean>>> getRecommendAd();

    /**
     * 获取公告信息
     */
    @GET("meet/notice")
    Call<BaseEntity<NoticeEntity.NoticeEntityData>> getMeetNotice(@Query("longitude") String longitude,
                                                                  @Query("latitude") String latitude);


    /**
     * 点击换一换
     */
    @GET("meet/view-again")
    Call<BaseEntity<PaiFriendMeetEntity.PaiFriendMeetData>> getMeetViewAgain(@Query("page") int page);



    /**
     * 获取打招呼列表（与 getHiList 同一接口）
     */
    @GET("meet/hi-list")
    Call<BaseEntity<List<PaiHiEntity.PaiHiData>>> getGreetList(@Query("uid") int uid);

    /**
     * 发送打招呼（与 sayHi 同一接口）
     *
     * @param type 0 from a person's home page
     */
    @POST("meet/say-hi")
    Call<BaseEntity<PaiChatEntity.PaiChatData>> sendGreet(@Query("uid") int uid, @Query("notifytext_id") int notifytext_id, @Query("type") int type);

    /**
     * 去唠嗑或者拉黑（与 choiceMeet 同一接口）
     */
    @FormUrlEncoded
    @POST("meet/choice")
    Call<BaseEntity<PaiFriendChooseEntity.PaiFriendChooseData>> getPaiFriendChoose(@Field("user_id") int user_id,
                                                                                   @Field("type") int type,
                                                                                   @Field("times") int times,
                                                                                   @Field("position") int position);

    /**
     * 打招呼（与 sayHi 同一接口）
     *
     * @param type 0 from a person's home page
     */
    @POST("meet/say-hi")
    Call<BaseEntity<PaiChatEntity.PaiChatData>> greet(@Query("uid") int uid, @Query("notifytext_id") int notifytext_id, @Query("type") int type);
}
