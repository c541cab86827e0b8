// Stand-in for the platform SDK's video saver: copies a video file into the shared Movies folder, off the main thread, and reports back on it.
package com.qianfanyun.base.util;

import android.content.Context;
import android.media.MediaScannerConnection;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;

import com.wangjing.utilslibrary.video.VideoUtils;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

public class VideoSaveUtils {

    /** Copies the file at path into the Movies folder; a missing or unreadable file fails. */
    public static void saveVideoToAlbum(Context context, String path, VideoUtils.SaveCallback callback) {
        Context app = context.getApplicationContext();
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            boolean saved;
            try {
                File source = new File(path);
                File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES);
                dir.mkdirs();
                File target = new File(dir, source.getName());
                Files.copy(source.toPath(), target.toPath(), StandardCopyOption.REPLACE_EXISTING);
                MediaScannerConnection.scanFile(app, new String[]{target.getPath()}, null, null);
                saved = true;
            } catch (IOException e) {
                saved = false;
            }
            boolean result = saved;
            main.post(() -> {
                if (result) {
                    callback.onSuccess();
                } else {
                    callback.onFailure();
                }
            });
        }).start();
    }
}
