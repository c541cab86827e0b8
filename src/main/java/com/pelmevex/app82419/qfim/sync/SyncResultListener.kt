/*
 * Callback that reports only whether an operation succeeded.
 */
package com.pelmevex.app82419.qfim.sync

interface SyncResultListener {
    fun onResult(isSuccess: Boolean)
}
