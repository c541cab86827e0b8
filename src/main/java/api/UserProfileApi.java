/*
 * Endpoints for a user's home page: the profile, a paged post list, and classified-info entries,
 * all returning module data. getUserList pages by last_year plus long side and post ids rather
 * than a page number.
 */
package api;

import com.qianfanyun.base.entity.BaseEntity;
import com.qianfanyun.base.entity.infoflowmodule.base.ModuleDataEntity;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface UserProfileApi {

    /**
     * 获取个人主页
     */
    @FormUrlEncoded
    @POST("user/profile")
    Call<BaseEntity<ModuleDataEntity.DataEntity>> getUserProfile(@Field("uid") int uid);

    /**
     * 获取用户的帖子列表
     *
     * @param uid  用户ID
     */
    @GET("user/list")
    Call<BaseEntity<ModuleDataEntity.DataEntity>> getUserList(@Query("uid") int uid, @Query("last_year") String last_year, @Query("last_side_id") long last_side_id, @Query("last_post_id") long last_post_id);

    /**
     * Form-encoded POST that pages with a String cursor and names the user field user_id, not uid
     * as the other two calls do.
     */
    @FormUrlEncoded
    @POST("fenlei/user-infoes")
    Call<BaseEntity<ModuleDataEntity.DataEntity>> getUserInfoes(@Field("cursor") String cursor,@Field("user_id") int user_id);

}
