/*
 * Holds one shared, lazily created instance that carries the placeholder post shown while a
 * publish is in progress, its send status and the post id. getStateText turns that status into a
 * label, and resetData clears the post data.
 */
package com.pelmevex.app82419.newforum.utils;

import com.pelmevex.app82419.newforum.entity.OldPublishForumPageData;
import com.qianfanyun.base.entity.forum.newforum.PublishForumPageData;

/**
 * 临时展示数据展示的帖子的数据
 */
public class FakeDataManager {
    private static FakeDataManager fakeDataManager;
    public PublishForumPageData fakeData;
    public OldPublishForumPageData oldPublishForumPageData;
    public Integer publishEnter;
    public int mSendStatus = 0;//0:发送中 1：发送成功  其他：发送失败
    public int tid = 0;
    private FakeDataManager() {
    }

    public static FakeDataManager getInstance() {
        if (fakeDataManager == null) {
            fakeDataManager = new FakeDataManager();
        }
        return fakeDataManager;
    }

    public String getStateText() {
        if (mSendStatus == 0) {
            return "发送中...";
        } else if (mSendStatus == 1) {
            return "";
        } else {
            return "发送失败";
        }
    }
    /**
     * 重置数据
     */
    public void resetData() {
        fakeData = null;
        oldPublishForumPageData = null;
        // publishEnter starts as null but is set to -1 here, and tid is left unchanged.
        publishEnter = -1;
        mSendStatus = 0;
    }
}
