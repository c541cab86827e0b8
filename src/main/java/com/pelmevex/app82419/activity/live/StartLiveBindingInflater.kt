/*
 * Supplies the activity's view binding as a function object. It calls
 * ActivityStartliveBinding.inflate by reflection with the activity's layout inflater, runs
 * initExtraViews, sets the binding root as the content view and returns the binding.
 */
package com.pelmevex.app82419.activity.live

import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding
import com.pelmevex.app82419.databinding.ActivityStartliveBinding
import com.qianfanyun.base.base.BaseActivity

class StartLiveBindingInflater(private val activity: BaseActivity) : () -> ViewBinding {
    override fun invoke(): ViewBinding {
        val inflater = activity.layoutInflater
        val inflateMethod = ActivityStartliveBinding::class.java.getMethod("inflate", LayoutInflater::class.java)
        val binding = inflateMethod.invoke(null, inflater) as ActivityStartliveBinding
        activity.initExtraViews()
        activity.setContentView(binding.root)
        return binding
    }
}
