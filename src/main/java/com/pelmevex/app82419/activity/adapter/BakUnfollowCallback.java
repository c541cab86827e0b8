/*
 * Handles the reply to an unfollow request started by BakUnfollowClickListener, reaching the
 * shared feed list and progress dialog through that listener's adapter: onSuc marks the feed as
 * not followed and drops its row, and onAfter hides the dialog if it is showing.
 */
package com.pelmevex.app82419.activity.adapter;

import callback.ApiCallback;

import com.qianfanyun.base.entity.BaseEntity;

import retrofit2.Call;

public class BakUnfollowCallback extends ApiCallback<BaseEntity<String>> {

	public final BakUnfollowClickListener listener;

	public BakUnfollowCallback(BakUnfollowClickListener listener) {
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
		// A feed that is already gone from the list gives -1, so the removal and the notify are
		// both skipped.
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
