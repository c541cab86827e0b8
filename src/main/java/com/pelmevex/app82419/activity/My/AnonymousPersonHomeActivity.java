/*
 * Shows a profile home page built from a fixed JSON literal rather than a server reply, with a
 * header list, a tab pager or a no-data panel, and a scroll-driven title bar. init(Bundle) binds
 * views, reads intent extras, sets up the header RecyclerView and registers on the event bus.
 * getData then parses the literal into dataEntity, and bindExtInfo copies its ext fields into the
 * activity's fields. updateTabsOrBlacklist then picks between the pager and the panel. The share,
 * blacklist, chat, gift and greeting actions all read the shared userId, username, isUser and
 * share fields. Event-bus handlers rebuild the pager or rerun getData.
 */
package com.pelmevex.app82419.activity.My;

import network.ApiClient;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.pelmevex.app82419.MyApplication;
import com.pelmevex.app82419.R;
import com.pelmevex.app82419.activity.Chat.ChatActivity;
import com.pelmevex.app82419.activity.Chat.ImageTintUtil;
import com.pelmevex.app82419.activity.LoginActivity;
import com.pelmevex.app82419.activity.My.adapter.UserHeaderDelegateAdapter;
import com.pelmevex.app82419.activity.adapter.CompanyActivityPagerAdapter;
import com.pelmevex.app82419.entity.my.ResultUserCheckRelationEntity;
import com.pelmevex.app82419.fragment.person.AlbumFragment;
import com.pelmevex.app82419.fragment.person.BlendFragment;
import com.pelmevex.app82419.fragment.person.DataListFragment;
import com.pelmevex.app82419.webviewlibrary.SystemWebViewFragment;
import com.pelmevex.app82419.wedgit.PagerSlidingTabStrip;
import com.pelmevex.app82419.wedgit.dialog.PaiFriendRecommendDialog;
import com.pelmevex.app82419.wedgit.dialog.ShareDialog;
import com.qianfan.qfim.core.ImCore;
import com.qianfan.qfim.db.dbhelper.model.im.QfMessage;
import com.qianfanyun.base.base.BaseActivity;
import com.qianfanyun.base.base.fragment.BaseScrollFragment;
import com.qianfanyun.base.entity.BaseEntity;
import com.qianfanyun.base.entity.NoDataEntity;
import com.qianfanyun.base.entity.PrivacyEntity;
import com.qianfanyun.base.entity.event.gift.GiftResultEvent;
import com.qianfanyun.base.entity.event.pai.PaiGreetEvent;
import com.qianfanyun.base.entity.gift.GiftSourceEntity;
import com.qianfanyun.base.entity.infoflowmodule.base.ModuleItemEntity;
import com.qianfanyun.base.entity.my.CompanyActivityEntity;
import com.qianfanyun.base.entity.pai.PaiChatEntity;
import com.qianfanyun.base.entity.webview.LocalShareEntity;
import com.qianfanyun.base.entity.webview.ShareEntity;
import com.qianfanyun.base.module.base.ModuleDivider;
import com.qianfanyun.base.util.RelationCheckHelper;
import com.qianfanyun.base.wedgit.dialog.gift.GiftDialog;
import com.qianfanyun.base.wedgit.myscrolllayout.ScrollableLayout;
import com.qianfanyun.base.wedgit.share.ShareActionListener;
import com.qianfanyun.skinlibrary.ConfigProvider;
import com.qianfanyun.skinlibrary.bean.config.Chat;
import com.qianfanyun.skinlibrary.bean.config.Global_icon;
import com.wangjing.utilslibrary.ColorBlender;
import com.wangjing.utilslibrary.DensityUtil;
import com.wangjing.utilslibrary.StringUtils;
import com.wangjing.utilslibrary.LogUtils;

import user.UserManager;

import api.PaiMeetApi;

import blacklist.BlacklistApi;

import callback.ApiCallback;

import com.pelmevex.app82419.wedgit.dialog.ConfirmDialog;
import dialog.LoadingDialogs;

import im.ImMessageSender;

import java.util.ArrayList;
import java.util.List;

import event.ClearEvent;
import event.RefreshEvent;
import event.UsernameEvent;

import remark.RemarkEvent;

import retrofit2.Call;

import statusbar.StatusBarUtil;

public class AnonymousPersonHomeActivity extends BaseActivity {

	/**
	 * The views below are bound by ButterKnife.bind in init(Bundle) and stay null until then, so
	 * init() and getData must run after that call.
	 */
	@BindView(R.id.cl_root)
	RelativeLayout cl_root;
	@BindView(R.id.rv_header)
	RecyclerView rv_header;
	@BindView(R.id.rl_title)
	LinearLayout rl_title;
	@BindView(R.id.icon_arrow_left)
	ImageView icon_arrow_left;
	@BindView(R.id.view_active_company)
	LinearLayout ll_sayhi;
	@BindView(R.id.rl_share)
	RelativeLayout rl_share;
	@BindView(R.id.tv_title_bakname)
	TextView tv_title_bakname;
	@BindView(R.id.tv_title_username)
	TextView tv_title_username;
	@BindView(R.id.icon_more)
	ImageView icon_more;
	@BindView(R.id.divider_bottom)
	View divider_bottom;
	@BindView(R.id.scrollableLayout)
	ScrollableLayout scrollableLayout;
	@BindView(R.id.space_company)
	View topSpace;
	@BindView(R.id.ll_blacklist)
	LinearLayout ll_blacklist;
	@BindView(R.id.fl_shop_container)
	FrameLayout flShopContainer;
	@BindView(R.id.iv_black_msg)
	ImageView iv_black_msg;
	@BindView(R.id.tv_black_msg)
	TextView tv_black_msg;
	@BindView(R.id.tabs)
	PagerSlidingTabStrip mPagerSlidingTabStrip;
	@BindView(R.id.viewpager)
	ViewPager mViewPager;
	/**
	 * This is the simple name of PersonHomeActivity, not of this class. The PaiGreetEvent handler
	 * sends a greeting only for events whose tag equals this string.
	 */
	public static final String logTag = PersonHomeActivity.class.getSimpleName();
	public ProgressDialog loadingDialog;
	public ProgressDialog waitDialog;
	/**
	 * onActivityResult reloads the page only for this request code, and only when the result is
	 * RESULT_OK.
	 */
	public static final int REQUEST_ALBUM_CODE = 0x3e8;
	public static final int REQUEST_CODE_LIST = 291;
	public static final String USER_ID = "uid";

	/*布局管理器*/
	public VirtualLayoutManager layoutManager;
	/*头部view的adapter*/
	public UserHeaderDelegateAdapter headerAdapter;


	/**
	 * A value of 1 selects the personal layout: black root, transparent title bar, white icons and
	 * scroll-faded background. Any other value selects the white, fixed-bar layout. It is set from
	 * ext by bindExtInfo.
	 */
	public int isUser;

	public CompanyActivityEntity.DataEntity dataEntity;


	public BlacklistApi blacklistApi;

	public String username;//用户名
	public String hxId;
	public int userId;//用户id

	public int gender;

	public ShareDialog shareDialog;

	public CompanyActivityEntity.ExtItemEntity.ShareBean share;//分享数据

	public CompanyActivityPagerAdapter pagerAdapter;


	public int isFollow, isBeFollowed;//是否关注该用户，对方是否关注了自己
	public int isServiceAccount;

	/**
	 * bindExtInfo replaces this list with ext's tabs, so it may become null. initViewPager and
	 * updateTabsOrBlacklist both check for that.
	 */
	public List<CompanyActivityEntity.ExtItemEntity.TabsBean> tabs = new ArrayList<>();




	/**
	 * Set true only after an album result. While true, updateTabsOrBlacklist leaves the pager and
	 * the no-data panel as they are, so a reload refreshes only the header.
	 */
	public boolean needRefresh = false;

	// 是否在对方的黑名单中
	public int inHerBlacklist = 0;

	public boolean isHeaderLoaded = false;

	public boolean isBlocked = false;


	/**
	 * Holds the position of the type-3 data-list tab, found while the pager is built. It stays -1
	 * when there is no such tab, and the "enter_jiayou" jump is skipped then.
	 */
	public int dataListTabIndex = -1;


	public String enterFrom;
	public boolean enterFrom24Active = false;
	public boolean enterFromTotalActive = false;
	/*直接赞的入口*/
	public boolean enterFromZanActive = false;
	public int activePosition = -1;

	public PaiFriendRecommendDialog greetDialog;
	public GiftDialog giftDialog;

	public int myUserId;

	public String intentAvatar = "";

	public ProgressDialog progressDialog;

	public PopupWindow popupWindow;

	public View popupView;

	/**
	 * userListWho and userListHowLong come from ext's home_page_privacy and are passed on to
	 * AlbumFragment. They stay -1 until bindExtInfo runs.
	 */
	public int userListWho = -1;//隐私模式
	public int userListHowLong = -1;
	public ConfirmDialog confirmDialog;

	public String blacklistTip = "";
	public String toastMessage = "";
	public String remarkName;


	public int isJoinMeet;
	public static final String BLACK_LIST_TAG = "BLACK_LIST";
	public int inBlacklist;
	public RelationCheckHelper<ResultUserCheckRelationEntity> relationData;

	public String cursor = "";

	public String avatar;



	/**
	 * The page data comes from a fixed literal, so every call produces the same state. Its ext has
	 * is_user 1, a null user, empty tabs and is_logoff 0, and its head has one type-140 item. In
	 * the is_user==1 branch this leads to the placeholder header, the no-data panel and a locked
	 * scroll.
	 */
	private void getData() {
		String company = "{\"data\":{\"top\":[{\"data\":{\"user\":{\"uid\":0,\"user_id\":0,\"avatar\":\"用户头像\",\"is_avatar_verify\":0,\"gender\":0,\"is_vip\":0,\"badges\":[],\"username\":\"用户名\",\"signature\":\"\",\"is_followed\":-1,\"direct\":\"\",\"tags\":{\"is_join_meet\":0,\"groups\":[]}},\"remark_name\":\"\",\"fans\":0,\"follows\":0,\"hot\":0,\"cover\":1,\"attach\":null,\"ip_city\":\"IP归属地：未知\",\"title\":\"\",\"sub_title\":\"\",\"show_title\":0,\"items\":[],\"desc_status\":0,\"desc_content\":\"\",\"desc_direct\":\"\"},\"type\":134,\"line\":3}],\"head\":[{\"data\":{\"type\":404,\"text\":\"对方设置了隐私保护，\\n您无法查看他的信息\"},\"type\":140,\"line\":0}],\"feed\":[],\"ext\":{\"share\":null,\"wxMiniProgram\":null,\"tabs\":[],\"in_her_blacklist\":0,\"in_blacklist\":0,\"login_uid\":0,\"is_service_account\":0,\"is_follow\":0,\"is_be_followed\":0,\"home_page_privacy\":{\"user_list_who\":0,\"user_list_how_long\":0},\"is_user\":1,\"is_join_meet\":0,\"user\":null,\"remark_name\":\"\",\"store_type\":\"\",\"is_logoff\":0},\"cursor\":0,\"cursors\":\"0\"},\"ret\":0,\"text\":\"\",\"hasaffair\":0,\"expire_at\":0,\"affair\":null}";
		CompanyActivityEntity entity = JSON.parseObject(company, CompanyActivityEntity.class);
		dataEntity = entity.getData();
		CompanyActivityEntity.ExtItemEntity ext = dataEntity.getExt();
		try {
			// With a null ext user, userId keeps its default 0 and hxId is not assigned. The try
			// block swallows any exception thrown by the getters.
			if (ext.getUser() != null) {
				CompanyActivityEntity.ExtItemEntity.UserInfo userInfo = ext.getUser();
				userId = userInfo.getUser_id();
				hxId = userInfo.getHx_id() == null ? "" : userInfo.getHx_id();
			}
		} catch (Exception e) {

		}


		// The order matters here. bindExtInfo must fill tabs and isUser before
		// updateTabsOrBlacklist and updateTopBar read them.
		if (dataEntity.getExt().getIs_user() == 1) {
			//处理普通达人的
			headerAdapter.setData(dataEntity);
			//这里是设置tabs
			bindExtInfo(ext);
			updateTabsOrBlacklist(dataEntity);
			updateTopBar(isUser);
		} else {
			flShopContainer.setVisibility(View.VISIBLE);
			//处理商家达人的webview
			loadRootFragment(R.id.fl_shop_container, SystemWebViewFragment.newInstance(dataEntity.getExt().getShare().getUrl(), "", true));
		}


		// A logged-off account hides the greeting bar. A missing ext or flag is swallowed by the
		// catch, and the bar's visibility then stays as init set it.
		try {
			if (dataEntity.getExt().getIs_logoff() == 1) {
				// 注销，没有打招呼
				ll_sayhi.setVisibility(View.GONE);
			}
		} catch (Exception e) {

		}


		// The header gets the name and avatar passed in the intent, not the ones from ext. refresh
		// then redraws it with everything set above.
		headerAdapter.setUsername(username);
		headerAdapter.setAvatar(intentAvatar);

		headerAdapter.refresh();
	}

	/**
	 * The item data is serialized back to a JSON string and parsed again into clazz. An object
	 * that is not a fastjson JSONObject causes a ClassCastException, and the method returns null.
	 * The cast to T is unchecked, so the caller must pass a clazz matching T.
	 */
	private <T> T getInfoFlowEntity(Object object, Class clazz) {
		try {
			return (T) JSON.parseObject(((JSONObject) object).toJSONString(), clazz);
		} catch (ClassCastException e) {
			return null;
		}
	}


	private void setListener() {
		scrollableLayout.setOnScrollListener((currentY, maxY) -> {
			if (isUser == 1) {
				// The value is the scroll fraction, using float division. For example, currentY
				// 150 with maxY 300 gives 0.5: a half-opaque white bar and title. A maxY of 0
				// yields NaN or Infinity instead of an exception.
				float reB = ((float) currentY / (float) maxY);
				//达人的
				rl_title.setBackgroundColor(ColorBlender.INSTANCE.changeAlpha(ContextCompat.getColor(mContext, R.color.white), reB));
				updateTitleAlpha(reB);
				// The divider appears and the icons turn grey only when fully scrolled. At any
				// other fraction the icons go back to white.
				if (reB == 1) {
					divider_bottom.setVisibility(View.VISIBLE);
					updateIconColors(0);
				} else {
					divider_bottom.setVisibility(View.GONE);
					updateIconColors(1);
				}
			} else {
				// The title fades in over the first 200 px, so currentY 100 gives alpha 0.5. Past
				// 200 it is not updated, and it keeps the last value set at or below 200.
				if (currentY <= 200) {
					float alphaScale = (float) currentY / 200;
					updateTitleAlpha(alphaScale);
				}
			}
		});
	}


	/**
	 * A logged-in viewer who joined meet (isJoinMeet 1) opens the editor with type 3, and any
	 * other logged-in viewer opens the detail page. A guest is sent to login.
	 */
	public final void openPersonInfo() {
		if (UserManager.getInstance().isLogin()) {
			if (isJoinMeet == 1) {
				Intent intent1 = new Intent(mContext, EditPersonInfoActivity.class);
				intent1.putExtra("type", 3);
				startActivity(intent1);
			} else {
				startActivity(new Intent(mContext, PersonDetailActivity.class));
			}
		} else {
			goToLogin();
		}
	}

	private void goToLogin() {
		Intent intent2 = new Intent(mContext, LoginActivity.class);
		// The PERSON_HOME extra of 1 is set on the login intent.
		intent2.putExtra("PERSON_HOME", 1);
		mContext.startActivity(intent2);
	}


	/**
	 * 分享，常用数据
	 */
	public final void share() {
		// share is filled only by bindExtInfo from ext. While it is null the method shows a
		// loading toast and stops, which is the case with the fixed literal.
		if (share == null) {
			Toast.makeText(mContext, "数据加载中", Toast.LENGTH_SHORT).show();
			return;
		}
		String title = share.getTitle();
		// An empty title falls back to a name-based text. The text says personal home page when
		// isUser is 1 and company home page otherwise.
		if (StringUtils.isEmpty(title)) {
			if (isUser == 1) {
				title = username + "的个人主页，快来关注吧";
			} else {
				title = username + "的企业主页，快来关注吧";
			}
		}

		String content = share.getContent();
		if (StringUtils.isEmpty(content)) {
			content = getString(R.string.share_default_content);
		}

		String url = share.getUrl();
		String pic = share.getPic();

		// The dialog is built once and cached. The self and following flags are captured at that
		// first build, so later changes to isFollow or userId do not reach them. The share data
		// and the listener below are replaced on every call.
		if (shareDialog == null) {
			ShareDialog.ShareDialogBuilder builder = new ShareDialog.ShareDialogBuilder(mContext, 2);
			builder.isOtherUser = UserManager.getInstance().getUid() != userId;
			builder.isFollowingOther = UserManager.getInstance().getUid() != userId && isFollow == 1;
			builder.isNotSelf = userId != myUserId;
			shareDialog = builder.build();
		}

		ShareEntity shareEntity = new ShareEntity(String.valueOf(userId), title, url, content, pic, 2, 0, 0, 1, share.getDirect());
		shareEntity.setUserName(username);
		shareEntity.setUserAvatar(avatar);
		shareEntity.setIsUser(isUser);
		LocalShareEntity localShareEntity = new LocalShareEntity(url, 2, String.valueOf(userId), inBlacklist == 1, remarkName, username, null);
		localShareEntity.setReportBelongId(userId);
		// The report type is 1 for a personal page and 2 for any other page.
		if (isUser == 1) {
			localShareEntity.setReportType(1);
		} else {
			localShareEntity.setReportType(2);
		}
		localShareEntity.setReportUid(userId);
		shareDialog.setShareData(shareEntity, localShareEntity, null);

		shareDialog.setShareActionListener(new ShareActionListener() {
			@Override
			public void onAddToBlacklist() {
				if (!UserManager.getInstance().isLogin()) {
					goToLogin();
					return;
				}
				if (confirmDialog == null) {
					confirmDialog = new ConfirmDialog(mContext);
				}
				confirmDialog.showInfo(username, "确定", "取消");
				confirmDialog.getOkButton().setOnClickListener(v -> {
					updateBlacklist(0, String.valueOf(userId));
					confirmDialog.dismiss();
				});

				confirmDialog.getCancelButton().setOnClickListener(v -> {
					confirmDialog.dismiss();
				});
			}

			@Override
			public void onRemoveFromBlacklist() {
				if (!UserManager.getInstance().isLogin()) {
					goToLogin();
					return;
				}
				updateBlacklist(1, String.valueOf(userId));
			}
		});
		shareDialog.show();
	}


	public final void openChat() {
		if (UserManager.getInstance().isLogin()) {
			Intent intent = new Intent(mContext, ChatActivity.class);
			intent.putExtra("uid", userId + "");
			intent.putExtra("nickname", username);
			intent.putExtra("headimagename", avatar);
			startActivity(intent);
		} else {
			goToLogin();
		}
	}

	/**
	 * Each call builds a new GiftDialog, because the field is cleared right after showDialog. The
	 * gift targets userId both as receiver and as target, with source type 4.
	 */
	public final void sendGift() {
		if (UserManager.getInstance().isLogin()) {
			if (giftDialog == null) {
				giftDialog = new GiftDialog();
			}
			GiftSourceEntity entity = new GiftSourceEntity();
			entity.setType(4);
			entity.setToUid(userId);
			entity.setTargetId(userId);
			giftDialog.showDialog(getSupportFragmentManager(), entity);
			giftDialog = null;
		} else
			goToLogin();
	}


	/**
	 * Each tab type maps to one fragment: 1, 4 and 5 to BlendFragment, 2 to AlbumFragment, 3 to
	 * DataListFragment and 6 to a web tab. Any other type adds no page. The method builds a new
	 * adapter every time it is called, so the event handlers that call it replace all pages.
	 */
	public final void initViewPager() {
		if (tabs == null) {
			tabs = new ArrayList<>();
		}
		List<BaseScrollFragment> pageList = new ArrayList<>();
		for (int i = 0; i < tabs.size(); i++) {
			switch (tabs.get(i).getType()) {
				case 1:
					pageList.add(BlendFragment.newInstance(userId, 1));
					break;
				case 2:
					pageList.add(AlbumFragment.newInstance(userId, userListWho, userListHowLong, isFollow, isBeFollowed));
					break;
				case 3:
					pageList.add(DataListFragment.newInstance(userId));
					dataListTabIndex = i;
					break;
				case 4:
					pageList.add(BlendFragment.newInstance(userId, 4));
					break;
				case 5:
					pageList.add(BlendFragment.newInstance(userId, 5));
					break;
				case 6:
					pageList.add(SystemWebViewFragment.newTabInstance(tabs.get(i).getUrl(), "", false, true));
					break;
				default:
					break;
			}
		}
		pagerAdapter = new CompanyActivityPagerAdapter(getSupportFragmentManager(), tabs, pageList);
		mViewPager.setAdapter(pagerAdapter);
		// Up to three pages on each side of the current one are kept alive when tabs are switched.
		mViewPager.setOffscreenPageLimit(3);
		mViewPager.setCurrentItem(0);

		// ScrollableLayout needs to know which page's content to scroll. The first page is set
		// here, and onPageSelected swaps the container on every tab change.
		if (pageList.size() > 0) {
			scrollableLayout.getHelper().setCurrentScrollableContainer(pageList.get(0));
		}

		mPagerSlidingTabStrip.setViewPager(mViewPager);
		mPagerSlidingTabStrip.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
			@Override
			public void onPageScrolled(int i, float v, int i1) {

			}

			@Override
			public void onPageSelected(int position) {
				scrollableLayout.getHelper().setCurrentScrollableContainer(pageList.get(position));
			}

			@Override
			public void onPageScrollStateChanged(int i) {

			}
		});


		if ("enter_jiayou".equals(enterFrom)) {
			if (dataListTabIndex != -1) {
				mViewPager.setCurrentItem(dataListTabIndex);
			}
		}
	}

	/**
	 * Asks the greet API to greet uid with the chosen notify text. When the reply carries a
	 * non-empty message, it is forwarded as an IM message with no-op status callbacks. The success
	 * toast appears whenever onSuc runs, even with null data.
	 */
	public final void sendGreeting(int uid, int notifyTextId) {
		ApiClient.getInstance().create(PaiMeetApi.class).greet(uid, notifyTextId, 0).enqueue(new ApiCallback<BaseEntity<PaiChatEntity.PaiChatData>>() {
			@Override
			public void onSuc(BaseEntity<PaiChatEntity.PaiChatData> result) {
				PaiChatEntity.PaiChatData data = result.getData();
				if (data != null) {
					if (data.getMessage() != null && data.getMessage().length() > 0) {
						//发送消息
						ImMessageSender.INSTANCE.sendMessage(data, new ImCore.ImSendMessageStatusListener() {
							@Override
							public void sendSuccess(@NonNull QfMessage message) {
							}

							@Override
							public void sendFailure(@NonNull QfMessage message, int code, @NonNull String errorMsg) {
							}
						});
					}
				}
				Toast.makeText(AnonymousPersonHomeActivity.this, "打招呼成功", Toast.LENGTH_SHORT).show();

			}

			@Override
			public void onOtherRet(BaseEntity<PaiChatEntity.PaiChatData> result, int ret) {

			}

			@Override
			public void onAfter() {

			}

			@Override
			public void onFail(Call<BaseEntity<PaiChatEntity.PaiChatData>> call, Throwable t, int rspCode) {

			}

		});
	}


	public final void onDataLoaded() {
	}


	/**
	 * A null ext leaves all fields unchanged. The name, avatar and remark are copied only when ext
	 * has a user, and updateTitleAlpha(0) then hides the title until the page scrolls.
	 * home_page_privacy must be present, because its getters are called without a null check.
	 */
	public final void bindExtInfo(CompanyActivityEntity.ExtItemEntity extItemEntity) {
		if (extItemEntity != null) {
			this.inHerBlacklist = extItemEntity.getIn_her_blacklist();
			this.tabs = extItemEntity.getTabs();
			this.isFollow = extItemEntity.getIs_follow();
			this.isBeFollowed = extItemEntity.getIs_be_followed();
			this.isServiceAccount = extItemEntity.getIs_service_account();
			this.isUser = extItemEntity.getIs_user();
			if (extItemEntity.getUser() != null) {
				this.username = extItemEntity.getUser().getUsername();
				this.avatar = extItemEntity.getUser().getAvatar();
				this.remarkName = extItemEntity.getRemark_name();
				tv_title_username.setText(username);
				// 更新标题透明度
				updateTitleAlpha(0);
			}

			isJoinMeet = extItemEntity.getIs_join_meet();
			PrivacyEntity privacyEntity = extItemEntity.getHome_page_privacy();
			userListHowLong = privacyEntity.getUser_list_how_long();
			userListWho = privacyEntity.getUser_list_who();

			this.share = extItemEntity.getShare();
			inBlacklist = extItemEntity.getIn_blacklist();

			// A personal page uses a black root with the dark status-bar theme. Any other page
			// uses a white root with the light theme.
			if (isUser == 1) {
				cl_root.setBackgroundColor(getResources().getColor(R.color.black));
				StatusBarUtil.applyDarkTheme(this);
			} else {
				cl_root.setBackgroundColor(getResources().getColor(R.color.white));
				StatusBarUtil.applyLightTheme(this);
			}


		}
	}


	/**
	 * 拉进或移出黑名单
	 */
	public final void updateBlacklist(final int type, String userId) {
		// type 1 removes uid from the blacklist and type 0 adds it. Any other type keeps the
		// previous tip and dialog message. loadingDialog must already exist, since init creates
		// it.
		if (blacklistApi == null) {
			blacklistApi = new BlacklistApi(0);
		}
		if (type == 1) {
			blacklistTip = "移出黑名单";
			loadingDialog.setMessage("正在移出黑名单...");
		} else if (type == 0) {
			blacklistTip = "拉进黑名单";
			loadingDialog.setMessage("正在加入黑名单...");
		}
		// The share button is disabled while the request runs and re-enabled in onAfter, which
		// blocks a second tap from sending a duplicate request.
		rl_share.setClickable(false);

		loadingDialog.show();
		blacklistApi.setBlacklist(String.valueOf(type), userId, new ApiCallback<BaseEntity<Void>>() {

			@Override
			public void onSuc(BaseEntity<Void> result) {
				// The result text is kept in toastMessage, which the outcome callbacks write and
				// onAfter shows. For example, a removal success produces the tip plus the success
				// word. After an add, a cached share dialog is told to change its blacklist state.
				try {
					if (type == 0) {
						if (shareDialog != null) {
							shareDialog.updateBlacklistState(false);
						}
					}
					toastMessage = blacklistTip + "成功";
				}catch (Exception e){
					toastMessage = blacklistTip + "失败";
				}
			}

			@Override
			public void onOtherRet(BaseEntity<Void> result, int ret) {
				toastMessage = result.getText() + "";
			}


			@Override
			public void onAfter() {
				if (loadingDialog != null && loadingDialog.isShowing()) {
					loadingDialog.dismiss();
				}
				if (rl_share != null) {
					rl_share.setClickable(true);
				}
				Toast.makeText(mContext, toastMessage, Toast.LENGTH_SHORT).show();
			}

			@Override
			public void onFail(Call<BaseEntity<Void>> call, Throwable t, int rspCode) {
				toastMessage = mContext.getString(R.string.http_request_failed) + "";
			}
		});
	}


	/**
	 * Reads the say-hi flag from the global chat icon config. A missing global_icon or chat, or
	 * any exception along the getter chain, gives 0.
	 */
	public int getSayHi(Context context) {
		int sayHi = 0;
		try {
			Global_icon global_icon = ConfigProvider.getInstance(context).getConfig().getOther_setting().getGlobal_icon();
			if (global_icon != null) {
				Chat chat = global_icon.getChat();
				if (chat != null) {
					return chat.getSay_hi();
				}
			}
		} catch (Exception e) {
		}
		return sayHi;
	}

	/**
	 * 根据当前的scrollY来设置title透明度
	 *
	 * @param scrollY
	 */
	public final void updateTitleAlpha(float scrollY) {
		// 设置备注
		if (!StringUtils.isEmpty(this.remarkName)) {
			tv_title_bakname.setText("（" + this.remarkName + "）");
			tv_title_bakname.setVisibility(View.VISIBLE);
		} else {
			tv_title_bakname.setText("");
			tv_title_bakname.setVisibility(View.GONE);
		}
		tv_title_username.setText(username);
		tv_title_bakname.setTextColor(ColorBlender.INSTANCE.changeAlpha(ContextCompat.getColor(mContext, R.color.color_333333), scrollY));
		tv_title_username.setTextColor(ColorBlender.INSTANCE.changeAlpha(ContextCompat.getColor(mContext, R.color.color_333333), scrollY));
	}

	/**
	 * 更新顶部，主要是bg和icon颜色的更新
	 *
	 * @param isUser
	 */
	public final void updateTopBar(int isUser) {
		if (isUser == 1) {
			updateIconColors(isUser);
			rl_title.setBackgroundColor(Color.TRANSPARENT);
			divider_bottom.setVisibility(View.GONE);

			scrollableLayout.setToolbarHeight(DensityUtil.dp2px(this, 43f) + StatusBarUtil.getStatusBarHeight(this));
		} else {
			divider_bottom.setVisibility(View.VISIBLE);
			rl_title.setBackgroundColor(Color.WHITE);
			updateIconColors(isUser);
		}

	}

	/**
	 * 更新图标颜色
	 *
	 * @param isUser
	 */
	public final void updateIconColors(int isUser) {
		if (isUser == 1) {
			ImageTintUtil.tint(mContext,
					R.color.white,
					ContextCompat.getDrawable(mContext, R.mipmap.icon_arrow_left_expand),
					icon_arrow_left);
			ImageTintUtil.tint(mContext,
					R.color.white,
					ContextCompat.getDrawable(mContext, R.mipmap.icon_share_collapse_white),
					icon_more);
		} else {
			ImageTintUtil.tint(mContext,
					R.color.color_666666,
					ContextCompat.getDrawable(mContext, R.mipmap.icon_arrow_left_expand),
					icon_arrow_left);
			ImageTintUtil.tint(mContext,
					R.color.color_666666,
					ContextCompat.getDrawable(mContext, R.mipmap.icon_share_collapse_white),
					icon_more);
		}
	}


	/**
	 * 更新tabs和黑名单
	 */
	public final void updateTabsOrBlacklist(CompanyActivityEntity.DataEntity dataEntity) {

		// The first head item of type 140 is converted into the no-data notice. Items after it are
		// ignored.
		NoDataEntity noDataEntity = null;

		List<ModuleItemEntity> head = dataEntity.getHead();
		if (head != null && head.size() > 0) {
			for (int i = 0; i < head.size(); i++) {
				ModuleItemEntity item = head.get(i);
				if (item.getType() == 140) {
					noDataEntity = getInfoFlowEntity(item.getData(), NoDataEntity.class);
					break;
				}
			}
		}

		if (needRefresh) {

		} else {
			// With tabs present the pager is built. Without tabs, the no-data panel shows the
			// notice's image and text, or the greeting bar is hidden when there is no notice.
			// Either way, scrolling is locked because there is no pager to scroll.
			if (tabs != null && tabs.size() > 0) {
				mPagerSlidingTabStrip.setVisibility(View.VISIBLE);
				mViewPager.setVisibility(View.VISIBLE);
				ll_blacklist.setVisibility(View.GONE);
				initViewPager();
				onDataLoaded();
			} else {
				mPagerSlidingTabStrip.setVisibility(View.GONE);
				mViewPager.setVisibility(View.GONE);
				ll_blacklist.setVisibility(View.VISIBLE);
				if (noDataEntity != null) {
					onDataLoaded();
					iv_black_msg.setImageResource(NoDataEntity.getImg(noDataEntity.getType()));
					tv_black_msg.setText(noDataEntity.getText());
				} else {
					ll_sayhi.setVisibility(View.GONE);
				}
				scrollableLayout.setCanScroll(false);
			}
		}
	}

	@Override
	public void setAppTheme() {

	}


	@Override
	public void init(Bundle savedInstanceState) {
		// The order is required. The layout must exist before ButterKnife binds, and init() uses
		// bound views. Scrolling is enabled before getData, which may lock it again. The share
		// button is hidden after setup.
		setContentView(R.layout.activity_anonymous_person);
		setSlideBack();
		ButterKnife.bind(this);
		init();
		scrollableLayout.setCanScroll(true);
		getData();
		setListener();
		rl_share.setVisibility(View.GONE);
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (resultCode != Activity.RESULT_OK) {
			return;
		}
		// needRefresh is set before getData, so the reload updates the header but keeps the
		// current tabs or panel. Any exception during the reload is swallowed.
		if (requestCode == REQUEST_ALBUM_CODE) {
			try {
				needRefresh = true;
				getData();
			} catch (Exception e) {

			}
		}
	}


	@OnClick({R.id.rl_finish, R.id.rl_share})
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.rl_finish:
				onBackPressed();
				break;
			case R.id.rl_share:
				share();
				break;
			default:
				break;
		}
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// This pairs with the registration in init() so the bus stops delivering events to a
		// destroyed activity.
		MyApplication.getBus().unregister(this);
	}

	/**
	 * 接收到打赏的消息
	 *
	 * @param event
	 */
	public void onEvent(GiftResultEvent event) {
		// The pager is rebuilt on every gift result. The data is reloaded only when the event
		// reports success, which is 1.
		initViewPager();
		int isSuccess = event.getIsSuccess();
		if (isSuccess == 1) {
			getData();
		}
	}

	/**
	 * 刷新本页面
	 */
	public void onEvent(RefreshEvent event) {
		initViewPager();
		getData();
	}

	/**
	 * The new name goes to the title and the header, but the username field is not changed. A
	 * later updateTitleAlpha call writes the field's value back to the title.
	 */
	public void onEvent(UsernameEvent event) {
		tv_title_username.setText(event.getUsername());
		headerAdapter.setUsername(event.getUsername());
	}


	/**
	 * 打招呼
	 *
	 * @param event
	 */
	public void onEvent(PaiGreetEvent event) {
		// Any open greeting dialog is closed for every greet event. A greeting is sent only for
		// events tagged with logTag.
		if (greetDialog != null && greetDialog.isShowing()) {
			greetDialog.dismiss();
		}
		LogUtils.e(logTag, "PaiGreetEvent");
		if (event.getTag().equals(logTag)) {
			sendGreeting(event.getUid(), event.getNotifytext_id());
		}
	}

	/**
	 * 初始化操作，event注册，adapter初始化
	 */
	private void init() {
		// The check prevents a second registration when init() runs again on the same instance.
		if (!MyApplication.getBus().isRegistered(this)) {
			MyApplication.getBus().register(this);
		}

		this.username = getIntent().getStringExtra("username");
		// Appending "" turns a missing extra into the text "null", so intentAvatar is never null.
		this.intentAvatar = getIntent().getStringExtra("avatar") + "";
		this.gender = getIntent().getIntExtra("genear", 0);

		getIntent().getAction();
		this.enterFrom24Active = getIntent().getBooleanExtra("enter_from_24_active", false);
		this.enterFromTotalActive = getIntent().getBooleanExtra("enter_from_total_active", false);
		this.activePosition = getIntent().getIntExtra("active_position", -1);
		this.enterFromZanActive = getIntent().getBooleanExtra("enter_from_zan_active", false);
		this.myUserId = UserManager.getInstance().getUid();

		// The local starts as null, so cursor always ends up as "0".
		String cursor_ = null;
		if (StringUtils.isEmpty(cursor_)) {
			cursor_ = "0";
		}
		//添加状态栏背景
		LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) topSpace.getLayoutParams();
		// The spacer is sized to the status bar so the title row sits below it.
		params.height = StatusBarUtil.getStatusBarHeight(this);
		topSpace.setLayoutParams(params);
		this.cursor = cursor_;
		layoutManager = new VirtualLayoutManager(this);
		headerAdapter = new UserHeaderDelegateAdapter(this, rv_header.getRecycledViewPool(), layoutManager, true);

		if (rv_header.getItemAnimator() != null) {
			// A change duration of 0 makes header item updates redraw in place instead of
			// cross-fading.
			rv_header.getItemAnimator().setChangeDuration(0);
		}
		rv_header.addItemDecoration(new ModuleDivider(mContext, headerAdapter.getAdapters()));
		rv_header.setLayoutManager(layoutManager);
		rv_header.setAdapter(headerAdapter);

		ll_sayhi.setVisibility(View.GONE);


		loadingDialog = LoadingDialogs.create(mContext);
		loadingDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
		loadingDialog.setCanceledOnTouchOutside(false);
		setUniversalTitle(tv_title_username);
	}

	/**
	 * A non-empty name updates the text but leaves the view's visibility as it is, and
	 * updateTitleAlpha is what makes it visible. An empty name hides it. The header gets the new
	 * name in both cases.
	 */
	public void onEvent(RemarkEvent event) {
		this.remarkName = event.getRemarkName();
		if (!StringUtils.isEmpty(this.remarkName)) {
			tv_title_bakname.setText("（" + this.remarkName + "）");
		} else {
			tv_title_bakname.setVisibility(View.GONE);
			tv_title_bakname.setText("");
		}
		headerAdapter.setRemarkName(this.remarkName);
	}

	public void onEvent(ClearEvent event) {
		headerAdapter.clearData();
	}
}
