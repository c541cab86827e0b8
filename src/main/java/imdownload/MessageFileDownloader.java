/*
 * A single shared entry point for fetching a message's file. It passes the message and listener
 * unchanged to FileDownloader's shared instance, so every outcome reaches the listener from there.
 */
package imdownload;

import com.qianfan.qfim.db.dbhelper.model.im.QfMessage;
import com.qianfan.qfim.http.download.DownloadListener;

import download.FileDownloader;

/** Fetches the file of an IM message (image, voice, video, file). */
public class MessageFileDownloader {
    public static final MessageFileDownloader INSTANCE = new MessageFileDownloader();

    public void download(QfMessage message, DownloadListener listener) {
        FileDownloader.INSTANCE.download(message, listener);
    }
}
