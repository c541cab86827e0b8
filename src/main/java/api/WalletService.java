package api;

import com.qianfanyun.base.entity.BaseEntity;
import com.qianfanyun.base.entity.wallet.MyWalletDetailEntity;

import retrofit2.Call;
import retrofit2.http.GET;

/** The wallet endpoints. */
public interface WalletService {

    /** The signed-in user's wallet: balance, gold and the wallet menu. */
    @GET("wallet/detail")
    Call<BaseEntity<MyWalletDetailEntity.MyWalletDetailData>> getMyWalletDetail();
}
