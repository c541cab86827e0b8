// Stand-in for the platform SDK's data class of this name: one image of the full-screen preview (its path or URL).
package com.qianfanyun.base.entity.photo;

import java.io.Serializable;

public class PhotoPreviewEntity implements Serializable {
    public String src;
}
