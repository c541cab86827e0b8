/*
 * Endpoints for the user's collections and favourite folders: the collection feed, the folder
 * list, posts inside one folder, and removing a collected post. Two further methods post a raw
 * body to a URL chosen at call time.
 */
package api;

import com.qianfanyun.base.entity.BaseEntity;
import com.qianfanyun.base.entity.infoflowmodule.base.ModuleDataEntity;
import com.qianfanyun.base.entity.my.CollectFolderEntity;

import java.util.List;

import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface CollectionApi {


    /**
     * Posts a raw RequestBody to a URL given at call time. The reply comes back as an unparsed
     * String rather than a BaseEntity, so the caller does its own parsing.
     */
    @POST
    Call<String> uploadFile(@Url String url, @Body RequestBody body);

    /**
     * getFavoritePosts pages with a String cursor, but this call pages with two int ids sent as
     * last_side_id and last_post_id.
     */
    @GET("user/my-collections")
    Call<BaseEntity<ModuleDataEntity.DataEntity>> getMyCollections(@Query("last_side_id") int last_side_id,
                                                                   @Query("last_post_id") int last_post_id);

    /**
     * 获取收藏夹列表
     */
    @GET("favorite/index")
    Call<BaseEntity<List<CollectFolderEntity>>> getFavoriteFolders();

    /**
     * 删除或取消帖子收藏
     * @param tid    要删除或取消收藏帖子的id
     * @param source 来源
     */
    @GET("user/delete-collection")
    Call<BaseEntity> deleteCollection(@Query("tid") int tid, @Query("source") int source);

    /**
     * Builds the same kind of request as uploadFile, with a caller-chosen URL, a raw body and a
     * String reply; only the method and parameter names differ.
     */
    @POST
    Call<String> uploadMedia(@Url String directify, @Body RequestBody build);
    /**
     * 收藏夹帖子列表
     * @param id     收藏夹id
     * @param cursor 帖子最后的排序参数
     */
    @GET("favorite/post-list")
    Call<BaseEntity<ModuleDataEntity.DataEntity>> getFavoritePosts(@Query("favorite_id") int id,
                                                                   @Query("cursor") String cursor);
}
