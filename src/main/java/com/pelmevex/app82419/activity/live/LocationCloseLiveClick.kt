/*
 * Click handler for a two-button dialog that dismisses the dialog and then acts on its type.
 * "location" opens the system settings screen. "closelive" and "living" both mark the live as
 * stopped by the user, then call stopLive with false and true respectively. Any other type only
 * dismisses.
 */
package com.pelmevex.app82419.activity.live

import android.content.Intent
import android.provider.Settings
import android.view.View
import com.qianfanyun.base.wedgit.dialog.Custom2btnDialog

class LocationCloseLiveClick(private val dialog: Custom2btnDialog, private val type: String, private val activity: StartLiveActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        dialog.dismiss()
        when (type) {
            "location" -> {
                activity.startActivity(Intent(Settings.ACTION_SETTINGS))
            }
            "closelive" -> {
                activity.isUserStoppedLive = true
                activity.stopLive(false)
            }
            "living" -> {
                activity.isUserStoppedLive = true
                activity.stopLive(true)
            }
        }
    }
}
