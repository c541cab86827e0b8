/*
 * Handles the reply to an unfollow request started by UnfollowClickListener for plain rows: on
 * success the feed is marked as not followed and its row is removed from the shared list, and
 * onAfter hides the adapter's progress dialog if it is up.
 */
package com.pelmevex.app82419.activity.adapter;

import callback.ApiCallback;

import com.qianfanyun.base.entity.BaseEntity;

import retrofit2.Call;

public class UnfollowCallback extends ApiCallback<BaseEntity<String>> {

	public final UnfollowClickListener listener;

	public UnfollowCallback(UnfollowClickListener listener) {
		this.listener = listener;
	}

	@Override
	public void onAfter() {
		if (listener.adapter.progressDialog != null && listener.adapter.progressDialog.isShowing()) {
			listener.adapter.progressDialog.dismiss();
		}
	}

	@Override
	public void onSuc(BaseEntity<String> baseEntity) {
		listener.feed.getData().setIs_followed(0);
		// the position bound earlier may be stale after other removals
		int index = listener.adapter.feeds.indexOf(listener.feed);
		// A -1 here means the feed has already left the list, so nothing is removed then.
		if (index >= 0) {
			listener.adapter.feeds.remove(index);
			listener.adapter.notifyItemRemoved(index);
		}
	}

	@Override
	public void onFail(Call<BaseEntity<String>> call, Throwable t, int RET_CODE) {

	}

	@Override
	public void onOtherRet(BaseEntity<String> data, int ret) {

	}
}
