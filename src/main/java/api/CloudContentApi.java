/*
 * Two GET endpoints for cloud game content. searchCloudContent sends a module code for which game
 * click led here. getThunderGameIndex fetches a game index link using integer show_type and
 * history query values.
 */
package api;

import com.pelmevex.app82419.entity.CloudDataEntity;
import com.qianfanyun.base.entity.BaseEntity;
import com.qianfanyun.base.entity.CloudConCardEntity;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface CloudContentApi {
    /**
     * @param module 1:点击代表游戏   2:点击全部游戏    3:点击游戏列表页面，跳转到内页时  4:点击游戏后置浮层
     */
    @GET("search/cloud-content")
    Call<BaseEntity<CloudConCardEntity>> searchCloudContent(@Query("module") int module);

    /**
     * 获取游戏索引
     */
    @GET("third-part/thunder-game-index-link")
    Call<BaseEntity<CloudDataEntity.DataEntity>> getThunderGameIndex(@Query("show_type") int show_type, @Query("history") int history);

}
