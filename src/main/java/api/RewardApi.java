package api;

import com.pelmevex.app82419.entity.forum.RankInfoEntity;
import com.qianfanyun.base.entity.BaseEntity;
import com.qianfanyun.base.entity.reward.RewardInfoEntity;
import com.qianfanyun.base.entity.reward.RewardResultEntity;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * 打赏接口
 */
public interface RewardApi {


    /**
     * 打赏
     * @param rewardtype    (1 文章  2 图文  3视频 4问答  5心情)
     * @param targetid      评论、帖子、个人主页 id
     * @param targettype    (0 帖子 1:评论 2个人中心)
     * @param targetlink    帖子、评论、个人主页链接（链接标识到段落）
     * @param targetsource  (1 安卓  2 ios 3H5)
     * @param touid         被打赏人
     * @param gold          打赏金额
     */
    @FormUrlEncoded
    @POST("reward/reward")
    Call<BaseEntity<RewardResultEntity>> reward(
        @Field("rewardtype") int rewardtype,
        @Field("targetid") int targetid,
        @Field("targettype") int targettype,
        @Field("targetlink") String targetlink,
        @Field("targetsource") int targetsource,
        @Field("touid") int touid,
        @Field("gold") float gold,
        @Field("desc") String desc);


    /**
    *   灵币打赏列表
    *   @param type          类型（1 文章  2 图文  3视频 4问答  5心情）
    *   @param id            目标id
     *  @param page          分页
    */
    @GET("reward/reward-list")
    Call<BaseEntity<RankInfoEntity>> getRewardList(@Query("type") int type, @Query("id") String id, @Query("page") int page);


    /**
    *   用户信息（打赏及审核）
    *   @param uid       用户id
     */
    @GET("reward/user-info")
    Call<BaseEntity<RewardInfoEntity>> getUserRewardInfo(@Query("uid") int uid);

}
