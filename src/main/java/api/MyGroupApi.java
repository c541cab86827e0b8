/*
 * Requests the signed-in user's chat groups.
 */
package api;

import com.pelmevex.app82419.entity.chat.MyGroupEntity;
import com.qianfanyun.base.entity.BaseEntity;

import retrofit2.Call;
import retrofit2.http.GET;

/** The signed-in user's chat groups. */
public interface MyGroupApi {

    /**
     * The call takes no arguments, so the caller never names the user.
     */
    @GET("chatgroup/my-groups")
    Call<BaseEntity<MyGroupEntity.MyGroupList>> getMyGroupList();
}
