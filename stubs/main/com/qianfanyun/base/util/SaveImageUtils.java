// Stand-in for the platform SDK's save-to-gallery helper: copies an image (file path, http url or base64 data) into the public Pictures folder.
package com.qianfanyun.base.util;

import android.app.Application;
import android.media.MediaScannerConnection;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Base64;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class SaveImageUtils {

    private static final OkHttpClient CLIENT = new OkHttpClient();

    /**
     * Saves the image off the main thread; the callback is told on the main thread, with the
     * saved file's path on success.
     */
    public static void saveImage(final String image, final SaveImageListenerCallBack callBack) {
        final Handler main = new Handler(Looper.getMainLooper());
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    byte[] bytes = read(image);
                    Application app = AppContext.get();
                    File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
                            app.getPackageName());
                    dir.mkdirs();
                    final File file = new File(dir, System.currentTimeMillis() + ".jpg");
                    Files.write(file.toPath(), bytes);
                    MediaScannerConnection.scanFile(app, new String[]{file.getAbsolutePath()}, null, null);
                    main.post(new Runnable() {
                        @Override
                        public void run() {
                            callBack.onSuccess(file.getAbsolutePath());
                        }
                    });
                } catch (Exception e) {
                    main.post(new Runnable() {
                        @Override
                        public void run() {
                            callBack.onError("保存图片失败");
                        }
                    });
                }
            }
        }).start();
    }

    private static byte[] read(String image) throws IOException {
        if (TextUtils.isEmpty(image)) {
            throw new IOException("no image");
        }
        if (image.startsWith("http://") || image.startsWith("https://")) {
            try (Response response = CLIENT.newCall(new Request.Builder().url(image).build()).execute()) {
                if (!response.isSuccessful()) {
                    throw new IOException("HTTP " + response.code());
                }
                return response.body().bytes();
            }
        }
        File file = new File(image);
        if (file.isFile()) {
            return Files.readAllBytes(file.toPath());
        }
        // base64, with or without a "data:image/...;base64," prefix
        String data = image.startsWith("data:") ? image.substring(image.indexOf(',') + 1) : image;
        return Base64.decode(data, Base64.DEFAULT);
    }

    public interface SaveImageListenerCallBack {
        void onSuccess(String path);

        void onError(String msg);
    }

    /** Saves the image at the address (as saveImage). */
    public static void saveFromUrl(String url, SaveImageListenerCallBack callBack) {
        saveImage(url, callBack);
    }
}
