// Stand-in for the platform SDK's video helpers: the callback of saving a video into the album.
package com.wangjing.utilslibrary.video;

public class VideoUtils {

    public interface SaveCallback {
        void onSuccess();

        void onFailure();
    }
}
