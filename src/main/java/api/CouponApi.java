package api;

import com.qianfanyun.base.entity.BaseEntity;
import com.qianfanyun.base.entity.CouponBean;
import com.qianfanyun.base.entity.CouponEntity;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * 优惠券接口
 */
public interface CouponApi {
    /**
     * 优惠券详情页
     * @param user_coupon_id 优惠券ID
     * @param is_show 是否显示优惠券  判断是否跳过自动已使用
     */
    @GET("coupon/user-view")
    Call<BaseEntity<CouponBean>> getCouponView(@Query("user_coupon_id") int user_coupon_id, @Query("is_show") int is_show);
    /**
     * 核销优惠券
     * @param user_coupon_id 优惠券ID
     */
    @FormUrlEncoded
    @POST("coupon/confirm")
    Call<BaseEntity<String>> confirmCoupon(@Field("qr_key") String qr_key, @Field("user_coupon_id") int user_coupon_id);

    /**
     * 删除优惠券
     * @param user_coupon_ids 优惠券ID 以，隔开
     */
    @FormUrlEncoded
    @POST("coupon/delete")
    Call<BaseEntity<String>> deleteCoupons(@Field("user_coupon_ids") String user_coupon_ids);

    /**
     * 用户优惠券记录
     * @param status 优惠券状态  0未使用 1已使用 2已过期 3已失效
     * @param page 分页
     */
    @GET("coupon/user-record")
    Call<BaseEntity<List<CouponBean>>> getCouponRecords(@Query("status") int status, @Query("page") int page);
    /**
     * 用户优惠券列表
     * @param type 优惠券类型 0可以使用 1减数 2兑换
     * @param order_type  排序类型 0默认 1小于优惠额度
     * @param page 分页
     */
    @GET("coupon/user-list")
    Call<BaseEntity<CouponEntity>> getCouponList(@Query("type") int type, @Query("order_type") int order_type, @Query("page") int page);


    /**
     * 获取核销优惠券信息
     * @param qr_key  优惠券二维码
     */
    @FormUrlEncoded
    @POST("coupon/confirm-info")
    Call<BaseEntity<CouponBean>> getCouponConfirmInfo(@Field("qr_key") String qr_key);
}
