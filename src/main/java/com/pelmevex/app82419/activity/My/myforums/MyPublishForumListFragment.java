/*
 * Supplies the parent MyContentListFragment with two things: a title string resource and the
 * request that fetches the list for the signed-in user.
 */
package com.pelmevex.app82419.activity.My.myforums;

import com.pelmevex.app82419.R;
import com.pelmevex.app82419.activity.My.MyContentListFragment;
import com.qianfanyun.base.entity.BaseEntity;
import com.qianfanyun.base.entity.infoflowmodule.base.ModuleDataEntity;

import api.UserProfileApi;
import network.ApiClient;
import retrofit2.Call;
import user.UserManager;

/**
 * The posts the signed-in user published (user/list).
 */
public class MyPublishForumListFragment extends MyContentListFragment {

    @Override
    public int getTitleRes() {
        return R.string.my_publish_forum;
    }

    @Override
    public Call<BaseEntity<ModuleDataEntity.DataEntity>> createCall() {
        // The uid is read from UserManager each time a call is built, so a call made later asks
        // for whoever is signed in then. The empty string and the two zeros go to getUserList as
        // given.
        return ApiClient.getInstance().create(UserProfileApi.class).getUserList(UserManager.getInstance().getUid(), "", 0, 0);
    }
}
