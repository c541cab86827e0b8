/*
 * Lets the user keep, clear or replace the music attached to a post, then hands the chosen song
 * back and closes. The launcher and the activity share state through the companion object, so
 * navToActivity must set the callback, edit flag, position and starting song before the screen
 * reads them. A song picked from the list is returned as is when no publish init config exists.
 * Otherwise it is first uploaded to Qiniu, and its url is rebuilt from the config prefix and the
 * name the upload returns.
 */
package com.pelmevex.app82419.newforum.activity

import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.pelmevex.app82419.R
import com.pelmevex.app82419.databinding.ActivityChooseMusicBinding
import com.pelmevex.app82419.newforum.adapter.ChooseMusicAdapter
import com.pelmevex.app82419.newforum.utils.ForumPublishDataManager
import com.qianfan.qfim.qiniu.uploadtoken.Position
import com.qianfan.qfim.qiniu.uploadtoken.QiNiuTokenProvider
import com.qianfan.qfim.qiniu.uploadtoken.SpaceType
import com.qianfan.qfim.qiniu.uploadtoken.TokenMineType
import com.qianfanyun.base.base.BaseActivity
import com.qianfanyun.base.business.newforum.GetDataListener
import com.qianfanyun.base.entity.forum.newforum.MusicModel
import com.qianfanyun.base.util.AnalyticsLogger
import com.qiniu.android.storage.Configuration
import com.qiniu.android.storage.UpCompletionHandler
import com.qiniu.android.storage.UploadManager
import com.wangjing.dbhelper.model.SongEntity
import com.wangjing.utilslibrary.ThreadUtils
import files.FileNameUtils
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import user.UserManager

class ChooseMusicActivity : BaseActivity(), View.OnClickListener {

    /**
     * These fields are static and outlive the activity, and each navToActivity call overwrites
     * them. Any later screen reads whatever the last launch left there.
     */
    companion object Instance {
        var songEntity = SongEntity()
        var isEdit: Boolean = false
        var callBack: GetDataListener<SongEntity>? = null

        /**
         * Forum by default. It is passed to the upload token request and to LocalMusicsActivity.
         */
        var position = Position.FORUM

        @JvmStatic
        fun navToActivity(
            context: Context,
            isEdit: Boolean,
            model: MusicModel?,
            position: Position,
            callback: GetDataListener<SongEntity>?
        ) {
            val intent = Intent(context, ChooseMusicActivity::class.java)
            this.callBack = callback
            this.isEdit = isEdit
            this.position = position
            // Each session starts from an empty song; a model with a url fills it in.
            songEntity = SongEntity()
            model?.url?.let {
                // A url starting with "http" counts as remote and keeps the model's name as its
                // title. Any other url is a local path, so "/sdcard/a.mp3" gets the title
                // FileNameUtils.toTitle("a.mp3").
                if (it.startsWith("http")) {
                    songEntity.title = model.name
                } else {
                    songEntity.title = FileNameUtils.toTitle(File(model.url).name)
                }
                songEntity.fileUrl = model.url
            }
            context.startActivity(intent)
        }
    }

    /**
     * The first access, made in initView, inflates the layout and sets it as the content view.
     * Later accesses reuse that binding.
     */
    private val viewBinding by lazy {
        ActivityChooseMusicBinding.inflate(layoutInflater).apply {
            initExtraViews()
            setContentView(root)
        }
    }
    /**
     * Stays null until initView runs. If initListeners ran first, the safe call would silently
     * skip attaching the choose listener.
     */
    private var adapter: ChooseMusicAdapter? = null

    override fun setAppTheme() {}

    /**
     * Order matters: initView creates the adapter that initListeners attaches its listener to.
     */
    override fun init(savedInstanceState: Bundle?) {
        initView()
        initListeners()
    }

    private fun initListeners() {
        viewBinding.f.setOnClickListener(this)
        viewBinding.b.setOnClickListener(this)
        viewBinding.i.setOnClickListener(this)
        adapter?.setMusicLisener(object : ChooseMusicAdapter.MusicChoosedListener {
            override fun musicChoose(song: SongEntity) {
                // Without the publish init config there is no qiniu_prefix to build a remote url
                // from, so the picked song is returned unchanged.
                if (ForumPublishDataManager.getInstance().publishInitConfig == null) {
                    songEntity = song
                    callBack?.getData(song)
                    finish()
                } else {
                    uploadMusic(song)
                }
            }
        })
    }

    private fun initView() {
        // Only isEdit decides the first display. When it is true, songEntity.title is shown even
        // if it is empty.
        if (isEdit) {
            changeMusicState(true)
        } else {
            changeMusicState(false)
        }
        viewBinding.d.layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false)
        adapter = ChooseMusicAdapter(mContext)
        viewBinding.d.adapter = adapter
        adapter?.updateHistroySongs()

        // Confirming returns the shared songEntity, which may be one the cancel action has
        // cleared.
        viewBinding.e.setOnClickListener {
            callBack?.getData(songEntity)
            finish()
        }
    }

    private fun changeMusicState(hasMusic: Boolean) {
        if (!hasMusic) {
            viewBinding.g.text = "无音乐"
            viewBinding.g.setCompoundDrawables(null, null, null, null)
            viewBinding.b.visibility = View.INVISIBLE
        } else {
            viewBinding.g.text = songEntity.title
            val drawable = mContext.resources.getDrawable(R.mipmap.music)
            viewBinding.g.setCompoundDrawables(drawable, null, null, null)
            viewBinding.b.visibility = View.VISIBLE
        }
    }

    private fun uploadMusic(entity: SongEntity) {
        val dialog = ProgressDialog(mContext)
        dialog.setMessage("正在加载...")
        dialog.setCancelable(true)
        dialog.show()
        val config = Configuration.Builder().connectTimeout(30).responseTimeout(120).build()
        val uploadManager = UploadManager(config)
        QiNiuTokenProvider.requestUploadToken(SpaceType.PUBLIC, position, arrayOf(TokenMineType.IMG), { qiNiuTokenEntity ->
            val token = "" + qiNiuTokenEntity.token
            // The key joins the date, user id and current milliseconds with underscores and adds
            // ".mp3". This keeps repeated uploads by one user apart.
            val date = SimpleDateFormat("yyyyMMdd").format(Date())
            val musicFile = File(entity.filePath)
            val fileName = "${date}_${UserManager.getInstance().getUid()}_${System.currentTimeMillis()}.mp3"
            val filePath: String? = entity.filePath
            uploadManager.put(filePath, fileName, token, UpCompletionHandler { key, info, response ->
                dialog.dismiss()
                // The result handling is posted to the main thread because it touches views and
                // finishes the activity.
                ThreadUtils.getInstance().runOnMainThread {
                    if (info.isOK) {
                        try {
                            // The stored url is qiniu_prefix plus the "name" field of the
                            // response, not the key that was sent. For example, prefix "p/" and
                            // name "x.mp3" give "p/x.mp3".
                            val fileKey = info.response.get("name")
                            val qiNiuFilePath = ForumPublishDataManager.getInstance().publishInitConfig.qiniu_prefix + fileKey
                            entity.fileUrl = qiNiuFilePath
                            songEntity = entity
                            callBack?.getData(songEntity)
                            finish()
                        } catch (e: Exception) {
                        }
                    } else {
                        // On failure the activity stays open and nothing is passed to the
                        // callback.
                        showToast("文件上传失败")
                        AnalyticsLogger.getInstance().reportUploadError(info)
                    }
                }
            }, null)
        }) {
            // Runs when the token request fails. It only closes the dialog.
            dialog.dismiss()
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_finish -> {
                onBackPressed()
            }
            R.id.rl_cancel -> {
                // Clears the shared song's name and url but keeps its title. Confirming afterwards
                // returns this emptied entity.
                songEntity.fileName = ""
                songEntity.fileUrl = ""
                changeMusicState(false)
            }
            R.id.tv_upload_music -> {
                // Opens the local music list with the same position, and this screen stays
                // underneath it.
                LocalMusicsActivity.Instance.navToActivity(mContext, position)
            }
        }
    }

}
