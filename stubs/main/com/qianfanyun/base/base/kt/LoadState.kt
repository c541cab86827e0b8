// Stand-in for the platform SDK's load state of a Kotlin view model: what its page shows (loading, done, error, empty).
package com.qianfanyun.base.base.kt

/**
 * The state a view model publishes for its page's loading view.
 */
sealed class LoadState {
    object Loading : LoadState()
    object Finished : LoadState()
    class Error(val message: String?) : LoadState()
    object Empty : LoadState()
}
