/*
 * Fetches the attachment of a message and streams it to the app cache. It uses one shared
 * OkHttpClient and starts a new thread for each call. onStart runs at once on the caller's thread;
 * either onSuccess or onFailure follows later, posted to the main looper.
 */
package download;

import android.os.Handler;
import android.os.Looper;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.qianfan.qfim.db.dbhelper.model.im.QfMessage;
import com.qianfan.qfim.http.download.DownloadListener;
import com.wangjing.utilslibrary.AppManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Downloads the file of a message (the "url" of its content) into the cache folder, off the main
 * thread; the listener is told on the main thread.
 */
public class FileDownloader {
    public static final FileDownloader INSTANCE = new FileDownloader();
    private final OkHttpClient client = new OkHttpClient();
    private final Handler main = new Handler(Looper.getMainLooper());

    public void download(final QfMessage message, final DownloadListener listener) {
        listener.onStart();
        new Thread(() -> {
            try {
                JSONObject content = JSON.parseObject(message.getContent());
                // A missing content or url leaves url null. Building the request then throws, and
                // the call ends in onFailure.
                String url = content == null ? null : content.getString("url");
                // The cache file is named from the message id, so id 42 gives im_42. A repeat
                // download of the same message writes over the earlier file.
                File file = new File(AppManager.getAppContext().getCacheDir(), "im_" + message.getId());
                try (Response response = client.newCall(new Request.Builder().url(url).build()).execute();
                     InputStream in = response.body().byteStream();
                     FileOutputStream out = new FileOutputStream(file)) {
                    // A non-2xx status is turned into an exception here, so the catch below
                    // reports it, for example as HTTP 404.
                    if (!response.isSuccessful()) {
                        throw new IOException("HTTP " + response.code());
                    }
                    byte[] buffer = new byte[8192];
                    int n;
                    while ((n = in.read(buffer)) > 0) {
                        out.write(buffer, 0, n);
                    }
                }
                main.post(() -> listener.onSuccess(file.getAbsolutePath()));
            } catch (Exception e) {
                // String.valueOf turns a null exception message into the text null.
                main.post(() -> listener.onFailure(String.valueOf(e.getMessage())));
            }
        }).start();
    }
}
