// Stand-in for the platform SDK's IM file download listener.
package com.qianfan.qfim.http.download;

public interface DownloadListener {
    void onStart();

    void onProgress(int progress);

    void onSuccess(String filePath);

    void onFailure(String reason);
}
