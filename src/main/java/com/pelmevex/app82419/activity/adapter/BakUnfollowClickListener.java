/*
 * Click handler for the unfollow control on show-name rows of MyFollowsAdapter: it sends
 * followUser with the row's uid and flag 0, and BakUnfollowCallback then reads the adapter and
 * feed kept in this object.
 */
package com.pelmevex.app82419.activity.adapter;

import network.ApiClient;

import android.view.View;

import com.qianfanyun.base.apiservice.UserService;
import com.qianfanyun.base.entity.MyFriendsEntity;

public class BakUnfollowClickListener implements View.OnClickListener {
	public final MyFollowsAdapter adapter;
	public final MyFriendsEntity.FeedBean feed;
	public final int position;

	public BakUnfollowClickListener(MyFollowsAdapter adapter, MyFriendsEntity.FeedBean feed, int position) {
		this.adapter = adapter;
		this.feed = feed;
		this.position = position;
	}

	@Override
	public void onClick(View v) {
		ApiClient.getInstance().create(UserService.class).followUser(feed.getData().getUid(), 0).enqueue(new BakUnfollowCallback(this));
	}
}
