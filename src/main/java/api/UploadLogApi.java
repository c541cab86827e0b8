/*
 * Posts a raw map to a URL given at call time and emits the parsed UploadLogEntity through an
 * RxJava Observable rather than a Call.
 */
package api;

import com.pelmevex.app82419.entity.UploadLogEntity;

import java.util.Map;

import io.reactivex.Observable;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Url;

public interface UploadLogApi {

    @POST
    Observable<UploadLogEntity> uploadLog(@Url String url, @Body Map params);
}
