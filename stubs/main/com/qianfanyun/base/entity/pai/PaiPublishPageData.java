// Stand-in for the platform SDK's data class of this name, parsed from the server's JSON by fastjson.
package com.qianfanyun.base.entity.pai;

import com.qianfanyun.base.entity.photo.FileEntity;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PaiPublishPageData implements Serializable {
    public List<FileEntity> fileEntityList = new ArrayList<>();
}
