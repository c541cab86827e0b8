// Stand-in for the platform SDK's camera switches per publish kind: the camera is on for every kind.
package com.qianfanyun.base.util;

import com.qianfanyun.base.business.photo.CameraConfig;

public class CameraModeUtils {

    public static boolean isCameraEnabled(CameraConfig.CAMERA_USE_MODE mode) {
        return true;
    }
}
