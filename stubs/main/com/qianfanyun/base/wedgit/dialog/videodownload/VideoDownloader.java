// Stand-in for the platform SDK's video downloader: downloads a video with okhttp into the app's cache folder.
package com.qianfanyun.base.wedgit.dialog.videodownload;

import com.wangjing.utilslibrary.AppManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class VideoDownloader {
    private static final VideoDownloader INSTANCE = new VideoDownloader();
    private final OkHttpClient client = new OkHttpClient();

    public static VideoDownloader getInstance() {
        return INSTANCE;
    }

    public void download(String url, final VideoDownloadCallback callback) {
        Call call;
        try {
            call = client.newCall(new Request.Builder().url(url).build());
        } catch (IllegalArgumentException e) {
            callback.onDownloadFailure(e.getMessage());
            return;
        }
        callback.onStartDownload(call);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                callback.onDownloadFailure(e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) {
                File file = new File(AppManager.getAppContext().getCacheDir(), "video_" + System.currentTimeMillis() + ".mp4");
                try (InputStream in = response.body().byteStream(); FileOutputStream out = new FileOutputStream(file)) {
                    long total = response.body().contentLength();
                    long current = 0;
                    byte[] buffer = new byte[8192];
                    int n;
                    while ((n = in.read(buffer)) > 0) {
                        out.write(buffer, 0, n);
                        current += n;
                        callback.onDownloadProgress(current, total, true);
                    }
                    callback.onDownloadSuccess(file.getAbsolutePath());
                } catch (IOException e) {
                    callback.onDownloadFailure(e.getMessage());
                }
            }
        });
    }
}
