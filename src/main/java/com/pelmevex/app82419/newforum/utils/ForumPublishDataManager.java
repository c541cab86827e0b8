/*
 * Keeps a single lazily created instance whose public publishInitConfig field lets different
 * screens share one publish configuration.
 */
package com.pelmevex.app82419.newforum.utils;

import com.qianfanyun.base.entity.forum.newforum.PublishInitConfig;

/**
 * 新版发布帖子数据管理类
 */
public class ForumPublishDataManager {
    private static ForumPublishDataManager forumPublishDataManager;
    public PublishInitConfig publishInitConfig;

    private ForumPublishDataManager() {
    }

    /**
     * The instance is created on the first call and reused after that.
     */
    public static ForumPublishDataManager getInstance() {
        if (forumPublishDataManager == null) {
            forumPublishDataManager = new ForumPublishDataManager();
        }
        return forumPublishDataManager;
    }
}
