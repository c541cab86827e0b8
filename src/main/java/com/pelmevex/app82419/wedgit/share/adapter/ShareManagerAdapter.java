/*
 * Backs a share panel whose integer list picks which actions appear, such as refresh, copy link,
 * manage, delete, red packet, collect, remark, report, blacklist, view author, sort, jump, edit,
 * save media and remove fan. For each action, onBindViewHolder sets the icon, title, new-mark and
 * click listener. Most clicks post a message code to the Handler passed in, start an activity, or
 * run one of the request methods below. Those methods call the forum or pai services and report
 * results back through the same Handler. Most actions read the LocalShareEntity in shareEntity,
 * and its getFrom() value chooses between thread, pai and board paths. setShareEntity must
 * therefore run before those items are bound or clicked.
 */
package com.pelmevex.app82419.wedgit.share.adapter;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import network.ApiClient;

import callback.ApiCallback;
import callback.ApiSuccessCallback;

import com.pelmevex.app82419.MyApplication;
import com.pelmevex.app82419.R;
import com.pelmevex.app82419.activity.LoginActivity;
import com.pelmevex.app82419.activity.My.SetBakNameActivity;
import com.pelmevex.app82419.activity.redpacket.RedPacketDetailsActivity;
import com.pelmevex.app82419.activity.redpacket.SendRedPacketActivity;
import com.pelmevex.app82419.util.IntentRouter;
import com.qianfanyun.base.apiservice.ForumService;
import com.qianfanyun.base.apiservice.PaiService;
import com.qianfanyun.base.entity.BaseEntity;
import com.qianfanyun.base.entity.infoflowmodule.InfoFlowForumExtEntity;
import com.qianfanyun.base.entity.my.CollectResponse;
import com.qianfanyun.base.entity.packet.SendPacketEntity;
import com.qianfanyun.base.entity.webview.LocalShareEntity;
import com.qianfanyun.base.util.BindPhoneUtils;
import com.qianfanyun.base.util.basesetting.BaseSettingUtils;
import com.qianfanyun.base.util.PermissionUtils;
import com.qianfanyun.base.util.ReportUtils;
import com.qianfanyun.base.util.CommandManager;
import com.qianfanyun.base.wedgit.collect.CollectToastUtil;
import com.qianfanyun.base.wedgit.dialog.Custom2btnDialog;
import com.qianfanyun.base.wedgit.dialog.permission.StoragePermissionDialog;
import com.qianfanyun.base.wedgit.dialog.videodownload.DownVideoDialog;
import com.wangjing.utilslibrary.AppManager;
import com.wangjing.utilslibrary.StringUtils;

import weburl.WebUrlBuilder;
import weburl.WebUrls;

import permission.PermissionHelper;
import permission.PermissionResultListener;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import event.FavorForumEvent;

import retrofit2.Call;

import dialog.CopyDialog;

import analytics.AnalyticsManager;
import config.ConfigManager;
import user.UserManager;
import loading.LoadingHelper;

/**
 * Uses one view holder type for every action. The action id comes from itemTypes by position, not
 * from getItemViewType, which is not overridden and so returns 0 for every item.
 */
public class ShareManagerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Used for resource strings, toasts, dialogs and every startActivity call in the click paths.
     */
    public Context context;
    public LayoutInflater inflater;
    /**
     * Receives every outcome this adapter reports. Most are empty messages carrying only a code.
     * Messages 7, 12 and 13 also carry a 0/1 state in arg1.
     */
    public Handler handler;
    /**
     * Read during binding for cases 5, 7, 10, 12, 13 and 16, and at click time by most actions.
     * The adapter also writes back the view-master, order and collect flags.
     */
    public LocalShareEntity shareEntity;
    /**
     * Action ids in display order, and its size is the item count. An id with no case in
     * onBindViewHolder gets no icon, title or listener set.
     */
    public List<Integer> itemTypes;
    /**
     * Created lazily on the first allowed save click and reused after that, whether permission was
     * already held or was granted after asking.
     */
    public DownVideoDialog downVideoDialog;

    /**
     * Keeps the given list reference, so later changes to types show only after the caller
     * notifies the adapter.
     */
    public ShareManagerAdapter(Context context, Handler handler, List<Integer> types) {
        this.context = context;
        this.handler = handler;
        this.itemTypes = types;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemCount() {
        // The count comes straight from itemTypes, so the list must be non-null from construction
        // on.
        return itemTypes.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ShareItemViewHolder holder1 = (ShareItemViewHolder) holder;
        int type = itemTypes.get(position);
        switch (type) {
            //刷新
            case 1:
                holder1.icon.setImageResource(R.mipmap.icon_refresh);
                holder1.title.setText(context.getString(R.string.forum_refresh));
                holder1.newMark.setVisibility(View.GONE);
                holder1.icon.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Refresh is left entirely to the handler through message 1.
                        handler.sendEmptyMessage(1);
                    }
                });
                break;
            //拷贝url
            case 2:
                holder1.icon.setImageResource(R.mipmap.icon_copy_url);
                holder1.title.setText(context.getString(R.string.forum_copy_url));
                holder1.newMark.setVisibility(View.GONE);
                holder1.icon.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The link starts as getLink(). Only when getFrom() is 0 and that link is
                        // empty is it rebuilt as the share link page plus the tid. Example: from
                        // 0, empty link and tid "88" give the built page URL followed by 88.
                        String shareUrl = shareEntity.getLink();
                        if (shareEntity.getFrom() == 0 && StringUtils.isEmpty(shareUrl)) {
                            String displayUrl = WebUrlBuilder.build(WebUrlBuilder.SHARE_LINK_PAGE);
                            shareUrl = displayUrl + shareEntity.getTid();
                        }
                        // This runs after the URL logic, so a non-empty share word replaces
                        // whatever link was chosen.
                        if (!TextUtils.isEmpty(shareEntity.getShareWord())) {
                            shareUrl = shareEntity.getShareWord();
                        }
                        // Copying goes through CommandManager under the QFCommand key. The success
                        // toast is shown from its callback, while message 999 is posted once
                        // execute returns.
                        CommandManager.INSTANCE.execute("QFCommand", shareUrl + "", new Function0<Unit>() {
                            @Override
                            public Unit invoke() {
                                Toast.makeText(context, "拷贝链接成功", Toast.LENGTH_SHORT).show();
                                return null;
                            }
                        });
                        handler.sendEmptyMessage(999);
                    }
                });
                break;
            //管理
            case 3:
                holder1.icon.setImageResource(R.mipmap.icon_manager);
                holder1.title.setText(context.getString(R.string.forum_manager));
                holder1.newMark.setVisibility(View.GONE);
                holder1.icon.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        String urlManager;
                        // Three URL shapes, chosen by getFrom(). A value of 2 gives BASE_URL plus
                        // audit-view/userManager/ plus the author id. A value of 0 gives the
                        // thread manager page with a query, e.g. tid "12" and author 34 give
                        // ...?tid=12&uid=34. Any other value gives the id page with ?id= and the
                        // tid.
                        if (shareEntity.getFrom() == 2) {
                            urlManager = WebUrls.BASE_URL + "audit-view/userManager/" + shareEntity.getAuthorId();
                        } else if (shareEntity.getFrom() == 0){
                            String displayUrl = WebUrlBuilder.build(WebUrlBuilder.THREAD_MANAGER_PAGE);
                            displayUrl += "?tid=" + shareEntity.getTid() + "&uid=" + shareEntity.getAuthorId();
                            urlManager = displayUrl;
                        } else {
                            String displayUrl = WebUrlBuilder.build(WebUrlBuilder.ID_PAGE);
                            urlManager = displayUrl + "?id=" + shareEntity.getTid();
                        }
                        IntentRouter.openUrlWithLogin(context, urlManager, true);
                        handler.sendEmptyMessage(999);
                    }
                });
                break;
            //删除
            case 4:
                holder1.icon.setImageResource(R.mipmap.icon_btn_delete_normal);
                holder1.title.setText(context.getString(R.string.forum_delete));
                holder1.newMark.setVisibility(View.GONE);
                holder1.icon.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Message 999 goes out before any confirm dialog is built, so it is sent
                        // even if the user then cancels.
                        handler.sendEmptyMessage(999);
                        // A redPacketStatus of 1 selects the dialog that warns about the share red
                        // packet and about the balance being returned. Any other value gets the
                        // plain confirm dialog. Both confirm buttons route the delete the same
                        // way.
                        if (shareEntity.getRedPacketStatus() == 1) {
                            final CopyDialog copyDialog = new CopyDialog(context);
                            copyDialog.setContent("您在内容中设置了“分享红包”，确定要删除此内容吗？", "删除后，余额将在24小时内原路返回至您的账户中", "确定删除", "我再想想");
                            copyDialog.confirmButton.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    // A getFrom() of 0 deletes through the forum thread endpoint.
                                    // Every other value goes to the pai delete, which parses the
                                    // tid itself.
                                    if (shareEntity.getFrom() == 0) {
                                        deleteThread();
                                    } else {
                                        requestPaiDelete();
                                    }
                                    copyDialog.dismiss();
                                }
                            });
                            copyDialog.cancelButton.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    copyDialog.dismiss();
                                }
                            });
                            // 字体颜色设置
                            copyDialog.confirmButton.setTextColor(Color.parseColor("#0072FF"));
                            copyDialog.cancelButton.setTextColor(Color.parseColor("#0072FF"));
                        } else {
                            final Custom2btnDialog dialog1 = new Custom2btnDialog(context);
                            dialog1.setContent(
                                    "确定要删除此内容吗", "确定删除", "我再想想");
                            dialog1.confirmButton.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    if (shareEntity.getFrom() == 0) {
                                        deleteThread();
                                    } else {
                                        requestPaiDelete();
                                    }
                                    dialog1.dismiss();
                                }
                            });
                            dialog1.cancelButton.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    dialog1.dismiss();
                                }
                            });
                        }
                    }
                });
                break;
            // 分享红包
            case 5:
                holder1.icon.setImageResource(R.mipmap.icon_add_red_packet);
                holder1.title.setText(context.getResources().getString(R.string.add_share_red_packet));
                holder1.icon.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // targetId stays 0 when the tid is not a number, and SendPacketEntity then
                        // carries that 0.
                        int targetId = 0;
                        try {
                            targetId = Integer.parseInt(shareEntity.getTid());
                        } catch (NumberFormatException e) {
                        }
                        // The two branches differ only in the bind-phone check argument (1 or 2),
                        // the target type (post or pai) and the config key that records first use.
                        if (shareEntity.getFrom() == 0) {
                            handler.sendEmptyMessage(999);
                            boolean isBindPhone = BindPhoneUtils.checkBindPhone(context, 1);
                            // The send screen opens only when the phone check passes and the red
                            // packet switch is 1. Otherwise nothing more happens after message
                            // 999.
                            if (isBindPhone && BaseSettingUtils.getInstance().getRedPacketSwitch() == 1) {
                                SendPacketEntity typeEntity =
                                        new SendPacketEntity(SendPacketEntity.RedPacketTargetType.RED_PACKET_TARGET_TYPE_POST, targetId);
                                // The first open stores the flag and rebinds this item, which
                                // hides newMark through the visibility check at the end of this
                                // case.
                                if (!ConfigManager.getInstance().getBoolean("forum_add_share_red_packet", false)) {
                                    ConfigManager.getInstance().putBoolean("forum_add_share_red_packet", true);
                                    notifyItemChanged(position);
                                }
                                Intent intent = new Intent(context, SendRedPacketActivity.class);
                                intent.putExtra("red_packet_entity", typeEntity);
                                context.startActivity(intent);

                            }
                        } else {
                            handler.sendEmptyMessage(999);
                            boolean isBindPhone = BindPhoneUtils.checkBindPhone(context, 2);
                            if (isBindPhone && BaseSettingUtils.getInstance().getRedPacketSwitch() == 1) {
                                SendPacketEntity typeEntity =
                                        new SendPacketEntity(SendPacketEntity.RedPacketTargetType.RED_PACKET_TARGET_TYPE_PAI, targetId);
                                if (!ConfigManager.getInstance().getBoolean("pai_add_share_red_packet", false)) {
                                    ConfigManager.getInstance().putBoolean("pai_add_share_red_packet", true);
                                    notifyItemChanged(position);
                                }
                                Intent intent = new Intent(context, SendRedPacketActivity.class);
                                intent.putExtra("red_packet_entity", typeEntity);
                                context.startActivity(intent);

                            }
                        }
                    }
                });
                // This case does not hide newMark up front. While the key is unset, getBoolean
                // returns the false default, so the mark stays visible until the first opening
                // stores true.
                if (shareEntity.getFrom() == 0) {
                    if (ConfigManager.getInstance().getBoolean("forum_add_share_red_packet", false)) {
                        holder1.newMark.setVisibility(View.GONE);
                    } else {
                        holder1.newMark.setVisibility(View.VISIBLE);
                    }

                } else {
                    if (ConfigManager.getInstance().getBoolean("pai_add_share_red_packet", false)) {
                        holder1.newMark.setVisibility(View.GONE);
                    } else {
                        holder1.newMark.setVisibility(View.VISIBLE);
                    }
                }

                break;
            // 红包记录
            case 6:
                holder1.icon.setImageResource(R.mipmap.icon_red_packet_record);
                holder1.title.setText(context.getResources().getString(R.string.red_packet_record));
                holder1.newMark.setVisibility(View.GONE);
                holder1.icon.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(context, RedPacketDetailsActivity.class);
                        // The record screen is keyed by getPid(), not by the tid used elsewhere.
                        intent.putExtra("pid", shareEntity.getPid());
                        context.startActivity(intent);
                        handler.sendEmptyMessage(999);
                    }
                });
                break;
            //收藏
            case 7:
                // Values other than 1 or 0 leave the icon and title as the holder last had them.
                int isCollect = shareEntity.getIsCollect();
                if (isCollect == 1) {
                    holder1.icon.setImageResource(R.mipmap.icon_collected);
                    holder1.title.setText(context.getString(R.string.forum_uncollect));
                } else if (isCollect == 0) {
                    holder1.icon.setImageResource(R.mipmap.icon_collect_normal);
                    holder1.title.setText(context.getString(R.string.forum_collect));
                }
                holder1.newMark.setVisibility(View.GONE);
                holder1.icon.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Logged-out users are sent to login and no request is made.
                        if (UserManager.getInstance().isLogin()) {
                            try {
                                // The requested state is the opposite of the current one:
                                // isCollect 1 requests 0 (uncollect), and anything else requests
                                // 1.
                                int shouldCollect = shareEntity.getIsCollect() == 1 ? 0 : 1;
                                String user_id = "" + UserManager.getInstance().getUid();
                                // getFrom() values 0, 1 and 6 each post message 999, log an
                                // analytics event with source "4", "6" or "1", then call their
                                // request. Any other value does nothing.
                                if (shareEntity.getFrom() == 0) {
                                    handler.sendEmptyMessage(999);
                                    // Integer.valueOf throws for a non-numeric tid after 999 has
                                    // already been sent. The catch below turns that into a failure
                                    // toast, and no request is made.
                                    int tid = Integer.valueOf(shareEntity.getTid());
                                    if (shouldCollect == 1) {
                                        AnalyticsManager.getInstance().newsInfoCollectV2(user_id, shareEntity.getTid(), shareEntity.gettTitle(), "4", true);
                                    } else {
                                        AnalyticsManager.getInstance().newsInfoCollectV2(user_id, shareEntity.getTid(), shareEntity.gettTitle(), "4", false);
                                    }
                                    requestCollectThread(tid, shouldCollect, position);
                                } else if (shareEntity.getFrom() == 1) {
                                    handler.sendEmptyMessage(999);
                                    if (shouldCollect == 1) {
                                        AnalyticsManager.getInstance().newsInfoCollectV2(user_id, shareEntity.getTid(), shareEntity.gettTitle(), "6", true);
                                    } else {
                                        AnalyticsManager.getInstance().newsInfoCollectV2(user_id, shareEntity.getTid(), shareEntity.gettTitle(), "6", false);
                                    }
                                    requestPaiCollect(shouldCollect);
                                } else if (shareEntity.getFrom() == 6) {
                                    handler.sendEmptyMessage(999);
                                    if (shouldCollect == 1) {
                                        AnalyticsManager.getInstance().newsInfoCollectV2(user_id, shareEntity.getTid(), shareEntity.gettTitle(), "1", true);
                                    } else {
                                        AnalyticsManager.getInstance().newsInfoCollectV2(user_id, shareEntity.getTid(), shareEntity.gettTitle(), "1", false);
                                    }
                                    // The board info from getHeadForumInfo is handed on and is
                                    // dereferenced in the success callback, so it must be non-null
                                    // for this source.
                                    requestFavorForum(shouldCollect, shareEntity.getHeadForumInfo());
                                }
                            } catch (NumberFormatException e) {
                                Toast.makeText(context, "收藏失败", Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            startLoginActivity();
                        }
                    }
                });
                break;
            // 设置备注
            case 8:
                holder1.icon.setImageResource(R.mipmap.icon_bakname);
                holder1.newMark.setVisibility(View.GONE);
                holder1.title.setText(context.getResources().getString(R.string.set_bak_name));
                holder1.icon.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        boolean isLogin = UserManager.getInstance().isLogin();
                        if (!isLogin) {
                            startLoginActivity();
                            return;
                        }
                        //查看备注名是否为空
                        String defaultBakName;
                        boolean isFirst;
                        // An empty remark name means no remark is set yet: the other user's name
                        // is prefilled and first_enter is true. Otherwise the existing remark is
                        // prefilled and first_enter is false.
                        if (TextUtils.isEmpty(shareEntity.getRemarkName())) {
                            defaultBakName = shareEntity.getOtherName();
                            isFirst = true;
                        } else {
                            defaultBakName = shareEntity.getRemarkName();
                            isFirst = false;
                        }
                        Intent intent = new Intent(context, SetBakNameActivity.class);
                        intent.putExtra("user_name", defaultBakName);
                        // Integer.parseInt is not caught here, so getTid() must hold a numeric id
                        // for this action.
                        intent.putExtra("user_id", Integer.parseInt(shareEntity.getTid()));
                        intent.putExtra("first_enter", isFirst);
                        context.startActivity(intent);
                        handler.sendEmptyMessage(999);
                    }
                });
                break;
            // 举报
            case 9:
                holder1.icon.setImageResource(R.mipmap.icon_report);
                holder1.title.setText(context.getString(R.string.forum_report));
                holder1.newMark.setVisibility(View.GONE);
                holder1.icon.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Message 999 is sent before the login check, so it goes out on every
                        // click.
                        handler.sendEmptyMessage(999);
                        if (!UserManager.getInstance().isLogin()) {
                            startLoginActivity();
                        } else {
                            //判断是否登录且参数不能为空,进行举报
                            switch (shareEntity.getFrom()) {
                                case 0:
                                    if (shareEntity.getAuthorId() != 0 && !TextUtils.isEmpty(shareEntity.getTid())) {
                                        ReportUtils.reportThread(context, Integer.valueOf(shareEntity.getTid()), shareEntity.getAuthorId());
                                    } else {
                                        Toast.makeText(context, "举报举报帖子失败，请重新刷新该贴子...", Toast.LENGTH_SHORT).show();
                                    }
                                    break;
                                case 1:
                                    ReportUtils.reportReply(context, shareEntity.getReportBelongId(), shareEntity.getReportUid());
                                    break;
                                case 2:
                                    if (shareEntity.getReportType() == 1) {
                                        ReportUtils.reportTopic(context, shareEntity.getReportBelongId());
                                    } else {
                                        ReportUtils.reportPost(context, shareEntity.getReportBelongId(), shareEntity.getReportUid());
                                    }
                                    break;
                            }
                        }
                    }
                });
                break;
            //拉入/拉出 黑名单
            case 10:
                // Icon and title follow the current state: an entity already in the blacklist is
                // offered the pull-out action.
                if (shareEntity.isIntoBlackList()) {
                    holder1.icon.setImageResource(R.mipmap.icon_pull_out_blacklist);
                    holder1.title.setText(context.getResources().getString(R.string.person_pull_out_blacklist));
                } else {
                    holder1.icon.setImageResource(R.mipmap.icon_pull_into_blacklist);
                    holder1.title.setText(context.getResources().getString(R.string.person_pull_into_blacklist));
                }
                holder1.newMark.setVisibility(View.GONE);
                holder1.icon.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The adapter never changes isIntoBlackList itself. It sends 11 when the
                        // entity is blacklisted and 10 when it is not, and leaves the change to
                        // the handler.
                        if (shareEntity.isIntoBlackList()) {
                            handler.sendEmptyMessage(11);
                        } else {
                            handler.sendEmptyMessage(10);
                        }
                    }
                });
                break;
            // 只看楼主
            case 12:
                if (shareEntity.isViewMaster()) {
                    holder1.icon.setImageResource(R.mipmap.icon_view_all);
                    holder1.title.setText(context.getString(R.string.forum_view_all));
                } else {
                    holder1.icon.setImageResource(R.mipmap.icon_view_author);
                    holder1.title.setText(context.getString(R.string.forum_view_author));
                }
                holder1.newMark.setVisibility(View.GONE);
                holder1.icon.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The flag flips locally, then the item is rebound and message 12 carries
                        // the new state in arg1. Turning view-author on sends 1, and turning it
                        // off sends 0.
                        Message msg = new Message();
                        if (shareEntity.isViewMaster()) {
                            msg.arg1 = 0;
                            shareEntity.setViewMaster(false);
                        } else {
                            shareEntity.setViewMaster(true);
                            msg.arg1 = 1;
                        }
                        notifyItemChanged(position);
                        msg.what = 12;
                        handler.sendMessage(msg);
                    }
                });
                break;
            // 正/逆序
            case 13:
                if (shareEntity.isOrderDesc()) {
                    holder1.icon.setImageResource(R.mipmap.icon_sort_desc);
                    holder1.title.setText(context.getString(R.string.forum_sort_desc));
                } else {
                    holder1.icon.setImageResource(R.mipmap.icon_sort_asc);
                    holder1.title.setText(context.getString(R.string.forum_sort_asc));
                }
                holder1.newMark.setVisibility(View.GONE);
                holder1.icon.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Message 13's arg1 carries the old order, not the new one. When the order
                        // was descending, arg1 is 1 and the entity switches to ascending. When it
                        // was ascending, arg1 is 0 and it switches to descending.
                        Message msg = new Message();
                        msg.what = 13;
                        if (shareEntity.isOrderDesc()) {
                            msg.arg1 = 1;
                            shareEntity.setOrderDesc(false);
                        } else {
                            msg.arg1 = 0;
                            shareEntity.setOrderDesc(true);
                        }
                        // The flag is flipped before notifyItemChanged so that the rebind shows
                        // the new icon and title.
                        notifyItemChanged(position);
                        handler.sendMessage(msg);
                    }
                });
                break;
            // 跳转
            case 14:
                holder1.icon.setImageResource(R.mipmap.icon_to_page);
                holder1.title.setText(context.getString(R.string.forum_to_page));
                holder1.newMark.setVisibility(View.GONE);
                holder1.icon.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Page jump is left entirely to the handler through message 14.
                        handler.sendEmptyMessage(14);
                    }
                });
                break;
            // 编辑
            case 15:
                holder1.icon.setImageResource(R.mipmap.icon_share_edit);
                holder1.title.setText(context.getResources().getString(R.string.edit));
                holder1.newMark.setVisibility(View.GONE);
                holder1.icon.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The edit URL comes straight from getAllowEditUrl(), and message 999
                        // follows the open.
                        IntentRouter.openUrlWithLogin(context, shareEntity.getAllowEditUrl(), true);
                        handler.sendEmptyMessage(999);
                    }
                });
                break;
            // 保存图片/视频
            case 16:
                holder1.icon.setImageResource(R.mipmap.icon_share_save);
                holder1.title.setText(context.getResources().getString(R.string.save_to_photo));
                holder1.newMark.setVisibility(View.GONE);
                // Saving is blocked only when getVideoAllow() is 0 and the current user is not the
                // author. Example: videoAllow 0, uid 5 and author 7 give a dimmed item whose click
                // only shows a toast. With uid 7 the normal save path is used.
                if (shareEntity.getVideoAllow() == 0
                        && UserManager.getInstance().getUid() != shareEntity.getAuthorId()) {
                    //设置半透明
                    holder1.itemView.setAlpha(0.5f);
                    holder1.icon.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Toast.makeText(context, "作者已关闭下载功能", Toast.LENGTH_SHORT).show();
                        }
                    });
                } else {
                    // Alpha is set back to 1 here, so a holder dimmed by an earlier bind does not
                    // stay dimmed.
                    holder1.itemView.setAlpha(1f);
                    holder1.icon.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // With write storage permission held, saving needs a non-empty video
                            // URL, and an empty one only shows a toast. The dialog uses the
                            // current activity's fragment manager, so that activity must be a
                            // FragmentActivity or the cast throws.
                            if (PermissionHelper.hasPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                                handler.sendEmptyMessage(999);
                                if (!TextUtils.isEmpty(shareEntity.getVideoUrl())) {
                                    if (downVideoDialog == null) {
                                        downVideoDialog = new DownVideoDialog();
                                    }
                                    Activity mCurrentActivity = AppManager.getCurrentActivity();
                                    downVideoDialog.show(((FragmentActivity) mCurrentActivity).getSupportFragmentManager(), shareEntity.getVideoUrl());
                                } else {
                                    Toast.makeText(context, "视频地址获取失败", Toast.LENGTH_SHORT).show();
                                }
                            } else {
                                // Without the permission, an explanation dialog comes first. Only
                                // its confirm button triggers the actual permission request, and
                                // cancel just dismisses it.
                                final StoragePermissionDialog dialog = new StoragePermissionDialog(context, "保存图片/视频到本地相册");
                                dialog.show();

                                dialog.cancelButton.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        dialog.dismiss();
                                    }
                                });

                                dialog.confirmButton.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        dialog.dismiss();
                                        // The loading indicator covers the permission request and
                                        // is hidden in both onDenied and onGranted.
                                        LoadingHelper loadingHelper = LoadingHelper.INSTANCE;
                                        loadingHelper.showLoading("保存图片/视频到本地相册");

                                        Activity activity = AppManager.getCurrentActivity();
                                        // PermissionHelper is built from the current activity, not
                                        // from the adapter's context.
                                        PermissionHelper permissionHelper = new PermissionHelper(activity);
                                        permissionHelper.addPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                                .setListener(new PermissionResultListener() {
                                                    @Override
                                                    public void onDenied(List<String> pDenied, boolean neverAskAgain) {
                                                        LoadingHelper.INSTANCE.hideLoading();
                                                        // When the user chose never ask again, the app
                                                        // settings screen opens instead of the failure
                                                        // toast.
                                                        if (neverAskAgain) {
                                                            PermissionUtils.openAppSettings(context, 1);
                                                        } else {
                                                            Toast.makeText(context, "保存失败，请检查存储权限", Toast.LENGTH_SHORT).show();
                                                        }
                                                    }

                                                    @Override
                                                    public void onGranted(List<String> pGranted, boolean allGranted) {
                                                        LoadingHelper.INSTANCE.hideLoading();
                                                        // Only when allGranted is true does it repeat the
                                                        // same download path as the already-granted branch.
                                                        if (allGranted) {
                                                            handler.sendEmptyMessage(999);
                                                            if (!TextUtils.isEmpty(shareEntity.getVideoUrl())) {
                                                                if (downVideoDialog == null) {
                                                                    downVideoDialog = new DownVideoDialog();
                                                                }
                                                                Activity mCurrentActivity = AppManager.getCurrentActivity();
                                                                downVideoDialog.show(((FragmentActivity) mCurrentActivity).getSupportFragmentManager(), shareEntity.getVideoUrl());
                                                            } else {
                                                                Toast.makeText(context, "视频地址获取失败", Toast.LENGTH_SHORT).show();
                                                            }
                                                        } else {
                                                            Toast.makeText(context, "保存失败，请检查存储权限", Toast.LENGTH_SHORT).show();
                                                        }
                                                    }
                                                });
                                    }
                                });
                            }
                        }
                    });
                }
                break;
            // 移除粉丝
            case 20:
                holder1.icon.setImageResource(R.mipmap.icon_remove_fan);
                holder1.title.setText(context.getResources().getString(R.string.remove_fan));
                holder1.newMark.setVisibility(View.GONE);
                holder1.icon.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Removing a fan is left entirely to the handler through message 20.
                        handler.sendEmptyMessage(20);
                    }
                });
                break;

            default:
                break;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Every action uses the same item layout, whatever viewType is.
        return new ShareItemViewHolder(inflater.inflate(R.layout.item_share_dialog_detail, parent, false));
    }

    /**
     * As a non-static inner class, each holder keeps a reference to its adapter. The layout holds
     * two icon views: the constructor hides icon_share and shows icon_share_cus, and only the
     * latter receives images and listeners.
     */
    public class ShareItemViewHolder extends RecyclerView.ViewHolder {
        public ImageView icon;
        public TextView title;
        public LinearLayout itemLayout;
        public TextView newMark;

        public ShareItemViewHolder(View itemView) {
            super(itemView);
            itemView.findViewById(R.id.icon_share).setVisibility(View.GONE);
            icon = itemView.findViewById(R.id.icon_share_cus);
            icon.setVisibility(View.VISIBLE);
            title = itemView.findViewById(R.id.text_title);
            itemLayout = itemView.findViewById(R.id.ll_item);
            newMark = itemView.findViewById(R.id.imv_new);
        }
    }

    /**
     * 删除帖子请求
     */
    public final void deleteThread() {
        // The fid is sent as a string made by concatenation. Only success is handled, with a toast
        // and message 4 to the handler.
        ApiClient.getInstance().create(ForumService.class).deleteMyThread(shareEntity.getTid(), "" + shareEntity.getFid()).enqueue(new ApiSuccessCallback<BaseEntity<Void>>(0) {
            @Override
            public void onSuccess(BaseEntity<Void> entity) {
                Toast.makeText(context, "删除成功", Toast.LENGTH_SHORT).show();
                handler.sendEmptyMessage(4);
            }
        });
    }

    /**
     * 收藏帖子
     *
     * @param status 0取消收藏
     */
    public final void requestCollectThread(int tid, final int status, final int pos) {
        // status is the target state (1 collect, 0 uncollect), and pos is the item to refresh.
        // Message 999 is posted before the request is queued.
        handler.sendEmptyMessage(999);
        ApiClient.getInstance().create(ForumService.class).requestCollectThread(tid, status).enqueue(new ApiCallback<BaseEntity<CollectResponse>>() {
            @Override
            public void onSuc(BaseEntity<CollectResponse> entity) {
                // isCollect is updated and the item rebound only on success, so the icon flips
                // between the collected and normal images. Failure and other return codes leave
                // both unchanged. Message 7 then carries status in arg1.
                shareEntity.setIsCollect(status);
                notifyItemChanged(pos);
                if (status == 1) {
                    // getData() is read only when status is 1. Its favorite value goes to the
                    // collect toast with the tid and 2, where the pai path passes 1.
                    CollectToastUtil.INSTANCE.show(entity.getData().getFavorite(), tid, 2);
                } else if (status == 0) {
                    Toast.makeText(context, "取消收藏成功", Toast.LENGTH_SHORT).show();
                }
                Message msg = new Message();
                msg.arg1 = status;
                msg.what = 7;
                handler.sendMessage(msg);
            }

            @Override
            public void onFail(Call<BaseEntity<CollectResponse>> call, Throwable t, int rawCode) {
            }

            @Override
            public void onAfter() {
            }

            @Override
            public void onOtherRet(BaseEntity<CollectResponse> entity, int code) {
            }
        });
    }

    /**
     * 收藏 拍
     *
     * @param status 0取消收藏
     */
    public final void requestPaiCollect(final int status) {
        // Only the tid is sent, so the request is the same for collecting and uncollecting. status
        // picks only the toast and the arg1 of message 7. This path leaves shareEntity's collect
        // flag and the item as they were.
        ApiClient.getInstance().create(PaiService.class).requestPaiCollect(shareEntity.getTid() + "").enqueue(new ApiCallback<BaseEntity<CollectResponse>>() {
            @Override
            public void onSuc(BaseEntity<CollectResponse> entity) {
                if (status == 0) {
                    Toast.makeText(context, "取消收藏成功", Toast.LENGTH_SHORT).show();
                } else if (status == 1) {
                    CollectToastUtil.INSTANCE.show(entity.getData().getFavorite(), Integer.parseInt(shareEntity.getTid()), 1);
                }
                Message msg = new Message();
                msg.arg1 = status;
                msg.what = 7;
                handler.sendMessage(msg);
            }

            @Override
            public void onFail(Call<BaseEntity<CollectResponse>> call, Throwable t, int rawCode) {
            }

            @Override
            public void onAfter() {
            }

            @Override
            public void onOtherRet(BaseEntity<CollectResponse> entity, int code) {
            }
        });
    }

    /**
     * A plain login launch, used by the collect, remark and report actions when no user is logged
     * in.
     */
    private void startLoginActivity() {
        Intent intent = new Intent(context, LoginActivity.class);
        context.startActivity(intent);
    }

    /**
     * 删除拍的帖子的请求
     */
    public final void requestPaiDelete() {
        // A non-numeric tid leaves articleId at 0, and the request is still sent with that 0.
        int articleId = 0;
        try {
            articleId = Integer.parseInt(shareEntity.getTid());
        } catch (NumberFormatException e) {

        }
        ApiClient.getInstance().create(PaiService.class).requestPaiDelete(articleId).enqueue(new ApiCallback<BaseEntity<Void>>() {
            @Override
            public void onSuc(BaseEntity<Void> entity) {
                Toast.makeText(context, "删除成功", Toast.LENGTH_SHORT).show();
                // Success uses the same message 4 as the thread delete, so the handler treats both
                // deletes alike.
                handler.sendEmptyMessage(4);
            }

            @Override
            public void onFail(Call<BaseEntity<Void>> call, Throwable t, int rawCode) {
            }

            @Override
            public void onAfter() {
            }

            @Override
            public void onOtherRet(BaseEntity<Void> entity, int code) {
                // Non-success return codes show the server's text as a toast. Network failures
                // stay silent.
                Toast.makeText(context, "" + entity.getText(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * 关注板块
     */
    public final void requestFavorForum(final int status, InfoFlowForumExtEntity headFollowInfo) {
        // The request sends getTid() together with status as the target favor state.
        ApiClient.getInstance().create(ForumService.class).getFAVER_FORUM(shareEntity.getTid(), status)
                .enqueue(new ApiCallback<BaseEntity<Void>>() {
                    @Override
                    public void onSuc(BaseEntity<Void> data) {
                        // On success, the board info passed in is updated in place, setting
                        // isfavor to 0 or 1 from status. Its fid, name and logo then fill a
                        // FavorForumEvent that is posted on the app bus.
                        String text = "";
                        if (status == 0) {
                            text = "取消收藏成功";
                            headFollowInfo.setIsfavor(0);
                        } else {
                            text = "收藏成功";
                            headFollowInfo.setIsfavor(1);
                        }
                        int fid = headFollowInfo.getFid();
                        String name = headFollowInfo.getName();
                        String logo = headFollowInfo.getLogo();
                        FavorForumEvent favorForumEvent = new FavorForumEvent(0);
                        favorForumEvent.favor = status;
                        favorForumEvent.fromAllPlat = shareEntity.isFromSourceByAllPlat();
                        favorForumEvent.fid = fid;
                        favorForumEvent.name = name;
                        favorForumEvent.logo = logo;
                        // childPlatIndex is filled only for entities from the all-platform source,
                        // and is not set here otherwise.
                        if (shareEntity.isFromSourceByAllPlat()) {
                            favorForumEvent.childPlatIndex = shareEntity.getChildPlatIndex();
                        }
                        // followForumPlate receives the fid as a string together with status
                        // before the event is posted.
                        MyApplication.followForumPlate(fid + "", status);
                        MyApplication.getBus().post(favorForumEvent);
                        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();

                        // Like the other collect requests, this ends with message 7 and arg1 set
                        // to status.
                        Message msg = new Message();
                        msg.arg1 = status;
                        msg.what = 7;
                        handler.sendMessage(msg);
                    }

                    @Override
                    public void onFail(Call<BaseEntity<Void>> call, Throwable t, int rawCode) {
                    }

                    @Override
                    public void onAfter() {
                    }

                    @Override
                    public void onOtherRet(BaseEntity<Void> data, int ret) {
                    }
                });
    }

    /**
     * Does not notify the adapter. Click handlers read the new entity at click time, but icons,
     * titles and marks already bound from the old one stay until the items are rebound.
     */
    public void setShareEntity(LocalShareEntity shareEntity) {
        this.shareEntity = shareEntity;
    }
}
