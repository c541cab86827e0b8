package api;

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
}
