// Stand-in for the platform SDK's expression API: whether an expression is collected, and collecting one.
package com.qianfanyun.base.wedgit.expression.service;

import com.qianfanyun.base.entity.BaseEntity;
import com.qianfanyun.base.wedgit.expression.entity.EveryBigSmileExpression;
import com.qianfanyun.base.wedgit.expression.entity.ExpressionCollectionState;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface SmileDataApi {

    @FormUrlEncoded
    @POST("expression/collect-status")
    Call<BaseEntity<ExpressionCollectionState>> collectStatus(@Field("url") String url);

    @FormUrlEncoded
    @POST("expression/collect")
    Call<BaseEntity<EveryBigSmileExpression>> collect(@Field("url") String url);
}
