// Stand-in for the platform SDK's video download dialog: shows the video being saved; no download runs here.
package com.qianfanyun.base.wedgit.dialog.videodownload;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

public class DownVideoDialog extends DialogFragment {
    private String url = "";

    /** Shows the dialog for the video at the address. */
    public void show(FragmentManager manager, String url) {
        this.url = url;
        show(manager, "DownVideoDialog");
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(requireContext()).setTitle("保存视频").setMessage(url).setPositiveButton("确定", null).create();
    }
}
