/*
 * A bottom sheet with save and cancel buttons that saves a video file to the device album. The
 * constructor builds the views and a progress dialog but attaches no listeners. bindPath must be
 * called to store the file path and wire both buttons. Save passes the path to
 * VideoSaveUtils.saveVideoToAlbum, whose success and failure callbacks each show a toast, close
 * the progress dialog and dismiss the sheet.
 */
package com.pelmevex.app82419.wedgit.dialog;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.pelmevex.app82419.R;
import com.wangjing.utilslibrary.DensityUtil;
import com.wangjing.utilslibrary.video.VideoUtils;
import com.qianfanyun.base.util.VideoSaveUtils;

import dialog.LoadingDialogs;

import java.io.File;

public class SaveVideoDialog extends Dialog {
    public Context context;
    public TextView saveButton;
    public TextView cancelButton;
    public String filePath;
    public ProgressDialog progressDialog;

    public SaveVideoDialog(@NonNull Context context) {
        // Delegates with the quick-option dialog theme as the default style.
        this(context, R.style.quick_option_dialog);
    }

    public SaveVideoDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
        progressDialog = LoadingDialogs.create(context);
        progressDialog.setMessage("保存中...");

        setContentView(R.layout.long_click_dialog);
        saveButton = findViewById(R.id.tv_save);
        cancelButton = findViewById(R.id.tv_cancel);
        // Both outside touches and back close the sheet.
        setCanceledOnTouchOutside(true);
        setCancelable(true);

        saveButton.setText("保存视频");
        // -2 is WRAP_CONTENT, so the sheet spans the screen width and fits its content in height.
        getWindow().setLayout(DensityUtil.getScreenWidth(getContext()), -2);
        getWindow().setGravity(Gravity.BOTTOM);
    }


    public void bindPath(String filePath) {
        this.filePath = filePath;
        // Listeners exist only after this call, so buttons on a sheet shown without bindPath do
        // nothing.
        saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The path field is read at click time, so a later bindPath changes which file is
                // saved.
                saveVideo(context, new File(SaveVideoDialog.this.filePath));
            }
        });

        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    @Override
    public void show() {
        super.show();
    }

    public final void saveVideo(Context context, File videoFile) {
        VideoSaveUtils.saveVideoToAlbum(context, videoFile.getPath(), new VideoUtils.SaveCallback() {
            @Override
            public void onSuccess() {
                Toast.makeText(SaveVideoDialog.this.context, "保存成功", Toast.LENGTH_LONG).show();
                // Both outcomes close the progress dialog and the sheet, so neither stays open
                // after a save attempt.
                progressDialog.dismiss();
                dismiss();
            }

            @Override
            public void onFailure() {
                Toast.makeText(SaveVideoDialog.this.context, "保存失败", Toast.LENGTH_SHORT).show();
                progressDialog.dismiss();
                dismiss();
            }
        });
    }
}
