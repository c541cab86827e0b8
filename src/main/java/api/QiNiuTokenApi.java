package api;

import com.qianfan.qfim.entity.PrivateUrlsEntity;
import com.qianfanyun.base.entity.BaseEntity;

import java.util.Map;

import io.reactivex.Observable;
import retrofit2.Call;
import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;
import retrofit2.http.Url;

/**
 * Endpoints for Qiniu download tokens and uploads; the upload calls return RxJava Observables
 * wrapping the raw Response, so headers and status codes stay readable.
 */
public interface QiNiuTokenApi {
    /**
     * 获取下载图片的url地址
     *
     * @param params url:图片的对应的key  type:bucket type(1:实体单图 ;11:轮播图;3:头像;5:聊天预览;6:聊天原图)
     * @return 图片的下载地址
     */
    @POST("tool/download-token")
    Call<BaseEntity<PrivateUrlsEntity>> getQiNiuFullPath(@Body Map<String, Object> params);

    /**
     * 根据上传的token动态获取上传地址
     * @param url 七牛TOKEN_HOST(1:实体单图 ;11:轮播图;3:头像;5:聊天预览;6:聊天原图)
     * @param headers  authorization:按照七牛要求拼接起来的Content-Type:multipart/form-data即可
     */
    @POST
    Observable<Response<String>> postQiNiuUpload(@Url String url, @HeaderMap Map<String, Object> headers);

    /**
     * 根据上传的token动态获取上传地址
     * @param url 七牛TOKEN_HOST(1:实体单图 ;11:轮播图;3:头像;5:聊天预览;6:聊天原图)
     * @param headers  authorization:按照七牛要求拼接起来的Content-Type:multipart/form-data即可
     */
    @POST
    Observable<Response<String>> postQiNiuUploadWithBody(@Url String url, @HeaderMap Map<String, Object> headers,@Body Map<String, Object> body);
}
