package api;

import com.pelmevex.app82419.entity.WaiMaiAuthorizationEntity;
import com.pelmevex.app82419.entity.WaiMaiLinkEntity;
import com.qianfanyun.base.entity.BaseEntity;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

// 淘宝客请求的接口
public interface TbkApi {

    /**
     * 获取淘宝客链接
     */
    @FormUrlEncoded
    @POST("tbk/tbk-link")
    Call<BaseEntity<WaiMaiLinkEntity>> getTbkLink(@Field("platform") int platform);

    /**
     * 检查授权
     *
     * @param platform 0 为饿了么/1 为美团/2 为京东
     */
    @FormUrlEncoded
    @POST("tbk/check-auth")
    Call<BaseEntity<WaiMaiAuthorizationEntity>> checkTbkAuth(@Field("platform") int platform);

}
