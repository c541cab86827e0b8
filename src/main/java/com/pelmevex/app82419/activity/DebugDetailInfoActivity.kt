/*
 * Builds one diagnostic detail page whose content is chosen by the integer "type" extra: 1 lists
 * build and server settings, 2 device facts, 3 push registration state, and 4 a location lookup.
 * `init` fills `list` with `DebugBean` rows and hands it to `DebugDetailInfoAdapter`. For type 4,
 * rows are added later by the permission callback, `startBaiduLocation` or
 * `showNoLocationPermission`, which append to the same `list` and call `setData` again. The
 * `binding` must be read before any view is touched, because that first read inflates the layout
 * and sets it as the content view.
 */
package com.pelmevex.app82419.activity

import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import api.HostManager
import com.pelmevex.app82419.MyApplication
import com.pelmevex.app82419.R
import com.pelmevex.app82419.activity.adapter.DebugDetailInfoAdapter
import com.pelmevex.app82419.databinding.ActivityDebuginfoDetailBinding
import com.pelmevex.app82419.entity.DebugBean
import com.pelmevex.app82419.util.IntentRouter
import com.pelmevex.app82419.util.PermissionUtils
import com.qianfanyun.base.base.BaseActivity
import com.qianfanyun.base.entity.LocationResultEntity
import com.qianfanyun.base.map.LocationListener
import com.qianfanyun.base.util.SystemInfoUtils
import com.qianfanyun.base.util.UmengHelper
import com.wangjing.utilslibrary.DensityUtil
import com.wangjing.utilslibrary.NotificationUtils
import com.wangjing.utilslibrary.ResourceUtils
import config.AppConfig
import kotlin.properties.Delegates
import location.LocationHelper

class DebugDetailInfoActivity : BaseActivity() {

    // Inflated on first access, which also sets it as the content view
    val binding by lazy {
        ActivityDebuginfoDetailBinding.inflate(layoutInflater).also {
            initExtraViews()
            setContentView(it.root)
        }
    }
    /**
     * Assigned from the intent in `init`, and reading it before that throws IllegalStateException.
     */
    var type by Delegates.notNull<Int>()

    /**
     * Nullable only until `init` creates it, and the location callbacks guard against null.
     */
    var infoAdapter: DebugDetailInfoAdapter? = null
    /**
     * One list shared by `init` and the later location callbacks, which append rows to it rather
     * than replacing it.
     */
    var list: MutableList<DebugBean> = arrayListOf()
    override fun init(savedInstanceState: Bundle?) {
        setSlideBack()
        binding.toolbar.setContentInsetsAbsolute(0, 0)
        binding.recyclerView.layoutManager = LinearLayoutManager(this).apply { orientation = LinearLayoutManager.VERTICAL }
        infoAdapter = DebugDetailInfoAdapter(this)
        binding.recyclerView.adapter = infoAdapter

        // When the extra is missing the value is 1, so the basic-info page is shown; any value
        // other than 1 to 4 leaves the title unchanged and the list empty.
        type = intent.getIntExtra("type", 1)
        when (type) {
            1 -> {
                binding.tvTitle.text = "基础信息"
                list.add(DebugBean("内部版本号:", ResourceUtils.getString(R.string.inner_version)))
                list.add(DebugBean("外部版本号:", ResourceUtils.getString(R.string.versionName)))
                list.add(DebugBean("渠道号:", IntentRouter.getChannelName()))
                list.add(DebugBean("当前host地址:", HostManager.getHost()))
                list.add(DebugBean("当前聊天服务:", "千信"))
                // Maps the integer resource to a label: 0, 1 and 2 each get their own text, and
                // any other value, such as 3, falls through to "All".
                val cloudcontent = resources.getInteger(R.integer.cloud_content_open)
                val realcloudcontent = when (cloudcontent) {
                    0 -> {
                        "无"
                    }
                    1 -> {
                        "云小说"
                    }
                    2 -> {
                        "云视频-云内容"
                    }
                    else -> {
                        "All"
                    }
                }
                list.add(DebugBean("当前穿山甲集成:", realcloudcontent))
            }
            2 -> {
                binding.tvTitle.text = "设备信息"
                list.add(DebugBean("安卓版本:", Build.VERSION.SDK_INT.toString()))
                list.add(DebugBean("操作系统:", SystemInfoUtils.getSystemName()))
                list.add(DebugBean("手机厂商名称:", SystemInfoUtils.getManufacturer()))
                list.add(DebugBean("是否支持64位：", DensityUtil.is64Bit().toString()))
                list.add(DebugBean("设备号：", AppConfig.getDeviceId()))
                list.add(DebugBean("UMID：", UmengHelper.getUmid()))
            }
            3 -> {
                binding.tvTitle.text = "友盟信息"
                list.add(DebugBean("友盟的DeviceToken:", UmengHelper.deviceToken, true))
                // Extra row built with empty label and value, passing the device token only as the
                // fourth constructor argument.
                list.add(DebugBean("", "", false, UmengHelper.deviceToken))
                // Push counts as on only when the app-level push status is true and system
                // notifications are enabled for this app.
                val isPushOpen = MyApplication.pushStatus && NotificationUtils.isNotificationEnabled(mContext)

                var tocken = MyApplication.pushErrStr
                if (!NotificationUtils.isNotificationEnabled(mContext)) {
                    tocken = "手机系统通知权限未开启  $tocken"
                }
                // When push is on, the status is just the on label and any error text is dropped.
                // When notifications are disabled, the text becomes the off label followed by the
                // notification warning and then `pushErrStr`.
                tocken = if (isPushOpen) "开启" else "关闭 ==>$tocken"

                list.add(DebugBean("设备推送开启状态:", tocken))

                // A non-empty third-party token is shown as supported, along with the token.
                // Otherwise the stored error text is shown, and a null error is rendered as "null"
                // by the string concatenation.
                if (!TextUtils.isEmpty(MyApplication.thirdPushToken)) {
                    list.add(DebugBean("设备对厂商推送的支持情况:", "支持"))
                    list.add(DebugBean("厂商推送平台的token:", MyApplication.thirdPushToken, true))
                    list.add(DebugBean("", "", false,MyApplication.thirdPushToken ))
                } else {
                    var thirdPushErr = ""
                    thirdPushErr += MyApplication.thirdPushTokenErr
                    list.add(DebugBean("设备对厂商推送的支持情况:", thirdPushErr))
                }
            }
            4 -> {
                requestLocationPermission()
            }
        }

        // For type 4 this may publish an empty list; the permission or location callback later
        // publishes the filled one.
        infoAdapter?.setData(list)
    }

    /**
     * The hasPermission branch starts the location request, and the noPermission branch appends a
     * single explanatory row instead.
     */
    fun requestLocationPermission() {
        PermissionUtils.checkLocationPermission(this, "", object : PermissionUtils.PermissionCallback() {
            override fun hasPermission() {
                startBaiduLocation()
            }

            override fun noPermission() {
                showNoLocationPermission()
            }
        })
    }

    fun startBaiduLocation() {
        binding.tvTitle.text = "百度定位"
        // The result is appended to the shared list in `locationSuccess`. A null result still adds
        // rows, and those rows show "null" for each coordinate and for the address.
        LocationHelper.getInstance().getLocation(mContext, object : LocationListener {
            override fun locationSuccess(resultEntity: LocationResultEntity?) {
                if (list!=null){
                    list.add(DebugBean("经纬度:","经度Longitude=>${resultEntity?.longitude}\n纬度Latitude=>${resultEntity?.latitude}",true))
                    list.add(DebugBean("地址Address","${resultEntity?.address}",true))
                }
                if (infoAdapter!=null)
                infoAdapter?.setData(list)
            }

            override fun locationError(errorMessage: String?) {
            }
        },true)
    }

    /**
     * Sets the same title as the location path, so both permission outcomes look like the same
     * page.
     */
    fun showNoLocationPermission() {
        binding.tvTitle.text = "百度定位"
        list.add(DebugBean("没有定位权限，请先打开定位权限~~", ""))
        infoAdapter?.setData(list)
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun setAppTheme() {
    }

    /**
     * Only the back row has a handler here; clicks on any other view id are ignored.
     */
    fun viewClick(view: View?) {
        when (view?.id) {
            R.id.rl_finish_debuginfo_detail -> finish()
        }
    }

}
