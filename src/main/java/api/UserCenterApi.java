/*
 * A single GET with no parameters that loads the user center as ModuleDataEntity.DataEntity, the
 * same type the profile endpoints return.
 */
package api;

import com.qianfanyun.base.entity.BaseEntity;
import com.qianfanyun.base.entity.infoflowmodule.base.ModuleDataEntity;

import retrofit2.Call;
import retrofit2.http.GET;

public interface UserCenterApi {

    /**
     * 获取用户中心
     */
    @GET("user/center")
    Call<BaseEntity<ModuleDataEntity.DataEntity>> getUserCenter();

}
