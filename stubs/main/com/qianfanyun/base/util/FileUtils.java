// Stand-in for the platform SDK's file helpers: downloads a file with OkHttp and reports on the main thread.
package com.qianfanyun.base.util;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import callback.DownloadCallback;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class FileUtils {

    private static final OkHttpClient CLIENT = new OkHttpClient();

    /**
     * Downloads url into the file at path (its folder is made if missing). callback.onResponse
     * gets the path; onError gets the request, the cause and the HTTP code (-1 without answer).
     * showProgress and type are not used.
     */
    public static void download(Context context, boolean showProgress, String url, int type, String path,
                                final DownloadCallback<String> callback) {
        final Handler main = new Handler(Looper.getMainLooper());
        final Request request;
        try {
            request = new Request.Builder().url(url).build();
        } catch (final IllegalArgumentException e) {
            main.post(new Runnable() {
                @Override
                public void run() {
                    callback.onError(null, e, -1);
                }
            });
            return;
        }
        CLIENT.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, final IOException e) {
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        callback.onError(request, e, -1);
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) {
                final int code = response.code();
                try {
                    if (!response.isSuccessful()) {
                        throw new IOException("HTTP " + code);
                    }
                    File file = new File(path);
                    if (file.getParentFile() != null) {
                        file.getParentFile().mkdirs();
                    }
                    try (InputStream in = response.body().byteStream(); OutputStream out = new FileOutputStream(file)) {
                        byte[] buffer = new byte[8192];
                        int n;
                        while ((n = in.read(buffer)) != -1) {
                            out.write(buffer, 0, n);
                        }
                    }
                    main.post(new Runnable() {
                        @Override
                        public void run() {
                            callback.onResponse(path);
                        }
                    });
                } catch (final Exception e) {
                    main.post(new Runnable() {
                        @Override
                        public void run() {
                            callback.onError(request, e, code);
                        }
                    });
                } finally {
                    response.close();
                }
            }
        });
    }
}
