package com.pelmevex.app82419.activity.Chat.adapter;

import android.app.ProgressDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import config.AppPaths;

import com.alibaba.fastjson.JSON;
import com.pelmevex.app82419.R;
import com.pelmevex.app82419.activity.Chat.ChatActivity;
import com.qianfan.qfim.core.ConversationManager;
import com.qianfan.qfim.core.ImCore;
import com.qianfan.qfim.db.dbhelper.model.im.QfConversation;
import com.qianfan.qfim.db.dbhelper.model.im.QfMessage;
import com.qianfan.qfim.db.dbhelper.model.im.content.QfImageMessageContent;
import com.qianfan.qfim.db.dbhelper.model.im.content.QfVoiceMessageContent;
import com.qianfan.qfim.http.download.DownloadListener;
import com.qianfanyun.base.entity.chat.ServicePushImageEntity;
import com.qianfanyun.base.util.VideoSaveUtil;
import com.qianfanyun.base.wedgit.dialog.Custom2btnDialog;
import com.qianfanyun.base.wedgit.dialog.videodownload.VideoDownloadCallback;
import com.qianfanyun.base.wedgit.dialog.videodownload.VideoDownloader;
import com.qianfanyun.base.wedgit.freecopy.SelectTextHelper;
import com.wangjing.utilslibrary.AppManager;
import com.wangjing.utilslibrary.DensityUtil;
import com.wangjing.utilslibrary.video.VideoUtils;

import dialogs.LoadingDialogs;
import fileutil.FileUtil;
import imdb.ImDbHelper;
import imdownload.MessageFileDownloader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.Timer;

import okhttp3.Call;

public class ChatActivityAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public static final String TAG = "ChatActivityAdapter";
    public static Context appContext;
    public final Map<String, Timer> timers = new Hashtable();
    public final List<String> pendingIds = new ArrayList();
    public final List<String> imageUrls = new ArrayList();
    public final LayoutInflater inflater;
    public final AppCompatActivity activity;
    public final String chatId;
    public final String userId;
    public final String nickname;
    public final String avatarUrl;
    public final String content;
    public final String conversationId;
    public final Handler handler;
    public final ClipboardManager clipboard;
    public final ImCore.ImSendMessageStatusListener sendStatusListener;
    public final Drawable placeholderDrawable;
    public final ColorDrawable transparentDrawable;
    public final QfConversation conversation;
    public final float baseSize;
    public final float maxWidth;
    public final float maxHeight;
    public final float avatarSize;
    public final float maxVoiceWidth;
    public String copyText;
    public int lastPosition;
    public boolean flag;
    public PlayingRecord listener;
    public Map<String, PlayingRecord> downloadRecords;
    public Map<String, ItemVoice_ReceivedViewHolder> viewHolderMap;
    public List<QfMessage> messages;
    public String currentValue;
    public String pendingText;
    public List<QfMessage> unlistenedVoices;
    public int lastIndex;
    public boolean isSelecting;
    public ProgressDialog progressDialog;
    public OnTextActionListener textListener;
    public OnQuoteListener quoteListener;
    public OnStringPairListener pairListener;
    public Custom2btnDialog confirmDialog;

    /**
     * The context is cast to AppCompatActivity, so this adapter must be created with an activity
     * and not an application context.
     */
    public ChatActivityAdapter(final Context context, String chatId, final String userId, String content, final String nickname, String avatarUrl, int chatType, String conversationId, Handler uiHandler, final ImCore.ImSendMessageStatusListener sendStatusListener, boolean isSelecting) {
        // lastIndex is taken from the message count at construction. Every later addTipsToList
        // call inserts the tips item at that same index, so messages that arrive afterwards stay
        // after the tips.
        this.lastPosition = -1;
        this.flag = false;
        this.listener = null;
        this.downloadRecords = new HashMap();
        this.viewHolderMap = new HashMap();
        this.messages = new ArrayList();
        this.copyText = "";
        this.placeholderDrawable = AppManager.getAppContext().getDrawable(R.drawable.corner_3_c3c3c3);
        this.transparentDrawable = new ColorDrawable(Color.parseColor("#00000000"));
        this.inflater = LayoutInflater.from(context);
        appContext = context;
        this.activity = (AppCompatActivity) context;
        this.chatId = chatId;
        this.userId = userId;
        this.nickname = nickname;
        this.avatarUrl = avatarUrl;
        this.handler = uiHandler;
        this.content = content;
        this.conversationId = conversationId;
        this.conversation = ConversationManager.INSTANCE.getConversation(chatId, chatType);
        this.isSelecting = isSelecting;
        if (this.conversation != null) {
            // Opening the adapter marks every message in the conversation as read for the current
            // user.
            this.conversation.markAllMessageRead(ImDbHelper.currentUid);
        }

        this.sendStatusListener = sendStatusListener;
        this.clipboard = (ClipboardManager) context.getSystemService("clipboard");
        // All bubble limits derive from 145dp: maxWidth = base * 1.094, maxHeight = base * 1.25,
        // and the two minimum sides are those limits divided by 2.5.
        this.baseSize = DensityUtil.dp2px(context, 145.0F);
        this.maxWidth = this.baseSize * 1.094F;
        this.maxHeight = this.baseSize * 1.25F;
        this.avatarSize = this.maxWidth / 2.5F;
        this.maxVoiceWidth = this.maxHeight / 2.5F;
        List<QfMessage> tempMessageList = this.conversation.getMessageList();
        if (tempMessageList == null) {
            tempMessageList = new ArrayList();
            this.lastIndex = 0;
        } else {
            this.lastIndex = tempMessageList.size();
        }

        this.addTipsToList(tempMessageList);
    }

    public void clearSelectTextHelpers() {
        if (!ChatActivityAdapter.selectHelpers.isEmpty()) {
            ChatActivityAdapter.selectHelpers.clear();
        }

    }

    /**
     * This is static, so the helpers are shared by every adapter instance, not only this chat.
     */
    public static List<SelectTextHelper> selectHelpers = new ArrayList();

    // Fits a picture into the chat bubble, keeping its aspect ratio within the size limits
    public ChatActivityAdapter.ImageSize computeImageSize(ChatActivityAdapter.ImageSize img_size) {
        float withPre = img_size.width;
        float heightPre = img_size.height;
        float width;
        if (withPre == 0.0F) {
            width = baseSize;
        } else {
            width = withPre;
        }

        float height;
        if (heightPre == 0.0F) {
            height = baseSize;
        } else {
            height = heightPre;
        }

        float resultWidth;
        float resultHeight;
        // A square image (width == height) falls into the portrait branch with ratio 1, so both
        // sides end up at baseSize.
        if (width > height) {
            float ratio = width / height;
            if (ratio <= 2.0F) {
                resultWidth = this.baseSize;
                resultHeight = resultWidth / ratio;
            } else {
                resultWidth = this.maxWidth;
                resultHeight = resultWidth / ratio;
                if (resultHeight < this.avatarSize) {
                    resultHeight = this.avatarSize;
                }
            }
        } else {
            float ratio = height / width;
            if (ratio < 2.0F) {
                resultHeight = this.baseSize;
                resultWidth = resultHeight / ratio;
            } else {
                resultHeight = this.maxHeight;
                resultWidth = resultHeight / ratio;
                if (resultWidth < this.maxVoiceWidth) {
                    resultWidth = this.maxVoiceWidth;
                }
            }
        }
        img_size.height = resultHeight;
        img_size.width = resultWidth;
        return img_size;
    }

    public final void copyMessageText() {
        if (this.clipboard != null) {
            // The empty-string prefix turns copyText into a String before it is placed on the
            // clipboard as plain text.
            ClipData clip = ClipData.newPlainText(null, "" + this.copyText);
            this.clipboard.setPrimaryClip(clip);
            Toast.makeText(appContext, "内容已复制", Toast.LENGTH_SHORT).show();
        }
        // After copying, selections in all text helpers are reset so that no highlighted range
        // stays on screen.
        refreshSelectTextHelpers();
    }

    /**
     * position must be the index in the conversation's message list, since removal is by index and
     * happens before the database delete. A null message skips both removals but still reloads and
     * scrolls.
     */
    public final void deleteMessage(QfMessage messageItem, int position) {
        try {
            if (messageItem != null) {
                conversation.getMessageList().remove(position);
                ImDbHelper.Companion.deleteMessage(messageItem);
            }
            // The reload (code 0) is queued ahead of the scroll (code 2), so the target index
            // getItemCount() - 1 is scrolled to after the list has been refreshed.
            uiHandler.sendEmptyMessage(0);
            Message scrollMessage = uiHandler.obtainMessage(2);
            scrollMessage.arg1 = getItemCount() - 1;
            uiHandler.sendMessage(scrollMessage);
            refreshSelectTextHelpers();
        } catch (Exception e) {
        }
    }

    public PlayingRecord getPlayingRecord() {
        return this.listener;
    }


    public final void downloadItem(QfMessage messageItem, int position) {
        MessageFileDownloader.INSTANCE.download(messageItem, new DownloadListener() {
            @Override
            public void onProgress(int progress) {

            }

            @Override
            public void onSuccess(String filePath) {
                // Rebinds only this row once the file is on disk, so the item can switch to its
                // downloaded state.
                notifyItemChanged(position);
            }

            @Override
            public void onFailure(String reason) {

            }

            @Override
            public void onStart() {

            }
        });
    }

    /**
     * If a file named after videoUrl already exists under the video directory, success is reported
     * without downloading anything. The progress dialog is created once and reused for later
     * saves.
     */
    public final void saveVideoToGallery(String url, String videoUrl) {
        if (FileUtil.exists(AppPaths.VIDEO_DIR + videoUrl + ".mp4")) {
            Toast.makeText(appContext, "保存成功", Toast.LENGTH_SHORT).show();

        } else {
            if (progressDialog == null) {
                progressDialog = LoadingDialogs.create(appContext);
                progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            }
            progressDialog.setMessage("正在下载中0%");
            VideoDownloader.getInstance().download(url, new VideoDownloadCallback() {
                @Override
                public void onStartDownload(Call call) {
                    // Download callbacks may arrive off the main thread, so all dialog and toast
                    // work is posted to the UI thread.
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Showing a dialog for a finishing activity is skipped, so the window
                            // is not attached after the activity is going away.
                            if (!activity.isFinishing()) {
                                progressDialog.show();
                            }
                        }
                    });
                }

                @Override
                public void onDownloadSuccess(String filePath) {
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            VideoSaveUtil.saveToAlbum(appContext, filePath, new VideoUtils.SaveCallback() {
                                @Override
                                public void onFailure() {
                                    if (progressDialog != null && progressDialog.isShowing()) {
                                        progressDialog.dismiss();
                                    }
                                    Toast.makeText(appContext, "保存失败", Toast.LENGTH_SHORT).show();
                                }

                                @Override
                                public void onSuccess() {
                                    if (progressDialog != null && progressDialog.isShowing()) {
                                        progressDialog.dismiss();
                                    }
                                    Toast.makeText(appContext, "保存成功", Toast.LENGTH_SHORT).show();
                                }
                            });
                        }
                    });

                }

                @Override
                public void onDownloadProgress(long current, long total, boolean isChange) {
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Percent is current / total * 100, truncated. For example, 512 of
                            // 2048 bytes shows 25%.
                            progressDialog.setMessage("正在下载中" + (int) ((current * 1.0f / total) * 100f) + "%");
                        }
                    });
                }

                @Override
                public void onCancel() {

                }

                @Override
                public void onDownloadFailure(String e) {
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (progressDialog != null && progressDialog.isShowing()) {
                                progressDialog.dismiss();
                            }
                            Toast.makeText(appContext, "保存失败", Toast.LENGTH_SHORT).show();
                        }
                    });
                }
            });
        }
    }

    // Inserts a tips placeholder message at the initial message count when enabled
    public final synchronized void addTipsToList(List<QfMessage> list) {
        // Locks the list itself as well as the adapter, because the same list object is the
        // conversation's live message list.
        synchronized (list) {
            try {
                if (isSelecting) {
                    QfMessage tipsMessage = new QfMessage();
                    tipsMessage.putExt("meet_tips", "tips");
                    if (list.contains(tipsMessage)) {
                        list.remove(tipsMessage);
                    }
                    list.add(lastIndex, tipsMessage);
                }
            } catch (Exception e) {
            }
        }
    }

    public void refreshSelectTextHelpers() {
        try {
            if(!selectHelpers.isEmpty() && selectHelpers.size()>0){
                for (SelectTextHelper copyOneHelper: selectHelpers) {
                    copyOneHelper.resetSelection();
                }
            }

        } catch (Exception e) {
        }
    }

    public final void bindTextViews(@Nullable TextView sendingTextView, @Nullable TextView failureTextView, QfMessage messageItem) {
        ChatActivityAdapter.this.updateReadStatus(sendingTextView, failureTextView, messageItem);
    }

    public final void bindNickname(QfMessage messageItem, TextView nicknameView) {
        // Chat type 1 hides the sender nickname. Other types show from_nickname. A null message
        // leaves the view as it was.
        if (messageItem != null && messageItem.getChat_type() == 1) {
            nicknameView.setVisibility(View.GONE);
        } else if (messageItem != null) {
            nicknameView.setVisibility(View.VISIBLE);
            nicknameView.setText(messageItem.getStringExt("from_nickname"));
        }

    }

    // 0: reload the message list, 1: scroll to the last message, 2: scroll to the position in arg1
    public Handler uiHandler = new Handler() {
        // Rebuilds imageUrls from scratch so that each image message's imagePosition is its index
        // in that list. For example, the second image in the chat gets position 1.
        public final void reloadMessages() {
            try {
                pendingIds.clear();
                imageUrls.clear();
                unlistenedVoices = new ArrayList<>();
                if (null != conversation) {
                    messages = conversation.getMessageList();
                    sortMessages(messages);
                    // Skips marking messages read once the activity is destroyed, because a reload
                    // can arrive late through the handler.
                    if (!activity.isDestroyed()) {
                        conversation.markAllMessageRead(ImDbHelper.currentUid);
                    }
                }

                addTipsToList(messages);
                for (QfMessage messageItem : messages) {
                    if (messageItem.getType() == 2) {
                        QfImageMessageContent content = (QfImageMessageContent) messageItem.getContentObject();
                        // Received images, and sent images whose send_status is 2, use the remote
                        // URL. Any other sent image still points at its local file.
                        if (messageItem.getDirect() == 0 || (messageItem.getDirect() == 1 && messageItem.getSend_status() == 2)) {
                            imageUrls.add(content.getUrl());
                        } else {
                            imageUrls.add(content.getLocal_path());

                        }

                        messageItem.setImagePosition(imageUrls.size() - 1);
                    }

                    // A type 1 message adds an entry only when showType is 200. Otherwise it is
                    // still stamped with the index of the last image added so far, or -1 if no
                    // image has been added yet.
                    if (messageItem.getType() == 1) {
                        if (messageItem.containsKey("showType") && messageItem.getIntExt("showType") == (200)) {
                            ServicePushImageEntity servicePushImageEntity = JSON.parseObject(messageItem.getStringExt("showData"), ServicePushImageEntity.class);
                            imageUrls.add(servicePushImageEntity.getIcon());
                        }
                        messageItem.setImagePosition(imageUrls.size() - 1);
                    }

                    // Collects received voice messages not yet listened to. The list is replaced
                    // on every reload, so it reflects only the current message list.
                    if (messageItem.getType() == 3) {
                        if (messageItem.getDirect() == 0 && !((QfVoiceMessageContent) messageItem.getContentObject()).getListened()) {
                            unlistenedVoices.add(messageItem);
                        }
                    }
                }

                notifyDataSetChanged();

            } catch (Exception e) {

            }
        }

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    reloadMessages();
                    break;
                case 1:
                    try {
                        if (activity instanceof ChatActivity) {
                            ChatActivity activityT = (ChatActivity) activity;
                            LinearLayoutManager llManager = activityT.getListView();
                            if (messages.size() > 0) {
                                // An offset of 0 aligns the top of the last item with the top of
                                // the list. An empty list does not scroll.
                                llManager.scrollToPositionWithOffset(messages.size() - 1, 0);
                            }
                        }
                    } catch (Exception e) {

                    }
                    break;
                case 2:
                    try {
                        int t = msg.arg1;
                        if (activity instanceof ChatActivity) {
                            ChatActivity activityT = (ChatActivity) activity;
                            LinearLayoutManager llManager = activityT.getListView();
                            llManager.scrollToPosition(t);
                        }
                    } catch (Exception e) {

                    }
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Throws if no messages have been loaded yet, because messages starts out empty.
     */
    public QfMessage getFirstMessage() {
        return messages.get(0);
    }

    public String getToken() {
        return pendingText;
    }

    public QfConversation getConversation() {
        return this.conversation;
    }

    public class ImageSize {
        public float width;
        public float height;
    }

    public interface OnTextActionListener {
        void onResult(String newText);
    }

    public interface OnQuoteListener {
        void onQuote(QfMessage messageItem);
    }

    public interface OnStringPairListener {
        void onAction(String tag, String data);
    }

    /**
     * View type codes that identify each row layout in this adapter.
     */
    public static final int VIEW_TYPE_TEXT = 0;
    public static final int VIEW_TYPE_IMAGE = 1;
    public static final int ITEM_TYPE_2 = 2;
    public static final int ITEM_TYPE_3 = 3;
    public static final int ITEM_TYPE_4 = 4;
    public static final int ITEM_TYPE_5 = 5;
    public static final int ITEM_TYPE_6 = 6;
    public static final int ITEM_TYPE_19 = 19;
    public static final int ITEM_TYPE_7 = 7;
    public static final int ITEM_TYPE_8 = 8;
    public static final int ITEM_TYPE_9 = 9;
    public static final int ITEM_TYPE_10 = 10;
    public static final int ITEM_TYPE_12 = 12;
    public static final int ITEM_TYPE_20 = 20;
    public static final int ITEM_TYPE_30 = 30;
    public static final int ITEM_TYPE_31 = 31;
    public static final int ITEM_TYPE_32 = 32;
    public static final int ITEM_TYPE_33 = 33;
    public static final int ITEM_TYPE_34 = 34;
    public static final int ITEM_TYPE_35 = 35;
    public static final int ITEM_TYPE_36 = 36;
    public static final int ITEM_TYPE_37 = 37;
    public static final int ITEM_TYPE_11 = 11;
    public static final int ITEM_TYPE_13 = 13;
    public static final int ITEM_TYPE_38 = 38;
    public static final int ITEM_TYPE_39 = 39;
    public static final int ITEM_TYPE_40 = 40;
    public static final int ITEM_TYPE_41 = 41;
    public static final int ITEM_TYPE_42 = 42;
    public static final int SUB_TYPE_0 = 0;
    public static final int SUB_TYPE_1 = 1;
    public static final int SUB_TYPE_2 = 2;
    public static final int ITEM_TYPE_14 = 14;
    public static final int ITEM_TYPE_21 = 21;
    public static final int ITEM_TYPE_15 = 15;
    public static final int ITEM_TYPE_22 = 22;
    public static final int ITEM_TYPE_16 = 16;
    public static final int ITEM_TYPE_23 = 23;
    public static final int ITEM_TYPE_17 = 17;
    public static final int ITEM_TYPE_24 = 24;
    public static final int ITEM_TYPE_18 = 18;
    public static final int ITEM_TYPE_25 = 25;
    public static final int ITEM_TYPE_26 = 26;
    public static final int ITEM_TYPE_27 = 27;
    public static final int ITEM_TYPE_28 = 28;
    public static final int ITEM_TYPE_29 = 29;

}
