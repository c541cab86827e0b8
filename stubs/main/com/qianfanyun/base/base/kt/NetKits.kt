// Stand-in for the platform SDK's coroutine API helper: runs a retrofit call off the main thread and turns its envelope into a NetResult.
package com.qianfanyun.base.base.kt

import com.alibaba.fastjson.JSON
import com.qianfanyun.base.entity.BaseEntity
import com.qianfanyun.base.retrofit.RetrofitTemp
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.Call
import retrofit2.HttpException

object NetKits {

    /**
     * Runs the call on the IO dispatcher and answers on the caller's. ret 0 gives Success with the
     * data; another ret gives Error and goes to RetrofitTemp's error handler, as a failure (no
     * answer, a bad HTTP code) goes to its failure handler.
     */
    suspend fun <T> request(call: () -> Call<BaseEntity<T>>): NetResult<T> {
        val entity = try {
            withContext(Dispatchers.IO) {
                val response = call().execute()
                if (!response.isSuccessful) {
                    throw HttpException(response)
                }
                response.body() ?: throw IllegalStateException("empty answer")
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            RetrofitTemp.INSTANCE.handleFailure("请求失败", e.toString())
            return NetResult.Error(-1, e.message)
        }
        if (entity.ret == 0) {
            return NetResult.Success(entity.data)
        }
        RetrofitTemp.INSTANCE.netErrorHandler(entity.ret, entity.text,
                if (entity.data == null) "" else JSON.toJSONString(entity.data))
        return NetResult.Error(entity.ret, entity.text)
    }
}
