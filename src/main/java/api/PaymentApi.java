/*
 * Payment flow endpoints: create an order, fetch its pay info, pay it, check whether it is paid,
 * and mark it read. Every call except getPayInfo is a form-encoded POST. The later calls identify
 * the order by an int order_id, or by target_id for markOrderRead.
 */
package api;

import com.qianfanyun.base.entity.BaseEntity;
import com.qianfanyun.base.entity.wallet.CreateOrderEntity;
import com.qianfanyun.base.entity.wallet.PayInfoEntity;
import com.qianfanyun.base.entity.wallet.PayResultEntity;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface PaymentApi {
    /**
     * 创建订单
     */
    @FormUrlEncoded
    @POST("payment/create-for-js-v22")
    Call<BaseEntity<CreateOrderEntity.DataEntity>> createOrder(@Field("type") int type, @Field("item") String item,
        @Field("send_type") int send_type, @Field("address") String address,
        @Field("pay_target") int pay_target, @Field("allow_pay_type") int allow_pay_type);

    /**
     * 查询订单是否已支付
     */
    @FormUrlEncoded
    @POST("payment/query-is-pay")
    Call<BaseEntity<String>> queryIsPay(@Field("order_id") int orderId);

    /**
     * Pays an order with a chosen pay_type, a String key and a position; the result arrives as
     * PayResultData.
     */
    @FormUrlEncoded
    @POST("payment/pay")
    Call<BaseEntity<PayResultEntity.PayResultData>> pay(@Field("order_id") int orderId, @Field("pay_type") int payType, @Field("key") String key, @Field("position") int position);

    /**
     * 已读订单
     */
    @FormUrlEncoded
    @POST("payment/order-read")
    Call<BaseEntity<CreateOrderEntity.DataEntity>> markOrderRead(@Field("target_id") int target_id, @Field("type") int type);

    /**
     * Takes the same order_id and position pair as pay, but sends them as query parameters on a
     * GET.
     */
    @GET("payment/info-for-pay")
    Call<BaseEntity<PayInfoEntity.PayInfoData>> getPayInfo(@Query("order_id") int orderId, @Query("position") int position);
}
