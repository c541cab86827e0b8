// Stand-in for the platform SDK's result of a coroutine API call (NetKits.request): the data, or the error.
package com.qianfanyun.base.base.kt

/**
 * Success holds the envelope's data; Error the server's ret code (or -1 when there was no answer)
 * and its text.
 */
sealed class NetResult<out T> {
    class Success<T>(val data: T?) : NetResult<T>()
    class Error(val code: Int, val message: String?) : NetResult<Nothing>()
}
