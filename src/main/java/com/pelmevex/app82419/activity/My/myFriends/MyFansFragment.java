package com.pelmevex.app82419.activity.My.myFriends;

import com.qianfanyun.base.apiservice.UserService;
import com.qianfanyun.base.entity.BaseEntity;
import com.qianfanyun.base.entity.MyFriendsEntity;

import network.ApiClient;
import retrofit2.Call;

/**
 * The users who follow the signed-in user, in the same list as the follows.
 */
public class MyFansFragment extends MyFollowsFragment {

    @Override
    public Call<BaseEntity<MyFriendsEntity>> createCall(int page) {
        return ApiClient.getInstance().create(UserService.class).fansList(page);
    }
}
