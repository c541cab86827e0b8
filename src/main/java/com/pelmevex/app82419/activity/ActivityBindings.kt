package com.pelmevex.app82419.activity

import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding
import com.qianfanyun.base.base.BaseActivity

/**
 * The screen's view binding of type T, made on first use: inflated with the screen's inflater
 * (T.inflate) and set as the content view, under the loading view.
 */
inline fun <reified T : ViewBinding> BaseActivity.binding(): Lazy<T> = lazy {
    val viewBinding = T::class.java.getMethod("inflate", LayoutInflater::class.java)
        .invoke(null, layoutInflater) as T
    initExtraViews()
    setContentView(viewBinding.root)
    viewBinding
}
