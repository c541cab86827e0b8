package com.pelmevex.app82419.wedgit.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelmevex.app82419.MyApplication;
import com.pelmevex.app82419.RxHelper;
import com.pelmevex.app82419.wedgit.share.adapter.ShareManagerAdapter;
import com.qianfanyun.base.apiservice.UserService;
import com.qianfanyun.base.entity.BaseEntity;
import com.qianfanyun.base.entity.CusShareEntity;
import com.qianfanyun.base.entity.webview.LocalShareEntity;
import com.qianfanyun.base.entity.webview.ShareEntity;
import com.qianfanyun.base.wedgit.share.ShareActionListener;

import java.util.ArrayList;
import java.util.List;

import callback.ApiCallback;
import event.FollowEvent;
import io.reactivex.Observable;
import network.ApiClient;
import webview.IWebview;

/**
 * Bottom sheet of a page's share and page actions. The share row hands the link to the system
 * share sheet; the action grid (copy link, collect, refresh, report, blacklist ...) is a
 * {@link ShareManagerAdapter} whose items the builder's options pick, and whose handler codes
 * close the dialog or call the {@link ShareActionListener}.
 * <p>
 * The class also holds two small Rx helpers that callers reach under this name.
 */
public class ShareDialog extends Dialog {

    /** What the dialog shows, set by its builder. */
    public final Options options = new Options();
    /** Handler of the custom share items that a web page adds. */
    public final ShareHandler shareHandler = new ShareHandler();
    public ShareActionListener listener = new ShareActionListener() {
    };
    /** Hides the "open in browser" row. */
    public boolean hideOutOpen;

    private final int type;
    private ShareEntity shareEntity;
    private LocalShareEntity localShareEntity;
    private Bitmap shareBitmap;
    private boolean shareHidden;
    private boolean followed;
    private final List<CusShareEntity> customShareList = new ArrayList<>();
    private final LinearLayout content;
    private final RecyclerView grid;
    /** Acts on the adapter's codes: 999 closes the dialog, the others go to the listener. */
    private final Handler handler = new Handler(Looper.getMainLooper(), msg -> {
        dismiss();
        switch (msg.what) {
            case 1:
                listener.onRefresh();
                break;
            case 4:
                listener.onClose();
                break;
            case 7:
                listener.onCollectChanged(msg.arg1);
                break;
            case 10:
                listener.onAddBlacklist();
                listener.onAddToBlacklist();
                break;
            case 11:
                listener.onRemoveBlacklist();
                listener.onRemoveFromBlacklist();
                break;
            case 12:
                listener.onFilterChanged(msg.arg1);
                break;
            case 13:
                listener.onReverseOrder();
                break;
            case 14:
                listener.onJumpPage();
                break;
            case 20:
                listener.onRemoveFans();
                break;
        }
        return true;
    });

    /**
     * @param type what is shared: 0 a thread, 2 a user, 6 a forum, 8 a video.
     */
    public ShareDialog(Context context, int type) {
        super(context);
        this.type = type;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setBackgroundColor(Color.WHITE);
        grid = new RecyclerView(context);
        grid.setLayoutManager(new GridLayoutManager(context, 4));
        setContentView(content);
        setCanceledOnTouchOutside(true);
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    public int getType() {
        return type;
    }

    // ---- Rx helpers ----

    /**
     * Runs the work on the io scheduler and delivers on the main thread.
     */
    public static <T> Observable<T> wrap(Observable<T> observable) {
        return RxHelper.onMain(observable);
    }

    // ---- data ----

    public void setShareData(ShareEntity shareEntity, LocalShareEntity localShareEntity, Bitmap bitmap) {
        this.shareEntity = shareEntity;
        this.localShareEntity = localShareEntity;
        this.shareBitmap = bitmap;
    }

    public ShareEntity getShareEntity() {
        return shareEntity;
    }

    public LocalShareEntity getLocalShareEntity() {
        return localShareEntity;
    }

    public Bitmap getShareBitmap() {
        return shareBitmap;
    }

    public void setOnShareActionListener(ShareActionListener listener) {
        this.listener = listener;
    }

    public void setShareActionListener(ShareActionListener listener) {
        this.listener = listener;
    }

    /** Whether the shared user is on the signed-in user's blacklist; it picks the blacklist row's text. */
    public void updateBlacklistState(boolean inBlacklist) {
        localShareEntity.setIntoBlackList(inBlacklist);
    }

    /** Whether the signed-in user follows the shared user; the unfollow row shows only while this holds. */
    public void setFollowed(boolean followed) {
        this.followed = followed;
    }

    /** Hides the share row and its copy-link item, leaving the actions. */
    public void setShareHidden(boolean hidden) {
        this.shareHidden = hidden;
    }

    /** Items a web page adds to the share row. */
    public void setCustomShareList(List<CusShareEntity> list) {
        customShareList.clear();
        if (list != null) {
            customShareList.addAll(list);
        }
    }

    public List<CusShareEntity> getCustomShareList() {
        return customShareList;
    }

    // ---- showing ----

    public void showShare(ShareEntity shareEntity, LocalShareEntity localShareEntity, Bitmap bitmap) {
        setShareData(shareEntity, localShareEntity, bitmap);
        show();
    }

    public void show(ShareEntity shareEntity, LocalShareEntity localShareEntity, Bitmap bitmap) {
        showShare(shareEntity, localShareEntity, bitmap);
    }

    /**
     * Shows the dialog with only the share row (simple) and, when shareOnly is false, the page's
     * options too.
     */
    public void showWithOptions(boolean simple, boolean shareOnly, ShareEntity shareEntity, LocalShareEntity localShareEntity, Bitmap bitmap) {
        boolean oldSimple = options.simple;
        options.simple = simple && shareOnly;
        showShare(shareEntity, localShareEntity, bitmap);
        options.simple = oldSimple;
    }

    @Override
    public void show() {
        buildRows();
        super.show();
    }

    private void buildRows() {
        content.removeAllViews();
        boolean share = !shareHidden && options.showShare;
        if (share) {
            addRow("分享给朋友", () -> shareToSystem());
        }
        if (!hideOutOpen && options.showOutOpen && !TextUtils.isEmpty(shareUrl())) {
            addRow("在浏览器打开", () -> {
                Intent intent = new Intent(Intent.ACTION_VIEW, android.net.Uri.parse(shareUrl()));
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                try {
                    getContext().startActivity(intent);
                } catch (Exception e) {
                    Toast.makeText(getContext(), "没有可打开链接的应用", Toast.LENGTH_SHORT).show();
                }
            });
        }
        ShareManagerAdapter adapter = new ShareManagerAdapter(getContext(), handler, itemTypes(share));
        adapter.setShareEntity(localShareEntity);
        grid.setAdapter(adapter);
        content.addView(grid, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        if (!options.simple && options.showSort) {
            addRow("按时间排序", () -> listener.onSortChanged(0));
            addRow("按热度排序", () -> listener.onSortChanged(1));
        }
        if (!options.simple && options.showShareOption) {
            addRow("生成分享页", () -> listener.onShare());
        }
        if (!options.simple && options.showUnfollow && followed) {
            addRow("取消关注", () -> unfollow());
        }
        addRow("取消", null);
    }

    /** The adapter's item types for the options: copy link goes with the share row or its own option. */
    private List<Integer> itemTypes(boolean share) {
        Options o = options;
        List<Integer> types = new ArrayList<>();
        if (share || (!o.simple && o.showCopyOption)) {
            types.add(2);
        }
        if (!o.simple) {
            int[] codes = {7, 1, 14, 13, 12, 15, 4, 3, 20, 10, 9};
            boolean[] shown = {o.showCollect, o.showRefresh, o.showJump, o.showReverse, o.showFilter, o.showEditUrl,
                    o.showDelete, o.showAuthorTools, o.showRemoveFans, o.showBlacklist, o.showReport};
            for (int i = 0; i < codes.length; i++) {
                if (shown[i]) {
                    types.add(codes[i]);
                }
            }
        }
        return types;
    }

    /** Adds a row; a click closes the dialog and runs the action (if any). */
    private void addRow(String text, final Runnable action) {
        TextView row = new TextView(getContext());
        row.setText(text);
        row.setTextSize(16);
        row.setTextColor(Color.parseColor("#222222"));
        row.setGravity(Gravity.CENTER);
        int padding = (int) (14 * getContext().getResources().getDisplayMetrics().density);
        row.setPadding(padding, padding, padding, padding);
        row.setOnClickListener(v -> {
            dismiss();
            if (action != null) {
                action.run();
            }
        });
        content.addView(row, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    private String shareUrl() {
        return shareEntity == null ? null : shareEntity.getUrl();
    }

    private String shareText() {
        if (shareEntity == null) {
            return "";
        }
        StringBuilder text = new StringBuilder();
        if (!TextUtils.isEmpty(shareEntity.getTitle())) {
            text.append(shareEntity.getTitle());
        }
        if (!TextUtils.isEmpty(shareUrl())) {
            if (text.length() > 0) {
                text.append('\n');
            }
            text.append(shareUrl());
        }
        return text.toString();
    }

    /** Unfollows the shared user; the pages of that user learn it from a FollowEvent. */
    private void unfollow() {
        final String uid = shareEntity.getId();
        ApiClient.getInstance().create(UserService.class).followUser(uid, 0).enqueue(new ApiCallback<BaseEntity<String>>() {
            @Override
            public void onSuc(BaseEntity<String> entity) {
                setFollowed(false);
                MyApplication.getBus().post(new FollowEvent(uid, 0, true));
            }
        });
    }

    /** Hands the title and link to the system share sheet. */
    private void shareToSystem() {
        Intent send = new Intent(Intent.ACTION_SEND);
        send.setType("text/plain");
        send.putExtra(Intent.EXTRA_TEXT, shareText());
        Intent chooser = Intent.createChooser(send, "分享到");
        chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        getContext().startActivity(chooser);
    }

    /**
     * The rows a dialog offers.
     */
    public static class Options {
        public boolean simple;
        public boolean showShare = true;
        public boolean showOutOpen = true;
        public boolean showShareOption;
        public boolean showDelete;
        public boolean showEditUrl;
        public boolean showEdit;
        public boolean showLoadType;
        public boolean showSort;
        public boolean showCopyOption;
        public boolean showRefresh;
        public boolean showReverse;
        public boolean showCollect;
        public boolean showJump;
        public boolean showReport;
        public boolean showFontOption;
        public boolean showFilter;
        public boolean showBlacklist;
        public boolean showUnfollow;
        public boolean showAuthorTools;
        public boolean showRemoveFans;
        /** The page's web view, for actions that work on the page. */
        public IWebview webView;
    }

    /**
     * Holds the web view that custom share items call back into.
     */
    public static class ShareHandler {
        public IWebview webview;
    }

    /**
     * Builder of a page's dialog (threads, videos): every page option is on unless switched off.
     */
    public static class Builder {
        private final Context context;
        private final int type;
        public boolean showShareOption;
        public boolean showDelete;
        public boolean showEditUrl;
        public boolean showEdit;
        public boolean showLoadType;
        public boolean showSort;
        public boolean showCopyOption = true;
        public boolean showRefresh = true;
        public boolean showReverse = true;
        public boolean showCollect = true;
        public boolean showJump = true;
        public boolean showReport = true;
        public boolean showFontOption = true;
        public boolean showFilter = true;

        public Builder(Context context, int type) {
            this.context = context;
            this.type = type;
        }

        public ShareDialog build() {
            ShareDialog dialog = new ShareDialog(context, type);
            Options o = dialog.options;
            o.showShareOption = showShareOption;
            o.showDelete = showDelete;
            o.showEditUrl = showEditUrl;
            o.showEdit = showEdit;
            o.showLoadType = showLoadType;
            o.showSort = showSort;
            o.showCopyOption = showCopyOption;
            o.showRefresh = showRefresh;
            o.showReverse = showReverse;
            o.showCollect = showCollect;
            o.showJump = showJump;
            o.showReport = showReport;
            o.showFontOption = showFontOption;
            o.showFilter = showFilter;
            return dialog;
        }

        /**
         * A dialog with the share row only; shareOnly false keeps the options switched on here.
         */
        public ShareDialog buildSimple(boolean shareOnly) {
            ShareDialog dialog = build();
            dialog.options.simple = shareOnly;
            return dialog;
        }
    }

    /**
     * Builder of a user's or a forum's dialog: the share row plus the user actions asked for.
     */
    public static class ShareDialogBuilder {
        private final Context context;
        private final int type;
        public boolean showBlacklist;
        public boolean showUnfollow;
        public boolean showReport;
        public boolean showAuthorTools;
        public boolean showRemoveFans;
        public boolean showShare = true;
        /** The shared user is not the signed-in one: the report and blacklist rows show. */
        public boolean isOtherUser;
        /** The signed-in user follows the shared user: the unfollow row shows. */
        public boolean isFollowingOther;
        /** The page is not the signed-in user's own. */
        public boolean isNotSelf;

        public ShareDialogBuilder(Context context, int type) {
            this.context = context;
            this.type = type;
        }

        public ShareDialog build() {
            ShareDialog dialog = new ShareDialog(context, type);
            Options o = dialog.options;
            o.showShare = showShare;
            o.showBlacklist = showBlacklist;
            o.showUnfollow = showUnfollow;
            o.showReport = showReport;
            o.showAuthorTools = showAuthorTools;
            o.showRemoveFans = showRemoveFans;
            if (isOtherUser && isNotSelf) {
                o.showBlacklist = true;
                o.showReport = true;
            }
            if (isFollowingOther) {
                o.showUnfollow = true;
            }
            dialog.setFollowed(o.showUnfollow);
            return dialog;
        }
    }

    /**
     * The request, shown with a loading state while it runs; there is no loading dialog on this
     * host, so the request is handed on unchanged.
     */
    public static <T> Observable<T> withLoading(Observable<T> observable) {
        return observable;
    }
}
