/*
 * Lists the songs on the device and hands the one the user picks back to the screen that opened
 * the music picker. Songs load at once when audio permission is already held; otherwise they load
 * only after a request that grants every permission. On a pick, a null publish init config sends
 * the local song back unchanged. Otherwise the file is uploaded first, and its fileUrl is set from
 * the server's reply. In both cases the song goes to ChooseMusicActivity.callBack and
 * MusicEventHelper, then ChooseMusicActivity and this screen are closed. The companion's position,
 * written by navToActivity, is read when the upload token is requested.
 */
package com.pelmevex.app82419.newforum.activity

import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.recyclerview.widget.LinearLayoutManager

import com.pelmevex.app82419.databinding.ActivityLocalMusicsBinding
import com.pelmevex.app82419.newforum.adapter.ChooseMusicAdapter
import com.pelmevex.app82419.newforum.utils.ForumPublishDataManager
import com.pelmevex.app82419.util.LocalMusicUtils
import com.qianfan.qfim.qiniu.uploadtoken.Position
import com.qianfan.qfim.qiniu.uploadtoken.QiNiuTokenProvider
import com.qianfan.qfim.qiniu.uploadtoken.SpaceType
import com.qianfan.qfim.qiniu.uploadtoken.TokenMineType
import com.qianfanyun.base.base.BaseActivity
import com.qianfanyun.base.util.AnalyticsLogger
import com.qiniu.android.storage.Configuration
import com.qiniu.android.storage.UploadManager
import com.wangjing.dbhelper.model.SongEntity
import com.wangjing.utilslibrary.AppManager
import com.wangjing.utilslibrary.ThreadUtils

import permission.PermissionListener
import permission.PermissionRequest

import user.UserManager

import event.MusicEventHelper

import time.DateFormatter

import java.io.File
import java.text.SimpleDateFormat

/**
 * 选择本地音乐
 */
class LocalMusicsActivity : BaseActivity() {
    private val viewBinding by binding<ActivityLocalMusicsBinding>()
    private lateinit var adapter: ChooseMusicAdapter

    private fun initListeners() {
        viewBinding.e.setOnClickListener {
            onBackPressed()
        }
    }

    private fun initView() {
        viewBinding.c.layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false)
        adapter = ChooseMusicAdapter(mContext)
        viewBinding.c.adapter = adapter
        if (LocalMusicUtils.hasAudioPermission(mContext)) {
            adapter.updateLocalSongs()
        } else {
            // A partial grant loads nothing, because onGranted only refreshes the list when all is
            // true.
            PermissionRequest(this@LocalMusicsActivity).permissions(*LocalMusicUtils.getAudioPermissions())
                .request(object : PermissionListener {
                    override fun onGranted(permissions: List<String>, all: Boolean) {
                        if (all) {
                            adapter.updateLocalSongs()
                        }
                    }

                    // A denial only shows a toast, so the list stays empty.
                    override fun onDenied(permissions: List<String>, never: Boolean) {
                        showToast("未获取音频权限，无法读取本地音乐")
                    }
                })
        }
        adapter.setMusicLisener(
            object : ChooseMusicAdapter.MusicChoosedListener {
                override fun musicChoose(song: SongEntity) {
                    // The upload branch builds the URL from this config's qiniu_prefix, so a null
                    // config skips uploading and the song keeps only its local path.
                    if (ForumPublishDataManager.getInstance().publishInitConfig == null) {
                        ChooseMusicActivity.callBack?.getData(song)
                        MusicEventHelper.postSelectedSong(song)
                        // The picker screen is closed as well as this one, so neither stays on the
                        // back stack once a song is chosen.
                        AppManager.finishActivity(ChooseMusicActivity::class.java)
                        finish()
                    } else {
                        uploadMusic(song)
                    }
                }
            }
        )
    }

    /**
     * Uploads the song and, on success, returns it with fileUrl set. The dialog can be cancelled
     * by the user, and the upload callbacks still dismiss it afterwards.
     */
    private fun uploadMusic(songEntity: SongEntity) {
        val progressDialog = ProgressDialog(mContext)
        progressDialog.setMessage("正在加载...")
        progressDialog.setCancelable(true)
        progressDialog.show()
        val config = Configuration.Builder()
            .connectTimeout(30) // 连接超时
            .responseTimeout(120) // 服务器响应超时
            .build()
        val uploadManager = UploadManager(config)
        // The token is requested for the position last passed to navToActivity, so launching this
        // screen another way reuses the previous value.
        QiNiuTokenProvider.requestToken(SpaceType.PUBLIC, position, arrayOf(TokenMineType.IMG), {
            val token = "" + it.token

            val format = SimpleDateFormat("yyyyMMdd")
            val file = File(songEntity.filePath)
            // The object key has the form yyyyMMdd_<userId>_<currentMillis>.mp3. The millisecond
            // part keeps two uploads by the same user on the same day from sharing a key.
            val imgName =
                    DateFormatter.formatNow(format) + "_" + UserManager.getInstance().userId + "_" + System.currentTimeMillis() + ".mp3"
            uploadManager.put(songEntity.filePath, "$imgName", token,
                    { _, info, response ->
                        ThreadUtils.MainExecutor.get().post {
                            progressDialog.dismiss()
                            // info 包含了本次操作的一些信息，可以从中获取请求状态码、错误原因、 服务器端的请求ID 等。
                            if (info.isOK) {
                                try {
                                    // The name field of the server's reply is appended to the
                                    // configured prefix to form the remote address stored on the
                                    // song.
                                    songEntity.fileUrl = ForumPublishDataManager.getInstance().publishInitConfig.qiniu_prefix + info.response["name"]
                                    ChooseMusicActivity.callBack?.getData(songEntity)
                                    MusicEventHelper.postSelectedSong(songEntity)
                                    AppManager.finishActivity(ChooseMusicActivity::class.java)
                                    finish()
                                } catch (e: Exception) {
                                }
                            } else {
                                showToast("文件上传失败")
                                AnalyticsLogger.getInstance().logError(info)
                            }
                        }
                    },
                    null
            )
        }, {
            // If no token is obtained, only the dialog is closed, and the song is neither uploaded
            // nor returned.
            progressDialog.dismiss()
        })
    }

    override fun init(savedInstanceState: Bundle?) {
        initView()
        initListeners()
    }

    override fun setAppTheme() {
    }

    /**
     * position is static, so it is shared by every instance and overwritten on each call to
     * navToActivity.
     */
    companion object Instance {
        var position = Position.FORUM
        @JvmStatic
        fun navToActivity(context: Context, position: Position) {
            context.startActivity(Intent(context, LocalMusicsActivity::class.java))
            this.position = position
        }
    }
}
