/*
 * Carries the publish screen's entry settings as public fields. The class is Serializable, so the
 * whole object can be passed between screens.
 */
package com.pelmevex.app82419.newforum.entity;

import com.qianfanyun.base.entity.photo.FileEntity;
import com.wangjing.dbhelper.model.NewDraftEntity;

import java.io.Serializable;
import java.util.List;

/**
 * How the forum publish screen was opened. forumPublishEnterFrom: 1 from a web page, 2 from a
 * draft, 3 editing a thread, 4 with a forum chosen, 7 editing a pending publish.
 */
public class ForumPublishPageParmer implements Serializable {

    public int forumPublishEnterFrom;
    /** The forum to publish to. */
    public int fid;
    /** The thread being edited. */
    public int forumId;
    public int publishId;
    public int sid;
    /**
     * Also read as the topic the post starts from; see dealWithSpecialTopic in
     * PostDetailBottomTextNav2.
     */
    public String ext;
    /** The web page's tag and callback, for entry 1. */
    public String tag;
    public String functionName;
    /** Photos or videos picked before the screen opened. */
    public List<FileEntity> list;
    public NewDraftEntity myDraftEntity;
}
