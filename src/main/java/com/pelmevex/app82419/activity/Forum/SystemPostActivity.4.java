package com.pelmevex.app82419.activity.Forum;

import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import com.pelmevex.app82419.MyApplication;
import com.pelmevex.app82419.R;
import com.pelmevex.app82419.activity.LoginActivity;
import com.pelmevex.app82419.js.WapAppInterface;
import com.pelmevex.app82419.wedgit.dialog.AccountDialog;
import com.pelmevex.app82419.wedgit.dialog.JumpPageDialog;
import com.pelmevex.app82419.wedgit.dialog.PageSelectDialog;
import com.pelmevex.app82419.wedgit.dialog.PhotoDialog;
import com.qianfanyun.base.base.BaseActivity;
import com.qianfanyun.base.util.DrawableUtils;
import com.qianfanyun.base.util.ThemeUtils;
import com.qianfanyun.base.util.basesetting.BaseSettingUtils;
import com.qianfanyun.qfui.rlayout.RLinearLayout;
import com.qianfanyun.skinlibrary.helper.ConfigHelper;
import com.wangjing.qfwebview.custom.CustomWebview;
import com.wangjing.qfwebview.customx5.CustomWebviewX5;
import com.wangjing.utilslibrary.StringUtils;

import config.ConfigManager;
import debug.DebugFunction;
import like.LikeClickHelper;
import user.UserManager;
import webview.IWebview;
import webview.WebviewStrategy;

public class SystemPostActivity extends BaseActivity {
    public String h5Title = "";
    @BindView(R.id.rel_root)
    LinearLayout rel_root;
    @BindView(R.id.tool_bar)
    Toolbar toolbar;
    public FrameLayout webContainer;
    @BindView(R.id.rl_forum_detail_like)
    RelativeLayout rl_forum_detail_like;
    @BindView(R.id.ll_say_post)
    RLinearLayout llWriteComment;
    @BindView(R.id.rl_collect)
    RelativeLayout rlCollect;
    @BindView(R.id.imv_comment)
    ImageView imvComment;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.tv_page)
    TextView tvPage;
    @BindView(R.id.cover)
    View cover;
    public PageSelectDialog loadingDialog2;
    public JumpPageDialog loadingDialog;
    public PhotoDialog photoDialog;
    public AccountDialog accountDialog;

    public String directUrl;

    public LikeClickHelper likeHelper;

    public String h5Url;

    public String linkTitle;

    public String postId = null;

    @BindView(R.id.ll_bottom)
    LinearLayout ll_bottom;
    public int collectState;

    public int canDelete;

    public String replyId = "0";

    public String author;
    public String forumUrl;

    @BindView(R.id.icon_share)
    RelativeLayout icon_share;

    public int likeNum = 0;
    public int allowShare = 0;

    public ImageView imageView;

    @BindView(R.id.imv_like)
    ImageView imvLike;

    public View fullscreenView;

    public String extraText;
    public String shareImage;

    public int replyCount = 0;
    public int replyCount2;
    public int userId;

    public int forumId2;
    public int pageSize = 2;
    public int firstIndex;
    public int filterType = 0;
    public int topicPosition;

    @BindView(R.id.imv_share_new)
    ImageView imvShareNew;

    public boolean shareEnabled = false;
    public boolean forceRefresh = false;

    public static void setPostTitle(SystemPostActivity activity, String postTitle) {
        activity.author = postTitle;
    }

    public static void performViewClick(SystemPostActivity activity, View view) {
        activity.enterFullscreenVideo(view);
    }

    public static Context getHostContext2(SystemPostActivity activity) {
        return activity.mContext;
    }

    public static void setSortType2(SystemPostActivity activity, int sortType) {
        activity.userId = sortType;
    }

    public static String getFormattedUrl(SystemPostActivity activity, String url) {
        return activity.formatCount(url);
    }

    public static Context getDialogContext(SystemPostActivity activity) {
        return activity.mContext;
    }

    public static void setSelectedIndex(SystemPostActivity activity, int canDelete) {
        activity.canDelete = canDelete;
    }

    public static IWebview getWebview(SystemPostActivity activity) {
        return activity.getIWebview();
    }

    public static Context getToastContext(SystemPostActivity activity) {
        return activity.mContext;
    }

    public static void setTextSize(SystemPostActivity activity, int textSize) {
        activity.replyCount = textSize;
    }

    public static String getCurrentUrl(SystemPostActivity activity) {
        return activity.getDisplayName();
    }

    public static Context getAnimContext(SystemPostActivity activity) {
        return activity.mContext;
    }

    public static void setShareEnabled(SystemPostActivity activity, boolean enabled) {
        activity.shareEnabled = enabled;
    }

    public static void onCommentClick(SystemPostActivity activity) {
        activity.onReplyClick();
    }

    public static Context getLikeContext(SystemPostActivity activity) {
        return activity.mContext;
    }

    public WapAppInterface wapAppInterface;
    private IWebview getIWebview() {
        return getWebviewStrategy().getWebview();
    }

    public WebviewStrategy videoPlayer;

    private WebviewStrategy getWebviewStrategy() {
        // Creates the strategy lazily, and builds it again if the existing one has lost its
        // webview, so callers of getIWebview always get a webview back. The X5 or system engine is
        // chosen on each rebuild from the current base setting.
        if (videoPlayer == null || videoPlayer.getWebview() == null) {
            if (BaseSettingUtils.getInstance().isUseX5Webview()) {
                // 加载 X5内核
                videoPlayer = new WebviewStrategy(new CustomWebviewX5(this));
            } else {
                videoPlayer = new WebviewStrategy(new CustomWebview(this));
            }
        }
        return videoPlayer;
    }
    public static void setForumUrl(SystemPostActivity activity, String forumUrl) {
        activity.directUrl = forumUrl;
    }

    public static void hideKeyboardFor(SystemPostActivity activity) {
        activity.hideKeyboard();
    }

    public static Context getLoginContext(SystemPostActivity activity) {
        return activity.mContext;
    }

    public static void setForumId(SystemPostActivity activity, int forumId) {
        activity.forumId2 = forumId;
    }

    public static void initShareDialogFor(SystemPostActivity activity) {
        activity.initShareDialog();
    }

    public static Context getPageContext2(SystemPostActivity activity) {
        return activity.mContext;
    }

    public long lastClickTime = 0;
    public long currentTapTime = 0;
    public boolean isFullScreen;
    /**
     * Returns paging and filters to their starting values: page 1 of 1, pageSize 2, filterType 0,
     * and sharing not allowed.
     */
    private void resetPageState() {
        allowShare = 0;
        pageSize = 2;
        filterType = 0;
        currentPage = 1;
        totalPages = 1;
    }

    private void initListener() {
        llWriteComment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SystemPostActivity.onCommentClick(SystemPostActivity.this);
            }
        });
        likeHelper = new LikeClickHelper();
        likeHelper.bind(rl_forum_detail_like, new LikeClickHelper.OnLikeClickListener() {
            @Override
            public void onClick() {
                setVideoFlag(SystemPostActivity.this, false);
                if (UserManager.getInstance().isLogin()) {
                    // forumId2 is still 0 until the post data has arrived, so a like is refused
                    // with a "loading" toast instead of being sent without a forum.
                    if (forumId2 == 0) {
                        Toast.makeText(getAnimContext(SystemPostActivity.this), "加载中，请稍后操作...", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // firstIndex decides the like type: 0 gives type 2, and any other value gives
                    // type 3.
                    if (firstIndex == 0) {
                        likeHelper.likeType = 2;
                    } else {
                        likeHelper.likeType = 3;
                    }

                    //点赞动画
                    AnimatorSet animation2 = (AnimatorSet) AnimatorInflater.loadAnimator(getLikeContext(SystemPostActivity.this), R.animator.btn_like_click);
                    animation2.setTarget(imageView);
                    animation2.start();
                    // The listener is added after start(); this is still in time for
                    // onAnimationEnd, because the end callback comes later on the main thread.
                    animation2.addListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationStart(Animator animation) {
                            super.onAnimationStart(animation);
                        }

                        @Override
                        public void onAnimationEnd(Animator animation) {
                            super.onAnimationEnd(animation);
                            try {
                                // The icon shown at the end of the animation depends on the liked
                                // status read before the request. A status of 0 shows the selected
                                // icon tinted with the main theme colour. The request runs in both
                                // branches, and any exception is dropped so a failed icon update
                                // does not stop the activity.
                                if (getLikedStatus(SystemPostActivity.this) == 0) {
                                    imageView.setImageDrawable(DrawableUtils.tintDrawable(ContextCompat.getDrawable(getLoginContext(SystemPostActivity.this), R.mipmap.ic_forum_like_selected), ConfigHelper.getColorMainInt(getPageContext2(SystemPostActivity.this))));
                                } else {
                                    imvLike.setImageResource(R.mipmap.ic_forum_like_unselected);
                                }
                                requestThumbsUp(null);
                            } catch (Exception e) {
                            }
                        }
                    });
                } else {
                    // Guards only the login branch, so a fast double tap opens LoginActivity once.
                    if (isFastDoubleClick()) {
                        return;
                    }
                    Intent intent = new Intent(getContextForWebview(SystemPostActivity.this), LoginActivity.class);
                    startActivity(intent);
                }
            }
        });
        loadingDialog.getConfirmView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String temp = getCommentDialog(SystemPostActivity.this).getPageEdit().getText().toString();

                if (StringUtils.isEmpty(temp.trim())) {
                    Toast.makeText(SystemPostActivity.this, "请输入需要跳转的页数", Toast.LENGTH_SHORT).show();
                } else {
                    // pageMode stays 0 when the text is not an integer (for example "2a", or a
                    // value too large for int), and 0 then fails the range check below. So bad
                    // input shows the same "wrong page" toast as an out-of-range number.
                    int pageMode = 0;
                    try {
                        pageMode = Integer.valueOf(temp);
                    } catch (NumberFormatException e) {
                    }

                    // Accepts only 1..totalPages inclusive. With totalPages = 5, input "5" loads
                    // the last page and input "6" is rejected without changing currentPage.
                    if (pageMode >= 1 && pageMode <= totalPages) {
                        currentPage = pageMode;
                        hideKeyboardFor(SystemPostActivity.this);
                        loadingDialog.dismiss();
                        loadBaseSettings();
                    } else {
                        Toast.makeText(SystemPostActivity.this, "请输入正确的页数", Toast.LENGTH_SHORT).show();
                    }

                }
            }
        });
        loadingDialog.getCancelView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideKeyboardFor(SystemPostActivity.this);
                loadingDialog.dismiss();
            }
        });
    }

    private void hideKeyboard() {
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        if (inputMethodManager.isActive()) {
            // Hides the keyboard through the focused view's window when one exists. Without focus,
            // the page edit field of the jump dialog is used instead, because that dialog is the
            // one that shows the keyboard here.
            if (getCurrentFocus() != null) {
                if (getCurrentFocus().getWindowToken() != null) {
                    inputMethodManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                }
            } else {
                inputMethodManager.hideSoftInputFromWindow(loadingDialog.getPageEdit().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }

    public int currentPage = 1;
    public int totalPages = 1;

    private void initView() {
        setSupportActionBar(toolbar);
        rel_root.setFitsSystemWindows(true);

        toolbar.setContentInsetsAbsolute(0, 0);

        imageView = findViewById(R.id.imv_like);
        loadingDialog2 = new PageSelectDialog(mContext);
        loadingDialog = new JumpPageDialog(mContext);

        if (ThemeUtils.isDarkMode()) {
            // In dark mode the comment icon is tinted opaque white so it stays visible.
            imvComment.setImageTintList(ColorStateList.valueOf(0xFFFFFFFF));
        }

        swipeRefreshLayout.setColorSchemeResources(android.R.color.holo_blue_bright, android.R.color.holo_green_light,
                android.R.color.holo_orange_light, android.R.color.holo_red_light);
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Refresh shows the bottom bar again and saves the scroll position before the
                // empty view replaces the content. It then reloads the settings with the current
                // page and filters.
                ll_bottom.setVisibility(View.VISIBLE);
                saveScrollState();
                showEmptyView(SystemPostActivity.this);
                loadBaseSettings();
            }
        });

        tvPage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getRedPacketDialog(SystemPostActivity.this).show(totalPages, currentPage, toolbar);
            }
        });

        loadingDialog2.setOnPageSelectListener(new PageSelectDialog.OnPageSelectListener() {
            @Override
            public void onShow() {
                cover.setVisibility(View.VISIBLE);
                cover.startAnimation(loadingDialog2.getShowAnimation(getActivityContext2(SystemPostActivity.this)));

                Drawable drawable = ContextCompat.getDrawable(getHostContext(SystemPostActivity.this), R.mipmap.ic_forum_drop_up);
                // setCompoundDrawables needs explicit bounds. These bounds use the drawable's own
                // minimum size, so the arrow keeps its natural size.
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                tvPage.setCompoundDrawables(null, null, drawable, null);
            }

            @Override
            public void onDismiss() {
                // The dismiss animation is started before the cover is hidden, so the cover fades
                // out rather than disappearing at once.
                cover.startAnimation(loadingDialog2.getDismissAnimation(getContext11(SystemPostActivity.this)));
                cover.setVisibility(View.GONE);
                Drawable drawable = ContextCompat.getDrawable(getActivityContext(SystemPostActivity.this), R.mipmap.ic_forum_drop_down);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                tvPage.setCompoundDrawables(null, null, drawable, null);
            }

            @Override
            public void onPageSelected(int position) {
                // Choosing a page from the selector resets replyId to "0", so the reload starts at
                // the chosen page rather than at a specific reply.
                setPageMode(SystemPostActivity.this, position);
                replyId = "0";
                loadBaseSettings();
            }
        });

        rlCollect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getCollectedStatus(SystemPostActivity.this) == 1) {
                    showProgress("正在取消收藏...");
                    // postId must hold a numeric id by now; parseInt throws on null or non-numeric
                    // text. A status of 1 means already collected, so the call sends 0 to remove
                    // it; any other status sends 1 to add it.
                    requestCollect(Integer.parseInt(postId), 0);
                } else {
                    showProgress("正在收藏...");
                    requestCollect(Integer.parseInt(postId), 1);
                }
            }

        });
        // Registers this activity on the app event bus; it must be unregistered when the activity
        // is destroyed, or the bus keeps a reference to it.
        MyApplication.getBus().register(this);

        icon_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showShareDialog();
                imvShareNew.setVisibility(View.GONE);
                // Records that the share red point has been seen, so it stays hidden on later
                // visits.
                ConfigManager.getInstance().putBoolean("forum_has_show_share_red_point", true);
            }
        });
        bindActionButtons();

        // initListener must run after both page dialogs are created above, because it attaches
        // handlers to the jump dialog's buttons.
        initListener();

        // 双击标题栏时网页回到顶部
        toolbar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps are ignored while isFirstLoad is true, so the webview is never scrolled
                // before the first page has loaded.
                if (!isFirstLoad(SystemPostActivity.this)) {
                    // Double tap on the toolbar: the first tap only records lastClickTime. A
                    // second tap within 200 ms scrolls the page to the top and resets
                    // lastClickTime to 0, so a third quick tap starts a new pair instead of firing
                    // again. For example, taps at 1000 ms and 1150 ms scroll; taps at 1000 ms and
                    // 1300 ms do not.
                    if (lastClickTime > 0) {
                        currentTapTime = System.currentTimeMillis();
                        if ((currentTapTime - lastClickTime) < 200) {
                            getWebview(SystemPostActivity.this).scrollTo(0, 0);
                            lastClickTime = 0;
                            isFullScreen = true;
                            return;
                        }
                    }
                    lastClickTime = System.currentTimeMillis();
                    isFullScreen = false;
                }
            }
        });

        addDebugFunction(new DebugFunction("海报固定地址") {
            @Override
            public String call() throws Exception {
                // Debug switch that flips forceRefresh each time it is called and reports the mode
                // it has just entered.
                forceRefresh = !isForceRefresh(SystemPostActivity.this);
                return forceRefresh ? "固定地址" : "正常地址";
            }
        });
        adjustActionButtonWidths();
    }

    private void initFileChooseDialog() {
        photoDialog = new PhotoDialog(mContext);
    }

}
