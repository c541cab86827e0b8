/*
 * Retrofit GET to chatgroup/im-group-ids, sending each given id as a repeated huanxin_group_ids[]
 * query parameter.
 */
package com.pelmevex.app82419.qfim.sync

import com.pelmevex.app82419.qfim.entity.GroupIdsEntity
import com.qianfanyun.base.entity.BaseEntity
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

interface GroupIdsApi {

    @GET("chatgroup/im-group-ids")
    fun fetchGroupIds(@Query("huanxin_group_ids[]") ids: Array<String>): Call<BaseEntity<GroupIdsEntity>>
}
