/*
 * GETs a full URL supplied by the caller and parses the reply directly as QiNiuImageInfo, with no
 * BaseEntity wrapper.
 */
package api;

import com.pelmevex.app82419.entity.QiNiuImageInfo;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Url;

/**
 * 图片的size、type通过这个接口获取
 */
public interface QiNiuImageApi {

    @GET
    Call<QiNiuImageInfo> getQiNiuImageInfo(@Url String url);

}
