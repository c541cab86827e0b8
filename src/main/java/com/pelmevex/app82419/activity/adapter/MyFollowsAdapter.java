/*
 * Feeds a RecyclerView with a list of followed users followed by one trailing footer row. A feed
 * with a non-empty show name gets the FansBakViewHolder layout and any other feed gets the
 * FansViewHolder layout; the last position is always the footer, whose look follows footerState.
 * On each user row the user can follow (through the shared progress dialog and an inline
 * ApiCallback), open a chat when already followed, unfollow through UnfollowClickListener or
 * BakUnfollowClickListener, or open the user's home page. The unfollow callbacks edit feeds and
 * call notifyItemRemoved directly, so feeds is the single list that every row position indexes
 * into.
 */
package com.pelmevex.app82419.activity.adapter;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelmevex.app82419.R;
import com.pelmevex.app82419.activity.Chat.ChatActivity;
import com.pelmevex.app82419.activity.Chat.ProgressDialogUtil;
import com.pelmevex.app82419.activity.My.PersonHomeActivity;
import com.qianfanyun.base.apiservice.UserService;
import com.qianfanyun.base.entity.BaseEntity;
import com.qianfanyun.base.entity.MyFriendsEntity;
import com.qianfanyun.base.util.ImageLoadUtils;
import com.qianfanyun.base.util.TaskUtils;
import com.qianfanyun.base.wedgit.LayerIconsAvatar;
import com.qianfanyun.base.wedgit.UserLevelLayout;
import com.qianfanyun.qfui.rlayout.RTextView;
import com.wangjing.utilslibrary.StringUtils;
import callback.ApiCallback;
import user.UserManager;
import retrofit2.Call;
import dialog.LoadingDialogs;

import java.util.ArrayList;
import java.util.List;

public class MyFollowsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

	/**
	 * View types produced by getItemViewType and switched on in onCreateViewHolder; TYPE_FANS is
	 * also the starting default before the checks run.
	 */
	public static final int TYPE_FANS = 0;
	public static final int TYPE_FOOTER = 1;
	public static final int TYPE_BAK_FANS = 2;

	/**
	 * Footer states read in onBindViewHolder; a value outside these three leaves the footer views
	 * as the recycled view had them.
	 */
	public final static int STATE_LOADING = 1;
	public final static int STATE_NO_MORE = 2;
	public final static int STATE_RETRY = 3;

	/**
	 * Starts at STATE_LOADING, so the footer shows its spinner before the first setFooterState
	 * call.
	 */
	public int footerState = STATE_LOADING;

	public final Context context;
	/**
	 * One dialog shared by every row's follow request and dismissed by the unfollow callbacks
	 * through this field.
	 */
	public final ProgressDialog progressDialog;

	public final LayoutInflater inflater;
	/**
	 * Backing list for the user rows: position i maps to feeds.get(i) for any i below
	 * feeds.size(). UnfollowCallback and BakUnfollowCallback also edit it directly.
	 */
	public final List<MyFriendsEntity.FeedBean> feeds;
	/**
	 * Receives message 1 when the footer's retry text is tapped.
	 */
	public final Handler handler;

	public MyFollowsAdapter(Context context, Handler handler) {
		this.context = context;
		this.inflater = LayoutInflater.from(context);
		this.feeds = new ArrayList<MyFriendsEntity.FeedBean>();
		this.handler = handler;

		// Built once here with its spinner style and message, so every follow request reuses the
		// same dialog.
		progressDialog = LoadingDialogs.create(context);
		progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
		progressDialog.setMessage(""+context.getString(R.string.dialog_following));
	}

	@Override
	public int getItemCount() {
		// One extra slot for the footer, so an empty list still has a count of 1 and shows only
		// the footer.
		return feeds.size() + 1;
	}

	@Override
	public int getItemViewType(int position) {
		int viewType = TYPE_FANS;
		// The last position is the footer: with 3 feeds the count is 4, so position 3 is the
		// footer and feeds.get is never called with 3.
		if (position + 1 == getItemCount()) {
			viewType = TYPE_FOOTER;
		} else {
			// Rows whose show name is non-empty by StringUtils.isEmpty use the show-name layout;
			// the rest use the plain layout.
			if (!StringUtils.isEmpty(feeds.get(position).getData().getShow_name())) {
				viewType = TYPE_BAK_FANS;
			} else {
				viewType = TYPE_FANS;
			}
		}
		return viewType;
	}

	public void addFeeds(List<MyFriendsEntity.FeedBean> feeds) {
		// Appends a whole page and redraws every row, which also rebinds the footer.
		this.feeds.addAll(feeds);
		notifyDataSetChanged();
	}

	public void addFeed(MyFriendsEntity.FeedBean feed) {
		// The feed goes to the end of the list, just before the footer, which moves down by one.
		feeds.add(feed);
		notifyItemInserted(feeds.indexOf(feed));
	}

	public void insertFeed(MyFriendsEntity.FeedBean feed, int position) {
		// position may run from 0 to feeds.size(); a value past that makes List.add throw
		// IndexOutOfBoundsException.
		feeds.add(position, feed);
		notifyItemInserted(position);
	}

	public void clearFeeds() {
		feeds.clear();
		notifyDataSetChanged();
	}

	public void removeFeed(int position) {
		// position must be below feeds.size(); passing the footer's index throws
		// IndexOutOfBoundsException.
		feeds.remove(position);
		notifyItemRemoved(position);
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		// Plain rows, whose feed has no show name.
		if (holder instanceof FansViewHolder) {
			final MyFriendsEntity.FeedBean feed = feeds.get(position);
			final FansViewHolder fansHolder = (FansViewHolder) holder;

			// The signed-in user's own row hides the follow button with INVISIBLE, which keeps its
			// space; the uid is compared as a string with the manager's uid.
			if (UserManager.getInstance().isLogin() && feed.getData().getUid() != null && feed.getData().getUid().equals(""+UserManager.getInstance().getUid())){
				fansHolder.followButton.setVisibility(View.INVISIBLE);
			}else {
				// With is_delete 1 the cancel-follow text replaces the follow button; any other
				// value shows the follow button.
				if (feed.getData().getIs_delete() == 1){
					fansHolder.cancelFollowButton.setVisibility(View.VISIBLE);
					fansHolder.followButton.setVisibility(View.GONE);
				}else {
					fansHolder.cancelFollowButton.setVisibility(View.GONE);
					fansHolder.followButton.setVisibility(View.VISIBLE);
				}
			}

			fansHolder.userLevel.setTags(feed.getData().getTags());
			String sign = "";
			// A signature that StringUtils.isEmpty reports as empty falls back to a placeholder
			// string.
			if (StringUtils.isEmpty(feed.getData().getSignature())) {
				sign = context.getString(R.string.person_no_activity_info);
			} else {
				sign = ""+feed.getData().getSignature();
			}
			fansHolder.signature.setText(sign);

			// With is_delete 1 the signature line is cleared; otherwise the last setText leaves
			// sign shown, placeholder included.
			if (feed.getData().getIs_delete() == 1){
				fansHolder.username.setText(""+feed.getData().getUsername());
				fansHolder.signature.setText("");
			}else {
				fansHolder.username.setText(""+feed.getData().getUsername());
				fansHolder.signature.setText(""+feed.getData().getSignature());
				fansHolder.signature.setText(sign);
			}
			// The background tracks is_followed: 0 gives the follow look and 1 the chat look,
			// while any other value keeps the recycled background.
			switch (feed.getData().getIs_followed()) {
				case 0:
					fansHolder.followButton.setBackgroundResource(R.drawable.selector_bg_follow);
					break;
				case 1:
					fansHolder.followButton.setBackgroundResource(R.drawable.selector_btn_chat);
					break;
			}
			fansHolder.layerAvatar.setAvatar(feed.getData().getAvatar(), feed.getData().getBadges());

			// is_followed is read at click time, so after a follow succeeds the same button opens
			// the chat. Otherwise showAndCreate shows the shared dialog and supplies the
			// UserService used for followUser with flag 1.
			fansHolder.followButton.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					if (feed.getData().getIs_followed() == 1) {
						// Uid, name and avatar are passed to ChatActivity as strings.
						Intent intent = new Intent(context, ChatActivity.class);
						intent.putExtra("uid", ""+feed.getData().getUid());
						intent.putExtra("nickname", ""+feed.getData().getUsername());
						intent.putExtra("headimagename", ""+feed.getData().getAvatar());
						context.startActivity(intent);
					} else {
						((UserService) ProgressDialogUtil.showAndCreate(progressDialog, UserService.class)).followUser(feed.getData().getUid(), 1).enqueue(new ApiCallback<BaseEntity<String>>() {
							@Override
							public void onAfter() {
								// Hides the shared dialog that showAndCreate put up for this
								// request.
								if (progressDialog != null && progressDialog.isShowing()) {
									progressDialog.dismiss();
								}
							}

							@Override
							public void onFail(Call<BaseEntity<String>> call, Throwable t, int RET_CODE) {

							}

							@Override
							public void onOtherRet(BaseEntity<String> data, int ret) {

							}

							@Override
							public void onSuc(BaseEntity<String> baseEntity) {
								// Only ret 0 counts as a success here; the feed is updated in
								// place, so later binds and the click check see it as followed,
								// and the button changes without a rebind.
								if (baseEntity.getRet() == 0) {
									feed.getData().setIs_followed(1);
									fansHolder.followButton.setBackgroundResource(R.drawable.selector_btn_chat);
									TaskUtils.instance.doTask(context, 2);
								}
							}
						});
					}
				}
			});

			// Unfollow goes through UnfollowClickListener, whose callback removes this feed from
			// feeds and notifies the removal.
			fansHolder.cancelFollowButton.setOnClickListener(new UnfollowClickListener(this,feed,position));

			// Tapping anywhere else on the row opens PersonHomeActivity for this uid.
			fansHolder.rootView.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					Intent intent = new Intent(context, PersonHomeActivity.class);
					intent.putExtra("uid", ""+feed.getData().getUid());
					context.startActivity(intent);
				}
			});
		} else if (holder instanceof FansBakViewHolder) {
			// Show-name rows, whose feed has a non-empty show name.
			final MyFriendsEntity.FeedBean feed = feeds.get(position);
			final FansBakViewHolder fansHolder = (FansBakViewHolder) holder;

			// With is_delete 1 the signature and show-name texts are cleared.
			if (feed.getData().getIs_delete() == 1){
				fansHolder.username.setText(""+feed.getData().getUsername());
				fansHolder.signature.setText("");
				fansHolder.bakName.setText("");
			}else {
				fansHolder.username.setText(""+feed.getData().getUsername());
				fansHolder.signature.setText(""+feed.getData().getSignature());
				fansHolder.bakName.setText(feed.getData().getShow_name());
			}

			// The same own-row and is_delete rules as the plain row, with noFollowButton as the
			// unfollow control.
			if (UserManager.getInstance().isLogin() && feed.getData().getUid().equals(""+UserManager.getInstance().getUid())){
				fansHolder.followButton.setVisibility(View.INVISIBLE);
			}else {
				if (feed.getData().getIs_delete() == 1){
					fansHolder.noFollowButton.setVisibility(View.VISIBLE);
					fansHolder.followButton.setVisibility(View.GONE);
				}else {
					fansHolder.noFollowButton.setVisibility(View.GONE);
					fansHolder.followButton.setVisibility(View.VISIBLE);
				}
			}

			fansHolder.userLevel.setTags(feed.getData().getTags());
			switch (feed.getData().getIs_followed()) {
				case 0:
					fansHolder.followButton.setBackgroundResource(R.drawable.selector_bg_follow);
					break;
				case 1:
					fansHolder.followButton.setBackgroundResource(R.drawable.selector_btn_chat);
					break;
			}
			// The VIP icon shows only for is_vip 1.
			if (feed.getData().getIs_vip() == 1){
				fansHolder.vipIcon.setVisibility(View.VISIBLE);
			}else {
				fansHolder.vipIcon.setVisibility(View.GONE);
			}

			// Runs for every row, so it replaces the bakName text set above, the cleared one for
			// is_delete 1 included, with a prefix string followed by the show name.
			fansHolder.bakName.setText(context.getResources().getString(R.string.text_bak_name) + ""+feed.getData().getShow_name());

			// Loads a plain avatar image here, without the badges that the plain row's
			// LayerIconsAvatar takes.
			ImageLoadUtils.instance.display(fansHolder.avatar, ""+feed.getData().getAvatar());

			// The same follow-or-chat logic as the plain row, read at click time.
			fansHolder.followButton.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					if (feed.getData().getIs_followed() == 1) {
						Intent intent = new Intent(context, ChatActivity.class);
						intent.putExtra("uid", ""+feed.getData().getUid());
						intent.putExtra("nickname", ""+feed.getData().getUsername());
						intent.putExtra("headimagename", ""+feed.getData().getAvatar());
						context.startActivity(intent);
					} else {
						((UserService) ProgressDialogUtil.showAndCreate(progressDialog, UserService.class)).followUser(feed.getData().getUid(), 1).enqueue(new ApiCallback<BaseEntity<String>>() {
							@Override
							public void onAfter() {
								if (progressDialog != null && progressDialog.isShowing()) {
									progressDialog.dismiss();
								}
							}

							@Override
							public void onFail(Call<BaseEntity<String>> call, Throwable t, int RET_CODE) {

							}

							@Override
							public void onOtherRet(BaseEntity<String> data, int ret) {

							}

							@Override
							public void onSuc(BaseEntity<String> baseEntity) {
								if (baseEntity.getRet() == 0) {
									feed.getData().setIs_followed(1);
									fansHolder.followButton.setBackgroundResource(R.drawable.selector_btn_chat);
									TaskUtils.instance.doTask(context, 2);
								}
							}
						});
					}
				}
			});

			// Unfollow goes through BakUnfollowClickListener, whose callback drops this feed from
			// feeds on success.
			fansHolder.noFollowButton.setOnClickListener(new BakUnfollowClickListener(this,feed,position));

			fansHolder.rootView.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					Intent intent = new Intent(context, PersonHomeActivity.class);
					intent.putExtra("uid", ""+feed.getData().getUid());
					context.startActivity(intent);
				}
			});
		} else if (holder instanceof FooterViewHolder) {
			FooterViewHolder fvh = (FooterViewHolder) holder;

			// Makes exactly one of spinner, retry text or no-more text visible for the three known
			// states.
			switch (footerState) {
				case STATE_LOADING:
					fvh.progressBar.setVisibility(View.VISIBLE);
					fvh.tvAgain.setVisibility(View.GONE);
					fvh.tvNoMore.setVisibility(View.GONE);
					break;
				case STATE_NO_MORE:
					fvh.progressBar.setVisibility(View.GONE);
					fvh.tvAgain.setVisibility(View.GONE);
					fvh.tvNoMore.setVisibility(View.VISIBLE);
					break;
				case STATE_RETRY:
					fvh.progressBar.setVisibility(View.GONE);
					fvh.tvAgain.setVisibility(View.VISIBLE);
					fvh.tvNoMore.setVisibility(View.GONE);
					break;
			}
			// A retry tap only sends message 1 to the owner's handler; the adapter leaves
			// footerState as it is until setFooterState is called.
			fvh.tvAgain.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					handler.sendEmptyMessage(1);
				}
			});
		}
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		RecyclerView.ViewHolder vh = null;
		// getItemViewType only yields these three types, so one of the branches below always sets
		// vh.
		if (viewType == TYPE_FANS) {
			vh = new FansViewHolder(inflater.inflate(R.layout.item_follows_detail, parent, false));
		}else if (viewType == TYPE_BAK_FANS){
			View rootView = inflater.inflate(R.layout.item_bak_follows_detail, parent, false);
			vh = new FansBakViewHolder(rootView);
		} else if (viewType == TYPE_FOOTER) {
			View rootView = inflater.inflate(R.layout.item_footer, parent, false);
			// The footer gets full-width, wrap-content FrameLayout params after inflation,
			// replacing the ones from its layout.
			rootView.setLayoutParams(new FrameLayout.LayoutParams(
					ViewGroup.LayoutParams.FILL_PARENT,
					ViewGroup.LayoutParams.WRAP_CONTENT));
			vh = new FooterViewHolder(rootView);
		}
		return vh;
	}

	/**
	 * Redraws every row, not just the footer, because it uses notifyDataSetChanged.
	 */
	public void setFooterState(int state) {
		this.footerState = state;
		notifyDataSetChanged();
	}

	/**
	 * Holder for plain rows; it looks its views up once so later binds reuse them.
	 */
	public class FansViewHolder extends RecyclerView.ViewHolder {
		public View rootView;
		public ImageView followButton;
		public TextView signature;
		public TextView username;
		public UserLevelLayout userLevel;
		public LayerIconsAvatar layerAvatar;
		public RTextView cancelFollowButton;

		public FansViewHolder(View itemView) {
			super(itemView);
			rootView = itemView;
			followButton = (ImageView) itemView.findViewById(R.id.follow_participate);
			signature = (TextView) itemView.findViewById(R.id.tv_sign);
			username = (TextView) itemView.findViewById(R.id.tv_username);
			userLevel = (UserLevelLayout) itemView.findViewById(R.id.user_level);
			layerAvatar = (LayerIconsAvatar) itemView.findViewById(R.id.ca_avatar);
			cancelFollowButton = (RTextView) itemView.findViewById(R.id.tv_cancle_follow);
		}

	}

	/**
	 * Holder for show-name rows, with its own avatar ImageView, VIP icon and show-name text.
	 */
	public class FansBakViewHolder extends RecyclerView.ViewHolder {
		public View rootView;
		public ImageView avatar;
		public ImageView followButton;
		public TextView signature;
		public TextView username;
		public UserLevelLayout userLevel;
		public ImageView vipIcon;
		public TextView bakName;
		public RTextView noFollowButton;

		public FansBakViewHolder(View itemView) {
			super(itemView);
			rootView = itemView;
			avatar = (ImageView) itemView.findViewById(R.id.img_head);
			followButton = (ImageView) itemView.findViewById(R.id.follow_participate);
			signature = (TextView) itemView.findViewById(R.id.tv_sign);
			username = (TextView) itemView.findViewById(R.id.tv_username);
			userLevel = (UserLevelLayout) itemView.findViewById(R.id.user_level);
			vipIcon = (ImageView) itemView.findViewById(R.id.imv_vip);
			bakName = (TextView) itemView.findViewById(R.id.tv_bak_name);
			noFollowButton = (RTextView) itemView.findViewById(R.id.tv_no_follow);
		}
	}

	/**
	 * Footer holder whose three views are shown one at a time according to footerState.
	 */
	public class FooterViewHolder extends RecyclerView.ViewHolder {
		public TextView tvNoMore;
		public TextView tvAgain;
		public ProgressBar progressBar;

		public FooterViewHolder(View itemView) {
			super(itemView);
			progressBar = (ProgressBar) itemView.findViewById(R.id.pro_footer);
			tvNoMore = (TextView) itemView.findViewById(R.id.tv_footer_nomore);
			tvAgain = (TextView) itemView.findViewById(R.id.tv_footer_again);
		}
	}
}
