// Stand-in for the platform SDK's save-video-to-album helper: the same job as VideoSaveUtils under the name the chat list calls.
package com.qianfanyun.base.util;

import android.content.Context;

import com.wangjing.utilslibrary.video.VideoUtils;

public class VideoSaveUtil {

    public static void saveToAlbum(Context context, String filePath, VideoUtils.SaveCallback callback) {
        VideoSaveUtils.saveVideoToAlbum(context, filePath, callback);
    }
}
