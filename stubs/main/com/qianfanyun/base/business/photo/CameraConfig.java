// Stand-in for the platform SDK's camera settings of the photo picker: the publish kinds the camera may be used for.
package com.qianfanyun.base.business.photo;

public class CameraConfig {

    /** Where the camera would be used. */
    public enum CAMERA_USE_MODE {
        PAI, FORUM
    }
}
