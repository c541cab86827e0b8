// Stand-in for the platform SDK's short post (pai) API: the retrofit endpoint of a like.
package com.qianfanyun.base.apiservice;

import com.qianfanyun.base.entity.BaseEntity;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface PaiService {

    /** Likes or unlikes (position, type say where) the short post of this id. */
    @FormUrlEncoded
    @POST("side/like")
    Call<BaseEntity<Void>> requestPaiLike(@Field("id") String id, @Field("position") int position, @Field("type") int type);

    /** Collects or un-collects the short post (the server toggles it). */
    @FormUrlEncoded
    @POST("side/collect")
    Call<BaseEntity<com.qianfanyun.base.entity.my.CollectResponse>> requestPaiCollect(@Field("id") String id);

    /** Deletes the user's own short post. */
    @FormUrlEncoded
    @POST("side/delete")
    Call<BaseEntity<Void>> requestPaiDelete(@Field("id") int id);
}
