/*
 * Handles "paipublishvideo" links. Once the user passes login, phone-binding and face-auth checks,
 * it takes one of three paths: a preset image list, a preset video id, or a picture selector. The
 * selector's result goes through dispatchSelectedFiles, which opens the circle publish page, the
 * new forum publish flow, or openForumPublish. Across all of these, a numeric "type" of 0 means
 * circle publishing, and any other present value, including a non-numeric one, means forum.
 * buildIntent always returns null because every screen is started directly.
 */
package app.deeplink

import user.UserManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.alibaba.fastjson.JSON
import com.pelmevex.app82419.activity.Forum.ForumPublishActivity
import com.pelmevex.app82419.activity.Pai.PaiPublishActivity
import com.pelmevex.app82419.entity.PaiNetFileEntity
import com.pelmevex.app82419.newforum.activity.NewForumPublish2Activity
import com.pelmevex.app82419.util.AgreementNavigator
import com.qianfanyun.base.QfConstant
import com.qianfanyun.base.business.photo.CameraConfig
import com.qianfanyun.base.business.photo.PictureSelector
import com.qianfanyun.base.entity.photo.FileEntity
import com.qianfanyun.base.util.BindPhoneUtils
import com.qianfanyun.base.util.CameraModeUtils
import com.qianfanyun.base.util.FaceAuthLimitUtil
import com.qianfanyun.base.util.basesetting.BaseSettingUtils
import com.wangjing.utilslibrary.StringUtils
import java.io.Serializable
import uriadapter.UriAdapter

/**
 * App 界面链接协议适配器
 *
 * 视频发布页
 *
 */
class PaiPublishVideoUriHandler : UriAdapter() {

    override fun buildIntent(context: Context, url: String, bundle: Bundle?): Intent? {
        val uri: Uri = Uri.parse(url)
        if (!UserManager.getInstance().isLogin()) {
            AgreementNavigator.toLogin(context)
            return null
        }
        // The guards run in order and each one returns null without opening anything. The
        // face-auth limit is therefore checked only after the phone-binding check passes.
        return if (!BindPhoneUtils.checkBindPhone(context, 1)) {
            null
        } else if (FaceAuthLimitUtil.isFaceAuthLimited(2)) {
            null
        } else {
            // photo_first defaults to true. The camera is shown unless album=true is given; for
            // example, "?album=true" makes is_camera false.
            val is_photo_first: Boolean = uri.getBooleanQueryParameter("photo_first", true)
            val is_camera: Boolean = !uri.getBooleanQueryParameter("album", false)
            // images is read as a JSON array of strings, for example ["a.jpg","b.jpg"].
            val list: List<String>? = JSON.parseArray(uri.getQueryParameter("images"), String::class.java)
            val videoid: String? = uri.getQueryParameter("video")
            // Preset images win over a preset video. With images present, only type=0 opens a
            // page; a missing, non-zero or non-numeric type does nothing and returns null.
            if (list != null && list.size > 0) { // 提前发送图片数据，直接到空的动态发布页
                val uitype: Int? = uri.getQueryParameter("type")?.toIntOrNull()
                if (uitype != null && uitype.toInt() == 0) { // 圈子发布
                    val intent = Intent(context, PaiPublishActivity::class.java)
                    val entity = PaiNetFileEntity()
                    entity.files = list
                    entity.type = 0
                    intent.putExtra("content", uri.getQueryParameter("content"))
                    intent.putExtra("NETFILEDATA", entity)
                    context.startActivity(intent)
                }
                null
            } else if (!StringUtils.isEmpty(videoid)) {
                val uitype: Int? = uri.getQueryParameter("type")?.toIntOrNull()
                if (uitype != null && uitype.toInt() == 0) { // 圈子发布
                    val intent = Intent(context, PaiPublishActivity::class.java)
                    val entity = PaiNetFileEntity()
                    entity.video = videoid
                    entity.type = 2
                    intent.putExtra("content", uri.getQueryParameter("content"))
                    intent.putExtra("NETFILEDATA", entity)
                    context.startActivity(intent)
                }
                null
            } else {
                val type: String? = uri.getQueryParameter("type")
                // selectModle becomes the selector's maximum pick count and stays 9 unless the
                // forum branch replaces it. maxSize is passed to setMediaType: -1 when the
                // relevant camera mode is enabled, 0 otherwise.
                var selectModle = 9
                var maxSize = -1
                // If type is absent, the PAI camera mode and 9 picks apply. type=0 gives the same
                // settings. Any other value, such as type=1 or type=x, switches to the forum
                // camera mode and the forum image limit.
                if (type != null) {
                    val uitype: Int? = uri.getQueryParameter("type")?.toIntOrNull()
                    if (uitype != null && uitype.toInt() == 0) { // 圈子发布
                        maxSize = if (CameraModeUtils.isCameraEnabled(CameraConfig.CAMERA_USE_MODE.PAI)) {
                            -1
                        } else {
                            0
                        }
                    } else {// 论坛
                        selectModle = BaseSettingUtils.getInstance().getForumMaxImageNum()
                        maxSize = if (CameraModeUtils.isCameraEnabled(CameraConfig.CAMERA_USE_MODE.FORUM)) {
                            -1
                        } else {
                            0
                        }
                    }
                } else {
                    maxSize = if (CameraModeUtils.isCameraEnabled(CameraConfig.CAMERA_USE_MODE.PAI)) {
                        -1
                    } else {
                        0
                    }
                }
                // The selector calls back later with the chosen files. buildIntent has already
                // returned null by then, so the next screen opens from dispatchSelectedFiles.
                PictureSelector.create().setMediaType(maxSize)
                    .setMaxSelectNum(selectModle).setShowCamera(is_camera).setPhotoFirst(is_photo_first)
                    .setSource(QfConstant.Picture.From.PUBLISH)
                    .setStyle(QfConstant.Picture.Style.PUBLISH).setPage(QfConstant.Picture.Page.PUBLISH)
                    .setCrop(false)
                    .start { result -> // 获取选择器返回数据
                        dispatchSelectedFiles(result, uri, context)
                    }
                null
            }
        }
    }

    override fun matchesHost(context: Context, host: String): Boolean {
        return host == "paipublishvideo"
    }

    /**
     * Uses the same type rule as buildIntent. type=0 goes to the circle page with the selection
     * and the content text. Any other present type goes to forum publishing. A missing type opens
     * the circle page without the content extra.
     */
    private fun dispatchSelectedFiles(result: List<FileEntity>, uri: Uri, context: Context) { // 直接选择了一组视频来进行页面跳转
        if (uri.getQueryParameter("type") != null) {
            val uitype: Int? = uri.getQueryParameter("type")?.toIntOrNull()
            if (uitype != null && uitype.toInt() == 0) { // 圈子发布
                val intent = Intent(context, PaiPublishActivity::class.java)
                intent.putExtra("BEFORESELECTLIST", result as Serializable)
                intent.putExtra("content", uri.getQueryParameter("content"))
                context.startActivity(intent)
            } else {// 论坛
                // With the new publish flow on, a numeric "fid" replaces the default fid.
                if (BaseSettingUtils.getInstance().getNewForumPublish() == 1) { // 新版发帖
                    // For example, with a default fid of 5, fid=12 gives 12, while fid=abc or an
                    // empty fid keeps 5.
                    var intType: Int = BaseSettingUtils.getInstance().getDefaultFid()
                    if (!StringUtils.isEmpty(uri.getQueryParameter("fid"))) {
                        intType = uri.getQueryParameter("fid")?.toIntOrNull() ?: intType
                    }
                    NewForumPublish2Activity.navToActivityWithFidFromAlbum(context, intType, result as List<FileEntity?>)
                } else {
                    openForumPublish(result, uri, context)
                }
            }
        } else {
            val intent = Intent(context, PaiPublishActivity::class.java)
            intent.putExtra("BEFORESELECTLIST", result as Serializable)
            context.startActivity(intent)
        }
    }

    /**
     * Both branches check the face-auth limit before starting the forum page; when it is limited,
     * the method returns and nothing opens.
     */
    private fun openForumPublish(result: List<FileEntity>, uri: Uri, context: Context) {
        val fid: String? = uri.getQueryParameter("fid")
        if (!StringUtils.isEmpty(fid)) {
            if (FaceAuthLimitUtil.isFaceAuthLimited(0)) {
                return
            }
            val intent = Intent(context, ForumPublishActivity::class.java)
            intent.putExtra("beforeselectlist", result as Serializable)
            // Here fid is put as the raw String from the query.
            intent.putExtra("fid", fid)
            context.startActivity(intent)
        } else {
            if (FaceAuthLimitUtil.isFaceAuthLimited(0)) {
                return
            }
            val intent = Intent(context, ForumPublishActivity::class.java)
            intent.putExtra("beforeselectlist", result as Serializable)
            // This branch puts fid as an Int, so the receiving page gets a String or an Int
            // depending on whether the link carried a fid.
            intent.putExtra("fid", Integer.valueOf(BaseSettingUtils.getInstance().getDefaultFid()).toInt())
            context.startActivity(intent)
        }
    }

}
