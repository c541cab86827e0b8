/*
 * Two chat endpoints: initChat posts a caller-built map as the request body and returns chat data;
 * getImAccount posts with no arguments to user/im-account.
 */
package api;

import com.qianfanyun.base.entity.BaseEntity;
import com.qianfanyun.base.entity.chat.ChatInitEntity;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface ChatApi {
    /**
     * 聊天初始化
     */
    @POST("message/chat-init")
    Call<BaseEntity<ChatInitEntity.DataEntity>> initChat(@Body Map<String, Object> map);


    /**
     * 更新用户IM用户名
     */
    @POST("user/im-account")
    Call<BaseEntity<String>> getImAccount();


}
