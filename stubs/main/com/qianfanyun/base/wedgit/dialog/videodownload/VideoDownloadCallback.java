// Stand-in for the platform SDK's video download callback.
package com.qianfanyun.base.wedgit.dialog.videodownload;

import okhttp3.Call;

public interface VideoDownloadCallback {
    void onStartDownload(Call call);

    void onDownloadProgress(long current, long total, boolean isChange);

    void onDownloadSuccess(String filePath);

    void onDownloadFailure(String reason);

    void onCancel();
}
