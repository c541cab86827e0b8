package api;

import com.pelmevex.app82419.entity.ChannelModuleEntity;
import com.qianfanyun.base.entity.BaseEntity;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * A channel page: its title and its columns.
 */
public interface ChannelApi {
    /**
     * The channel of a main-tab module (cid) or the one of channel_id (0: none); ext holds its
     * title and its column tabs.
     */
    @GET("channel/channel-module")
    Call<BaseEntity<ChannelModuleEntity>> getChannelModule(@Query("cid") String cid, @Query("channel_id") int channelId);
}
