/*
 * Click handler for a two-button dialog keyed by a nullable type. "music" stops playback and tries
 * to close the stream's music, "living" finishes the activity, and any other type, null included,
 * only dismisses the dialog.
 */
package com.pelmevex.app82419.activity.live

import android.view.View
import android.widget.Toast
import com.qianfanyun.base.wedgit.dialog.Custom2btnDialog
import live.LiveStreamManager
import live.MusicManager

class MusicOrLivingDialogClick(private val dialog: Custom2btnDialog, private val type: String?, private val activity: StartLiveActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        dialog.dismiss()
        when (type) {
            "music" -> {
                MusicManager.stop()
                // The music flags, the two views and the pending music fields are cleared only
                // when closeMusic reports success. On failure a toast is shown and that state is
                // left unchanged.
                if (LiveStreamManager.closeMusic()) {
                    activity.isMusicEnabled = false
                    activity.musicClosed = true
                    activity.binding.k.visibility = View.GONE
                    activity.binding.j.visibility = View.GONE
                    activity.pendingMusic = null
                    activity.pendingMusicName = null
                } else {
                    Toast.makeText(activity.mContext, "关闭音乐失败", Toast.LENGTH_SHORT).show()
                }
            }
            "living" -> {
                activity.finish()
            }
        }
    }
}
