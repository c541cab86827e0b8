// Stand-in for the platform SDK's data class of this name, parsed from the server's JSON by fastjson.
package com.qianfanyun.base.entity.forum.newforum;

import com.qianfanyun.base.entity.common.CommonAttachEntity;
import com.qianfanyun.base.entity.forum.ThemeTypeEntity;
import com.qianfanyun.base.entity.pai.MarkSetItem;
import com.qianfanyun.base.entity.photo.FileEntity;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PublishForumPageData implements Serializable {
    public int target_id;
    public int target_fid;
    public int target_type;
    public int target_sid;
    public int sid;
    public String ext;
    public int publish_id;
    public String forum_name;
    public String title;
    public String show_range = "0";
    public int allow_reply = 1;
    public int allow_like = 1;
    public String error;
    public ThemeTypeEntity themeTypeEntity;
    public List<ForumItemEntity> items_data = new ArrayList<>();
    public List<CommonAttachEntity> attach_files;
    public List<FileEntity> uploadFiles = new ArrayList<>();
    public List<FileEntity> fujianFiles = new ArrayList<>();
    public List<MarkSetItem> mark_set = new ArrayList<>();

    /**
     * True when the post has something to publish (a title, body text or a file) and every picked
     * file has finished uploading; type 1 is the publish button, 0 a plain check.
     */
    public boolean judgeIsPublishEnable(int type) {
        return unablePublishTip(type) == null;
    }

    /** The reason the post cannot be published yet, or null when it can. */
    public String unablePublishTip(int type) {
        boolean hasBody = items_data.size() > 0 && items_data.get(0).content != null && !items_data.get(0).content.trim().isEmpty();
        boolean hasTitle = title != null && !title.trim().isEmpty();
        if (!hasTitle && !hasBody && uploadFiles.isEmpty()) {
            return "请输入帖子内容";
        }
        for (FileEntity file : uploadFiles) {
            if (file.getUploadState() != 2) {
                return "文件上传中，请稍后发布";
            }
        }
        for (FileEntity file : fujianFiles) {
            if (file.getUploadState() != 2) {
                return "附件上传中，请稍后发布";
            }
        }
        return null;
    }

    /** The post's place (empty for none) and its coordinates. */
    public String address = "";
    public String latitude = "";
    public String longitude = "";
    /** The post's music; its url is empty for none. */
    public MusicModel music = new MusicModel();
    /** How the post's cover shows (ChooseCoverStyleRecycleView's styles); -1 not set. */
    public int show_type = -1;
    public String summary = "";
    /** The cover's pictures. */
    public List<CommonAttachEntity> attaches = new ArrayList<>();

    /** The title of the chosen show range in the publish settings (show_range of the forum's config). */
    public String getShow_range_Name() {
        PublishInitConfig config = com.pelmevex.app82419.newforum.utils.ForumPublishDataManager.getInstance().publishInitConfig;
        if (config != null && config.show_range != null) {
            for (ShowRangeBean range : config.show_range) {
                if (range.type != null && range.type.equals(show_range)) {
                    return range.title;
                }
            }
        }
        return "";
    }
}
