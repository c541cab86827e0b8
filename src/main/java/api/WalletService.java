package api;

import com.pelmevex.app82419.entity.my.MyAssetBalanceEntity;
import com.pelmevex.app82419.entity.my.MyRewardBalanceEntity;
import com.qianfanyun.base.entity.BaseEntity;
import com.qianfanyun.base.entity.my.EnvelopeDetail;
import com.qianfanyun.base.entity.wallet.MyWalletDetailEntity;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

/** The wallet endpoints. */
public interface WalletService {

    /** The signed-in user's wallet: balance, gold and the wallet menu. */
    @GET("wallet/detail")
    Call<BaseEntity<MyWalletDetailEntity.MyWalletDetailData>> getMyWalletDetail();

    /** The signed-in user's red packets of a kind: 0 activity (reward) ones, 1 cash ones sent. */
    @GET("wallet/red-packet-list")
    Call<BaseEntity<List<EnvelopeDetail>>> getRedPacketList(@Query("type") int type);

    /** One page of the signed-in user's asset records of a type: 0 balance, 1 reward gold, 2 gold. */
    @GET("wallet/asset-balance-list")
    Call<BaseEntity<List<MyAssetBalanceEntity.MyAssetBalanceData>>> getMyAssetBalanceList(@Query("type") int type, @Query("page") int page);

    /** One page of the signed-in user's reward records: who rewarded what, and how much. */
    @GET("wallet/reward-balance-list")
    Call<BaseEntity<List<MyRewardBalanceEntity.MyRewardBalanceData>>> getMyRewardBalanceList(@Query("page") int page);
}
