package com.pelmevex.app82419.activity.Forum;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import com.pelmevex.app82419.R;
import com.pelmevex.app82419.js.WapAppInterface;
import com.pelmevex.app82419.wedgit.dialog.AccountDialog;
import com.pelmevex.app82419.wedgit.dialog.JumpPageDialog;
import com.pelmevex.app82419.wedgit.dialog.PostDialog;
import com.qianfanyun.base.base.BaseActivity;
import com.qianfanyun.base.util.basesetting.BaseSettingUtils;
import com.qianfanyun.base.util.DrawableUtils;
import com.qianfanyun.base.wedgit.share.ShareActionListener;
import com.qianfanyun.skinlibrary.helper.ConfigHelper;
import com.wangjing.utilslibrary.LogUtils;
import td.IWebView;

import ua.ShareDialog;
import qd.UserManager;

public class SystemPostActivity extends BaseActivity {

    @BindView(R.id.imv_collect)
    ImageView imvCollect;

    public String postId = null;

    public FrameLayout webContainer;
    public AccountDialog bottomDialog;
    public int anonymousFlag;
    public int userId;
    public int canDelete;
    public int filterType = 0;
    public int pageSize = 2;
    public int collectState;
    public int currentPage = 1;
    public int totalPages = 1;
    public ImageView imageView;
    public int firstIndex;
    public JumpPageDialog loadingDialog;
    public String replyId = "0";
    public boolean canEdit = false;
    public PostDialog loadingDialog2;
    public boolean isLoading = false;
    public int currentSort;
    public String replyContent;
    public String shareTitle2;
    public ShareDialog shareDialog;
    public int replyCount2;
    public int forumId2;
    public int savedPosition;
    public int replyCount = 0;
    public WapAppInterface wapAppInterface;
    public int loadType = 0;
    public String draftText = "";
    public String categoryId;
    public String forumName;
    public String forumName2;
    public String content;
    public String allowEditUrl;
    public String directUrl;
    public View contentView;


    // Builds the share dialog and wires its actions back to this page
    private void initShareDialog() {
        ShareDialog.Builder builder = new ShareDialog.Builder(mContext, 0);
        builder.showShareOption = BaseSettingUtils.getInstance().getShareOptionFlag() != 0;
        builder.showDelete = canDelete == 1;
        builder.showEditUrl = !TextUtils.isEmpty(allowEditUrl);
        // While a load is in flight only the share, delete and edit-link options stay visible, so
        // no sort, filter, refresh or page action can start a second load on half-loaded state.
        if (isLoading) {
            builder.showEdit = false;
            builder.showLoadType = false;
            builder.showSort = false;
            builder.showCopyOption = false;
            builder.showRefresh = false;
            builder.showReverse = false;
            builder.showCollect = false;
            builder.showJump = false;
            builder.showReport = false;
            builder.showFontOption = false;
            builder.showFilter = false;
            shareDialog = builder.buildSimple(true);
        } else {
            // Edit is offered only for non-anonymous threads by the logged-in author, when the
            // site enables thread editing, the thread permits it and loadType is zero or below.
            builder.showEdit = loadType <= 0 && UserManager.getInstance().getUserId() == userId && BaseSettingUtils.getInstance().getEditThreadFlag() == 1 && canEdit && anonymousFlag == 0;
            builder.showLoadType = loadType > 0;
            builder.showSort = currentSort == 0;
            shareDialog = builder.build();
        }

        // The webView is set and the listener attached after the if/else because shareDialog only
        // exists once either builder call has returned.
        ShareDialog dialog = shareDialog;
        IWebView iWebview = getIWebview();

        dialog.options.webView = iWebview;
        shareDialog.listener = new ShareActionListener() {
            @Override
            public void onCollectChanged(int status) {
                setCollectedStatus(SystemPostActivity.this, status);
                // The icon follows collectState after setCollectedStatus, not the status argument
                // directly: tinted with the main theme color when 1, grey otherwise.
                if (collectState == 1) {
                    imvCollect.setImageDrawable(DrawableUtils.tint(ContextCompat.getDrawable(getPageContext(SystemPostActivity.this),
                            R.mipmap.ic_forum_collection_selected),
                            ConfigHelper.getColorMainInt(getWebContext(SystemPostActivity.this))));
                } else {
                    imvCollect.setImageDrawable(DrawableUtils.tint(ContextCompat.getDrawable(getDialogContext(SystemPostActivity.this),
                            R.mipmap.ic_forum_collection_unselected),
                            ContextCompat.getColor(getHostContext2(SystemPostActivity.this), R.color.color_666666)));
                }
            }

            @Override
            public void onClose() {
                finish();
            }

            @Override
            public void onJumpPage() {
                // Clears any page number typed last time so the jump box opens empty.
                getCommentDialog(SystemPostActivity.this).getPageEdit().setText(null);
                StringBuilder sb = new StringBuilder();
                // Shows the position as "当前<current>/<total>页", for example "当前3/12页" on page 3 of
                // 12.
                sb.append("当前");
                sb.append(currentPage);
                sb.append("/");
                sb.append(totalPages);
                sb.append("页");
                String sb2 = sb.toString();
                loadingDialog.getCurrentPageView().setText(sb2);
                // Mode 4 is SOFT_INPUT_STATE_ALWAYS_VISIBLE, so the keyboard opens with the dialog
                // for entering a page number.
                loadingDialog.getWindow().setSoftInputMode(4);
                loadingDialog.show();
            }

            @Override
            public void onSortChanged(int position) {
                setSortMode(SystemPostActivity.this, position);
                if (filterType == 1) {
                    // Under filter type 1 pageSize goes back to 2 before reloading from page 1.
                    pageSize = 2;
                }
                // A new sort order changes what each page holds, so paging restarts at page 1.
                currentPage = 1;
                loadBaseSettings();
            }

            @Override
            public void onRefresh() {
                resetPaging(SystemPostActivity.this);
                saveScrollState();
                loadBaseSettings();
            }

            @Override
            public void onReverseOrder() {
                // Toggles reply order: replyCount becomes 1 when getForumId2 is 0, otherwise 0.
                if (getForumId2(SystemPostActivity.this) == 0) {
                    replyCount = 1;
                } else {
                    replyCount = 0;
                }
                // Paging is reset and the scroll state saved before the reload, so the reversed
                // list starts at the top.
                resetPaging(SystemPostActivity.this);
                saveScrollState();
                loadBaseSettings();
            }

            @Override
            public void onShare() {
               LogUtils.e("cost_time_load",System.currentTimeMillis()+"");

            // When isForceRefresh holds, the share page loads a fixed thread URL; otherwise it
            // uses replyContent.
            if(isForceRefresh(SystemPostActivity.this)){
                loadShareWeb("https://forum-api.example/wap/thread/view-thread/tid/211583/share_user_id/1730");
            }else {
                loadShareWeb(replyContent);
            }



            }

            @Override
            public void onFilterChanged(int position) {
                setSelectedIndex(SystemPostActivity.this, position);
                // A new filter changes the result set, so paging restarts at page 1.
                currentPage = 1;
                loadBaseSettings();
            }
        };
    }

    public static int getSavedPosition(SystemPostActivity activity) {
        return activity.savedPosition;
    }

    /**
     * Static bridge that forwards the request to afterShouldOverrideUrlLoading and returns its
     * answer on whether the page handles the URL itself.
     */
    public static boolean handleShouldOverrideUrl(SystemPostActivity activity, WebResourceRequest request) {

          return  activity.afterShouldOverrideUrlLoading(request);

    }


    public static Context getActivityContext(SystemPostActivity activity) {
        return activity.mContext;
    }
}
