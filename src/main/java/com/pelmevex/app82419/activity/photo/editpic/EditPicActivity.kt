/*
 * Hosts a photo editor where the user doodles, applies mosaic or blur, crops and rotates a
 * picture, then saves it as a JPEG. The image is decoded from the "path" extra at reduced size and
 * handed to the editing view. onModeClick switches that view's mode, and refreshModeButtons
 * rebuilds the toolbar from the resulting mode. Saving writes the edited bitmap to a file and
 * passes the saved path to the static listener in DataListenerHolder, which onDestroy clears.
 */
package com.pelmevex.app82419.activity.photo.editpic

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.Toast
import com.pelmevex.app82419.R
import com.pelmevex.app82419.activity.photo.editpic.core.DoodleMask
import com.pelmevex.app82419.activity.photo.editpic.core.IMGMode
import com.pelmevex.app82419.activity.photo.editpic.core.MskStyleMode
import com.pelmevex.app82419.databinding.ActivityEditPicBinding
import com.qianfanyun.base.base.BaseActivity
import com.qianfanyun.base.util.SaveImageUtils
import com.wangjing.utilslibrary.LogUtils
import imageio.BitmapFileWriter
import callback.DataListenerHolder
import imageutil.BitmapDecoder
import config.AppPaths
import java.io.File

class EditPicActivity: BaseActivity(), View.OnClickListener {

    companion object {
        // 缩放大小
        const val MAX_WIDTH = 1024;
        /**
         * Both bounds go to BitmapDecoder.decodeSampled, so large photos are loaded at a reduced
         * size and not at full resolution.
         */
        const val MAX_HEIGHT = 1024;
    }

    var originPath: String? = null
    /**
     * The first access inflates the layout, runs initExtraViews and calls setContentView, so the
     * first binding read in init is what puts the layout on screen.
     */
    val binding: ActivityEditPicBinding by lazy {
        ActivityEditPicBinding.inflate(layoutInflater).also {
            initExtraViews()
            setContentView(it.root)
        }
    }

    override fun init(savedInstanceState: Bundle?) {
        // Decoding and file names later depend on this value.
        originPath = intent.getStringExtra("path")
        binding.tuya.setOnClickListener(this)
        binding.tvClub.setOnClickListener(this)
        binding.tvMask.setOnClickListener(this)
        binding.tvMaskStyleOne.isSelected = true
        binding.btnUndo.setOnClickListener(this)

        // The view reports whether an undo is possible, and each callback swaps between the idle
        // and enabled icon.
        binding.imgView.setDoodleMaskListener(object : DoodleMask.DoodleMaskListener {
            override fun onMskBackStateChanged(canCancel: Boolean) {
                if (!canCancel) {
                    binding.tvMaskBack.setImageResource(R.mipmap.msk_back)
                } else {
                    binding.tvMaskBack.setImageResource(R.mipmap.msk_back_enable)
                }
            }

            override fun onCancelStateChanged(canCancel: Boolean) {
                if (!canCancel) {
                    binding.btnUndo.setImageResource(R.mipmap.edip_pic_cancel)
                } else {
                    binding.btnUndo.setImageResource(R.mipmap.edip_pic_cancel_enable)
                }
            }

        })


        // 设置图片加载进来
        // 原图
        val decodeBitmap = BitmapDecoder.decodeSampled(originPath, MAX_WIDTH, MAX_HEIGHT)
        binding.imgView.setImageBitmap(decodeBitmap)
        // 默认设置为纯白色
        binding.imgView.setPenColor(Color.WHITE)
        // The view starts with a white pen; each new check in the colour group replaces that
        // colour.
        binding.penColor.setOnCheckedChangeListener { _, _ ->
            binding.imgView.setPenColor(binding.penColor.checkColor)
            LogUtils.d(binding.penColor.checkColor.toString() + "颜色")
        }
    }


    /**
     * Every mode control is first reset to unselected and hidden, so only the controls for the
     * current mode are left showing, and any other mode shows none.
     */
    fun refreshModeButtons() {
        binding.tvMask.isSelected = false
        binding.tuya.isSelected = false
        binding.clPenColor.visibility = View.GONE
        binding.llMskStyle.visibility = View.GONE


        when (binding.imgView.mode) {
            IMGMode.DOODLE-> {
                binding.tuya.isSelected = true
                binding.clPenColor.visibility = View.VISIBLE
            }
            IMGMode.MOSAIC-> {
                binding.tvMask.isSelected = true
                binding.llMskStyle.visibility = View.VISIBLE
            }
            else-> {
            }


        }


    }

    override fun onClick(v: View) {
        val id = v.id
        if (id == R.id.tuya) {
            onModeClick(IMGMode.DOODLE)
        }
        // The NONE call first takes the view out of whatever mode it is in. The CLIP call then
        // always selects CLIP, so this button never toggles crop off. For example, from DOODLE the
        // mode goes DOODLE to NONE to CLIP, and from CLIP it goes CLIP to NONE to CLIP.
        if (id == R.id.tv_club) {
            onModeClick(IMGMode.NONE)
            onModeClick(IMGMode.CLIP)
        }
        if (id == R.id.tv_mask) {
            onModeClick(IMGMode.MOSAIC)
        }
        if (id == R.id.btn_undo) {
            // Undo applies to the active tool only; in NONE or CLIP it does nothing.
            when (binding.imgView.mode) {
                IMGMode.DOODLE -> binding.imgView.undoDoodle()
                IMGMode.MOSAIC -> binding.imgView.undoMosaic()
                else -> {
                }
            }
        }



        // Cancel and finish both close the crop bar, show the main toolbar again and call
        // onModeClick(NONE) while the view is still in CLIP, which moves it to NONE.
        if (id == R.id.iv_club_cancel) {
            binding.imgView.cancelClip()
            binding.llClub.visibility = View.GONE
            binding.clMsk.visibility = View.VISIBLE
            onModeClick(IMGMode.NONE)
        }
        if (id == R.id.iv_club_finish) {
            binding.imgView.doClip()
            binding.llClub.visibility = View.GONE
            binding.clMsk.visibility = View.VISIBLE
            onModeClick(IMGMode.NONE)
        }

        if (id == R.id.tv_original) {
            binding.imgView.resetClip()
        }

        if (id == R.id.iv_rotate) {
            binding.imgView.doRotate()
        }

        // This undoes the last mosaic step whatever the current mode is.
        if (id == R.id.tv_msk_back) {
            binding.imgView.undoMosaic()
        }
        // The two style buttons are kept mutually exclusive, and each click also sets the style in
        // the view.
        if (id == R.id.tv_msk_style_one) {
            binding.tvMaskStyleOne.isSelected = true
            binding.tvMaskStyleTwo.isSelected = false
            binding.imgView.setModeStyle(IMGMode.MOSAIC, MskStyleMode.COMMONMSK);

        }

        if (id == R.id.tv_msk_style_two) {
            binding.tvMaskStyleOne.isSelected = false
            binding.tvMaskStyleTwo.isSelected = true
            binding.imgView.setModeStyle(IMGMode.MOSAIC, MskStyleMode.BLUR);
        }
        if (id == R.id.iv_finish_activty) {
            onBackPressed()
        }

        if (id == R.id.tv_last_finish) {
            // The file name is the current time in milliseconds, and the bitmap is written at
            // quality 100.
            SaveImageUtils.saveImage(BitmapFileWriter.writeToFile(binding.imgView.saveBitmap(), File(AppPaths.EDIT_IMAGE_DIR + System.currentTimeMillis() + ".jpg"), 100, true), object : SaveImageUtils.SaveImageListenerCallBack {
                override fun onSuccess(path: String) {
                    onBackPressed()
                    // The activity is closed before the path is passed on, to the listener the
                    // opening screen set; a screen opened by route sets none.
                    DataListenerHolder.Holder.listener?.getData(path)
                }

                // On failure the screen stays open so the edit is not lost.
                override fun onError(errorMessage: String) {
                    Toast.makeText(mContext, "保存编辑图片失败", Toast.LENGTH_SHORT).show()
                }

            })



        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // This stops a listener set by an earlier opener from receiving paths saved from a later
        // editing screen.
        DataListenerHolder.Holder.listener = null
    }

    fun onModeClick(mode: IMGMode) {
        // Choosing the mode that is already active switches it off. For example, tapping the
        // doodle button while in DOODLE gives NONE and hides the pen colours.
        val newMode = if (binding.imgView.mode == mode) IMGMode.NONE else mode
        binding.imgView.mode = newMode
        refreshModeButtons()
        // 裁剪界面
        when (newMode) {
            // Crop mode shows its own bar in place of the main toolbar until cancel or finish
            // restores it.
            IMGMode.CLIP -> {
                binding.llClub.visibility = View.VISIBLE
                binding.clMsk.visibility = View.GONE
            }
            else -> {
            }
        }
    }
    override fun setAppTheme() {
        setStatusBarIconDark(false)
    }
}
