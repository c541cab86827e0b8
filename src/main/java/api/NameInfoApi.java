package api;

import com.pelmevex.app82419.entity.home.NameInfoEntity;
import com.qianfanyun.base.entity.BaseEntity;

import retrofit2.Call;
import retrofit2.http.GET;

/**
 * The signed-in user's dating name.
 */
public interface NameInfoApi {

    /** Whether the user must choose a dating name, and names to choose from. */
    @GET("meet/name-info")
    Call<BaseEntity<NameInfoEntity>> nameInfo();
}
