/*
 * Feeds a chat screen's RecyclerView with one row per QfMessage of a conversation. getItemViewType
 * turns each message's type, direction and extension keys into a view-type number,
 * onCreateViewHolder inflates the row layout for that number, and onBindViewHolder picks a bind
 * method by the holder's class. The shown list, messages, is reloaded from the conversation by
 * uiHandler message 0. That reload sorts it by send time, re-inserts the optional safety-tips row
 * and rebuilds imageUrls, the gallery that picture taps open at a message's imagePosition.
 * Deletes, recalls and resends go to the IM core or a message store, and then become visible by
 * queueing handler message 0 followed by a scroll message (1 or 2). Long presses open
 * ChatLongClickPopupWindow menus built from the inner Item classes, while text selections share
 * the static selectHelpers list and copyText.
 */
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
import com.qianfanyun.base.entity.photo.PhotoPreviewEntity;
import com.pelmevex.app82419.activity.photo.PhotoSeeAndSaveChatActivity;
import com.qianfanyun.base.wedgit.dialog.Custom2btnDialog;
import com.qianfanyun.base.wedgit.dialog.videodownload.VideoDownloadCallback;
import com.qianfanyun.base.wedgit.dialog.videodownload.VideoDownloader;
import com.qianfanyun.base.wedgit.freecopy.SelectTextHelper;
import com.wangjing.utilslibrary.AppManager;
import com.wangjing.utilslibrary.DensityUtil;
import com.wangjing.utilslibrary.video.VideoUtils;
import dialog.LoadingDialogs;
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
import android.content.Intent;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import com.pelmevex.app82419.activity.My.PersonHomeActivity;
import com.pelmevex.app82419.activity.photo.PhotoSeeAndSaveChatActivity;
import com.pelmevex.app82419.util.IntentRouter;
import com.qianfanyun.base.entity.photo.PhotoPreviewEntity;
import com.qianfanyun.base.util.basesetting.BaseSettingUtils;
import com.qianfanyun.base.wedgit.ChatLongClickPopupWindow;
import com.wangjing.utilslibrary.StringUtils;
import imageloader.ImageLoader;
import imageloader.ImageOptions;
import imageutil.ImageUrlUtils;
import org.json.JSONException;
import org.json.JSONObject;
import user.UserManager;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.view.Gravity;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import com.pelmevex.app82419.MyApplication;
import com.pelmevex.app82419.activity.Chat.TextBuilderUtil;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.qianfanyun.base.entity.chat.KeyWordReplyEntity;
import com.qianfanyun.base.entity.event.chat.SendClassifyEvent;
import com.qianfanyun.base.util.ImageLoadUtils;
import com.wangjing.utilslibrary.ClickUtil;
import com.wangjing.utilslibrary.LogUtils;
import fileuri.FileUriHelper;
import imageurl.ImageUrlHelper;
import java.io.File;
import android.text.Html;
import android.text.Spanned;
import androidx.core.content.ContextCompat;
import com.pelmevex.app82419.activity.Pai.MapAddressPicker;
import com.pelmevex.app82419.util.LatLng;
import com.qianfan.qfim.core.ImMessageSender;
import com.qianfan.qfim.db.dbhelper.model.im.content.QfLocationMessageContent;
import com.qianfanyidong.bury_point.BuryPointManager;
import com.qianfanyun.base.business.newforum.GetDataListener;
import com.qianfanyun.base.entity.MapAddressResultData;
import com.qianfanyun.base.entity.chat.ServicePushMixedEntity;
import android.content.res.ColorStateList;
import android.text.SpannableStringBuilder;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import com.pelmevex.app82419.entity.chat.ChatAdminDirectEntity;
import com.pelmevex.app82419.util.DateUtil;
import com.pelmevex.app82419.util.SmileUtils;
import com.qianfan.qfim.db.dbhelper.model.im.content.QfVideoMessageContent;
import com.qianfanyun.base.BaseView;
import com.qianfanyun.base.entity.chat.ChatRedPacketEntity;
import com.qianfanyun.base.entity.packet.SendPacketEntity;
import com.qianfanyun.base.util.RedPacketHelper;
import com.qianfanyun.base.util.TextValidator;
import java.util.Date;
import listener.NoDoubleClickListener;
import org.json.JSONArray;
import chatdb.ChatDbHelper;
import timeutil.TimeUtils;
import android.media.MediaPlayer;
import download.FileDownloader;
import com.pelmevex.app82419.activity.Pai.VideoPlayActivity;
import com.pelmevex.app82419.util.MessageTextUtils;
import com.pelmevex.app82419.wedgit.dialog.DisplayTextDialog;
import com.qianfanyun.base.entity.BaseEntity;
import com.qianfanyun.base.util.SaveImageUtils;
import com.qianfanyun.base.wedgit.expression.entity.EveryBigSmileExpression;
import com.qianfanyun.base.wedgit.expression.entity.ExpressionCollectionState;
import com.qianfanyun.base.wedgit.expression.service.SmileDataApi;
import network.ApiClient;
import callback.ApiCallback;
import audio.AudioFocusHelper;
import java.io.IOException;
import java.util.Collections;
import java.util.Comparator;
import com.pelmevex.app82419.activity.Chat.ServiceDetailActivity;
import com.qianfan.qfim.db.dbhelper.model.im.content.QfTextMessageContent;
import com.qianfanyun.base.entity.chat.ServicePushTemplateEntity;
import com.qianfanyun.base.entity.chat.ServicePushTextEntity;
import com.wangjing.utilslibrary.ResourceUtils;
import messagelimit.LimitChecker;
import android.graphics.drawable.AnimationDrawable;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import com.pelmevex.app82419.TextConcatUtil;
import com.pelmevex.app82419.wedgit.MaxWidthRecyclerView;
import fileutil.PathUtil;
import imdb.MessageStore;
import sizeutil.FileSizeUtil;
import timeutil.TimeFormatUtil;
import android.widget.Button;
import com.pelmevex.app82419.wedgit.FullyLinearLayoutManager;
import com.qianfanyun.base.wedgit.button.VariableStateButton;
import android.widget.FrameLayout;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Holds the screen-wide state the rows read: the peer and current-user display data passed to the
 * constructor, the pixel limits for picture bubbles, and the listeners the chat screen sets. Many
 * bind methods wrap their work in a catch that drops every exception, so a row whose extension
 * data is malformed ends up only partly bound instead of crashing the list.
 */
public class ChatActivityAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public static final String TAG = "ChatActivityAdapter";


    /**
     * Static, so every adapter instance shares it, and each constructor overwrites it with the
     * context it was given, which is also cast to the activity. getAppContext and the static relay
     * helpers read this value; after a second adapter is built, the first one's toasts, intents
     * and dialogs use the newer context.
     */
    public static Context appContext;
    public final Map<String, Timer> timers = new Hashtable<String, Timer>();

    /**
     * Cleared at the start of every reload in uiHandler; nothing in the shown adapter adds to it.
     */
    public final List<String> pendingIds = new ArrayList<>();

    /**
     * The gallery list, rebuilt in reloadMessages in list order. Each picture message stores its
     * index here as imagePosition, and the preview screen opens at that index. Any change to how
     * entries are added must keep those indexes in step.
     */
    public final List<String> imageUrls = new ArrayList<>();
    public final LayoutInflater inflater;
    public final AppCompatActivity activity;

    /**
     * Used only in the constructor, to look up the conversation together with the chat type.
     */
    public final String chatId;
    /**
     * The peer's uid. Tapping a received say-hi or encounter card, or the avatar on the received
     * say-hi row, opens this user's profile.
     */
    public final String userId;

    /**
     * Passed to the red-packet record as the peer's name when a received single-chat packet is
     * reported.
     */
    public final String nickname;
    /**
     * The avatar bindAvatar(ImageView) loads for the user's own rows. bindSenderAvatar also uses
     * it instead of a message's from_avatar when the chat type is 1 and this value is not empty.
     */
    public final String avatarUrl;

    /**
     * The name placed in the encounter card's "you liked each other" sentence; a received card
     * overrides it with from_nickname when present.
     */
    public final String content;
    /**
     * Stored as the eid of every red-packet record that reportRedPacket saves.
     */
    public final String conversationId;

    /**
     * The screen's own handler, separate from uiHandler: sendRefreshMessage posts what 2 to it and
     * reportRedPacket posts what 4, and what these mean is decided by the screen.
     */
    public final Handler handler;

    /**
     * May be null if the service lookup fails; copyMessageText checks for that before copying.
     */
    public final ClipboardManager clipboard;
    /**
     * Handed to every ImMessageSender call in resendMessage, so the screen hears the outcome of a
     * resend the same way as a first send.
     */
    public final ImCore.ImSendMessageStatusListener sendStatusListener;
    /**
     * Shared gray rounded drawable used as placeholder and error image for picture and video
     * covers; one instance serves every row.
     */
    public final Drawable placeholderDrawable;
    /**
     * A fully transparent drawable, used as the say-hi picture placeholder so nothing shows before
     * the image arrives.
     */
    public final ColorDrawable transparentDrawable;
    /**
     * Looked up once in the constructor; its message list becomes the adapter's messages list on
     * every reload.
     */
    public final QfConversation conversation;
    /**
     * 145dp in pixels, the standard long side of a picture bubble; on a screen where 1dp is 3px
     * this is 435.
     */
    public final float baseSize;
    /**
     * 1.094 × baseSize, the width given to pictures wider than 2:1 (475.9 px when baseSize is
     * 435).
     */
    public final float maxWidth;
    /**
     * 1.25 × baseSize, the height given to pictures taller than or exactly 2:1 (543.75 px when
     * baseSize is 435).
     */
    public final float maxHeight;
    /**
     * maxWidth / 2.5. computeImageSize uses it as the smallest height a very wide picture may get
     * (190.4 px when baseSize is 435).
     */
    public final float avatarSize;
    /**
     * maxHeight / 2.5. computeImageSize uses it as the smallest width a very tall picture may get
     * (217.5 px when baseSize is 435).
     */
    public final float maxVoiceWidth;
    /**
     * The text last chosen in a selection, written by onTextSelected in setupTextSelection and
     * copied to the clipboard by copyMessageText.
     */
    public String copyText = "";
    /**
     * Set to -1 by the constructor; the shown code does not read it.
     */
    public int lastPosition;
    public boolean flag;

   /**
    * Returned by getPlayingRecord; the screen sets it through setListener.
    */
   public ChatListener listener = null;

    /**
     * Keyed by message id. Each voice row's click listener is stored here on every bind, replacing
     * the one from an earlier bind, and bindReference looks a quoted voice up here.
     */
    public Map<String, VoicePlayClickListener> downloadRecords = new HashMap<>();
    /**
     * Maps a received voice message id to the holder last bound for it.
     */
    public Map<String, ItemVoice_ReceivedViewHolder> viewHolderMap = new HashMap<>();
    /**
     * The list the RecyclerView shows. After the first reload it is the conversation's own message
     * list, so sorting it or inserting the tips row changes that list too.
     */
    public List<QfMessage> messages = new ArrayList<>();
    public String currentValue;
    /**
     * The id of the voice message now playing. Voice rows whose id equals it show the animated
     * playing icon, and hasSelectedMessage reports whether it is set.
     */
    public String pendingText;
    /**
     * Rebuilt on every reload with the received voice messages whose content is not yet marked
     * listened, in list order.
     */
    public List<QfMessage> unlistenedVoices;
    /**
     * The conversation's message count when the adapter was built (0 if it had no list). The tips
     * row is inserted at this index.
     */
    public int lastIndex;
    /**
     * When true, a tips row carrying the meet_tips extension is kept in the list; getItemViewType
     * gives it type 41, which shows the fixed safety warning.
     */
    public boolean isSelecting = false;

    /**
     * Created on the first video save and reused afterwards; its text is reset to 0% before each
     * download.
     */
    public ProgressDialog progressDialog;
    public OnTextActionListener textListener;
    public OnQuoteListener quoteListener;
    public OnStringPairListener pairListener;
    /**
     * Created on the first resend prompt and reused; showResendDialog rewires its buttons each
     * time.
     */
    public Custom2btnDialog confirmDialog;

    /**
     * The context must be an AppCompatActivity, since it is cast to one. The constructor reads the
     * conversation, marks it read, derives the bubble size limits and puts the tips row into the
     * initial list.
     */
    public ChatActivityAdapter(final Context context, String chatId, final String userId, String content, final String nickname, String avatarUrl, int chatType, String conversationId, Handler uiHandler, final ImCore.ImSendMessageStatusListener sendStatusListener, boolean isSelecting) {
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
        // Overwrites the shared static context for every adapter instance, as described at its
        // declaration.
        appContext = context;
        // Throws ClassCastException if the context is not an AppCompatActivity.
        this.activity = (AppCompatActivity) context;
        this.chatId = chatId;
        this.userId = userId;
        this.nickname = nickname;
        this.avatarUrl = avatarUrl;
        this.handler = uiHandler;
        this.content = content;
        this.conversationId = conversationId;
        // The same chat id and chat type always give the conversation whose list becomes the
        // adapter's messages.
        this.conversation = ConversationManager.INSTANCE.getConversation(chatId, chatType);
        this.isSelecting = isSelecting;
        // Opening the chat marks its messages read for the current user; reloads repeat this while
        // the activity is alive.
        if (this.conversation != null) {
            this.conversation.markAllMessageRead(ImDbHelper.currentUid);
        }

        this.sendStatusListener = sendStatusListener;
        this.clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // All five limits come from the single 145dp value, so changing it scales every picture
        // bubble together.
        this.baseSize = DensityUtil.dp2px(context, 145.0F);
        this.maxWidth = this.baseSize * 1.094F;
        this.maxHeight = this.baseSize * 1.25F;
        this.avatarSize = this.maxWidth / 2.5F;
        this.maxVoiceWidth = this.maxHeight / 2.5F;
        // lastIndex records how many messages existed at construction, so the tips row sits after
        // them. When the conversation has no list, the tips row is placed into a fresh local list
        // at index 0, and that list is not the one a later reload shows.
        List<QfMessage> tempMessageList = this.conversation.getMessageList();
        if (tempMessageList == null) {
            tempMessageList = new ArrayList();
            this.lastIndex = 0;
        } else {
            this.lastIndex = tempMessageList.size();
        }

        this.addTipsToList(tempMessageList);
    }

    /**
     * Drops every registered selection helper without resetting them, unlike
     * refreshSelectTextHelpers, which resets each one.
     */
    public void clearSelectTextHelpers() {
        if (!ChatActivityAdapter.selectHelpers.isEmpty()) {
            ChatActivityAdapter.selectHelpers.clear();
        }

    }
    /**
     * Shared by all adapters. setupTextSelection adds a helper when its text is long-pressed and
     * clears the whole list when any helper reports a reset; refreshSelectTextHelpers resets each
     * entry so no highlight stays after a menu action.
     */
    public static List<SelectTextHelper> selectHelpers = new ArrayList<>();

    // Fits a picture into the chat bubble, keeping its aspect ratio within the size limits
    public ChatActivityAdapter.ImageSize computeImageSize(ChatActivityAdapter.ImageSize img_size) {
        // The input is changed in place and also returned, so callers may ignore the return value.
        // Only the width/height ratio of the input matters; its absolute size is discarded.
        float withPre = img_size.width;
        float heightPre = img_size.height;
        float width;
        // A missing dimension (0) counts as baseSize. For example, 0×600 becomes 435×600, which
        // then fits to height 435 and width 315.2; and 0×0 becomes a square of baseSize.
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
        // Landscape pictures: up to 2:1 the width is fixed at baseSize and the height follows the
        // ratio. With baseSize 435, 800×600 (ratio 1.33) gives 435×326, and 400×200 (ratio exactly
        // 2) gives 435×217.5.
        if (width > height) {
            float ratio = width / height;
            if (ratio <= 2.0F) {
                resultWidth = this.baseSize;
                resultHeight = resultWidth / ratio;
            } else {
                // Wider than 2:1 uses maxWidth. For 800×200 (ratio 4) the height would be 475.9/4
                // = 119, which the floor below raises to 190.4.
                resultWidth = this.maxWidth;
                resultHeight = resultWidth / ratio;
                // Keeps very wide pictures from becoming a thin strip; the ratio is no longer kept
                // once this floor applies.
                if (resultHeight < this.avatarSize) {
                    resultHeight = this.avatarSize;
                }
            }
        } else {
            // Portrait and square pictures use the mirrored rule with a strict cut-off, so ratio
            // exactly 2 already takes the tall branch. 400×200 is landscape and gets 435×217.5,
            // but 200×400 gets 271.9×543.75.
            float ratio = height / width;
            // Below 2:1 the height is fixed at baseSize. 300×300 gives 435×435, and 1080×1920
            // (ratio 1.78) gives width 244.7 and height 435.
            if (ratio < 2.0F) {
                resultHeight = this.baseSize;
                resultWidth = resultHeight / ratio;
            } else {
                // 2:1 or taller uses maxHeight. 200×1000 (ratio 5) would get width 108.75, which
                // the floor below raises to 217.5.
                resultHeight = this.maxHeight;
                resultWidth = resultHeight / ratio;
                if (resultWidth < this.maxVoiceWidth) {
                    resultWidth = this.maxVoiceWidth;
                }
            }
        }
        // Written back into the same object the caller passed.
        img_size.height = resultHeight;
        img_size.width = resultWidth;
        return img_size;
    }

    /**
     * Copies the last selected text, confirms with a short "content copied" toast, then resets
     * every selection helper so the highlight and handles go away.
     */
    public final void copyMessageText() {
        if (this.clipboard != null) {
            ClipData clip = ClipData.newPlainText(null, "" + this.copyText);
            this.clipboard.setPrimaryClip(clip);
            Toast.makeText(appContext, "内容已复制", Toast.LENGTH_SHORT).show();
        }
        // Runs even when there is no clipboard, so the selection is always cleared.
        refreshSelectTextHelpers();
    }

    /**
     * Deletes by adapter position, which must match the conversation list's index. Both lists are
     * the same object once a reload has run.
     */
    public final void deleteMessage(QfMessage messageItem, int position) {
        try {
            if (messageItem != null) {
                // Removes from the conversation's list and then from the IM database. An
                // out-of-range position throws before the database delete, and the catch then
                // skips the refresh as well.
                conversation.getMessageList().remove(position);
                ImDbHelper.Companion.deleteMessage(messageItem);
            }
            // What 0 reloads and rebinds; the what 2 message queued after it scrolls. arg1 is
            // computed now, before the reload runs.
            uiHandler.sendEmptyMessage(0);
            Message scrollMessage = uiHandler.obtainMessage(2);
            scrollMessage.arg1 = getItemCount() - 1;
            uiHandler.sendMessage(scrollMessage);
            refreshSelectTextHelpers();
        } catch (Exception e) {
        }
    }

    /**
     * Returns the listener the screen registered with setListener, typed by its PlayingRecord
     * interface.
     */
    public PlayingRecord getPlayingRecord() {
        return this.listener;
    }


    /**
     * Starts downloading the message's file. Only success matters here: it redraws the row at the
     * position captured now, so the row can show the downloaded state.
     */
    public final void downloadItem(QfMessage messageItem, int position) {
        MessageFileDownloader.INSTANCE.download(messageItem, new DownloadListener() {
            @Override
            public void onProgress(int progress) {

            }

            @Override
            public void onSuccess(String filePath) {
                // Uses the position passed at call time. If the list shifted while downloading, a
                // different row is redrawn.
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
     * The second argument is a file name, not a URL. If VIDEO_DIR holds that name plus ".mp4",
     * success is reported without downloading; otherwise the video is downloaded with a progress
     * dialog and then copied to the album. Both callers pass a name built from the current time.
     */
    public final void saveVideoToGallery(String url, String videoUrl) {
        // Example: a name of qf_im_video_X is looked up as VIDEO_DIR + "qf_im_video_X.mp4".
        if (FileUtil.exists(AppPaths.VIDEO_DIR + videoUrl + ".mp4")) {
            Toast.makeText(appContext, "保存成功", Toast.LENGTH_SHORT).show();

        } else {
            // The dialog is created once and reused, so a second save shows the same dialog again.
            if (progressDialog == null) {
                progressDialog = LoadingDialogs.create(appContext);
                progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            }
            // Reset to 0% before each download, since the reused dialog would otherwise show the
            // last percentage.
            progressDialog.setMessage("正在下载中0%");
            // The download callbacks may arrive off the main thread, so each one posts its UI work
            // with runOnUiThread.
            VideoDownloader.getInstance().download(url, new VideoDownloadCallback() {
                @Override
                public void onStartDownload(Call call) {
                    // The dialog is shown only while the activity is still running, because
                    // showing a dialog on a finishing activity fails.
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (!activity.isFinishing()) {
                                progressDialog.show();
                            }
                        }
                    });
                }

                @Override
                public void onDownloadSuccess(String filePath) {
                    // Hands the downloaded file to VideoSaveUtil.saveToAlbum; both outcomes
                    // dismiss the dialog first and then toast "save failed" or "saved".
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
                            // Percentage = current / total × 100, cut to an int; 3,000,000 of
                            // 12,000,000 bytes shows 25%. With total 0 the float division gives
                            // NaN or infinity, which the int cast turns into 0 or
                            // Integer.MAX_VALUE.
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
        // Locks the list as well as the adapter, so two reloads cannot insert into the same list
        // at once. A tips row is recognised by a fresh QfMessage carrying meet_tips = tips, so
        // finding and removing an earlier one depends on how QfMessage defines equality.
        synchronized (list) {
            try {
                // Without isSelecting nothing is added, and getItemViewType never returns 41 for
                // this adapter.
                if (isSelecting) {
                    QfMessage tipsMessage = new QfMessage();
                    tipsMessage.putExt("meet_tips", "tips");
                    // Removes an earlier tips row first, so repeated reloads keep at most one.
                    if (list.contains(tipsMessage)) {
                        list.remove(tipsMessage);
                    }
                    // Inserted at the count captured in the constructor. If the list is now
                    // shorter than lastIndex (after deletions), add throws
                    // IndexOutOfBoundsException, the catch drops it, and that reload shows no tips
                    // row.
                    list.add(lastIndex, tipsMessage);
                }
            } catch (Exception e) {
            }
        }
    }

    /**
     * Resets every helper registered by a long press, which clears their highlights. Any exception
     * stops the loop and is swallowed, so remaining helpers stay as they are.
     */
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

    /**
     * Shows the read or unread label of a sent message; the first view is the unread label and the
     * second the read label.
     */
    public final void bindTextViews(@Nullable TextView sendingTextView, @Nullable TextView failureTextView, QfMessage messageItem) {
        ChatActivityAdapter.this.updateReadStatus(sendingTextView, failureTextView, messageItem);
    }

    /**
     * Single chats (chat type 1) hide the sender name, since there is only one peer; other chats
     * show from_nickname. A null message leaves the view untouched.
     */
    public final void bindNickname(QfMessage messageItem, TextView nicknameView) {
        if (messageItem != null && messageItem.getChat_type() == 1) {
            nicknameView.setVisibility(View.GONE);
        } else if (messageItem != null) {
            nicknameView.setVisibility(View.VISIBLE);
            nicknameView.setText(messageItem.getStringExt("from_nickname"));
        }

    }

    // 0: reload the message list, 1: scroll to the last message, 2: scroll to the position in arg1
    public Handler uiHandler = new Handler() {
        // Rebuilds the derived state from the conversation and redraws every row; the order of
        // steps matters. Sorting comes first so imageUrls follows display order, and the tips row
        // is inserted before imagePositions are assigned. The catch drops any failure, in which
        // case the list is not redrawn.
        public final void reloadMessages() {
            try {
                // imageUrls must be cleared, or each reload would append the gallery again and
                // shift every imagePosition.
                pendingIds.clear();
                imageUrls.clear();
                unlistenedVoices = new ArrayList<>();
                if (null != conversation) {
                    // From here on messages is the conversation's own list object, so changes to
                    // the conversation show up at the next reload without copying.
                    messages = conversation.getMessageList();
                    // Sorts ascending by send time in place.
                    sortMessages(messages);
                    // Skipped for a destroyed activity, so a late reload does not mark messages
                    // read after the screen is gone.
                    if (!activity.isDestroyed()) {
                        conversation.markAllMessageRead(ImDbHelper.currentUid);
                    }
                }

                // The tips row is re-inserted on every reload because the conversation list may
                // have been replaced or resorted.
                addTipsToList(messages);
                for (QfMessage messageItem : messages) {
                    // Picture messages (type 2) add one gallery entry each.
                    if (messageItem.getType() == 2) {
                        QfImageMessageContent content = (QfImageMessageContent) messageItem.getContentObject();
                        // Received pictures, and sent ones that finished sending, use the remote
                        // URL; a sent picture still sending or failed uses its local file. For
                        // received, pending-sent and received pictures in a row, imageUrls becomes
                        // [url0, localPath1, url2].
                        if (messageItem.getDirect() == 0 || (messageItem.getDirect() == 1 && messageItem.getSend_status() == SEND_STATUS_SUCCESS)) {
                            imageUrls.add(content.getUrl());
                        } else {
                            imageUrls.add(content.getLocal_path());

                        }

                        // The entry just added is this message's index in the gallery, so the
                        // first picture gets 0.
                        messageItem.setImagePosition(imageUrls.size() - 1);
                    }

                    if (messageItem.getType() == 1) {
                        // Text messages (type 1) with showType 200 are server-pushed pictures and
                        // add their icon as a gallery entry.
                        if (messageItem.containsKey("showType") && messageItem.getIntExt("showType") == (200)) {
                            ServicePushImageEntity servicePushImageEntity = JSON.parseObject(messageItem.getStringExt("showData"), ServicePushImageEntity.class);
                            imageUrls.add(servicePushImageEntity.getIcon());
                        }
                        // Every text message gets an imagePosition, even when nothing was added. A
                        // plain text after two pictures gets 1 (the last picture's index), and one
                        // before any picture gets -1, which openImagePreview treats as no picture.
                        messageItem.setImagePosition(imageUrls.size() - 1);
                    }

                    if (messageItem.getType() == 3) {
                        // Counts only received voice messages (direction 0) whose content is not
                        // marked listened; the list starts empty on each reload.
                        if (messageItem.getDirect() == 0 && !((QfVoiceMessageContent) messageItem.getContentObject()).getListened()) {
                            unlistenedVoices.add(messageItem);
                        }
                    }
                }

                // A full redraw, so every visible row is rebound after any reload.
                notifyDataSetChanged();

            } catch (Exception e) {

            }
        }

        @Override
        public void handleMessage(Message msg) {
            // Scroll requests work only when the activity is a ChatActivity, because the layout
            // manager comes from it. Any failure is dropped.
            switch (msg.what) {
                case 0:
                    reloadMessages();
                    break;
                case 1:
                    try {
                        // What 1 scrolls so the last message's top is at the top edge of the list;
                        // an empty list is left alone.
                        if (activity instanceof ChatActivity) {
                            ChatActivity activityT = (ChatActivity) activity;
                            LinearLayoutManager llManager = activityT.getListView();
                            if (messages.size() > 0) {
                                llManager.scrollToPositionWithOffset(messages.size() - 1, 0);
                            }
                        }
                    } catch (Exception e) {

                    }
                    break;
                case 2:
                    try {
                        // What 2 scrolls to the position in arg1; senders set arg1 to the index
                        // they want visible.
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
     * Throws IndexOutOfBoundsException when the list is empty.
     */
    public QfMessage getFirstMessage() {
        return messages.get(0);
    }

    /**
     * The id of the voice message now playing (pendingText); voice rows compare it with their
     * message id.
     */
    public String getToken() {
        return pendingText;
    }

    public QfConversation getConversation() {
        return this.conversation;
    }

    /**
     * A mutable width and height pair. computeImageSize reads and overwrites both fields, so
     * callers fill them with the picture's real size and get the bubble size back in the same
     * object.
     */
    public class ImageSize {
        public float width;
        public float height;
    }

    /**
     * Given the text of a tapped keyword-reply question, through notifyQuote.
     */
    public interface OnTextActionListener {
        void onResult(String newText);
    }

    /**
     * Given the message a user chose to quote from a long-press menu.
     */
    public interface OnQuoteListener {
        void onQuote(QfMessage messageItem);
    }

    /**
     * Called in two ways: with (uid, nickname) when a sender's avatar is long-pressed outside
     * single chat, and with ("message", id) when a red packet row is tapped.
     */
    public interface OnStringPairListener {
        void onAction(String first, String second);
    }

    /**
     * Named numbers for view types and subtypes. getItemViewType and onCreateViewHolder switch on
     * literal numbers instead of these names, so those two methods are where type numbers must be
     * kept in step.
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
    /**
     * VIEW_TYPE_CARD, VIEW_TYPE_SENT_IMAGE, ITEM_TYPE_2 and others below all share the value 2.
     */
    public static final int VIEW_TYPE_CARD = 2;
    /**
     * A constant of 10; the shown code puts no limit on the gallery size.
     */
    public static final int MAX_IMAGE_COUNT = 10;
    public ChatPresenter presenter;

    /**
     * Menu entry "quote". A click clears any text selection first, then passes the message to the
     * quote listener if one is set.
     */
    public class QuoteItem implements ChatLongClickPopupWindow.Item {
        public final QfMessage message;

        public QuoteItem(QfMessage message) {
            this.message = message;
        }

        @Override
        @NonNull
        public View.OnClickListener getClickListener() {
            return new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ChatActivityAdapter.this.refreshSelectTextHelpers();
                    OnQuoteListener listener = ChatActivityAdapter.this.quoteListener;
                    if (listener != null) {
                        listener.onQuote(message);
                    }
                }
            };
        }

        @Override
        @NonNull
        public String getText() {
            return "引用";
        }
    }

    /**
     * Menu entry "recall". The recall is sent through the IM core, and the shown code does not
     * refresh the list itself.
     */
    public class RecallItem implements ChatLongClickPopupWindow.Item {
        public final QfMessage message;

        public RecallItem(QfMessage message) {
            this.message = message;
        }

        @NonNull
        @Override
        public String getText() {
            return "撤回";
        }

        @NonNull
        @Override
        public View.OnClickListener getClickListener() {
            return new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Read through the static accessor; this is the same object as the adapter's
                    // conversation field tested below.
                    QfConversation conversation = getConversation(ChatActivityAdapter.this);
                    if (conversation != null) {
                        // Conversation type 1 recalls as a private message; every other type recalls
                        // as a group message. Nothing is recalled when no conversation is found.
                        if (ChatActivityAdapter.this.conversation.getType() == 1) {
                            ImCore.INSTANCE.recallPrivateMessage(message);
                        } else {
                            ImCore.INSTANCE.recallGroupMessage(message);
                        }
                    }
                }
            };
        }

    }

    /**
     * 分类信息 左侧
     */
    public static class ClassifyLeftViewHolder extends RecyclerView.ViewHolder {

        public TextView timestamp;
        public ImageView avatarView;
        public ImageView classifyImage;
        public TextView contentText;
        public LinearLayout classifyLayout;

        public ClassifyLeftViewHolder(View view) {
            super(view);
            timestamp = (TextView) view.findViewById(R.id.timestamp);
            avatarView = (ImageView) view.findViewById(R.id.iv_userhead);
            classifyImage = (ImageView) view.findViewById(R.id.sdv_classify);
            contentText = (TextView) view.findViewById(R.id.tv_content);
            classifyLayout = (LinearLayout) view.findViewById(R.id.row_recv_classify);
        }
    }
    /**
     * Binds a received classified-info card from the classify_info extension: text, picture, a tap
     * that opens the card's link after login, and a quote/delete menu. An exception anywhere
     * leaves the rest of the row as it was.
     */
    public final void bindClassifyLeft(final RecyclerView.ViewHolder holder, int position, final QfMessage message) {
        try {
            final ClassifyLeftViewHolder viewHolder = (ClassifyLeftViewHolder) holder;
            bindTimestamp(viewHolder.timestamp, position);
            bindAvatar(message, viewHolder.avatarView);

            try {
                JSONObject classifyJson = null;
                // A message without classify_info keeps its content, picture and tap handler from
                // the row's earlier bind.
                if (message.containsKey("classify_info")) {
                    classifyJson = message.getJsonObjectExt("classify_info");
                }
                if (null != classifyJson) {
                    // Each field falls back to an empty string when its key is absent, so only a
                    // type mismatch can raise JSONException here.
                    String content = classifyJson.has("classify_info_content") ? classifyJson.getString("classify_info_content") : "";
                    final String imageUrl = classifyJson.has("classify_info_image") ? classifyJson.getString("classify_info_image") : "";
                    final String url = classifyJson.has("classify_info_direct") ? classifyJson.getString("classify_info_direct") : "";
                    viewHolder.contentText.setText(content);
                    // A card without a picture shows the bundled no-image graphic; gray fills both
                    // the placeholder and the error image.
                    if (!TextUtils.isEmpty(imageUrl)) {
                        ImageOptions.Builder builder = ImageOptions.Companion.builder();
                        builder.placeholderResId = R.color.color_c3c3c3;
                        builder.placeholderDrawable = null;
                        builder.errorResId = R.color.color_c3c3c3;
                        builder.errorDrawable = null;
                        ImageLoader.INSTANCE.loadImage(viewHolder.classifyImage, imageUrl, builder.build());
                    } else {
                        ImageOptions.Builder builder = ImageOptions.Companion.builder();
                        builder.placeholderResId = R.color.color_c3c3c3;
                        builder.placeholderDrawable = null;
                        builder.errorResId = R.color.color_c3c3c3;
                        builder.errorDrawable = null;
                        ImageLoader.INSTANCE.loadResource(viewHolder.classifyImage, R.mipmap.bg_classify_noimage, builder.build());
                    }
                    // The tap opens the classify_info_direct link through IntentRouter, which
                    // requires login; an empty link is passed as it is.
                    viewHolder.classifyLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            IntentRouter.openUrlWithLogin(getAppContext(), url, false);
                        }
                    });
                }
            } catch (JSONException e) {

            }

            // Set outside the JSON try, so the menu works even when parsing the card failed.
            // Direction 1 is the received side, which offers quote and delete.
            viewHolder.classifyLayout.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    ChatLongClickPopupWindow.create(getAppContext()).setDirection(1).addItem(new QuoteItem(message)).addItem(new DeleteItem(message)).show(viewHolder.classifyLayout);
                    return true;
                }
            });

        } catch (Exception ex) {

        }
    }

    /**
     * True only when the real-name mode setting is exactly 1.
     */
    public final boolean isRealNameMode() {
        return BaseSettingUtils.getInstance().getRealNameMode() == 1;
    }

    /**
     * True while a voice id is stored in pendingText.
     */
    public boolean hasSelectedMessage() {
        return pendingText != null;
    }

    /**
     * Binds the user's own classified-info card: the same card fields as the received side, plus
     * the read label, the send state and an own-profile tap on the avatar. Its menu adds recall.
     */
    public final void bindClassifyRight(final RecyclerView.ViewHolder holder, int position, final QfMessage message) {
        try {
            final ClassifyRightViewHolder viewHolder = (ClassifyRightViewHolder) holder;
            bindTimestamp(viewHolder.timestamp, position);
            bindOwnAvatar(viewHolder.userHead);
            bindTextViews(viewHolder.ackText, viewHolder.deliveredText, message);
            // Shows the spinner or the resend icon according to send_status; a failed send gets a
            // tap that asks before resending.
            bindSendStatus(position, viewHolder.sendingProgress, viewHolder.statusIcon);

            try {
                JSONObject classifyJson = null;
                if (message.containsKey("classify_info")) {
                    classifyJson = message.getJsonObjectExt("classify_info");
                }
                if (null != classifyJson) {
                    String content = classifyJson.has("classify_info_content") ? classifyJson.getString("classify_info_content") : "";
                    final String imageUrl = classifyJson.has("classify_info_image") ? classifyJson.getString("classify_info_image") : "";
                    final String url = classifyJson.has("classify_info_direct") ? classifyJson.getString("classify_info_direct") : "";
                    viewHolder.contentText.setText(content);
                    if (!TextUtils.isEmpty(imageUrl)) {
                        ImageOptions.Builder builder = ImageOptions.Companion.builder();
                        builder.errorResId = R.color.color_c3c3c3;
                        builder.errorDrawable = null;
                        builder.placeholderResId = R.color.color_c3c3c3;
                        builder.placeholderDrawable = null;
                        ImageLoader.INSTANCE.loadImage(viewHolder.classifyImage, imageUrl, builder.build());
                    } else {
                        ImageOptions.Builder builder = ImageOptions.Companion.builder();
                        builder.errorResId = R.color.color_c3c3c3;
                        builder.errorDrawable = null;
                        builder.placeholderResId = R.color.color_c3c3c3;
                        builder.placeholderDrawable = null;
                        ImageLoader.INSTANCE.loadResource(viewHolder.classifyImage, R.mipmap.bg_classify_noimage, builder.build());
                    }
                    viewHolder.classifyLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            IntentRouter.openUrlWithLogin(getAppContext(), url, false);
                        }
                    });
                }
            } catch (JSONException e) {

            }

            // Opens the current user's profile, with the uid taken from UserManager instead of the
            // message.
            viewHolder.userHead.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(getAppContext(), PersonHomeActivity.class);
                    intent.putExtra("uid", UserManager.getInstance().getUid() + "");
                    appContext.startActivity(intent);
                }
            });

            // Direction 2 is the sent side, which adds recall to quote and delete.
            viewHolder.classifyLayout.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    ChatLongClickPopupWindow.create(getAppContext()).setDirection(2).addItem(new QuoteItem(message)).addItem(new DeleteItem(message)).addItem(new RecallItem(message)).show(viewHolder.classifyLayout);
                    return true;
                }
            });
        } catch (Exception e) {
            
        }
    }

    /**
     * Binds a received gift card from the card extension: icon, three text fields, an optional
     * bottom line, a tap that opens the card URL, and for card type 1 a buy button that reloads
     * the list.
     */
    public final void bindCardLeft(final RecyclerView.ViewHolder holder, int position, QfMessage messageQfMessage) {
        try {
            String icon = "";
            String title = "";
            String desc = "";
            String right = "";
            String bottom = "";
            String url = "";
            int type = 0;

            final CardViewHolder viewHolder = (CardViewHolder) holder;
            final QfMessage message_final = messageQfMessage;
            bindTimestamp(viewHolder.timestamp, position);
            bindAvatar(messageQfMessage, viewHolder.avatar);
            try
            {
                // Each key is read only when present, so missing fields stay as empty strings or
                // 0. If the card extension itself is absent and getJsonObjectExt yields null, the
                // resulting NullPointerException escapes this JSON catch, so the outer catch stops
                // the bind here.
                JSONObject cardjson =  messageQfMessage.getJsonObjectExt("card");
                if(cardjson.has("icon"))
                    icon = cardjson.getString("icon");
                if(cardjson.has("title"))
                    title = cardjson.getString("title");
                if(cardjson.has("desc"))
                    desc = cardjson.getString("desc");
                if(cardjson.has("right"))
                    right = cardjson.getString("right");
                if(cardjson.has("bottom"))
                    bottom = cardjson.getString("bottom");
                if(cardjson.has("url"))
                    url = cardjson.getString("url");
                if(cardjson.has("type"))
                    type = cardjson.getInt("type");
            }catch (JSONException e){

            }
            final String url_target = url;
            ImageOptions.Builder builder = ImageOptions.Companion.builder();
            builder.placeholderResId = R.color.color_c3c3c3;
            builder.placeholderDrawable = null;
            builder.errorResId = R.color.color_c3c3c3;
            builder.errorDrawable = null;
            // The icon goes through the shared image loader with gray placeholder and error; an
            // empty icon string just leaves the placeholder.
            ImageLoader.INSTANCE.loadImage(viewHolder.picture, icon, builder.build());
            viewHolder.giftName.setText(title);
            viewHolder.giftHot.setText(desc);
            viewHolder.giftValue.setText(right);
            // An empty bottom text hides both the detail text and its divider line, so the card
            // ends at the value line.
            if (!TextUtils.isEmpty(bottom)) {
                viewHolder.detailText.setVisibility(View.VISIBLE);
                viewHolder.detailText.setText(bottom);
                viewHolder.detailLine.setVisibility(View.VISIBLE);
            } else {
                viewHolder.detailText.setVisibility(View.GONE);
                viewHolder.detailLine.setVisibility(View.GONE);
            }

            viewHolder.pictureLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    IntentRouter.openUrlWithLogin(getAppContext(), url_target,false);
                }
            });
            // Only card type 1 shows the buy area. Its tap queues a reload through relayRefresh,
            // which requestRefresh merges with a reload already waiting.
            if (type == 1) {
                viewHolder.buyGiftLayout.setVisibility(View.VISIBLE);
                viewHolder.buyGiftText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ChatActivityAdapter.relayRefresh(ChatActivityAdapter.this);
                    }
                });
            }else {
                viewHolder.buyGiftLayout.setVisibility(View.GONE);
            }

            // Received gift cards offer only delete.
            viewHolder.pictureLayout.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    ChatLongClickPopupWindow.create(getAppContext()).setDirection(1).addItem(new DeleteItem(message_final)).show(viewHolder.pictureLayout);
                    return true;
                }
            });
        } catch (Exception e) {

        }
    }

    /**
     * Opens the preview at the message's imagePosition over the whole gallery. Nothing happens
     * when imageUrls is empty or the position is negative (text that comes before any picture).
     */
    public final void openImagePreview(String url, QfMessage message) {
        // The url argument is not used; the entry shown comes from imageUrls at imagePosition.
        if (imageUrls.size() > 0 && message.getImagePosition() >= 0) {
            final ArrayList<PhotoPreviewEntity> list = new ArrayList<>();
            for (int i = 0; i < imageUrls.size(); i++) {
                final PhotoPreviewEntity entity = new PhotoPreviewEntity();
                entity.src = imageUrls.get(i);
                list.add(entity);
            }
            if (list.size() > 0) {
                PhotoSeeAndSaveChatActivity.navToActivity(appContext, list, message.getImagePosition(), true);
            }
        }
    }

    /**
     * Binds the user's own gift card with the same card fields as bindCardLeft, plus the send
     * state. There is no buy area, and its menu offers delete and recall.
     */
    public final void bindCardRight(final RecyclerView.ViewHolder holder, int position, QfMessage messageQfMessage) {
        try {
            String icon = "";
            String title = "";
            String desc = "";
            String right = "";
            String bottom = "";
            String url = "";
            final CardRightViewHolder viewHolder = (CardRightViewHolder) holder;
            final QfMessage message = messageQfMessage;
            bindTimestamp(viewHolder.timestamp, position);
            bindOwnAvatar(viewHolder.avatar);
            // Shows the spinner while sending and the resend icon when the send failed.
            bindSendStatus(position, viewHolder.progressBar, viewHolder.statusIcon);
            try
            {
                JSONObject cardjson =  messageQfMessage.getJsonObjectExt("card");
                if(cardjson.has("icon"))
                    icon = cardjson.getString("icon");
                if(cardjson.has("title"))
                    title = cardjson.getString("title");
                if(cardjson.has("desc"))
                    desc = cardjson.getString("desc");
                if(cardjson.has("right"))
                    right = cardjson.getString("right");
                if(cardjson.has("bottom"))
                    bottom = cardjson.getString("bottom");
                if(cardjson.has("url"))
                    url = cardjson.getString("url");
                if(cardjson.has("type"))
                    cardjson.getInt("type");

            }catch (JSONException e){

            }

            final String url_target = url;
            ImageOptions.Builder builder = ImageOptions.Companion.builder();
            builder.errorResId = R.color.color_c3c3c3;
            builder.errorDrawable = null;
            builder.placeholderResId = R.color.color_c3c3c3;
            builder.placeholderDrawable = null;
            ImageLoader.INSTANCE.loadImage(viewHolder.giftPicture, icon, builder.build());
            viewHolder.giftName.setText(title);
            viewHolder.giftHot.setText(desc);
            viewHolder.giftValue.setText(right);
            if (!TextUtils.isEmpty(bottom)) {
                viewHolder.sendMoreText.setVisibility(View.VISIBLE);
                viewHolder.detailLine.setVisibility(View.VISIBLE);
                viewHolder.sendMoreText.setText(bottom);

            } else {
                viewHolder.sendMoreText.setVisibility(View.GONE);
                viewHolder.detailLine.setVisibility(View.GONE);
            }

            viewHolder.pictureLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    IntentRouter.openUrlWithLogin(getAppContext(), url_target, false);
                }
            });
            viewHolder.pictureLayout.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    // Direction 2 marks the menu as the sent side.
                    ChatLongClickPopupWindow.create(getAppContext()).setDirection(2).addItem(new DeleteItem(message)).addItem(new RecallItem(message)).show(viewHolder.pictureLayout);
                    return true;
                }
            });
        } catch (Exception e) {

        }
    }

    /**
     * Does nothing when no text listener is set.
     */
    public final void notifyQuote(String content) {
        if (textListener != null) {
            textListener.onResult(content);
        }
    }

    /**
     * Binds a received greeting: picture, message text, and a view button that opens the redirect
     * link or, when there is none, the peer's profile with enter_type enter_jiayou.
     */
    public final void bindSayHi(RecyclerView.ViewHolder holder, int position, QfMessage messageQfMessage) {
        final ReceivedPictureViewHolder viewHolder = (ReceivedPictureViewHolder) holder;
        try {
            bindTimestamp(viewHolder.timestamp, position);
            bindAvatar(messageQfMessage, viewHolder.userHead);
            // If the message has no sayHi object, the picture loads an empty URL and the text is
            // set to an empty string.
            JSONObject sayHiJson = messageQfMessage.getJsonObjectExt("sayHi");
            // read but not displayed
            messageQfMessage.getStringExt("from_nickname");
            String image = "";
            String msg = "";
            String redirectUrl = "";
            // org.json's getString throws when a key is absent, so a sayHi object missing any of
            // age, distance, height, image or msg ends the bind here, leaving picture, button and
            // text as they were.
            if (sayHiJson != null) {
                // read but not displayed
                sayHiJson.getString("age");
                sayHiJson.getString("distance");
                sayHiJson.getString("height");
                image = sayHiJson.getString("image");
                msg = sayHiJson.getString("msg");
                if (sayHiJson.has("redirect_url")) {
                    redirectUrl = sayHiJson.getString("redirect_url");
                }
                if (image == null) {
                   image = "";
                }
                if (msg == null) {
                    msg = "";
                }
            }
            ImageOptions.Builder builder = ImageOptions.Companion.builder();
            builder.placeholderDrawable = transparentDrawable;
            builder.placeholderResId = 0;
            builder.errorResId = R.mipmap.icon_pai_friend_failure;
            builder.errorDrawable = null;
            ImageLoader.INSTANCE.loadImage(viewHolder.pictureImage, ImageUrlUtils.formatUrl(image), builder.build());
            final String redirect = redirectUrl;
            // The redirect is copied into a final local so the click listener keeps the value read
            // during this bind.
            viewHolder.viewButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        if (StringUtils.isEmpty(redirect)) {
                            Intent intent = new Intent(getAppContext(), PersonHomeActivity.class);
                            intent.putExtra("uid", userId);
                            intent.putExtra("enter_type", "enter_jiayou");
                            appContext.startActivity(intent);
                        } else {
                            IntentRouter.openUrlWithLogin(getAppContext(), redirect, false);
                        }
                    } catch (Exception e){

                    }
                }
            });
            viewHolder.userHead.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(getAppContext(), PersonHomeActivity.class);
                    intent.putExtra("uid", userId + "");
                    appContext.startActivity(intent);
                }
            });
            // Tags the progress bar with the row position.
            viewHolder.progressBar.setTag(Integer.valueOf(position));
            viewHolder.contentText.setText(msg);
        } catch (Exception e){

        }
    }

    /**
     * Called from onBindViewHolder after binding a received row. For single-chat messages (chat
     * type 1) whose status is not 2, it hands the message to ImCore.resendMessage; group messages
     * and status 2 are left alone.
     */
    public final void resendIfFailed(QfMessage message) {
        // Runs on every bind, so a row bound repeatedly while its status stays other than 2 makes
        // the call each time.
        if (message != null && message.getStatus() != 2) {
            if (message.getChat_type() == 1) {
                ImCore.INSTANCE.resendMessage(message);
            }
        }
    }
    /**
     * Only VIEW_TYPE_RECEIVED_IMAGE (3) is read in the shown code, by bindReceivedPicture, to tell
     * IM pictures from pushed pictures.
     */
    public static final int VIEW_TYPE_SENT_IMAGE = 2;
    public static final int VIEW_TYPE_RECEIVED_IMAGE = 3;
    public static final int VIEW_TYPE_GROUP_NOTICE = 4;
    public static final int VIEW_TYPE_SAY_HI = 5;
    public static final int VIEW_TYPE_KEYWORD_REPLY = 6;
    public static final int VIEW_TYPE_CLASSIFY = 7;

    /**
     * Menu entry "save": downloads the picture at the given URL and toasts the result.
     */
    public class SaveImageItem implements ChatLongClickPopupWindow.Item {
        public final String imageUrl;

        public SaveImageItem(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        @NonNull
        @Override
        public String getText() {
            return "保存";
        }

        @NonNull
        @Override
        public View.OnClickListener getClickListener() {
            return new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ChatActivityAdapter.requestSaveImage(ChatActivityAdapter.this, imageUrl);
                }
            };
        }
    }

    /**
     * Created for view types 3 (received IM picture) and 36 (server-pushed picture), both bound by
     * bindReceivedPicture.
     */
    public static class ReceivePictureViewHolder extends RecyclerView.ViewHolder {
        public TextView timestamp;
        public TextView receiverName;
        public ImageView avatar;
        public ImageView picture;
        public ProgressBar progressBar;
        public TextView percentageText;

        public ReceivePictureViewHolder(View v) {
            super(v);
            timestamp = (TextView) v.findViewById(com.pelmevex.app82419.R.id.timestamp);
            receiverName = (TextView) v.findViewById(com.pelmevex.app82419.R.id.tv_receive_name);
            avatar = (ImageView) v.findViewById(com.pelmevex.app82419.R.id.iv_userhead);
            picture = (ImageView) v.findViewById(com.pelmevex.app82419.R.id.iv_receive_Picture);
            progressBar = (ProgressBar) v.findViewById(com.pelmevex.app82419.R.id.progressBar);
            percentageText = (TextView) v.findViewById(com.pelmevex.app82419.R.id.percentage);
        }
    }

    /**
     * Created for view type 22 (group system hints) and bound by bindGroupNotice.
     */
    public static class GroupNoticeViewHolder extends RecyclerView.ViewHolder {
        public TextView timestamp;
        public TextView groupNoticeText;

        public GroupNoticeViewHolder(View v) {
            super(v);
            timestamp = (TextView) v.findViewById(com.pelmevex.app82419.R.id.timestamp);
            groupNoticeText = (TextView) v.findViewById(com.pelmevex.app82419.R.id.tv_group_notice);
        }
    }

    public final void refreshMessage(QfMessage message) {
    }

    /**
     * 群公告消息
     */
    public final void bindGroupNotice(RecyclerView.ViewHolder viewHolder, int position, QfMessage messageStr) {
        // Shows the message content as plain text, without emoji or link handling;
        // bindGroupNoticeView handles the richer type 27 notices.
        try {
            GroupNoticeViewHolder holder = (GroupNoticeViewHolder) viewHolder;
            bindTimestamp(holder.timestamp, position);
            String notice = messageStr.getContent();
            holder.groupNoticeText.setText(notice);
        } catch (Exception e) {
        }

    }

    /**
     * Queues one reload unless one is already waiting, so a burst of requests costs a single
     * rebuild.
     */
    public void requestRefresh() {
        // hasMessages(0) sees only reloads not yet handled; a reload already running does not
        // block a new one.
        if (uiHandler.hasMessages(0)) {
            return;
        }
        Message message = uiHandler.obtainMessage(0);
        uiHandler.sendMessage(message);
    }

    /**
     * 显示接收图片 自己发送的图片
     */
    public final void bindReceivedPicture(RecyclerView.ViewHolder viewHolder, final int position, QfMessage message) {
        // The holder is used inside the click handlers, so they act on whichever message the
        // holder was bound to last.
        ReceivePictureViewHolder holder = (ReceivePictureViewHolder) viewHolder;
        try {
            String bigUrl = null;
            // 主要是添加上显示时间
            bindTimestamp(holder.timestamp, position);
            bindAvatar(message, holder.avatar);
            bindNickname(message, holder.receiverName);
            holder.progressBar.setTag(position);
            int width;
            int height;
            String smallUrl;
            // Type 3 reads an IM picture: size and cover from its content, with the full URL used
            // as the thumbnail when there is no cover. Otherwise (type 36) the showData JSON of a
            // pushed picture gives the size, and its icon serves as both thumbnail and full
            // picture.
            if (getItemViewType(position) == VIEW_TYPE_RECEIVED_IMAGE) {
                QfImageMessageContent imageMessageContent = (QfImageMessageContent) message.getContentObject();
                width = imageMessageContent.getWidth();
                height = imageMessageContent.getHeight();
                smallUrl = imageMessageContent.getCover();
                bigUrl = imageMessageContent.getUrl();

                // An empty cover would show nothing, so the full picture doubles as the thumbnail.
                if (StringUtils.isEmpty(smallUrl)) {
                    smallUrl = bigUrl;

                }

            } else {
                // A pushed picture's showData must parse as ServicePushImageEntity; a null result
                // throws and the catch ends the bind.
                String showdata = message.getStringExt("showData");
                ServicePushImageEntity entity = JSON.parseObject(showdata, ServicePushImageEntity.class);
                width = entity.getWidth();
                height = entity.getHeight();
                smallUrl = entity.getIcon();
                bigUrl = entity.getIcon();
            }

            ImageSize imageSize = new ImageSize();
            imageSize.width = width;
            imageSize.height = height;
            // Computes the bubble size. A 1080×1920 picture becomes about 245×435 px when baseSize
            // is 435.
            imageSize = fitImageSize(imageSize);
            // RelativeLayout params, so the picture's parent in row_received_picture must be a
            // RelativeLayout; the size is cut to whole pixels.
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams((int) imageSize.width, (int) imageSize.height);
            holder.picture.setLayoutParams(layoutParams);
            // Rounds the corners by 3 and uses the gray bubble placeholder. The thumbnail string
            // is prefixed with "" so a null becomes the text "null" and does not fail Uri.parse.
            ImageOptions.Builder builder = ImageOptions.Companion.newBuilder().radius(3);
            builder.placeholderDrawable = placeholderDrawable;
            builder.placeholderRes = 0;
            builder.errorRes = com.pelmevex.app82419.R.color.color_c3c3c3;
            builder.errorDrawable = null;
            ImageLoader.INSTANCE.loadUri(holder.picture, Uri.parse("" + smallUrl), builder.build());
            String finalBigUrl = bigUrl;
            holder.picture.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Opens the gallery at this message's imagePosition. The full URL is shown
                    // only when imageUrls is empty.
                    handleTextAction(ChatActivityAdapter.this, finalBigUrl, message);
                }
            });// 点击查看大图
            final String imageUrl = bigUrl;
            holder.picture.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    LogUtils.e("setOnLongClickListener", "iv_receive_Picture");
                    // A URL containing "bigface" is treated as a sticker, and its menu first asks
                    // the server whether it is already collected. Any other picture gets save,
                    // quote and delete at once.
                    if (imageUrl.contains("bigface")) {
                        relayViewAction(ChatActivityAdapter.this, holder.picture, imageUrl, message);
                    } else {
                        ChatLongClickPopupWindow.with(getAppContext())
                                .setDirection(1)
                                .addItem(new SaveImageItem(imageUrl))
                                .addItem(new QuoteItem(message))
                                .addItem(new DeleteItem(message))
                                .show(holder.picture);
                    }
                    return true;
                }
            });
        } catch (Exception e) {

        }
    }

    /**
     * Queues a reload and then a scroll to arg1. The handler runs them in order, so the scroll
     * happens after the list is rebuilt.
     */
    public void refreshWithPosition(int arg1) {
        uiHandler.sendMessage(uiHandler.obtainMessage(0));
        Message message = uiHandler.obtainMessage(2);
        message.arg1 = arg1;
        uiHandler.sendMessage(message);
    }

    /**
     * Binds the user's own picture. If the local original still exists it is measured and shown
     * from disk; otherwise the server cover is loaded with Glide. Both paths then get the
     * long-press menu, the send state and, while sending, a live percentage.
     */
    public final void bindSentPicture(RecyclerView.ViewHolder viewHolder, final int position, QfMessage message) {
        try {
            ImageSendViewHolder holder = (ImageSendViewHolder) viewHolder;
            // 主要是添加上显示时间
            bindTimestamp(holder.timestamp, position);
            bindSelfAvatar(holder.avatar);
            bindTextViews(holder.sender, holder.receiver, message);
            QfImageMessageContent imageMessageContent = (QfImageMessageContent) message.getContentObject();
            final String local_path = imageMessageContent.getLocal_path();
            // Prefers the local file, so a picture still uploading shows immediately without
            // waiting for a URL.
            if (local_path != null && new File(local_path).exists()) {// 本地原图存在
                LogUtils.e("图片", "文件存在");

                // inJustDecodeBounds reads only the file header, giving outWidth and outHeight
                // without decoding pixels; decodeFile returns null in this mode.
                BitmapFactory.Options option = new BitmapFactory.Options();
                option.inJustDecodeBounds = true;
                BitmapFactory.decodeFile(local_path, option);
                ImageSize imageSize = new ImageSize();
                imageSize.width = (float) option.outWidth;
                imageSize.height = (float) option.outHeight;

                LogUtils.e("bitmap", "bitmapWidth==>" + imageSize.width);
                LogUtils.e("bitmap", "bitmapHeight==>" + imageSize.height);
                // A file that cannot be measured gets a fixed 200×200 px bubble; any measurable
                // file goes through the normal fitting.
                if (option.outWidth <= 0 || option.outHeight <= 0) {
                    imageSize.width = 200;
                    imageSize.height = 200;
                } else {
                    imageSize = fitImageSize(imageSize);
                }
                // Pushes the picture to the right edge of its container, the sent side.
                holder.pictureContainer.setGravity(Gravity.RIGHT);
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams((int) imageSize.width, (int) imageSize.height);
                holder.picture.setLayoutParams(layoutParams);
                // Builds a Uri for the local path through FileUriHelper.
                Uri uri = FileUriHelper.fromPath(appContext, local_path);

                ImageOptions.Builder builder = ImageOptions.Companion.newBuilder();
                builder.errorRes = com.pelmevex.app82419.R.color.color_c3c3c3;
                builder.errorDrawable = null;
                ImageOptions.Builder roundedBuilder = builder.radius(3);
                roundedBuilder.placeholderDrawable = placeholderDrawable;
                roundedBuilder.placeholderRes = 0;
                ImageLoader.INSTANCE.loadUri(holder.picture, uri, roundedBuilder.build());
                holder.picture.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        handleTextAction(ChatActivityAdapter.this, local_path, message);
                    }
                });
                bindTextViews(holder.sender, holder.receiver, message);
            } else {// 原图不存在
                // With no local file, the cover is shown, falling back to the full URL when the
                // cover is empty.
                String url = imageMessageContent.getUrl();
                String cover = imageMessageContent.getCover();
                if (StringUtils.isEmpty(cover)) {
                    cover = url;
                }
                ImageSize imageSize = new ImageSize();
                imageSize.width = imageMessageContent.getWidth();
                imageSize.height = imageMessageContent.getHeight();
                // fitImageSize writes into imageSize, so its return value is not needed here.
                fitImageSize(imageSize);

                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams((int) imageSize.width, (int) imageSize.height);
                // Glide loads the cover with center crop and 3dp rounded corners. When the image
                // is ready, the read labels are bound again.
                holder.picture.setLayoutParams(layoutParams);
                ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) Glide.with(holder.picture)
                        .load(Uri.parse(cover))
                        .placeholder(placeholderDrawable))
                        .error(com.pelmevex.app82419.R.color.color_c3c3c3))
                        .listener(new RequestListener<Drawable>() {
                            @Override
                            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                return false;
                            }

                            @Override
                            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target,
                                    DataSource dataSource, boolean isFirstResource) {
                                // Runs on Glide's ready callback and returns false, so Glide still
                                // places the image into the view itself.
                                bindTexts(ChatActivityAdapter.this, holder.sender, holder.receiver, message);
                                return false;
                            }
                        })
                        .transform(new MultiTransformation<>(new CenterCrop(), new RoundedCorners(DensityUtil.dp2px(appContext, 3.0F)))))
                        .into(holder.picture);

                final String finalUrl = url;
                holder.picture.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        handleTextAction(ChatActivityAdapter.this, finalUrl, message);
                    }
                });

            }

            // The sent-side menu offers delete, quote and recall, anchored on the picture.
            holder.picture.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    ChatLongClickPopupWindow.with(getAppContext())
                            .addItem(new DeleteItem(message))
                            .addItem(new QuoteItem(message))
                            .addItem(new RecallItem(message))
                            .setDirection(2)
                            .show(holder.picture);
                    return true;
                }
            });

            // Sets the spinner and resend icon from send_status; the percentage text below is
            // handled separately.
            bindSendStatus(position, holder.sendProgress, holder.status);
            // Status 1 means still sending. A new send listener is installed on every bind,
            // capturing this holder, and each callback hops to the UI thread before touching
            // views.
            if (message.getSend_status() == 1) {

                holder.percentage.setVisibility(View.VISIBLE);
                holder.percentage.setText("0%");
                // Success hides spinner and percentage. An error hides both and shows the status
                // icon, without the resend tap that updateSendStatus adds. Progress writes the
                // number followed by "%".
                message.setMessageSendStatusListener(new QfMessage.MessageSendStatusListener() {
                    @Override
                    public void onSuccess() {
                        getActivity(ChatActivityAdapter.this).runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                holder.sendProgress.setVisibility(View.GONE);
                                holder.percentage.setVisibility(View.GONE);
                            }
                        });
                    }

                    @Override
                    public void onError(int errorCode, String errorInfo) {
                        getActivity(ChatActivityAdapter.this).runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                holder.sendProgress.setVisibility(View.GONE);
                                holder.percentage.setVisibility(View.GONE);
                                holder.status.setVisibility(View.VISIBLE);
                            }
                        });
                    }

                    @Override
                    public void onProgress(int progress) {
                        getActivity(ChatActivityAdapter.this).runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                TextBuilderUtil.appendAndSetText(new StringBuilder(), progress, "%", holder.percentage);
                            }
                        });
                    }
                });
            } else {
                holder.percentage.setVisibility(View.GONE);
            }
        } catch (Exception e) {
        }
    }

    /**
     * Debounces reloads. Each call drops a waiting reload and scroll-to-end and queues both again
     * 50 ms later, so callbacks arriving every 10 ms cause one reload 50 ms after the last of
     * them.
     */
    public void refreshDelayed() {
        // Removing what 0 also cancels a reload queued by requestRefresh or a delete.
        uiHandler.removeMessages(0);
        uiHandler.removeMessages(1);
        uiHandler.sendEmptyMessageDelayed(0, 50L);
        uiHandler.sendEmptyMessageDelayed(1, 50L);
    }

    /**
     * Binds a pushed keyword-reply card (type 39): the showData array of questions goes into the
     * inner list, and tapping a question forwards its text through notifyQuote.
     */
    public final void bindKeywordReply(RecyclerView.ViewHolder holder, int position, QfMessage message) {
        KeyWordReplyViewHolder viewHolder = (KeyWordReplyViewHolder) holder;
        String showdata = message.getStringExt("showData");
        // Parsed with fastjson as a list of KeyWordReplyEntity; null showData gives a null list.
        List<KeyWordReplyEntity> entities = JSON.parseArray(showdata, KeyWordReplyEntity.class);
        bindTimestamp(viewHolder.timestamp, position);
        bindAvatar(message, viewHolder.avatar);
        bindNickname(message, viewHolder.nickname);
        // With no entries the inner adapter keeps whatever list it had from an earlier bind.
        if (entities != null && entities.size() > 0) {
            viewHolder.keyWordReplyView.setData(entities);
            // Each tapped question's text goes to the screen's text listener.
            viewHolder.keyWordReplyView.setOnQuestionClickListener(content -> notifyQuote(content));
        }
    }

    /**
     * Removes the tips row, matched the same way addTipsToList matches it. It does not notify the
     * RecyclerView, so the caller must trigger a reload or other redraw.
     */
    public void removeMeetTips() {
        if (!isSelecting) {
            return;
        }
        QfMessage message = new QfMessage();
        message.putExt("meet_tips", "tips");
        if (messages != null && messages.contains(message)) {
            messages.remove(message);
        }
    }

    /**
     * Binds the local classified-info prompt (type 34) from the classify_temp extension: text,
     * picture, and a button that posts a SendClassifyEvent on the app bus.
     */
    public final void bindClassify(RecyclerView.ViewHolder holder, int position, QfMessage message) {
        ClassifyViewHolder viewHolder = (ClassifyViewHolder) holder;
        bindTimestamp(viewHolder.timestamp, position);

        //信息分类
        try {
            JSONObject jsonObject = null;
            // A message without classify_temp leaves the row as the previous bind left it.
            if (message.containsKey("classify_temp")) {
                jsonObject = message.getJsonObjectExt("classify_temp");
            }
            if (jsonObject != null) {
                String classify_info_content = "";
                String classify_info_image = "";

                if (jsonObject.has("classify_info_content")) {
                    classify_info_content = jsonObject.getString("classify_info_content");
                }
                if (jsonObject.has("classify_info_image")) {
                    classify_info_image = jsonObject.getString("classify_info_image");
                }
                // The link is read but not used by this row.
                if (jsonObject.has("classify_info_direct")) {
                    jsonObject.getString("classify_info_direct");
                }

                viewHolder.content.setText("" + classify_info_content);
                // The no-image graphic serves as placeholder and error, and the picture is
                // center-cropped.
                ImageOptions.Builder builder = ImageOptions.Companion.withPlaceholder(com.pelmevex.app82419.R.mipmap.bg_classify_noimage);
                builder.errorRes = com.pelmevex.app82419.R.mipmap.bg_classify_noimage;
                builder.errorDrawable = null;
                builder.centerCrop = true;
                ImageLoader.INSTANCE.loadUrl(viewHolder.image, classify_info_image, builder.build());
                viewHolder.more.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Fast repeated taps are ignored, so one burst posts a single event.
                        if (!ClickUtil.isFastClick()) {
                            MyApplication.getBus().post(new SendClassifyEvent());
                        }
                    }
                });
            }
        } catch (Exception e) {

        }

    }
    /**
     * The send_status value for a successful send; updateSendStatus treats 3 as failed and
     * anything else as still sending.
     */
    public static final int SEND_STATUS_SUCCESS = 2;
    /**
     * These names are not read in the shown code; getItemViewType returns the literal numbers.
     */
    public static final int VIEW_TYPE_ENCOUNTER_SEND = 8;
    public static final int VIEW_TYPE_ENCOUNTER_RECEIVE = 9;
    public static final int VIEW_TYPE_SERVICE_PUSH = 12;
    /**
     * Not read in the shown code.
     */
    public String currentUserId;
    /**
     * Below 0 an avatar tap opens the sender's profile; at 0 or above it opens
     * ServiceDetailActivity with this value as service_id. Set through setSelectedPosition.
     */
    public int currentPosition = -1;

    /**
     * Binds the user's own location: address text, a tap that opens the map at the coordinates, a
     * quote/delete/recall menu, and the send state.
     */
    public final void bindLocation(RecyclerView.ViewHolder holder, int position, QfMessage message) {
        LocationViewHolder viewHolder = (LocationViewHolder) holder;
        bindTimestamp(viewHolder.timeText, position);
        bindMyAvatar(viewHolder.headImage);
        bindTextViews(viewHolder.ackText, viewHolder.deliveredText, message);
        QfLocationMessageContent locationContent = (QfLocationMessageContent) message.getContentObject();
        String address = locationContent.getAddress();
        double lng = locationContent.getLng();
        double lat = locationContent.getLat();
        viewHolder.locationText.setText(address);
        LatLng latLng = new LatLng(lat, lng);
        // A new click listener is made on every bind, holding the latitude and longitude read from
        // this message.
        viewHolder.locationLayout.setOnClickListener(new LocationClickListener(latLng, address));
        viewHolder.locationLayout.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                // setType(2) marks the sent side; the received-location menu uses 1 and has no
                // recall.
                ChatLongClickPopupWindow.with(ChatActivityAdapter.getAppContext()).setType(2).addItem(new QuoteItem(message))
                        .addItem(new DeleteItem(message)).addItem(new RecallItem(message)).show(viewHolder.locationLayout);
                return true;
            }
        });
        bindSendStatus(position, viewHolder.sendingProgress, viewHolder.statusIcon);
    }

    /**
     * Width starts at 60dp, grows by 2dp per unit above 2 and is capped at 180dp beyond 60.
     */
    public final void adjustLocationWidth(int length, RelativeLayout layout) {
        // Used for sent voice bubbles with the voice length in seconds. With 1dp = 3px: length 2
        // gives 180 px (60dp); length 3 gives 180 + 3×6 = 198 px (66dp); length 10 gives 240 px
        // (80dp); length 60 gives 540 px (180dp).
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) layout.getLayoutParams();
        int baseWidth = DensityUtil.dp2px(appContext, 60.0F);
        int step = DensityUtil.dp2px(appContext, 2.0F);
        int width;
        // Lengths of 2 or less, including 0 and negatives, get the base width.
        if (length <= 2) {
            width = baseWidth;
        } else if (length <= 60) {
            width = baseWidth + length * step;
        } else {
            // From 61 onwards the width stays at 180dp, the same value length 60 reaches, so the
            // width never shrinks as the length grows.
            width = DensityUtil.dp2px(appContext, 180.0F);
        }

        layoutParams.width = width;
        layout.setLayoutParams(layoutParams);
    }

    /**
     * Delegates to updateSendStatus, which reads the message at the same position.
     */
    public final void bindSendStatus(int position, ProgressBar bar, ImageView view) {
        updateSendStatus(position, bar, view);
    }

    /**
     * Binds a pushed mixed card (type 38). The first entry becomes the top image and title; any
     * further entries go into the inner list.
     */
    public final void bindServicePush(RecyclerView.ViewHolder holder, int position, QfMessage message) {
        MixedViewHolder viewHolder = (MixedViewHolder) holder;
        // showData must parse as a JSON array. This method has no catch, so a failure here
        // propagates to the RecyclerView.
        List<ServicePushMixedEntity> entities = JSON.parseArray(message.getStringExt("showData"), ServicePushMixedEntity.class);
        bindTimestamp(viewHolder.timestamp, position);
        String serviceMessageId = message.getStringExt("service_message_id");

        // Tags every entry with the push's service_message_id, so clicks from the top item and
        // from the inner list are reported against this push.
        for (ServicePushMixedEntity entity : entities) {
            entity.setService_message_id(serviceMessageId);
        }

        // An empty array leaves the top image, titles and inner list as they were.
        if (entities.size() > 0) {
            final ServicePushMixedEntity first = entities.get(0);
            String icon = first.getIcon();
            ImageOptions.Builder options = ImageOptions.Companion.builder();
            options.errorColor = R.color.color_c3c3c3;
            options.errorDrawable = null;
            options.placeholderColor = R.color.color_c3c3c3;
            options.placeholderDrawable = null;
            options.crossFade = true;
            ImageLoader.INSTANCE.load(viewHolder.topImage, icon, options.build());
            viewHolder.topImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Reports the click with the entry id and message id before opening the link,
                    // so the report is sent even if navigation then fails.
                    BuryPointManager.getInstance().toutiaoClick(first.getId(), "" + first.getService_message_id());
                    IntentRouter.openUrlWithLogin(ChatActivityAdapter.getAppContext(), first.getDirect(), false);
                }
            });
            // A single entry shows its title outside the image and hides the inner list.
            if (entities.size() == 1) {
                viewHolder.topInnerTitle.setVisibility(View.GONE);
                viewHolder.topOuterTitle.setVisibility(View.VISIBLE);
                viewHolder.topOuterTitle.setText(first.getTitle());
                viewHolder.topOuterTitle.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        BuryPointManager.getInstance().toutiaoClick(first.getId(), "" + first.getService_message_id());
                        IntentRouter.openUrlWithLogin(ChatActivityAdapter.getAppContext(), first.getDirect(), false);
                    }
                });
                viewHolder.recyclerView.setVisibility(View.GONE);
            } else {
                // Several entries show the first title over the image and hand entries 2 onwards
                // to the inner list. With four entries, the inner list gets three.
                viewHolder.topOuterTitle.setVisibility(View.GONE);
                viewHolder.topInnerTitle.setVisibility(View.VISIBLE);
                viewHolder.topInnerTitle.setText(first.getTitle());
                viewHolder.recyclerView.setVisibility(View.VISIBLE);
                // subList is a view of the parsed list, which nothing else keeps, so it stays
                // valid for the inner adapter.
                viewHolder.getMixedAdapter().setData(entities.subList(1, entities.size()));
            }
        }

    }

    /**
     * Binds a received location: sender avatar and name, address, a map tap, and a quote/delete
     * menu.
     */
    public final void bindReceiveLocation(RecyclerView.ViewHolder holder, int position, QfMessage message) {
        LocationReceiveViewHolder viewHolder = (LocationReceiveViewHolder) holder;
        bindTimestamp(viewHolder.timestamp, position);
        bindAvatar(message, viewHolder.avatar);
        bindNickname(message, viewHolder.receiverName);
        QfLocationMessageContent locationContent = (QfLocationMessageContent) message.getContentObject();
        String address = locationContent.getAddress();
        double lng = locationContent.getLng();
        double lat = locationContent.getLat();
        viewHolder.locationText.setText(address);
        LatLng latLng = new LatLng(lat, lng);
        viewHolder.locationLayout.setOnClickListener(new LocationClickListener(latLng, address));
        viewHolder.locationLayout.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // setType(1) marks the received side; no recall is offered for someone else's
                // message.
                ChatLongClickPopupWindow.with(ChatActivityAdapter.getAppContext()).setType(1).addItem(new QuoteItem(message))
                        .addItem(new DeleteItem(message)).show(viewHolder.locationLayout);
                return true;
            }
        });
    }

    /**
     * Binds a received encounter card: the user's avatar beside the peer's, optional age, height,
     * and a "you and X liked each other" line. Tapping the card follows redirect_url or, without
     * one, opens the peer's profile.
     */
    public final void bindEncounterReceive(RecyclerView.ViewHolder holder, int position, QfMessage message) {
        try {
            PairCardViewHolder viewHolder = (PairCardViewHolder) holder;
            // The name defaults to the adapter's content value; the encounter's from_nickname
            // replaces it when present.
            String name = this.content;
            bindTimestamp(viewHolder.timestamp, position);
            // Without an encounter object all fields fall back to empty and the default name and
            // avatar are kept.
            JSONObject encounter = message.getJsonObjectExt("encounter");
            String avatar = message.getStringExt("from_avatar");
            String age;
            String height;
            String redirectUrl;
            // getString throws when age, distance or height is missing, and the catch at the end
            // drops the whole bind.
            if (encounter != null) {
                age = encounter.getString("age");
                encounter.getString("distance");
                height = encounter.getString("height");
                if (encounter.has("from_nickname")) {
                    name = encounter.getString("from_nickname");
                }

                if (encounter.has("from_avatar")) {
                    avatar = encounter.getString("from_avatar");
                }

                if (encounter.has("redirect_url")) {
                    redirectUrl = encounter.getString("redirect_url");
                } else {
                    redirectUrl = "";
                }

                if (age == null) {
                    age = "";
                }

                if (height == null) {
                    height = "";
                }
            } else {
                redirectUrl = "";
                age = "";
                height = "";
            }

            ImageLoadUtils imageLoadUtils = ImageLoadUtils.INSTANCE;
            // Each value is prefixed with "" before Uri.parse, so a null becomes the text "null"
            // instead of failing.
            imageLoadUtils.loadImage(viewHolder.myHeader, Uri.parse("" + this.avatarUrl));
            imageLoadUtils.loadImage(viewHolder.heHeader, Uri.parse("" + avatar));
            imageLoadUtils.loadImage(viewHolder.userHead, Uri.parse("" + this.nickname));
            viewHolder.userHead.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(ChatActivityAdapter.getAppContext(), PersonHomeActivity.class);
                    intent.putExtra("uid", "" + userId);
                    appContext.startActivity(intent);
                }
            });
            // redirectUrl is effectively final, so the listener keeps the value read during this
            // bind.
            viewHolder.pictureRow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        if (StringUtils.isEmpty(redirectUrl)) {
                            Intent intent = new Intent(ChatActivityAdapter.getAppContext(), PersonHomeActivity.class);
                            intent.putExtra("uid", userId);
                            intent.putExtra("enter_type", "enter_jiayou");
                            appContext.startActivity(intent);
                        } else {
                            IntentRouter.openUrlWithLogin(ChatActivityAdapter.getAppContext(), redirectUrl, false);
                        }
                    } catch (Exception e) {
                    }

                }
            });
            // An empty age, or the literal "0岁" (age 0), hides the age text together with its
            // divider.
            if (!"0岁".equals(age) && !StringUtils.isEmpty(age)) {
                viewHolder.ageText.setVisibility(View.VISIBLE);
                viewHolder.dividerLine.setVisibility(View.VISIBLE);
                viewHolder.ageText.setText(age);
            } else {
                viewHolder.ageText.setVisibility(View.GONE);
                viewHolder.dividerLine.setVisibility(View.GONE);
            }

            // The name is HTML-escaped before going into the markup, so a name containing tags or
            // & is shown as text and not parsed as HTML.
            String pairText = "你和 <b><font>" + TextUtils.htmlEncode("" + name) + "</font></b> 互相喜欢了对方";
            Spanned spanned = Html.fromHtml(pairText);
            viewHolder.pairDescText.setText(spanned);
            viewHolder.heightText.setText(height);
        } catch (Exception e) {
        }

    }

    /**
     * Binds the user's own encounter card: the same layout as the received one, with the read
     * label and send state. The peer avatar comes from to_avatar and the name from the adapter's
     * content.
     */
    public final void bindEncounterSend(RecyclerView.ViewHolder holder, int position, QfMessage message) {
        try {
            SentPairViewHolder viewHolder = (SentPairViewHolder) holder;
            bindTimestamp(viewHolder.timestamp, position);
            bindTextViews(viewHolder.ackText, viewHolder.deliveredText, message);
            bindSendStatus(position, viewHolder.sendingProgress, viewHolder.statusIcon);
            JSONObject encounter = message.getJsonObjectExt("encounter");
            String age;
            String height;
            String redirectUrl;
            if (encounter != null) {
                age = encounter.getString("age");
                encounter.getString("distance");
                height = encounter.getString("height");
                if (encounter.has("redirect_url")) {
                    redirectUrl = encounter.getString("redirect_url");
                } else {
                    redirectUrl = "";
                }

                if (age == null) {
                    age = "";
                }

                if (height == null) {
                    height = "";
                }
            } else {
                redirectUrl = "";
                age = "";
                height = "";
            }

            // The peer's avatar for a sent card comes from the message's to_avatar extension.
            String ext = message.getStringExt("to_avatar");
            ImageLoadUtils imageLoadUtils = ImageLoadUtils.INSTANCE;
            imageLoadUtils.loadImage(viewHolder.userHead, Uri.parse("" + this.avatarUrl));
            imageLoadUtils.loadImage(viewHolder.myHeader, Uri.parse("" + this.avatarUrl));
            imageLoadUtils.loadImage(viewHolder.heHeader, Uri.parse("" + ext));
            viewHolder.userHead.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(ChatActivityAdapter.getAppContext(), PersonHomeActivity.class);
                    intent.putExtra("uid", "" + UserManager.getInstance().getUid());
                    appContext.startActivity(intent);
                }
            });
            viewHolder.pictureRow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        if (StringUtils.isEmpty(redirectUrl)) {
                            Intent intent = new Intent(ChatActivityAdapter.getAppContext(), PersonHomeActivity.class);
                            intent.putExtra("uid", userId);
                            intent.putExtra("enter_type", "enter_jiayou");
                            appContext.startActivity(intent);
                        } else {
                            IntentRouter.openUrlWithLogin(ChatActivityAdapter.getAppContext(), redirectUrl, false);
                        }
                    } catch (Exception e) {
                    }

                }
            });
            if (!"0岁".equals(age) && !StringUtils.isEmpty(age)) {
                viewHolder.ageText.setVisibility(View.VISIBLE);
                viewHolder.dividerLine.setVisibility(View.VISIBLE);
                viewHolder.ageText.setText(age);
            } else {
                viewHolder.ageText.setVisibility(View.GONE);
                viewHolder.dividerLine.setVisibility(View.GONE);
            }

            // Escaped for the same reason as in the received card.
            String pairText = "你和 <b><font>" + TextUtils.htmlEncode("" + this.content) + "</font></b> 互相喜欢了对方";
            Spanned spanned = Html.fromHtml(pairText);
            viewHolder.pairDescText.setText(spanned);
            viewHolder.heightText.setText(height);
        } catch (Exception e) {
        }

    }

    /**
     * Marks the message as sending (1), then sends it again through ImMessageSender by message
     * type, using the conversation's type. Types outside 1 to 5 only get the status change.
     * Finally the list scrolls to the message.
     */
    public final void resendMessage(QfMessage message, int position) {
        // Set before sending, so a redraw during the send shows the spinner and not the resend
        // icon.
        message.setSend_status(1);
        // 1 text, 2 picture, 3 voice, 4 video and 5 location each have their own sender method.
        switch (message.getType()) {
            case 1:
                ImMessageSender.INSTANCE.sendTextMessage(this.conversation.getType(), message, this.sendStatusListener);
                break;
            case 2:
                ImMessageSender.INSTANCE.sendImageMessage(this.conversation.getType(), message, this.sendStatusListener);
                break;
            case 3:
                ImMessageSender.INSTANCE.sendVoiceMessage(this.conversation.getType(), message, this.sendStatusListener);
                break;
            case 4:
                ImMessageSender.INSTANCE.sendVideoMessage(this.conversation.getType(), message, this.sendStatusListener);
                break;
            case 5:
                ImMessageSender.INSTANCE.sendLocationMessage(this.conversation.getType(), message, this.sendStatusListener);
        }

        // Queues only a scroll. No reload is requested here, so the row changes when the next
        // reload or rebind happens.
        this.scheduleScrollTo(position);
    }

    /**
     * Attaches a fresh SelectTextHelper to a text bubble on every bind: long press selects all,
     * selected text goes to copyText, and the popup offers copy, quote, delete, plus recall when
     * isSentByMe is true. Any setup failure is dropped, leaving the bubble without selection.
     */
    public void setupTextSelection(final QfMessage msg, final TextView view, int position, boolean isSentByMe) {
        try {
            // Styling for the selection: highlight color, a 12-unit handle size, select-all on
            // start, no magnifier, and a two-column popup.
            SelectTextHelper.Builder builder = new SelectTextHelper.Builder(view);
            builder.selectedColor = ContextCompat.getColor(appContext, R.color.color_ff5964);
            builder.cursorHandleSize = 12.0F;
            builder.cursorHandleColor = ContextCompat.getColor(appContext, R.color.label_unselected);
            builder.selectAll = true;
            builder.scrollShow = false;
            builder.magnifierShow = false;
            builder.selectedAllNoPop = false;
            builder.popSpanCount = 2;
            // Only the listener is kept; the helper becomes reachable from selectHelpers once its
            // text is long-pressed.
            new SelectTextHelper(builder).selectListener = new SelectTextHelper.OnSelectListener() {
                @Override
                public void onClick(@Nullable View clickedView, @Nullable String text) {
                    LogUtils.d("====", "onClick--" + ChatActivityAdapter.getSelectTextHelpers().size());
                }

                @Override
                public void onClickUrl(@Nullable String url) {
                    LogUtils.d("====", "onClickUrl--" + ChatActivityAdapter.getSelectTextHelpers().size());
                }

                @Override
                public void onDismiss() {
                    LogUtils.d("====", "onDismiss--" + ChatActivityAdapter.getSelectTextHelpers().size());
                }

                @Override
                public void onDismissCustomPop() {
                    LogUtils.d("====", "onDismissCustomPop--" + ChatActivityAdapter.getSelectTextHelpers().size());
                }

                @Override
                public void onLongClick(@Nullable View clickedView, SelectTextHelper helper) {
                    LogUtils.d("====", "onLongClick--" + ChatActivityAdapter.getSelectTextHelpers().size());
                    // Registers the helper so refreshSelectTextHelpers can clear this selection
                    // when another action runs.
                    selectHelpers.add(helper);
                }

                @Override
                public void onReset() {
                    LogUtils.d("====", "onReset--" + ChatActivityAdapter.getSelectTextHelpers().size());
                    // Any reset empties the whole shared list, including helpers of other rows.
                    selectHelpers.clear();
                }

                @Override
                public void onScrolling() {
                    LogUtils.d("====", "onScrolling--" + ChatActivityAdapter.getSelectTextHelpers().size());
                }

                @Override
                public void onSelectAllShowCustomPop() {
                    LogUtils.d("====", "onSelectAllShowCustomPop--" + ChatActivityAdapter.getSelectTextHelpers().size());
                }

                @Override
                public void onShowPopupWindow() {
                    // Type 2 places the menu as sent side, 1 as received side; only sent messages
                    // get recall.
                    ChatLongClickPopupWindow window = ChatLongClickPopupWindow.with(ChatActivityAdapter.getAppContext())
                            .setType(isSentByMe ? 2 : 1).addItem(new CopyItem()).addItem(new QuoteItem(msg))
                            .addItem(new DeleteItem(msg));
                    if (isSentByMe) {
                        window.addItem(new RecallItem(msg));
                    }
                    window.show(view);
                }

                @Override
                public void onTextSelected(@Nullable String text) {
                    // Prefixed with "" so a null selection is stored as the text "null".
                    ChatActivityAdapter.setCopyText(ChatActivityAdapter.this, "" + text);
                }
            };
        } catch (Exception e) {
        }
    }

    /**
     * Receives question text from keyword-reply rows through notifyQuote.
     */
    public void setTextListener(OnTextActionListener listener) {
        this.textListener = listener;
    }

    /**
     * Receives avatar long presses outside single chat and red-packet taps.
     */
    public void setPairListener(OnStringPairListener listener) {
        this.pairListener = listener;
    }

    /**
     * Receives messages chosen with a quote menu entry.
     */
    public void setQuoteListener(OnQuoteListener listener) {
        this.quoteListener = listener;
    }

    /**
     * Stores the id of the voice now playing, read by getToken and the voice binds.
     */
    public void setPendingText(String text) {
        this.pendingText = text;
    }

    /**
     * Switches avatar taps between opening a profile (below 0) and opening ServiceDetailActivity
     * with this value.
     */
    public void setSelectedPosition(int position) {
        this.currentPosition = position;
    }

    /**
     * Shows the read or unread label of a sent single-chat message when read receipts are enabled.
     */
    public final void updateReadStatus(TextView unreadView, TextView readView, QfMessage message) {
        // All three must hold: the read-receipt setting is 1, the chat is single (type 1), and the
        // send succeeded (2). Group messages and unsent messages never show either label.
        if (BaseSettingUtils.getInstance().getReadReceiptStatus() == 1 && message.getChat_type() == 1
                && message.getSend_status() == SEND_STATUS_SUCCESS) {
            // Message status 1 means read: the read label is shown and the unread label hidden.
            // Any other status shows the unread label.
            if (message.getStatus() != 1) {
                if (readView != null) {
                    readView.setVisibility(View.INVISIBLE);
                }

                if (unreadView != null) {
                    unreadView.setVisibility(View.VISIBLE);
                }
            } else {
                if (unreadView != null) {
                    unreadView.setVisibility(View.INVISIBLE);
                }

                if (readView != null) {
                    readView.setVisibility(View.VISIBLE);
                }
            }
        } else {
            // INVISIBLE, not GONE, so the labels keep their space and the bubble does not shift
            // when a label appears later.
            if (unreadView != null) {
                unreadView.setVisibility(View.INVISIBLE);
            }

            if (readView != null) {
                readView.setVisibility(View.INVISIBLE);
            }
        }

    }

    /**
     * Menu entry "copy": copies the current copyText to the clipboard and clears selections.
     */
    public class CopyItem implements ChatLongClickPopupWindow.Item {
        @Override
        @NonNull
        public View.OnClickListener getClickListener() {
            return new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ChatActivityAdapter.copyMessageTextStatic(ChatActivityAdapter.this);
                }
            };
        }

        @Override
        @NonNull
        public String getText() {
            return "复制";
        }
    }

    /**
     * Opens the map picker at a message's coordinates. The result callback ignores what is
     * returned, so this only displays the place.
     */
    public class LocationClickListener implements View.OnClickListener {
        public LatLng latLng;
        public String address;

        public LocationClickListener(LatLng latLng, String address) {
            this.latLng = latLng;
            this.address = address;
        }

        @Override
        public void onClick(View view) {
            // Ignores a second tap that comes quickly after the first, so one gesture opens one
            // map screen.
            if (ClickUtil.isFastDoubleClick()) {
                return;
            }
            // Coordinates are passed as strings built from the doubles, e.g. "39.9" and "116.4";
            // the title is the fixed chat-location label.
            MapAddressPicker.show(ChatActivityAdapter.getAppContext(), "" + this.latLng.latitude, "" + this.latLng.longitude,
                    this.address, true, "聊天发送位置信息", new GetDataListener<MapAddressResultData>() {
                @Override
                public void getData(MapAddressResultData data) {
                }
            });
        }
    }

    /**
     * Created for view type 5 and bound by bindReceiveLocation.
     */
    public static class LocationReceiveViewHolder extends RecyclerView.ViewHolder {
        public TextView receiverName;
        public TextView timestamp;
        public ImageView avatar;
        public TextView locationText;
        public RelativeLayout locationLayout;

        public LocationReceiveViewHolder(View itemView) {
            super(itemView);
            this.receiverName = (TextView) itemView.findViewById(R.id.tv_receive_name);
            this.timestamp = (TextView) itemView.findViewById(R.id.timestamp);
            this.avatar = (ImageView) itemView.findViewById(R.id.iv_userhead);
            this.locationText = (TextView) itemView.findViewById(R.id.tv_location);
            this.locationLayout = (RelativeLayout) itemView.findViewById(R.id.rel_location);
        }
    }
   /**
    * Not read in the shown code.
    */
   public static final int SPAN_COUNT = 2;

   /**
    * Not read in the shown code.
    */
   public boolean isGroup;

   public void setListener(ChatListener listener) {
      this.listener = listener;
   }

   /**
    * Applies only to sent messages (direction 1); received rows keep whatever the views showed.
    * Status 2 hides both views, 3 shows the resend icon, anything else shows the spinner.
    */
   public final void updateSendStatus(final int position, final ProgressBar progressBar, final ImageView resend) {
      final QfMessage message = messages.get(position);
      // Reads messages by position, so the position must be the row's index in the current list.
      if (1 == message.getDirect()) {
         switch (message.getSend_status()) {
            case 2:
               progressBar.setVisibility(View.GONE);
               resend.setVisibility(View.GONE);
               break;
            // Failed send: the resend icon is shown, and tapping it prompts before resending the
            // message at this position.
            case 3:
               progressBar.setVisibility(View.GONE);
               resend.setVisibility(View.VISIBLE);
               resend.setOnClickListener(new View.OnClickListener() {
                  @Override
                  public void onClick(View v) {
                     relayPositionAction(ChatActivityAdapter.this,message,position);
                  }
               });
               break;
            // Any other status (for example 1, sending) shows only the spinner.
            default:
               progressBar.setVisibility(View.VISIBLE);
               resend.setVisibility(View.GONE);
               break;
         }
      }
   }

   /**
    * 显示或隐藏时间栏
    */
   public final void showTime(TextView textView, int position) {
      // The first row always shows its date. Every later row shows it only when the previous
      // message was sent on another day, so messages from one day share a single header.
      long date = messages.get(position).getSend_time();

      // Position 0 has no previous message to compare with.
      if (position == 0) {
         textView.setText(DateUtil.formatTime(new Date(date)));
         textView.setVisibility(View.VISIBLE);
      } else {
         QfMessage previousMessage =messages.get(position - 1);
         // Sent 09:00 and 18:00 on the same day: the second row hides its date. Sent 23:59 and
         // then 00:01: the second row shows it.
         if (previousMessage != null && TimeUtils.isSameDay(date, previousMessage.getSend_time())) {
            textView.setVisibility(View.GONE);
         } else {
            textView.setText(DateUtil.formatTime(new Date(date)));
            textView.setVisibility(View.VISIBLE);
         }
      }
   }

   /**
    * Posts what 2 to the screen's handler, not to uiHandler; that handler decides what 2 means.
    */
   public final void sendRefreshMessage() {
      handler.sendEmptyMessage(2);
   }

   /**
    * Binds a recalled message (type 40): your own recall shows the send_recall string resource,
    * and someone else's shows the message content.
    */
   public final void bindRecallView(RecyclerView.ViewHolder viewHolder,int position, QfMessage message) {
      RecallViewHolder holder = (RecallViewHolder) viewHolder;
      bindTimestamp(holder.time, position);
      // Direction 1 is a message this user sent.
      if (message.getDirect() == 1) {
         holder.recall.setText(appContext.getString(R.string.send_recall));
      } else {
         String content = message.getContent();
         holder.recall.setText(content);
      }
   }

   /**
    * Records a red packet's state in RedPacketHelper: its id, message, status and failure text,
    * plus who sent it. The sender comes from the current user for own packets; received ones use
    * the peer (single chat) or the message's from_ fields (group).
    */
   public final void reportRedPacket(QfMessage emMessage) {
      String redPacketMsg = "";
      int redPacketStatus = 0;
      String redPacketFailureMsg = "";
      int redPacketId = 0;
      // Sent before the fast-click check, so the screen is told even when the rest is skipped.
      handler.sendEmptyMessage(4);
      // A second call shortly after the first stops here, so a double tap saves only one record.
      if (ClickUtil.isFastClick()) {
         return;
      }
      try {
         JSONObject redPacket = null;
         // A message without red_packet saves nothing.
         if (emMessage.containsKey("red_packet")) {
            redPacket = emMessage.getJsonObjectExt("red_packet");
         }
         if (redPacket != null) {
            if (redPacket.has("red_packet_id")) {
               redPacketId = redPacket.getInt("red_packet_id");
            }
            if (redPacket.has("red_packet_msg")) {
               redPacketMsg = redPacket.getString("red_packet_msg");
            }
            if (redPacket.has("red_packet_status")) {
               redPacketStatus = redPacket.getInt("red_packet_status");
            }
            if (redPacket.has("red_packet_failure_msg")) {
               redPacketFailureMsg = redPacket.getString("red_packet_failure_msg");
            }

            // The record ties the packet to this message id and to the adapter's conversationId.
            ChatRedPacketEntity chatRedPacketEntity = new ChatRedPacketEntity();
            chatRedPacketEntity.setEmMessageId(emMessage.getId());
            chatRedPacketEntity.setEid(conversationId);
            // Chat type 1 is a single chat; anything else is recorded as a group packet.
            if(emMessage.getChat_type()==1){
               chatRedPacketEntity.setTargetType(SendPacketEntity.RedPacketTargetType.RED_PACKET_TARGET_TYPE_CHAT);
               if(emMessage.getDirect() == 1) {//发单聊红包的时候
                  chatRedPacketEntity.setUid(UserManager.getInstance().getUid());
                  chatRedPacketEntity.setUserName(UserManager.getInstance().getUserName());
                  chatRedPacketEntity.setUserAvatar(avatarUrl);
               }else{
                  // The peer uid is parsed from ChatActivity.toUserUid. If that is not a number,
                  // NumberFormatException is caught below and nothing is saved.
                  chatRedPacketEntity.setUid(Integer.parseInt(ChatActivity.toUserUid));
                  chatRedPacketEntity.setUserName(nickname);
                  chatRedPacketEntity.setUserAvatar(userId);
               }
            }else{
               chatRedPacketEntity.setTargetType(SendPacketEntity.RedPacketTargetType.RED_PACKET_TARGET_TYPE_GROUP);
               if(emMessage.getDirect() == 1) {//发群红包的时候
                  chatRedPacketEntity.setUid(UserManager.getInstance().getUid());
                  chatRedPacketEntity.setUserName(UserManager.getInstance().getUserName());
                  chatRedPacketEntity.setUserAvatar(avatarUrl);
               }else{
                  // In groups the sender's uid is parsed from the message's from_uid; a missing or
                  // non-numeric value likewise saves nothing.
                  chatRedPacketEntity.setUid(Integer.parseInt(emMessage.getStringExt("from_uid")));
                  chatRedPacketEntity.setUserName(emMessage.getStringExt("from_nickname"));
                  chatRedPacketEntity.setUserAvatar(emMessage.getStringExt("from_avatar"));
               }
            }
            chatRedPacketEntity.setPid(redPacketId);
            chatRedPacketEntity.setStatus(redPacketStatus);
            chatRedPacketEntity.setMsg(redPacketMsg);
            chatRedPacketEntity.setFailureMsg(redPacketFailureMsg);
            // Saved only after every field parsed; a JSON failure anywhere above skips the save.
            RedPacketHelper.save(chatRedPacketEntity);

         }
      } catch (JSONException e) {
      }catch (NumberFormatException e){
      }

   }


   public Context getContext() {
      return appContext;
   }

   @Override
   public int getItemCount() {
      // Zero when messages is null, so the RecyclerView shows an empty list.
      return messages == null ? 0 : messages.size();
   }

   @Override
   public int getItemViewType(int position) {
      // Order matters throughout: the first rule that matches decides the row. The tips marker
      // wins over everything, then IsSpecial messages, then the content type, and for types 0 and
      // 1 the extension keys in the order below.
      QfMessage message = messages.get(position);
      // A null entry gets -1, a number onCreateViewHolder has no case for.
      if (message == null) {
         return -1;
      }
      try {
         // Only the tips row carries meet_tips; 41 shows the safety warning.
         if(!StringUtils.isEmpty(message.getStringExt("meet_tips"))){
            return 41;
         }
      }catch (Exception e){

      }
      // Messages MessageChecker.isSpecial accepts are drawn as plain text, received (0) or sent
      // (1), whatever else they contain.
      if (messagecheck.MessageChecker.isSpecial(message)) {
         if (message.getDirect() == 0) {
            return 0;
         }
         return 1;
      }
      // Direction 0 is received; most received types get the lower or odd number of each pair.
      switch (message.getType()) {
         // Type -1 is a recalled message, drawn by row type 40.
         case -1:
            return 40;
         // Type 0 becomes a system hint (27) right away when sys_msg is present; otherwise it goes
         // through the extension checks like text.
         case 0:
            if (message.containsKey("sys_msg")) {//系统消息
               return 27;
            }
            break;
         case 1:
            break;
         // Picture 3/2, voice 7/6, video 9/8 and location 5/4, each as received/sent.
         case 2:
            if (message.getDirect() == 0) {
               return 3;
            }
            return 2;
         case 3:
            if (message.getDirect() == 0) {
               return 7;
            }
            return 6;
         case 4:
            if (message.getDirect() == 0) {
               return 9;
            }
            return 8;
         case 5:
            if (message.getDirect() == 0) {
               return 5;
            }
            return 4;
         // Unknown content types fall back to the plain text rows.
         default:
            if (message.getDirect() == 0) {
               return 0;
            }
            return 1;
      }

      // Message types 0 and 1 are told apart further by their extension keys
      if (message.containsKey("sensitive_hint")) {
         // A sensitive-word hint (42) takes precedence over every other extension.
         return 42;//敏感词
      }
      // Red packets: 25 received, 26 sent. A message with both red_packet and card is drawn as a
      // red packet.
      if (message.containsKey("red_packet")) {
         if(message.getDirect()== 0) {//红包
            return 25;
         }else{
            return 26;
         }
      }
      // Gift cards: 23 received, 24 sent.
      if (message.containsKey("card")) {//名片
         if(message.getDirect()== 0) {
            return 23;
         }else{
            return 24;
         }
      }

      // Greetings need a non-empty sayHi: 20 received, 21 sent.
      if (message.containsKey("sayHi")
              && !TextUtils.isEmpty(message.getStringExt("sayHi"))) {//普通招呼信息
         if(message.getDirect()== 0) {
            return 20;
         }else{
            return 21;
         }
      }
      // Encounters need a non-empty encounter object: 18 received, 19 sent.
      if(message.containsKey("encounter") && message.getJsonObjectExt("encounter") != null && message.getJsonObjectExt("encounter").length()>0) {
         if(message.getDirect()== 0) {
            return 18;
         }else{
            return 19;
         }
      }

      // A type 1 message with sys_msg is also drawn as a system hint.
      if (message.containsKey("sys_msg")) {//系统消息
         return 27;
      }

      // Group messages (chat type 2) without from_uid come from the system and get the group hint
      // row.
      if (message.getChat_type() == 2 && TextUtils.isEmpty(message.getStringExt("from_uid"))) {//圈子系统消息
         return 22;
      }

      // Server pushes by showType: 100 text (35), 101 template (37), 200 picture (36), 201 mixed
      // (38), 300 keyword reply (39). Other showType values carry on to the checks below.
      if(message.containsKey("showType")){
         int imageShowType = message.getIntExt("showType");
         if (imageShowType == 100) {
            return 35;
         } else if (imageShowType == 101) {
            return 37;
         } else if (imageShowType == 200) {
            return 36;
         } else if (imageShowType == 201) {
            return 38;
         }else if (imageShowType == 300) {
            return 39;
         }
      }

      // The local classified-info prompt, with no direction split.
      if (message.containsKey("classify_temp")) {
         return 34;
      }

      // Classified-info cards reverse the usual order: 33 for received, 32 for sent.
      if (message.containsKey("classify_info")) {
         if(message.getDirect()== 0) {
            return 33;
         }else{
            return 32;
         }
      }

      // Shared content: shareType 5 uses the card rows 30/31, and every other shareType uses the
      // link rows 28/29.
      if (message.containsKey("shareInfo")) {//分享的信息
         int shareType = message.getFastJsonObjectExt("shareInfo").getInteger("shareType");
         if (shareType == 5) {
            if(message.getDirect()==0) {
               return 30;
            }else{
               return 31;
            }
         } else {
            if(message.getDirect()== 0) {
               return 28;
            }else{
               return 29;
            }
         }
      }
      // A group message flagged group_notice = 1 also gets the group hint row.
      if (message.getChat_type() == 2 && message.getIntExt("group_notice")==1) {//圈子系统消息
         return 22;
      }

      // Everything else is plain text: 0 received, 1 sent.
      if(message.getDirect()== 0) {
         return 0;
      }else{
         return 1;
      }
   }

   /**
    * Binds a system hint (type 27). sys_msg may replace the text and choose an icon, emoji become
    * images, and every entry of the redirct array turns its name into a link.
    */
   public final void bindGroupNoticeView(RecyclerView.ViewHolder viewHolder, int position, QfMessage message) {
      try{
         GroupNoticeViewHolder2 holder = (GroupNoticeViewHolder2) viewHolder;
         bindTimestamp(holder.timestamp, position);
         String cmdText = message.getContent();
         int type =0;
         try {
            // When sys_msg parses, its text replaces the message content; a parse failure keeps
            // the content and type 0.
            if(message.containsKey("sys_msg")) {
               JSONObject sysMsgObject = message.getJsonObjectExt("sys_msg");
               type = sysMsgObject.getInt("type");
               cmdText = sysMsgObject.getString("text");
            }
         } catch (JSONException e) {

         }

         // Type 0 removes any icon left from the row's earlier use.
         if(type ==0){
            holder.groupNoticeText.setCompoundDrawables(null,null,null,null);
         }else if(type ==1){//群内红包消息通知
            Drawable drawableLeft;
            // Type 1 marks a red-packet hint with the packet icon on the left.
            drawableLeft = appContext.getResources()
                    .getDrawable(R.mipmap.icon_chat_red_packet);
            // setCompoundDrawables draws nothing unless the drawable has bounds, so they are set
            // to its minimum size first.
            drawableLeft
                    .setBounds(0, 0, drawableLeft.getMinimumWidth(),
                            drawableLeft.getMinimumHeight());
            holder.groupNoticeText.setCompoundDrawables(drawableLeft,null,null,null);
            holder.groupNoticeText.setCompoundDrawablePadding(14);
         }

         // Emoji codes in the text become images, and links are colored with color_15bfff.
         SpannableStringBuilder spannableStringBuilder = SmileUtils.getSmiledText(appContext, cmdText,holder.groupNoticeText,R.color.color_15bfff);
         JSONArray redirct=null;
         // The key is spelled redirct; it must match the message data exactly.
         if(message.containsKey("redirct")){
            try {
               redirct = message.getJsonArrayExt("redirct");
            }catch (Exception e){
            }
         }
         // Each entry's redirect_name is turned into a link to its redirct_url inside the same
         // span before the text is set.
         if(redirct!=null){
            List<ChatAdminDirectEntity> redirctList = JSON.parseArray(redirct.toString(), ChatAdminDirectEntity.class);
            for(ChatAdminDirectEntity entity:redirctList){
               TextValidator.addLink(appContext, holder.groupNoticeText,spannableStringBuilder,entity.getRedirect_name(),entity.getRedirct_url(),R.color.color_15bfff);
            }
         }

         holder.groupNoticeText.setText(spannableStringBuilder);

      } catch (Exception e) {
      }

   }

   /**
    * 长按弹出菜单(复制、删除、撤回)
    */

   public final void showPopupMenu(View view, String message, int showAction, final int position) {

      // Clears any text selection before the popup opens.
      refreshSelectTextHelpers();
      // The message is fetched by position now and captured by every button handler below.
      final QfMessage currentMessage = messages.get(position);//消息
      View conentView = LayoutInflater.from(appContext).inflate(R.layout.chat_popwindow_choose, null);

      TextView copy = (TextView) conentView.findViewById(R.id.tv_copy);
      TextView delete = (TextView) conentView.findViewById(R.id.tv_delete);
      TextView add_smile = (TextView) conentView.findViewById(R.id.tv_add_smile);
      conentView.findViewById(R.id.add_smile_divier);
      add_smile.setOnClickListener(new NoDoubleClickListener() {
         @Override
         public void onNoDoubleClick(View v) {

         }
      });

      View divier = conentView.findViewById(R.id.divier);
      // Focusable and dismissed by outside touches; a background drawable is set because
      // PopupWindow needs one for outside touches to dismiss it.
      final PopupWindow popupWindow = new PopupWindow(conentView, ViewGroup.LayoutParams.MATCH_PARENT,
              ViewGroup.LayoutParams.WRAP_CONTENT, true);
      popupWindow.setTouchable(true);
      popupWindow.setOutsideTouchable(true);

      // A fully transparent background.
      popupWindow.setBackgroundDrawable(new ColorDrawable(0x0000));
      // 设置好参数之后再show
      int[] location = new int[2];
      view.getLocationOnScreen(location);
      // showAction picks what the first button does; its divider is shown or hidden along with it.
      switch (showAction) {
         // 1: copy the message content and toast "copied".
         case 1:
            copy.setVisibility(View.VISIBLE);
            divier.setVisibility(View.VISIBLE);
            copy.setOnClickListener(new View.OnClickListener() {

               @Override
               public void onClick(View v) {
                  if (getClipboardManager(ChatActivityAdapter.this) != null) {
                     try {
                        if (currentMessage != null) {
                           clipboard.setPrimaryClip(ClipData.newPlainText(null, currentMessage.getContent() + ""));
                           Toast.makeText(copy.getContext(), "复制成功", Toast.LENGTH_SHORT).show();

                        }
                     } catch (Exception e) {

                     }
                  }
                  popupWindow.dismiss();
               }
            });
            break;
         // 2: the button only closes the popup.
         case 2:
            copy.setVisibility(View.VISIBLE);
            divier.setVisibility(View.VISIBLE);
            copy.setText("取消");
            copy.setOnClickListener(new View.OnClickListener() {

               @Override
               public void onClick(View v) {
                  popupWindow.dismiss();
               }
            });
            break;
         // 4: save the message's video. The file name is built from the current time, so the
         // cached-file check in saveVideoToGallery looks for a new name each time.
         case 4:
            copy.setVisibility(View.VISIBLE);
            divier.setVisibility(View.VISIBLE);
            copy.setText("保存");
            copy.setOnClickListener(new View.OnClickListener() {

               @Override
               public void onClick(View v) {
                  popupWindow.dismiss();
                  QfVideoMessageContent videoMessageContent = (QfVideoMessageContent) currentMessage.getContentObject();
                  String fileName = videoMessageContent.getUrl();
                  String video = "qf_im_video_" + System.currentTimeMillis();
                  saveVideo(ChatActivityAdapter.this, fileName, video);
               }
            });
            break;

         // 5 and 6 hide the first button and its divider, leaving delete and possibly recall.
         case 5:
         case 6:
            copy.setVisibility(View.GONE);
            divier.setVisibility(View.GONE);
            break;

         // 3: a picture. Text containing "bigface" offers "add to expressions"; anything else
         // offers "save".
         case 3:
            if (message.contains("bigface")) {
               copy.setVisibility(View.VISIBLE);
               divier.setVisibility(View.VISIBLE);
               copy.setText("添加到表情");
               copy.setOnClickListener(new View.OnClickListener() {

                  @Override
                  public void onClick(View v) {
                     collectExpressionFor(ChatActivityAdapter.this,message);
                     popupWindow.dismiss();
                  }
               });
            } else {
               copy.setVisibility(View.VISIBLE);
               divier.setVisibility(View.VISIBLE);
               copy.setText("保存");
               copy.setOnClickListener(new View.OnClickListener() {

                  @Override
                  public void onClick(View v) {
                     saveImageFor(ChatActivityAdapter.this,message);
                     popupWindow.dismiss();
                  }
               });
            }
            break;

         // Any other action shows a close-only button.
         default:
            copy.setVisibility(View.VISIBLE);
            divier.setVisibility(View.VISIBLE);
            copy.setText("取消");
            copy.setOnClickListener(new View.OnClickListener() {

               @Override
               public void onClick(View v) {
                  popupWindow.dismiss();
               }
            });
            break;
      }

      View div = conentView.findViewById(R.id.divier_recall);
      TextView recall = (TextView) conentView.findViewById(R.id.tv_recall);
      // Only the user's own messages (direction 1) show recall; it is hidden otherwise.
      if(currentMessage.getDirect() == 1) {
         div.setVisibility(View.VISIBLE);
         recall.setVisibility(View.VISIBLE);
         recall.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
               // Conversation type 1 recalls as a single-chat message, and every other type as a
               // group message.
               if (getConversation(ChatActivityAdapter.this).getType() == 1) {
                  ImCore.INSTANCE.recallChatMessage(currentMessage);
               } else {
                  ImCore.INSTANCE.recallGroupMessage(currentMessage);
               }
               popupWindow.dismiss();
            }
         });
      }else {
         div.setVisibility(View.GONE);
         recall.setVisibility(View.GONE);
      }

      // Delete removes the message by position from the conversation's list, deletes it through
      // ChatDbHelper, then queues a reload and a scroll to the new last index.
      delete.setOnClickListener(new View.OnClickListener() {

         @Override
         public void onClick(View v) {
            try {
               if (currentMessage != null) {
                  // An invalid position throws before anything is changed, and the catch leaves
                  // the popup open.
                  getConversation(ChatActivityAdapter.this).getMessageList().remove(position);
                  ChatDbHelper.instance.deleteMessage(currentMessage);
               }
               uiHandler.sendEmptyMessage(0);
               Message msg=uiHandler.obtainMessage(2);
               msg.arg1 = getItemCount() - 1;
               uiHandler.sendMessage(msg);
               popupWindow.dismiss();
            } catch (Exception e) {

            }
         }
      });

      // Placed at the anchor's screen position, offset upward by the popup's reported height.
      popupWindow.showAtLocation(view, Gravity.NO_GRAVITY, location[0], location[1] - popupWindow.getHeight());
   }

   /**
    * Binds a received red packet: its text, a status line and tint, a tap that hands the message
    * to the screen, and a delete-only menu.
    */
   public final void bindRedPacketView(RecyclerView.ViewHolder viewHolder, int position, QfMessage message) {
      try {
         ReceivePacketViewHolder holder = (ReceivePacketViewHolder) viewHolder;
         bindTimestamp(holder.timestamp, position);
         bindAvatar(message, holder.avatar);
         bindNickname(message, holder.receiverName);
         // Read with fastjson. A message without red_packet throws here, and the catch leaves the
         // row unbound.
         com.alibaba.fastjson.JSONObject redPacket = message.getFastJsonObjectExt("red_packet");
         String redPacketMsg = redPacket.getString("red_packet_msg");
         int redPacketStatus;
         if (redPacket.containsKey("red_packet_status")) {
            redPacketStatus = redPacket.getIntValue("red_packet_status");
         } else {
            redPacketStatus = 0;
         }
         holder.messageText.setText(redPacketMsg);
         // Status 2 "claimed", 3 "all taken", 4 "expired"; all three use the faded color, and any
         // other status shows "view packet" in full color.
         if (redPacketStatus == 2) {
            holder.statusText.setText("已领取");
            holder.pictureLayout.setBackgroundTintList(ColorStateList.valueOf(appContext.getResources()
                    .getColor(R.color.color_cf3a3f_40)));
         } else if (redPacketStatus == 3) {
            holder.statusText.setText("红包已领完");
            holder.pictureLayout.setBackgroundTintList(ColorStateList.valueOf(appContext.getResources()
                    .getColor(R.color.color_cf3a3f_40)));
         } else if (redPacketStatus == 4) {
            holder.statusText.setText("红包已失效");
            holder.pictureLayout.setBackgroundTintList(ColorStateList.valueOf(appContext.getResources()
                    .getColor(R.color.color_cf3a3f_40)));
         } else {
            holder.statusText.setText("查看红包");
            holder.pictureLayout.setBackgroundTintList(ColorStateList.valueOf(appContext.getResources()
                    .getColor(R.color.color_cf3a3f)));
         }
         // The tap hands ("message", message id) to the pair listener.
         holder.pictureLayout.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
               relayMessageAction(ChatActivityAdapter.this, message);
            }
         });
         // Received packets can only be deleted, not quoted or recalled.
         holder.pictureLayout.setOnLongClickListener(new View.OnLongClickListener() {

            @Override
            public boolean onLongClick(View v) {
               ChatLongClickPopupWindow.create(getAppContext()).setType(1).addItem(new DeleteItem(message)).show(holder.pictureLayout);
               return true;
            }
         });
      } catch (Exception e) {
      }
   }

   /**
    * Holds a time and a recall text view; no bind method in the shown code uses this class.
    */
   public class CHPZRecallViewHolder extends BaseView {
      public TextView time;
      public TextView recall;

      public CHPZRecallViewHolder(@NonNull View itemView) {
         super(itemView);
         time = (TextView) itemView.findViewById(R.id.tv_time);
         recall = (TextView) itemView.findViewById(R.id.tv_recall);
      }
   }

    public final Map<String, Timer> timerMap = new Hashtable<>();

    /**
     * Created for view type 42 and bound by bindSensitiveHint with a title and a description.
     */
    public static class HintViewHolder extends BaseView {
        public TextView hintTitle;
        public TextView content;

        public HintViewHolder(@NonNull View itemView) {
            super(itemView);
            hintTitle = (TextView) itemView.findViewById(R.id.tv_hint_title);
            content = (TextView) itemView.findViewById(R.id.tv_hint_content);
        }
    }

    // 将表情添加到表情收藏
    public class AddEmojiItem implements ChatLongClickPopupWindow.Item {
        /**
         * The sticker text or URL sent to the server when the entry is tapped.
         */
        public final String emojiText;

        public AddEmojiItem(String emojiText) {
            this.emojiText = emojiText;
        }

        @NonNull
        @Override
        public String getText() {
            return "添加到表情";
        }

        @NonNull
        @Override
        public View.OnClickListener getClickListener() {
            return new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Calls collectExpression, which toasts only on success; failures show
                    // nothing.
                    ChatActivityAdapter.requestCollectExpression(ChatActivityAdapter.this, emojiText);
                }
            };
        }
    }


    /**
     * 绑定红包消息
     *
     * @param holder
     * @param position
     */
    public final void bindRedPacketHolder(RecyclerView.ViewHolder holder, int position, QfMessage message) {
        // The title stays empty when the packet has no message text.
        String title = "";
        try {
            SentPacketViewHolder sentPacketViewHolder = (SentPacketViewHolder) holder;
            bindTimestamp(sentPacketViewHolder.timestamp, position);
            bindAvatar(sentPacketViewHolder.avatar);
            bindSendStatus(position, sentPacketViewHolder.progressBar, sentPacketViewHolder.statusIcon);
            int red_packet_status = 0;
            try {
                // Without red_packet, redPacketExt is null and the has call throws
                // NullPointerException. The inner catch handles only JSONException, so the outer
                // catch ends the bind.
                JSONObject redPacketExt = message.containsKey("red_packet") ? message.getJsonObjectExt("red_packet") : null;
                if (redPacketExt.has("red_packet_msg")) {
                    title = redPacketExt.getString("red_packet_msg");
                }
                if (redPacketExt.has("red_packet_status")) {
                    red_packet_status = redPacketExt.getInt("red_packet_status");
                }
                LogUtils.debug("绑定红包状态 -->" + redPacketExt.toString());

            } catch (JSONException e) {

            }


            sentPacketViewHolder.messageText.setText(title);

            // Status 0 and unknown values both show "view packet" in full color; 2, 3 and 4 use
            // the same faded states as the received row.
            switch (red_packet_status) {
                case 0:
                    sentPacketViewHolder.statusText.setText("查看红包");
                    sentPacketViewHolder.pictureLayout.setBackgroundTintList(ColorStateList.valueOf(appContext.getResources().getColor(R.color.color_cf3a3f)));
                    break;
                case 2:
                    sentPacketViewHolder.statusText.setText("已领取");
                    sentPacketViewHolder.pictureLayout.setBackgroundTintList(ColorStateList.valueOf(appContext.getResources().getColor(R.color.color_cf3a3f_40)));
                    break;
                case 3:
                    sentPacketViewHolder.statusText.setText("红包已领完");
                    sentPacketViewHolder.pictureLayout.setBackgroundTintList(ColorStateList.valueOf(appContext.getResources().getColor(R.color.color_cf3a3f_40)));
                    break;
                case 4:
                    sentPacketViewHolder.statusText.setText("红包已失效");
                    sentPacketViewHolder.pictureLayout.setBackgroundTintList(ColorStateList.valueOf(appContext.getResources().getColor(R.color.color_cf3a3f_40)));
                    break;
                default:
                    sentPacketViewHolder.statusText.setText("查看红包");
                    sentPacketViewHolder.pictureLayout.setBackgroundTintList(ColorStateList.valueOf(appContext.getResources().getColor(R.color.color_cf3a3f)));
                    break;

            }

            // Tapping hands ("message", message id) to the screen's pair listener.
            sentPacketViewHolder.pictureLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ChatActivityAdapter.relayMessageAction(ChatActivityAdapter.this, message);
                }
            });

            // Sent packets offer delete and recall.
            sentPacketViewHolder.pictureLayout.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    ChatLongClickPopupWindow.create(getAppContext())
                            .setType(2)
                            .addItem(new DeleteItem(message))
                            .addItem(new RecallItem(message))
                            .show(sentPacketViewHolder.pictureLayout);
                    return true;
                }
            });

        } catch (Exception ignored) {
        }
    }


    /**
     * 重发消息的confirm dialog
     *
     * @param QfMessage 该消息
     * @param position  消息在adapter中的位置
     */
    public final void showResendDialog(final QfMessage QfMessage, final int position) {
        // The dialog is created once. This method only configures it; relayPositionAction shows
        // it.
        if (confirmDialog == null) {
            confirmDialog = new Custom2btnDialog(appContext);
        }
        // Both buttons are rewired on every call, so the dialog always acts on the message and
        // position from the latest call.
        confirmDialog.setTexts("重发该消息？", "重发", "取消");
        // Confirm closes the dialog before resending, so the resend's scroll is not hidden behind
        // it.
        confirmDialog.getConfirmButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ChatActivityAdapter.getConfirmDialog(ChatActivityAdapter.this).dismiss();
                resendMessage(QfMessage, position);
            }
        });
        confirmDialog.getCancelButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ChatActivityAdapter.getConfirmDialog(ChatActivityAdapter.this).dismiss();
            }
        });
    }

    /**
     * 绑定引用消息
     *
     * @param incContainer
     * @param QfMessage
     */
    public final void bindReference(ViewGroup incContainer, QfMessage QfMessage) {
        // Without reference_message the quote box is hidden; a recycled row would otherwise show
        // the previous row's quote.
        if (QfMessage.containsKey("reference_message")) {
            // The extension holds a whole QfMessage serialized as JSON, parsed here with fastjson.
            QfMessage reference = JSON.parseObject(QfMessage.getStringExt("reference_message"), QfMessage.class);
            incContainer.setVisibility(View.VISIBLE);
            // The label view must exist inside the container passed in.
            TextView tv_reference = incContainer.findViewById(R.id.tv_reference);
            // The label reads "<sender nickname>：<summary>". Emoji in it are rendered through
            // SmileUtils.
            String text = reference.getStringExt("from_nickname") + "：" + MessageTextUtils.getMessageSummary(reference);
            tv_reference.setText(SmileUtils.getSmiledText(appContext, text, tv_reference, R.color.color_15bfff));
            incContainer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // What tapping a quote does depends on the quoted message's type; unlisted
                    // types do nothing.
                    switch (reference.getType()) {
                        case 1://文字
                            // A quoted classified-info card opens its link. A JSON error here is
                            // rethrown as RuntimeException from inside the click handler.
                            if (reference.containsKey("classify_info")) {
                                JSONObject classifyInfo = reference.containsKey("classify_info") ? reference.getJsonObjectExt("classify_info") : null;
                                if (classifyInfo != null) {
                                    String classifyInfo_content = "";
                                    String classifyInfo_image = "";
                                    String classifyInfo_direct = "";
                                    try {
                                        if (classifyInfo.has("classify_info_content")) {
                                            classifyInfo_content = classifyInfo.getString("classify_info_content");
                                        }
                                        if (classifyInfo.has("classify_info_image")) {
                                            classifyInfo_image = classifyInfo.getString("classify_info_image");
                                        }
                                        if (classifyInfo.has("classify_info_direct")) {
                                            classifyInfo_direct = classifyInfo.getString("classify_info_direct");
                                        }
                                        IntentRouter.openUrlWithLogin(getAppContext(), classifyInfo_direct, false);

                                    } catch (JSONException e) {
                                        throw new RuntimeException(e);
                                    }


                                }

                            } else if (reference.containsKey("shareInfo")) {
                                // A quoted share with shareType 5 (a card) opens shareDirect;
                                // other shares open shareDirect, or shareURL when shareDirect is
                                // empty.
                                com.alibaba.fastjson.JSONObject shareInfo = reference.getFastJsonObjectExt("shareInfo");
                                int shareType = shareInfo.getInteger("shareType");
                                if (shareType == 5) {
                                    if (reference.containsKey("shareInfo")) {
                                        JSONObject shareInfo1 = reference.containsKey("shareInfo") ? reference.getJsonObjectExt("shareInfo") : null;
                                        String shareDirect = "";

                                        try {
                                            if (shareInfo1.has("shareDirect")) {
                                                shareDirect = shareInfo1.getString("shareDirect");
                                            }
                                            IntentRouter.openUrlWithLogin(getAppContext(), shareDirect, false);

                                        } catch (JSONException e) {
                                            throw new RuntimeException(e);
                                        }


                                    }

                                } else {
                                    if (reference.containsKey("shareInfo")) {
                                        JSONObject shareInfo1 = reference.containsKey("shareInfo") ? reference.getJsonObjectExt("shareInfo") : null;
                                        if (shareInfo1 != null) {
                                            String shareTitle = "";
                                            String shareContent = "";
                                            String shareImageURL = "";
                                            String shareDirect = "";
                                            String shareURL = "";
                                            try {
                                                if (shareInfo1.has("shareTitle")) {
                                                    shareTitle = shareInfo1.getString("shareTitle");
                                                }
                                                if (shareInfo1.has("shareContent")) {
                                                    shareContent = shareInfo1.getString("shareContent");
                                                }
                                                if (shareInfo1.has("shareImageURL")) {
                                                    shareImageURL = shareInfo1.getString("shareImageURL");
                                                }
                                                if (shareInfo1.has("shareDirect")) {
                                                    shareDirect = shareInfo1.getString("shareDirect");
                                                }

                                                if (shareInfo1.has("shareURL")) {
                                                    shareURL = shareInfo1.getString("shareURL");
                                                }

                                                if (TextUtils.isEmpty(shareContent)) {

                                                }
                                                // shareDirect wins over shareURL; the title, content
                                                // and image are read but not used.
                                                if (TextUtils.isEmpty(shareDirect)) {
                                                    IntentRouter.openUrlWithLogin(getAppContext(), shareURL, false);
                                                } else {
                                                    IntentRouter.openUrlWithLogin(getAppContext(), shareDirect, false);
                                                }
                                            } catch (JSONException e) {
                                                throw new RuntimeException(e);
                                            }


                                        }

                                    }

                                }
                            } else {
                                // Plain quoted text opens in a dialog showing its full content.
                                DisplayTextDialog dialog = new DisplayTextDialog();
                                dialog.content = reference.getContent();
                                dialog.show(getActivity(ChatActivityAdapter.this).getSupportFragmentManager(), "");
                            }
                            break;
                        // A quoted picture opens the preview with just that one picture, not the
                        // chat's gallery.
                        case 2://图片
                            String url = ((QfImageMessageContent) reference.getContentObject()).getUrl();
                            ArrayList<PhotoPreviewEntity> list = new ArrayList<>();
                            PhotoPreviewEntity entity = new PhotoPreviewEntity();
                            entity.src = url;
                            list.add(entity);
                            PhotoSeeAndSaveChatActivity.navToActivity(getAppContext(), list, 0, true);
                            break;
                        // A quoted voice that already has a click record (its row was bound) is
                        // driven through that record; otherwise the file is downloaded and played
                        // once.
                        case 3://音频
                            // Keyed by message id, the same key the voice binds use.
                            if (downloadRecords.containsKey(reference.getId())) {
                                DownloadRecord record = downloadRecords.get(reference.getId());
                                record.setPaused(true);
                                record.resume();
                            } else {
                                // Each tap without a record downloads again.
                                FileDownloader.INSTANCE.download(reference, new DownloadListener() {
                                    @Override
                                    public void onStart() {
                                    }

                                    @Override
                                    public void onSuccess(@NonNull String path) {
                                        // Audio focus is released for the current activity before
                                        // a new MediaPlayer starts.
                                        AudioFocusHelper.INSTANCE.release(AppManager.getCurrentActivity());
                                        final MediaPlayer mp = new MediaPlayer();
                                        try {
                                            mp.setDataSource(path);
                                            mp.prepare();
                                            mp.start();
                                            // The player releases itself when playback ends;
                                            // prepare is synchronous, so this runs on the
                                            // callback's thread.
                                            mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                                @Override
                                                public void onCompletion(MediaPlayer mp) {
                                                    mp.release();
                                                }
                                            });
                                        } catch (IOException e) {
                                            // A file that cannot be played frees its player.
                                            mp.release();
                                        }
                                    }

                                    @Override
                                    public void onProgress(int progress) {
                                    }

                                    @Override
                                    public void onFailure(@NonNull String errorMsg) {
                                    }
                                });
                            }
                            break;
                        // A quoted video opens the player with its remote URL, cover and size,
                        // with looping allowed.
                        case 4://视频
                            QfVideoMessageContent videoMessageContent = (QfVideoMessageContent) reference.getContentObject();
                            Intent intent = new Intent(getActivity(ChatActivityAdapter.this), VideoPlayActivity.class);
                            intent.putExtra("video_path", videoMessageContent.getUrl());
                            intent.putExtra("show_long_click_dialog", false);
                            intent.putExtra("cover_url", videoMessageContent.getCover());
                            intent.putExtra("width", videoMessageContent.getWidth());
                            intent.putExtra("height", videoMessageContent.getHeight());
                            intent.putExtra("no_loop", false);
                            activity.startActivity(intent);
                            break;
                        // A quoted location opens the map picker at its coordinates; the picker's
                        // result is ignored.
                        case 5://位置
                            QfLocationMessageContent locationMessageContent = (QfLocationMessageContent) reference.getContentObject();
                            String address = locationMessageContent.getAddress();
                            double lng = locationMessageContent.getLng();
                            double lat = locationMessageContent.getLat();

                            MapAddressPicker.pickAddress(getAppContext(), "" + lat, "" + lng, address, true, "聊天发送位置信息", new GetDataListener<MapAddressResultData>() {
                                @Override
                                public void getData(MapAddressResultData mapAddressResultData) {

                                }
                            });
                            break;
                    }
                }
            });
        } else {
            incContainer.setVisibility(View.GONE);
        }
    }

    /**
     * 按发送时间升序排列消息
     *
     * @param QfMessages
     */
    public void sortMessages(List<QfMessage> QfMessages) {
        // Collections.sort is stable, so messages with equal send times keep their earlier
        // relative order.
        Collections.sort(QfMessages, new Comparator<QfMessage>() {

            @Override
            public int compare(QfMessage lhs, QfMessage rhs) {
                // Compares with explicit branches rather than subtraction, so large long time
                // values cannot overflow the comparison.
                if (lhs.getSend_time() > rhs.getSend_time()) {
                    return 1;
                } else if (lhs.getSend_time() == rhs.getSend_time()) {
                    return 0;
                } else {
                    return -1;
                }
            }

        });
    }

    /**
     * 绑定当前用户头像，点击进入个人主页
     *
     * @param avatar
     */
    public final void bindAvatar(ImageView avatar) {
        // Prefixed with "" so a null avatar URL becomes the text "null" instead of failing
        // Uri.parse.
        ImageLoadUtils.INSTANCE.loadImage(avatar, Uri.parse("" + avatarUrl));
        avatar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getAppContext(), PersonHomeActivity.class);
                intent.putExtra("uid", "" + UserManager.getInstance().getUid());
                appContext.startActivity(intent);
            }
        });
    }


    /**
     * Asks the server whether the sticker is already collected and, when the answer arrives, shows
     * the menu. Status 0 includes "add to expressions"; any other status leaves that entry out. A
     * failure or an empty answer shows no menu.
     */
    public final void showExpressionPopup(final View view, final String content, final QfMessage message) {
        ApiClient.getInstance().create(SmileDataApi.class).collectStatus(content).enqueue(new ApiCallback<BaseEntity<ExpressionCollectionState>>() {
            @Override
            public void onSuc(BaseEntity<ExpressionCollectionState> data) {
                List<ChatLongClickPopupWindow.Item> list = new ArrayList<>();
                // The menu appears only after the request returns, so a slow response delays it.
                if (data.getData() != null) {
                    // Status 0 offers add, quote, save and delete.
                    if (data.getData().getStatus() == 0) {
                        ChatLongClickPopupWindow.create(getAppContext())
                                .setType(1)
                                .addItem(new AddEmojiItem(content))
                                .addItem(new QuoteItem(message))
                                .addItem(new SaveImageItem(content))
                                .addItem(new DeleteItem(message))
                                .show(view);
                    } else {
                        // Already collected: quote, save and delete only.
                        ChatLongClickPopupWindow.create(getAppContext())
                                .setType(1)
                                .addItem(new QuoteItem(message))
                                .addItem(new SaveImageItem(content))
                                .addItem(new DeleteItem(message))
                                .show(view);
                    }
                }
            }

            @Override
            public void onAfter() {

            }

            @Override
            public void onFail(retrofit2.Call<BaseEntity<ExpressionCollectionState>> call, Throwable t, int hasUpdate) {

            }

            @Override
            public void onOtherRet(BaseEntity<ExpressionCollectionState> data, int ret) {

            }
        });

    }


    /**
     * Sends the sticker to the server's collection.
     */
    public final void collectExpression(String content) {
        ApiClient.getInstance().create(SmileDataApi.class).collect(content).enqueue(new ApiCallback<BaseEntity<EveryBigSmileExpression>>() {
            @Override
            public void onSuc(BaseEntity<EveryBigSmileExpression> data) {
                // Only success is reported to the user; the other callbacks are empty.
                Toast.makeText(getAppContext(), "收藏成功", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onAfter() {

            }

            @Override
            public void onFail(retrofit2.Call<BaseEntity<EveryBigSmileExpression>> call, Throwable t, int hasUpdate) {

            }

            @Override
            public void onOtherRet(BaseEntity<EveryBigSmileExpression> data, int ret) {

            }
        });

    }


    /**
     * 敏感消息提醒
     *
     * @param holder
     * @param position
     * @param QfMessage
     */
    public final void bindSensitiveHint(RecyclerView.ViewHolder holder, final int position, QfMessage QfMessage) {
        // This method has no catch, so a failure here propagates to the RecyclerView.
        HintViewHolder viewHolder = (HintViewHolder) holder;
        // sensitive_hint holds a JSON string with title and des; a missing key shows as null text.
        com.alibaba.fastjson.JSONObject extObj = JSON.parseObject(QfMessage.getStringExt("sensitive_hint"));
        viewHolder.hintTitle.setText(extObj.getString("title"));
        viewHolder.content.setText(extObj.getString("des"));
    }

    /**
     * Downloads and saves a picture from its URL; success toasts "saved", and an error toasts the
     * error text returned by SaveImageUtils.
     */
    public final void saveImage(String imageUrl) {
        SaveImageUtils.saveFromUrl(imageUrl, new SaveImageUtils.SaveImageListenerCallBack() {
            @Override
            public void onSuccess(String path) {
                Toast.makeText(getAppContext(), "保存成功", Toast.LENGTH_LONG).show();
            }

            @Override
            public void onError(String error) {
                Toast.makeText(getAppContext(), error, Toast.LENGTH_LONG).show();

            }
        });
    }
	/**
	 * Not read in the shown code; onCreateViewHolder uses literal numbers.
	 */
	public static final int VIEW_TYPE_2 = 2;

	public static final int VIEW_TYPE_3 = 3;
	public static final int VIEW_TYPE_4 = 4;
	public static final int VIEW_TYPE_5 = 5;
	public static final int VIEW_TYPE_6 = 6;
	public static final int VIEW_TYPE_7 = 7;
	public static final int VIEW_TYPE_8 = 8;
	public static final int VIEW_TYPE_9 = 9;
	public static final int VIEW_TYPE_10 = 10;

	/**
	 * Not read in the shown code.
	 */
	public Callback callback;

	public String text = "";

	@Override
	public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {

		// The message at this position; every bind below works from it.
		final QfMessage itemMsg = messages.get(position);

		 // The tips row only sets its fixed safety warning and matches none of the branches below.
		 if (holder instanceof MeetTipsViewHolder) {
			MeetTipsViewHolder meetTipsViewHolder= (MeetTipsViewHolder) holder;
			// The warning is HTML with gray text and one red phrase; Html.fromHtml turns the font
			// colors into spans.
			Spanned endTime = Html.fromHtml("<font color='#666666'>在交友过程中，需注意</font><font color='#FF3939'>资金财产安全</font><font color='#666666'>。若对方引导你参与网络设置、赌博、炒币等，并承诺带你赚大钱，那就是诈骗！请务必谨慎！</font>");
			meetTipsViewHolder.tips.setText(endTime);
		}

		// Each holder class is tested in turn. The classes are distinct, so the order only affects
		// speed, but holders created for types 10 to 15 match no branch and stay as inflated.
		if (holder instanceof SentReferenceViewHolder) { // sent text
			bindNoticeMessage(holder, position, itemMsg);
		} else if (holder instanceof ReceiveReferenceViewHolder) { // received text
			bindTextMessage(holder, position, itemMsg);
			// Received rows are followed by resendIfFailed after binding.
			resendIfFailed(itemMsg);
		} else if (holder instanceof ImageSendViewHolder) { // sent image
			bindImageSendViewHolder(holder, position, itemMsg);
		} else if (holder instanceof ReceivePictureViewHolder) { // receive image
			bindReceivePictureViewHolder(holder, position, itemMsg);
			resendIfFailed(itemMsg);

		} else if (holder instanceof SentVoiceViewHolder) { // sent voice
			bindSentVoice(holder, position, itemMsg);
		} else if (holder instanceof ItemVoice_ReceivedViewHolder) { // received voice
			bindReceivedVoice(holder, position, itemMsg);
		} else if (holder instanceof SentImageViewHolder) { // 发出去的视频
			bindSentVideo(holder, position, itemMsg);
		} else if (holder instanceof ReceivedImageViewHolder) { // receive video
			bindReceivedVideo(holder, position, itemMsg);
		} else if (holder instanceof LocationViewHolder) { // 发送位置
			bindSendLocation(holder, position, itemMsg);
		} else if (holder instanceof LocationReceiveViewHolder) { // 收到的位置
			bindReceiveLocation(holder, position, itemMsg);
			resendIfFailed(itemMsg);
		} else if (holder instanceof RecallViewHolder) { // 撤回消息
			bindRecallView(holder, position, itemMsg);
		} else if (holder instanceof ReceivePacketViewHolder) { //red_packet_receive
			bindRedPacketView(holder, position, itemMsg);
			resendIfFailed(itemMsg);
		} else if (holder instanceof SentPacketViewHolder) { //red_packet_send
			bindRedPacketHolder(holder, position, itemMsg);
		} else if (holder instanceof ReceivedPictureViewHolder) { // say hi receive
			bindSayHi(holder, position, itemMsg);
			resendIfFailed(itemMsg);
		} else if (holder instanceof SayHiViewHolder) { // say hi send
			bindSayHiMessage(holder, position, itemMsg);
		} else if (holder instanceof PairCardViewHolder) { //cmd_pair_receive
			bindEncounterReceive(holder, position, itemMsg);
			resendIfFailed(itemMsg);
		} else if (holder instanceof SentPairViewHolder) { //cmd_pair_send
			bindEncounterSend(holder, position, itemMsg);
		} else if (holder instanceof GroupNoticeViewHolder) { //group hint
			bindGroupNoticeViewHolder(holder, position, itemMsg);
		} else if (holder instanceof GroupNoticeViewHolder2) { //hint red packet
			bindGroupNoticeView(holder, position, itemMsg);
		} else if (holder instanceof CardViewHolder) { //gift receive
			bindCardLeft(holder, position, itemMsg);
			resendIfFailed(itemMsg);
		} else if (holder instanceof CardRightViewHolder) { //gift send
			bindCardRight(holder, position, itemMsg);
		} else if (holder instanceof ReceiveShareViewHolder) { //chat_share_receive
			bindReceivedShare(holder, position, itemMsg);
			resendIfFailed(itemMsg);
		} else if (holder instanceof SentShareViewHolder) { //chat_share_send
			bindSentShare(holder, position, itemMsg);
		} else if (holder instanceof ReceiveRichViewHolder) { //chat_share_user_receive
			bindReceivedCard(holder, position, itemMsg);
			resendIfFailed(itemMsg);
		} else if (holder instanceof SentPictureViewHolder) { //chat_share_user_send
			bindSentCard(holder, position, itemMsg);
		} else if (holder instanceof ClassifyViewHolder) { //local classify info
			bindClassifyViewHolder(holder, position, itemMsg);
		} else if (holder instanceof ClassifyLeftViewHolder) { //classify receive
			bindClassifyLeft(holder, position, itemMsg);
			resendIfFailed(itemMsg);
		} else if (holder instanceof ClassifyRightViewHolder) { //classify send
			bindClassifyRight(holder, position, itemMsg);
		} else if (holder instanceof TemplateViewHolder) { //service_template
			bindServiceTemplate(holder, position, itemMsg);
		} else if (holder instanceof MixedViewHolder) { //mixed push
			bindServicePush(holder, position, itemMsg);
		} else if (holder instanceof KeyWordReplyViewHolder) { //keyword reply
			bindKeyWordReplyViewHolder(holder, position, itemMsg);
		 } else if (holder instanceof HintViewHolder) {
			 bindSensitiveHint(holder, position, itemMsg);
		 }
 	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		RecyclerView.ViewHolder holder = null;
		// Each number from getItemViewType gets its own layout. A number with no case, such as -1,
		// returns null.
		switch (viewType) {
			case 28: //链接
				holder = new ChatActivityAdapter.ReceiveShareViewHolder(inflater.inflate(R.layout.row_received_chat_share, parent, false));
				break;
			case 29:
				holder = new ChatActivityAdapter.SentShareViewHolder(inflater.inflate(R.layout.row_sent_chat_share, parent, false));
				break;
			case 2://图片
				holder = new ChatActivityAdapter.ImageSendViewHolder(inflater.inflate(R.layout.row_sent_picture, parent, false));
				break;
			// Pushed pictures (36) share the received-picture layout with IM pictures (3);
			// bindReceivedPicture tells them apart by view type.
			case 36:
			case 3:
				holder = new ChatActivityAdapter.ReceivePictureViewHolder(inflater.inflate(R.layout.row_received_picture, parent, false));
				break;
			case 19://通用名片右
				holder = new ChatActivityAdapter.SentPairViewHolder(inflater.inflate(R.layout.row_sent_cmd_pair, parent, false));
				break;
			case 37: //模版消息
				holder = new ChatActivityAdapter.TemplateViewHolder(inflater.inflate(R.layout.row_push_template, parent, false));
				break;
			case 38: //混合消息
				holder = new ChatActivityAdapter.MixedViewHolder(inflater.inflate(R.layout.row_mixed_push, parent, false));
				break;
			case 6://语音
				holder = new ChatActivityAdapter.SentVoiceViewHolder(inflater.inflate(R.layout.row_sent_voice, parent, false));
				break;
			case 7:
				holder = new ChatActivityAdapter.ItemVoice_ReceivedViewHolder(inflater.inflate(R.layout.row_received_voice, parent, false));
				break;
			// Pushed text (35) shares the received-text layout with plain received text (0);
			// bindTextMessage tells them apart by view type.
			case 35://文本 接收
			case 0:
				holder = new ChatActivityAdapter.ReceiveReferenceViewHolder(inflater.inflate(R.layout.row_received_message, parent, false));
				break;
			case 1://文本
				holder = new ChatActivityAdapter.SentReferenceViewHolder(inflater.inflate(R.layout.row_sent_message, parent, false));
				break;
			case 42:
				holder = new ChatActivityAdapter.HintViewHolder(inflater.inflate(R.layout.row_sensitive_hint, parent, false));
				break;
			case 8://视频
				holder = new ChatActivityAdapter.SentImageViewHolder(inflater.inflate(R.layout.row_sent_video, parent, false));
				break;
			case 9:
				holder = new ChatActivityAdapter.ReceivedImageViewHolder(inflater.inflate(R.layout.row_received_video, parent, false));
				break;
			case 10: //文件
				holder = new ChatActivityAdapter.SentFileViewHolder(inflater.inflate(R.layout.row_sent_file, parent, false));
				break;
			case 11:
				holder = new ChatActivityAdapter.ReceivedFileViewHolder(inflater.inflate(R.layout.row_received_file, parent, false));
				break;
			case 39: //关键词回复
				holder = new ChatActivityAdapter.KeyWordReplyViewHolder(inflater.inflate(R.layout.row_keyword_reply, parent, false));
				break;
			case 33: //分类 左
				holder = new ChatActivityAdapter.ClassifyLeftViewHolder(inflater.inflate(R.layout.row_recv_classify_item, parent, false));
				break;
			case 32: //分类 右
				holder = new ChatActivityAdapter.ClassifyRightViewHolder(inflater.inflate(R.layout.row_send_classify_item, parent, false));
				break;
			case 34: //分类 中
				holder = new ChatActivityAdapter.ClassifyViewHolder(inflater.inflate(R.layout.raw_local_classify_info, parent, false));
				break;
			case 12: //语音通话 发送
				holder = new ChatActivityAdapter.SentTextDeliveryViewHolder(
						inflater.inflate(R.layout.row_sent_voice_call, parent, false));
				break;
			case 13:
				holder = new ChatActivityAdapter.ReceiveTextSimpleViewHolder(inflater.inflate(R.layout.row_received_voice_call, parent, false));
				break;
			case 26: //红包发出去
				holder = new ChatActivityAdapter.SentPacketViewHolder(inflater.inflate(R.layout.row_sent_packet, parent, false));
				break;
			case 25: //红包收到
				holder = new ChatActivityAdapter.ReceivePacketViewHolder(inflater.inflate(R.layout.row_received_packet, parent, false));
				break;
			case 14://视频通话 发送
				holder = new ChatActivityAdapter.SentTextViewHolder(inflater.inflate(R.layout.row_sent_video_call, parent, false));
				break;
			case 15:
				holder = new ChatActivityAdapter.ReceiveTextViewHolder(inflater.inflate(R.layout.row_received_video_call, parent, false));
				break;
			case 18://通用名片左
				holder = new ChatActivityAdapter.PairCardViewHolder(inflater.inflate(R.layout.row_received_cmd_pair, parent, false));
				break;
			case 41://温馨提示
				holder = new ChatActivityAdapter.MeetTipsViewHolder(inflater.inflate(R.layout.row_meet_tips, parent, false));
				break;
			case 21://招呼右
				holder = new ChatActivityAdapter.SayHiViewHolder(inflater.inflate(R.layout.row_sent_cmd_greet, parent, false));
				break;
			case 20: //招呼左
				holder = new ChatActivityAdapter.ReceivedPictureViewHolder(inflater.inflate(R.layout.row_received_cmd_greet, parent, false));
				break;
			case 24: //礼物右
				holder = new ChatActivityAdapter.CardRightViewHolder(inflater.inflate(R.layout.row_sent_gift, parent, false));
				break;
			case 23://礼物左
				holder = new ChatActivityAdapter.CardViewHolder(inflater.inflate(R.layout.row_received_gift, parent, false));
				break;
			case 30: //通用分享
				holder = new ChatActivityAdapter.ReceiveRichViewHolder(inflater.inflate(R.layout.row_received_chat_share_user, parent, false));
				break;
			case 31:
				holder = new ChatActivityAdapter.SentPictureViewHolder(inflater.inflate(R.layout.row_sent_chat_share_user, parent, false));
				break;
			case 22://群聊提示
				holder = new ChatActivityAdapter.GroupNoticeViewHolder(inflater.inflate(R.layout.row_group_hint, parent, false));
				break;
			case 27:
				holder = new ChatActivityAdapter.GroupNoticeViewHolder2(inflater.inflate(R.layout.row_hint_red_packet, parent, false));
				break;
			case 4://位置发送
				holder = new ChatActivityAdapter.LocationViewHolder(inflater.inflate(R.layout.row_sent_location, parent, false));
				break;
			case 5://位置接收
				holder = new ChatActivityAdapter.LocationReceiveViewHolder(inflater.inflate(R.layout.row_received_location, parent, false));
				break;
			case 40: //撤回
				holder = new ChatActivityAdapter.RecallViewHolder(inflater.inflate(R.layout.row_recall,parent,false));
				break;

		}
		// Null for an unknown type.
		return holder;
	}

	/**
	 * Created for view type 41, the tips row.
	 */
	public static class MeetTipsViewHolder extends BaseView {
		public TextView tips;

		public MeetTipsViewHolder(@NonNull View convertView) {
			super(convertView);
			tips = (TextView) convertView.findViewById(R.id.tv_tips1);
		}
	}


    /**
     * Created for view type 40 and bound by bindRecallView.
     */
    public class RecallViewHolder extends BaseView {
        public TextView time;
        public TextView recall;

        public RecallViewHolder(@NonNull View itemView) {
            super(itemView);
            time = (TextView) itemView.findViewById(R.id.tv_time);
            recall = (TextView) itemView.findViewById(R.id.tv_recall);
        }
    }

	/**
	 * Created for view type 28 (received link share) and bound by bindReceivedShare.
	 */
	public static class ReceiveShareViewHolder extends RecyclerView.ViewHolder {
		public ImageView avatar;
		public TextView timestamp;
		public TextView nameText;
		public LinearLayout picLayout;
		public TextView shareTitle;
		public TextView shareContent;
		public ImageView shareImage;

		public ReceiveShareViewHolder(View convertView) {
			super(convertView);
			timestamp = (TextView) convertView.findViewById(R.id.timestamp);
			avatar = (ImageView) convertView.findViewById(R.id.iv_userhead);
			nameText = (TextView) convertView.findViewById(R.id.tv_receive_name);
			picLayout = (LinearLayout) convertView.findViewById(R.id.row_rec_pic);
			shareTitle = convertView.findViewById(R.id.tv_share_title);
			shareContent = convertView.findViewById(R.id.tv_share_content);
			shareImage = convertView.findViewById(R.id.smv_image);
		}
	}

	/**
	 * Created for view type 27 (system hints) and bound by bindGroupNoticeView.
	 */
	public static class GroupNoticeViewHolder2 extends RecyclerView.ViewHolder {
		public TextView timestamp;
		public TextView groupNoticeText;

		public GroupNoticeViewHolder2(View convertView) {
			super(convertView);
			timestamp = (TextView) convertView.findViewById(R.id.timestamp);
			groupNoticeText = (TextView) convertView
					.findViewById(R.id.tv_group_notice);
		}
	}

	/**
	 * Binds a received link share: title, text (or a "tap for details" prompt), picture or app
	 * icon, a tap that opens the share, and a quote/delete menu.
	 */
	public final void bindReceivedShare(final RecyclerView.ViewHolder holder, final int position, final QfMessage message) {
		try {
			final ReceiveShareViewHolder shareViewHolder = (ReceiveShareViewHolder) holder;

			bindTimestamp(shareViewHolder.timestamp, position);
			bindAvatar(message, shareViewHolder.avatar);
			bindNickname(message, shareViewHolder.nameText);
			try {
				JSONObject shareInfo = message.containsKey("shareInfo") ? message.getJsonObjectExt("shareInfo") : null;
				if (shareInfo != null) {
					final String shareTitle = shareInfo.has("shareTitle") ? shareInfo.getString("shareTitle") : "";
					final String shareContent = shareInfo.has("shareContent") ? shareInfo.getString("shareContent") : "";
					final String shareImageURL = shareInfo.has("shareImageURL") ? shareInfo.getString("shareImageURL") : "";
					final String shareDirect = shareInfo.has("shareDirect") ? shareInfo.getString("shareDirect") : "";
					final String shareURL = shareInfo.has("shareURL") ? shareInfo.getString("shareURL") : "";
					// An empty share text is replaced by a "tap for details" prompt, so the card
					// never shows a blank line.
					final String content = TextUtils.isEmpty(shareContent) ? "点击查看详情" : shareContent;
					shareViewHolder.shareTitle.setText(shareTitle);
					shareViewHolder.shareContent.setText(content);
					// Without a picture the app's launcher icon is shown.
					if (!TextUtils.isEmpty(shareImageURL)) {
						ImageOptions.Builder options = ImageOptions.Companion.newBuilder();
						options.placeholderResId = R.color.color_c3c3c3;
						options.placeholderDrawable = null;
						options.errorResId = R.color.color_c3c3c3;
						options.errorDrawable = null;
						ImageLoader.INSTANCE.display(shareViewHolder.shareImage, shareImageURL, options.build());
					} else {
						ImageOptions.Builder options = ImageOptions.Companion.newBuilder();
						options.placeholderResId = R.color.color_c3c3c3;
						options.placeholderDrawable = null;
						options.errorResId = R.color.color_c3c3c3;
						options.errorDrawable = null;
						ImageLoader.INSTANCE.displayResource(shareViewHolder.shareImage, R.mipmap.ic_launcher, options.build());
					}

					shareViewHolder.picLayout.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							// Opens shareDirect, or shareURL when shareDirect is empty.
							IntentRouter.openUrlWithLogin(ChatActivityAdapter.getAppContext(), TextUtils.isEmpty(shareDirect) ? shareURL : shareDirect, false);
						}
					});
				}
			} catch (JSONException e) {

			}
			// Set even when shareInfo is missing, so the menu always works.
			shareViewHolder.picLayout.setOnLongClickListener(new View.OnLongClickListener() {
				@Override
				public boolean onLongClick(View v) {
					ChatLongClickPopupWindow.with(ChatActivityAdapter.getAppContext())
							.setType(1)
							.addItem(ChatActivityAdapter.this.new QuoteItem(message))
							.addItem(ChatActivityAdapter.this.new DeleteItem(message))
							.show(shareViewHolder.picLayout);
					return true;
				}
			});

		} catch (Exception e) {
			return;
		}
	}

	/**
	 * Binds the user's own link share: the same fields as the received one plus the read label and
	 * send state, an own-profile tap on the avatar, and a quote/delete/recall menu.
	 */
	public final void bindSentShare(final RecyclerView.ViewHolder holder, final int position, final QfMessage message) {
		try {
			final SentShareViewHolder shareViewHolder = (SentShareViewHolder) holder;

			bindTimestamp(shareViewHolder.timestamp, position);
			bindSelfAvatar(shareViewHolder.avatar);
			// Shows the read or unread label for a sent single-chat share.
			bindTextViews(shareViewHolder.ackText, shareViewHolder.deliveredText, message);
			bindSendStatus(position, shareViewHolder.progressBar, shareViewHolder.statusView);
			try {
				JSONObject shareInfo = message.containsKey("shareInfo") ? message.getJsonObjectExt("shareInfo") : null;
				if (shareInfo != null) {
					final String shareTitle = shareInfo.has("shareTitle") ? shareInfo.getString("shareTitle") : "";
					final String shareContent = shareInfo.has("shareContent") ? shareInfo.getString("shareContent") : "";
					final String shareImageURL = shareInfo.has("shareImageURL") ? shareInfo.getString("shareImageURL") : "";
					final String shareDirect = shareInfo.has("shareDirect") ? shareInfo.getString("shareDirect") : "";
					final String shareURL = shareInfo.has("shareURL") ? shareInfo.getString("shareURL") : "";
					final String content = TextUtils.isEmpty(shareContent) ? "点击查看详情" : shareContent;
					shareViewHolder.shareTitle.setText(shareTitle);
					shareViewHolder.shareContent.setText(content);
					if (!TextUtils.isEmpty(shareImageURL)) {
						ImageOptions.Builder options = ImageOptions.Companion.newBuilder();
						options.errorResId = R.color.color_c3c3c3;
						options.errorDrawable = null;
						options.placeholderResId = R.color.color_c3c3c3;
						options.placeholderDrawable = null;
						ImageLoader.INSTANCE.display(shareViewHolder.shareImage, shareImageURL, options.build());
					} else {
						ImageOptions.Builder options = ImageOptions.Companion.newBuilder();
						options.errorResId = R.color.color_c3c3c3;
						options.errorDrawable = null;
						options.placeholderResId = R.color.color_c3c3c3;
						options.placeholderDrawable = null;
						ImageLoader.INSTANCE.displayResource(shareViewHolder.shareImage, R.mipmap.ic_launcher, options.build());
					}

					shareViewHolder.pictureLayout.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							IntentRouter.openUrlWithLogin(ChatActivityAdapter.getAppContext(), TextUtils.isEmpty(shareDirect) ? shareURL : shareDirect, false);
						}
					});
				}
			} catch (JSONException e) {

			}
			// The own profile is opened with UserManager's getUserId.
			shareViewHolder.avatar.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					Intent intent = new Intent(ChatActivityAdapter.getAppContext(), PersonHomeActivity.class);
					intent.putExtra("uid", "" + UserManager.getInstance().getUserId());
					appContext.startActivity(intent);

				}
			});
			shareViewHolder.pictureLayout.setOnLongClickListener(new View.OnLongClickListener() {
				@Override
				public boolean onLongClick(View v) {
					ChatLongClickPopupWindow.with(getAppContext())
							.setType(2)
							.addItem(new QuoteItem(message))
							.addItem(new DeleteItem(message))
							.addItem(new RecallItem(message))
							.show(shareViewHolder.pictureLayout);
					return true;
				}
			});
		} catch (Exception e) {
			return;
		}
	}
    /**
     * Neither list is read in the shown code.
     */
    public final List<String> stringList = new ArrayList<>();
    public final List<String> otherStringList = new ArrayList<>();

    /**
     * Not read in the shown code.
     */
    public static final int TYPE_SERVICE = 2;
    public static final int TYPE_TEN = 10;
    public static final int TYPE_LIMITED = 11;

    /**
     * Created for view type 30 (a received shared card) and bound by bindReceivedCard.
     */
    public static class ReceiveRichViewHolder extends RecyclerView.ViewHolder {
        public ImageView avatar;
        public TextView timeView;
        public LinearLayout picRow;
        public ImageView avatarImage;
        public TextView receiveNameView;
        public TextView messageText;
        public TextView userName;

        public ReceiveRichViewHolder(View view) {
            super(view);
            avatar = (ImageView) view.findViewById(R.id.iv_userhead);
            timeView = (TextView) view.findViewById(R.id.timestamp);
            picRow = (LinearLayout) view.findViewById(R.id.row_recv_pic);
            avatarImage = (ImageView) view.findViewById(R.id.smv_avatar);
            receiveNameView = (TextView) view.findViewById(R.id.tv_receive_name);
            userName = (TextView) view.findViewById(R.id.tv_user_name);
            messageText = (TextView) view.findViewById(R.id.tv_msg);
        }
    }

    /**
     * Binds a received shared card: title, picture, a "business card" or "personal card" label, a
     * tap that opens shareDirect, and a quote/delete menu.
     */
    public final void bindReceivedCard(RecyclerView.ViewHolder holder, final int position, final QfMessage message) {
        try {
            final ReceiveRichViewHolder viewHolder = (ReceiveRichViewHolder) holder;
            bindTimestamp(viewHolder.timeView, position);
            bindSenderAvatar(message, viewHolder.avatar);
            bindNickname(message, viewHolder.receiveNameView);
            String shareTitle1, shareImage1, shareDirect;
            try {
                if (message.containsKey("shareInfo")) {
                    JSONObject objUser = message.getJsonObjectExt("shareInfo");
                    if (objUser != null) {
                        shareTitle1 = objUser.has("shareTitle") ? objUser.getString("shareTitle") : "";
                        shareImage1 = objUser.has("shareImageURL") ? objUser.getString("shareImageURL") : "";
                        // Only an explicit is_user other than 1 gives the business label; a
                        // missing is_user shows the personal label.
                        if (objUser.has("is_user") && objUser.getInt("is_user") != 1) {
                            viewHolder.messageText.setText("企业名片");
                        } else {
                            viewHolder.messageText.setText("个人名片");
                        }

                        shareDirect = objUser.has("shareDirect") ? objUser.getString("shareDirect") : "";
                        viewHolder.userName.setText(shareTitle1);
                        if (!TextUtils.isEmpty(shareImage1)) {
                            ImageOptions.Builder options = ImageOptions.Companion.builder();
                            options.placeholderResId = R.color.color_c3c3c3;
                            options.transformation = null;
                            options.errorResId = R.color.color_c3c3c3;
                            options.listener = null;
                            ImageLoader.INSTANCE.loadImage(viewHolder.avatarImage, shareImage1, options.build());
                        } else {
                            ImageOptions.Builder options = ImageOptions.Companion.builder();
                            options.placeholderResId = R.color.color_c3c3c3;
                            options.transformation = null;
                            options.errorResId = R.color.color_c3c3c3;
                            options.listener = null;
                            ImageLoader.INSTANCE.loadResource(viewHolder.avatarImage, R.mipmap.ic_launcher, options.build());
                        }
                        // The tap opens shareDirect through IntentRouter; an empty value is passed
                        // as it is.
                        viewHolder.picRow.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                IntentRouter.openUrlWithLogin(getAppContext(), shareDirect, false);
                            }
                        });

                    }
                }
            } catch (JSONException e) {
            }
            viewHolder.picRow.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    ChatLongClickPopupWindow.with(getAppContext())
                            .setType(1)
                            .addItem(new QuoteItem(message))
                            .addItem(new DeleteItem(message))
                            .show(viewHolder.picRow);
                    return true;
                }
            });
        } catch (Exception e) {
        }
    }

    /**
     * Binds the user's own shared card, with the send state and a quote/delete/recall menu on the
     * picture.
     */
    public final void bindSentCard(RecyclerView.ViewHolder holder, final int position, final QfMessage message) {
        try {
            final SentPictureViewHolder viewHolder = (SentPictureViewHolder) holder;
            String shareDirect;
            bindTimestamp(viewHolder.timestamp, position);
            bindAvatar(viewHolder.avatar);
            bindSendStatus(position, viewHolder.progressBar, viewHolder.statusIcon);
            String shareTitle, shareImage;

            try {
                if (message.containsKey("shareInfo")) {
                    JSONObject objUser = message.getJsonObjectExt("shareInfo");
                    shareTitle = objUser.has("shareTitle") ? objUser.getString("shareTitle") : "";
                    shareImage = objUser.has("shareImageURL") ? objUser.getString("shareImageURL") : "";
                    // Same labelling rule as the received card.
                    if (objUser.has("is_user") && objUser.getInt("is_user") != 1) {
                        viewHolder.messageText.setText("企业名片");
                    } else {
                        viewHolder.messageText.setText("个人名片");
                    }

                    shareDirect = objUser.has("shareDirect") ? objUser.getString("shareDirect") : "";
                    viewHolder.userName.setText(shareTitle);
                    if (!TextUtils.isEmpty(shareImage)) {
                        ImageOptions.Builder options = ImageOptions.Companion.builder();
                        options.errorResId = R.color.color_c3c3c3;
                        options.listener = null;
                        options.placeholderResId = R.color.color_c3c3c3;
                        options.transformation = null;
                        ImageLoader.INSTANCE.loadImage(viewHolder.shareImage, shareImage, options.build());
                    } else {
                        ImageOptions.Builder options = ImageOptions.Companion.builder();
                        options.errorResId = R.color.color_c3c3c3;
                        options.listener = null;
                        options.placeholderResId = R.color.color_c3c3c3;
                        options.transformation = null;
                        ImageLoader.INSTANCE.loadResource(viewHolder.shareImage, R.mipmap.ic_launcher, options.build());
                    }

                    viewHolder.shareImage.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            IntentRouter.openUrlWithLogin(getAppContext(), shareDirect, false);
                        }
                    });

                }
            } catch (JSONException e) {
            }
            viewHolder.shareImage.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    ChatLongClickPopupWindow.with(getAppContext())
                            .setType(2)
                            .addItem(new QuoteItem(message))
                            .addItem(new DeleteItem(message))
                            .addItem(new RecallItem(message))
                            .show(viewHolder.shareImage);
                    return true;
                }
            });
        } catch (Exception e) {
        }
    }

    /**
     * Binds a pushed template card (type 37): title and date, an optional settings list, optional
     * content, and a detail link that makes the whole row clickable. This method has no catch.
     */
    public final void bindServiceTemplate(RecyclerView.ViewHolder holder, final int position, final QfMessage message) {
        TemplateViewHolder viewHolder = (TemplateViewHolder) holder;
        bindTimestamp(viewHolder.timestamp, position);
        // showData must parse as ServicePushTemplateEntity; a null result throws at getTitle.
        final ServicePushTemplateEntity template =
                JSON.parseObject(
                        message.getStringExt("showData"),
                        ServicePushTemplateEntity.class);
        viewHolder.titleText.setText(template.getTitle());
        viewHolder.dateText.setText(template.getDate());

        // Settings go into the inner list, which is hidden when there are none.
        if (template.getSetting() != null && template.getSetting().size() > 0) {
            viewHolder.recyclerView.setVisibility(View.VISIBLE);
            viewHolder.getTemplateAdapter().setData(template.getSetting());
        } else {
            viewHolder.recyclerView.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(template.getContent())) {
            viewHolder.contentText.setVisibility(View.VISIBLE);
            viewHolder.contentText.setText(template.getContent());
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) viewHolder.contentText.getLayoutParams();
            // The content's top margin is 0 when the list is hidden and the template dimen when it
            // is shown, so the gap is only kept between list and content.
            if (viewHolder.recyclerView.getVisibility() == View.GONE) {
                layoutParams.topMargin = 0;
            } else {
                layoutParams.topMargin = (int) ResourceUtils.getDimen(R.dimen.template_content_margin_top);
            }
        } else {
            viewHolder.contentText.setVisibility(View.GONE);
        }

        // A url shows the detail bar and divider and makes the whole row open the link.
        if (!TextUtils.isEmpty(template.getUrl())) {
            viewHolder.detailLayout.setVisibility(View.VISIBLE);
            viewHolder.dividerView.setVisibility(View.VISIBLE);
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    IntentRouter.openUrlWithLogin(getAppContext(), template.getUrl(), false);
                }
            });
        } else {
            viewHolder.detailLayout.setVisibility(View.GONE);
            viewHolder.dividerView.setVisibility(View.GONE);
        }

    }

    /**
     * Binds a received text bubble: sender avatar and name, text with emoji and admin links,
     * selection support and an optional quote box. Any failure drops the rest of the bind.
     */
    public final void bindTextMessage(RecyclerView.ViewHolder holder, final int position, final QfMessage message) {

        try {
            final ReceiveReferenceViewHolder viewHolder = (ReceiveReferenceViewHolder) holder;
            bindTimestamp(viewHolder.timestamp, position);
            bindSenderAvatar(message, viewHolder.avatar);
            bindNickname(message, viewHolder.receiverName);

            SpannableStringBuilder span = new SpannableStringBuilder();
            String content = "";
            // View type 0 reads the text content. Otherwise (35, a pushed text) the showData JSON
            // gives the content.
            if (getItemViewType(position) == 0) {
                if (message.getContentObject() instanceof QfTextMessageContent) {
                    content = ((QfTextMessageContent) message.getContentObject()).getMessageText();
                }
            } else {
                // Fields other than content in the pushed entity are not used here.
                final ServicePushTextEntity text = JSON.parseObject(
                        message.getStringExt("showData"),
                        ServicePushTextEntity.class);
                content = text.getContent();
            }
            // 关键词替换
            SpannableStringBuilder spanStr;
            // A limited message shows its limitedStr, or the default "unsupported message type"
            // text, in place of the content.
            if (LimitChecker.isLimited(message)) {
                String str = message.getStringExt("limitedStr");
                if (TextUtils.isEmpty(str)) {
                    str = "暂不支持此类型消息";
                }
                spanStr = SmileUtils.getSmiledText(appContext, str);
            } else {
                spanStr = SmileUtils.getSmiledText(appContext, content, viewHolder.content, R.color.color_15bfff);
            }

            // redirct is read in its own try, so a missing or malformed value leaves the text
            // without links.
            JSONArray objDirect = null;
            try {
                objDirect = message.getJsonArrayExt("redirct");
            } catch (Exception e) {
            }
            try {
                if (objDirect != null) {
                    // Each entry appends its name as a link to its URL, colored color_15bfff.
                    List<ChatAdminDirectEntity> entities = JSON.parseArray(objDirect.toString(), ChatAdminDirectEntity.class);
                    for (ChatAdminDirectEntity entity : entities) {
                        TextValidator.appendLink(appContext, viewHolder.content, spanStr, entity.getRedirect_name(), entity.getRedirct_url(), R.color.color_15bfff);
                    }
                }
            } catch (Exception e) {
            }
            // SPANNABLE so the selection helper can add highlight spans to the text later.
            viewHolder.content.setText(spanStr, TextView.BufferType.SPANNABLE);
            // Received side (false): the selection menu offers no recall.
            setupTextSelection(message, viewHolder.content, position, false);
            // Binds the quote box last, after the main text.
            bindReference(viewHolder.referenceLayout, message);
        } catch (Exception e) {
        }
    }

    /**
     * Binds the user's own text bubble: avatar, read label, send state, quote box, and text with
     * emoji. Text that is only a media placeholder is replaced by an error string.
     */
    public final void bindNoticeMessage(RecyclerView.ViewHolder holder, final int position, final QfMessage message) {
        try {
            final SentReferenceViewHolder viewHolder = (SentReferenceViewHolder) holder;
            bindTimestamp(viewHolder.timeText, position);
            bindAvatar(viewHolder.avatar);
            bindTextViews(viewHolder.ackText, viewHolder.deliveredText, message);
            bindSendStatus(position, viewHolder.progressBar, viewHolder.failIcon);
            bindReference(viewHolder.referenceLayout, message);
            // Throws ClassCastException for non-text content, which the catch drops and leaves the
            // bubble unbound.
            String content = ((QfTextMessageContent) message.getContentObject()).getMessageText();


            // 关键词替换
            SpannableStringBuilder spanStr;

            // matches treats the resource string as a regular expression over the whole text,
            // while replace uses it literally. Only a text that is entirely one of the file, map,
            // picture, voice or video placeholders is replaced.
            if (content.matches(appContext.getResources().getString(R.string.chat_file))) {
                content = content.replace(appContext.getResources().getString(R.string.chat_file), appContext.getResources().getString(R.string.replace_chat_error));
                spanStr = SmileUtils.getSmiledText(appContext, content);
            } else if (content.matches(appContext.getResources().getString(R.string.chat_map))) {
                content = content.replace(appContext.getResources().getString(R.string.chat_map), appContext.getResources().getString(R.string.replace_chat_error));
                spanStr = SmileUtils.getSmiledText(appContext, content);
            } else if (content.matches(appContext.getResources().getString(R.string.chat_picture))) {
                content = content.replace(appContext.getResources().getString(R.string.chat_picture), appContext.getResources().getString(R.string.replace_chat_error));
                spanStr = SmileUtils.getSmiledText(appContext, content);

            } else if (content.matches(appContext.getResources().getString(R.string.chat_voice))) {
                content = content.replace(appContext.getResources().getString(R.string.chat_voice), appContext.getResources().getString(R.string.replace_chat_error));
                spanStr = SmileUtils.getSmiledText(appContext, content);

            } else if (content.matches(appContext.getResources().getString(R.string.chat_video))) {
                content = content.replace(appContext.getResources().getString(R.string.chat_video), appContext.getResources().getString(R.string.replace_chat_error));
                spanStr = SmileUtils.getSmiledText(appContext, content);
            } else if (LimitChecker.isLimited(message)) {
                String str = message.getStringExt("limitedStr");
                if (TextUtils.isEmpty(str)) {
                    str = "暂不支持此类型消息";
                }
                spanStr = SmileUtils.getSmiledText(appContext, str);
            } else {
                // Own messages color emoji-linked text with color_b0edff, not the received side's
                // color.
                spanStr = SmileUtils.getSmiledText(appContext, content, viewHolder.content, R.color.color_b0edff);
            }
            viewHolder.content.setText(spanStr, TextView.BufferType.SPANNABLE);
            // Sent side (true): the selection menu includes recall.
            setupTextSelection(message, viewHolder.content, position, true);
        } catch (Exception e) {
        }
    }

    /**
     * Delegates to showTime, which needs the position to compare with the previous message.
     */
    public final void bindTimestamp(TextView timestamp, int position) {
        showTime(timestamp, position);
    }

    /**
     * Loads the sender's avatar and wires it: a tap opens the sender's profile or the service
     * page, and a long press outside single chat hands the sender to the pair listener.
     */
    public final void bindSenderAvatar(final QfMessage message, ImageView imageView) {
        final String url = message.getStringExt("from_avatar");
        // In single chat (type 1) with an adapter avatar set, that avatar is used; otherwise the
        // message's from_avatar.
        if (!TextUtils.isEmpty(avatarUrl) && message.getChat_type() == 1) {
            ImageLoadUtils.INSTANCE.load(imageView, Uri.parse("" + avatarUrl));
        } else {
            ImageLoadUtils.INSTANCE.load(imageView, Uri.parse("" + url));
        }
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // currentPosition decides which screen opens: below 0 the profile of from_uid,
                // otherwise ServiceDetailActivity with currentPosition as service_id.
                if (getCurrentPosition(ChatActivityAdapter.this) < 0) {
                    Intent intent = new Intent(appContext, PersonHomeActivity.class);
                    intent.putExtra("uid", message.getStringExt("from_uid"));
                    appContext.startActivity(intent);
                } else {
                    Intent intent = new Intent(appContext, ServiceDetailActivity.class);
                    intent.putExtra("service_id", currentPosition);
                    appContext.startActivity(intent);
                }

            }
        });

        imageView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Long press does nothing in single chat; in other chats it passes (from_uid,
                // from_nickname) to the pair listener. It always returns true, so no click follows
                // the long press.
                if (message.getChat_type() != 1) {
                    String nickname = message.getStringExt("from_nickname");
                    String userId = message.getStringExt("from_uid");
                    if (getPairListener(ChatActivityAdapter.this) != null) {
                        pairListener.onAction(userId, nickname);
                    }
                }
                return true;
            }
        });

    }
    /**
     * Has the same value as the scroll request; DeleteItem uses it to queue a scroll to arg1.
     */
    public static final int MSG_REMOVE_ITEM = 2;


    /**
     * Binds a received video: sender, duration and size, a rounded cover, a tap that opens the
     * player, and a save/quote/delete menu.
     */
    public final void bindReceivedVideo(RecyclerView.ViewHolder holder, int position, QfMessage message) {
        ReceivedImageViewHolder viewHolder = (ReceivedImageViewHolder) holder;
        bindTimestamp(viewHolder.timestamp, position);
        bindAvatar(message, viewHolder.userHead);
        bindNickname(message, viewHolder.receiveNameText);
        // The menu offers save, which downloads the video to the album.
        viewHolder.coverImage.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                ChatLongClickPopupWindow.with(getAppContext())
                        .setType(1)
                        .addItem(new SaveVideoItem(message))
                        .addItem(new QuoteItem(message))
                        .addItem(new DeleteItem(message))
                        .show(viewHolder.contentImage);
                return true;
            }
        });
        QfVideoMessageContent videoMessageContent = (QfVideoMessageContent) message.getContentObject();
        String local_path = videoMessageContent.getLocal_path();
        String local_cover = videoMessageContent.getLocal_cover();
        String url = videoMessageContent.getUrl();
        String url_cover = videoMessageContent.getCover();
        float length = videoMessageContent.getLength();
        long size = videoMessageContent.getSize();

        // Duration is shown only when positive, after cutting it to whole seconds.
        int len = (int) length;
        if (length > 0) {
            String time = TimeFormatUtil.formatDuration(len);
            TextConcatUtil.setConcatText("", time, viewHolder.lengthText);
        }
        if (size > 0) {
            String fileSize = FileSizeUtil.formatSize(size);
            viewHolder.sizeText.setText(fileSize);
        }
        viewHolder.contentImage.setVisibility(View.GONE);
        viewHolder.coverImage.setVisibility(View.VISIBLE);
        // Only the remote cover is used for received videos; the content image is hidden and the
        // cover shown.
        Uri imageUri = Uri.parse(url_cover);
        ImageOptions.Builder optionsBuilder = ImageOptions.Companion.withPlaceholder(placeholderDrawable);
        optionsBuilder.errorDrawable = placeholderDrawable;
        optionsBuilder.errorResId = 0;
        ImageLoader.INSTANCE.load(viewHolder.coverImage, imageUri, optionsBuilder.cornerRadius(3).build());
        // Opens the player with the remote URL and cover, disabling its own long-press dialog and
        // allowing looping.
        viewHolder.coverImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String fileUrl = url;
                String coverUrl = url_cover;
                Intent intent = new Intent(getActivity(ChatActivityAdapter.this), VideoPlayActivity.class);
                intent.putExtra("video_path", fileUrl);
                intent.putExtra("show_long_click_dialog", false);
                intent.putExtra("cover_url", coverUrl);
                intent.putExtra("width", videoMessageContent.getWidth());
                intent.putExtra("height", videoMessageContent.getHeight());
                intent.putExtra("no_loop", false);
                // Runs the single-chat resend check again before opening the player.
                resendIfFailed(message);
                activity.startActivity(intent);
            }
        });

    }

    /**
     * Binds the user's own video: avatar, read label, cover (local if available), duration and
     * size, a tap that plays the local file or URL, the menu, and a live upload percentage while
     * sending.
     */
    public final void bindSentVideo(RecyclerView.ViewHolder holder, int position, QfMessage message) {
        SentImageViewHolder viewHolder = (SentImageViewHolder) holder;
        bindTimestamp(viewHolder.timeText, position);
        bindMyAvatar(viewHolder.headImage);
        bindTextViews(viewHolder.ackText, viewHolder.deliveredText, message);
        QfVideoMessageContent videoMessageContent = (QfVideoMessageContent) message.getContentObject();
        String local_path = videoMessageContent.getLocal_path();
        String local_cover = videoMessageContent.getLocal_cover();
        String url = videoMessageContent.getUrl();
        String url_cover = videoMessageContent.getCover();
        float length = videoMessageContent.getLength();
        long size = videoMessageContent.getSize();

        viewHolder.contentImage.setVisibility(View.GONE);
        viewHolder.coverImage.setVisibility(View.VISIBLE);
        Uri imageUri;
        if (!TextUtils.isEmpty(local_cover)) {
            imageUri = Uri.parse("file://" + PathUtil.getRealPath(local_cover));
        } else {
            imageUri = Uri.parse(url_cover);
        }
        ImageOptions.Builder optionsBuilder = ImageOptions.Companion.withError(placeholderDrawable);
        optionsBuilder.placeholderDrawable = placeholderDrawable;
        optionsBuilder.placeholderResId = 0;
        ImageLoader.INSTANCE.load(viewHolder.coverImage, imageUri, optionsBuilder.cornerRadius(3).build());

        viewHolder.coverImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Plays the local file when known and otherwise the URL, so a video still
                // uploading can be watched at once.
                String fileUrl = !TextUtils.isEmpty(local_path) ? local_path : url;
                String coverUrl = !TextUtils.isEmpty(local_cover) ? local_cover : url_cover;
                Intent intent = new Intent(getActivity(ChatActivityAdapter.this), VideoPlayActivity.class);
                intent.putExtra("video_path", fileUrl);
                intent.putExtra("show_long_click_dialog", false);
                intent.putExtra("cover_url", coverUrl);
                intent.putExtra("width", videoMessageContent.getWidth());
                intent.putExtra("height", videoMessageContent.getHeight());
                intent.putExtra("no_loop", false);
                activity.startActivity(intent);
            }
        });

        if (length > 0) {
            String time = TimeFormatUtil.formatDuration((int) length);
            viewHolder.lengthText.setText(time);
        }
        if (size > 0) {
            String fileSize = FileSizeUtil.formatSize(size);
            viewHolder.sizeText.setText(fileSize);
        }

        viewHolder.coverImage.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                ChatLongClickPopupWindow.with(getAppContext())
                        .setType(2)
                        .addItem(new QuoteItem(message))
                        .addItem(new DeleteItem(message))
                        .addItem(new RecallItem(message))
                        .show(viewHolder.contentImage);
                return true;
            }
        });

        bindSendStatus(position, viewHolder.sendingProgress, viewHolder.statusIcon);
        // Status 1 (sending) shows 0% and installs a send listener whose callbacks update this
        // holder on the UI thread, the same way as sent pictures.
        if (message.getSend_status() == 1) {
            viewHolder.percentText.setVisibility(View.VISIBLE);
            viewHolder.percentText.setText("0%");
            message.setMessageSendStatusListener(new QfMessage.MessageSendStatusListener() {
                @Override
                public void onSuccess() {
                    getActivity(ChatActivityAdapter.this).runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            viewHolder.sendingProgress.setVisibility(View.GONE);
                            viewHolder.percentText.setVisibility(View.GONE);
                        }
                    });
                }

                @Override
                public void onError(int code, String msg) {
                    getActivity(ChatActivityAdapter.this).runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            viewHolder.sendingProgress.setVisibility(View.GONE);
                            viewHolder.percentText.setVisibility(View.GONE);
                            viewHolder.statusIcon.setVisibility(View.VISIBLE);
                        }
                    });
                }

                @Override
                public void onProgress(int progress) {
                    getActivity(ChatActivityAdapter.this).runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            TextBuilderUtil.appendAndSetText(new StringBuilder(), progress, "%", viewHolder.percentText);
                        }
                    });
                }
            });
        } else {
            viewHolder.percentText.setVisibility(View.GONE);
        }
    }

    /**
     * Binds a received voice message: sender, length, a play listener, the playing animation when
     * its id is pendingText, an unread dot, and download handling.
     */
    public final void bindReceivedVoice(RecyclerView.ViewHolder holder, int position, QfMessage message) {
        ItemVoice_ReceivedViewHolder viewHolder = (ItemVoice_ReceivedViewHolder) holder;
        // Registers the holder under the message id.
        if (!viewHolderMap.containsValue(message.getId())) {
            viewHolderMap.put(message.getId(), viewHolder);
        }

        bindTimestamp(viewHolder.timestamp, position);
        bindAvatar(message, viewHolder.userHead);
        bindNickname(message, viewHolder.receiveNameText);
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) viewHolder.userHead.getLayoutParams();


        // With the sender name shown, the avatar is moved down 7dp so it lines up with the bubble
        // under the name.
        if (viewHolder.receiveNameText.getVisibility() == View.VISIBLE) {
            lp.topMargin = DensityUtil.dp2px(appContext, 7f);
        } else {
            lp.topMargin = DensityUtil.dp2px(appContext, 0f);
        }

        QfVoiceMessageContent content = (QfVoiceMessageContent) message.getContentObject();
        int length = content.getLength();
        if (length > 0) {
            // Shown as the number of seconds followed by a double quote, e.g. 12"; length 0 or
            // less hides it but keeps its space.
            viewHolder.lengthText.setText(length + "\"");
            viewHolder.lengthText.setVisibility(View.VISIBLE);
        } else {
            viewHolder.lengthText.setVisibility(View.INVISIBLE);
        }
        boolean listened = content.getListened();
        // The last argument is true for a voice not yet listened to, which the listener receives
        // along with the unread dot view.
        VoicePlayClickListener record = new VoicePlayClickListener(message, viewHolder.voiceImage, viewHolder.unreadImage, this, !listened);
        // The new listener replaces any earlier one, so bindReference always finds the listener of
        // the latest bind.
        downloadRecords.remove(message.getId());
        downloadRecords.put(message.getId(), record);
        viewHolder.voiceLayout.setOnClickListener(record);

        viewHolder.voiceLayout.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                ChatLongClickPopupWindow.with(getAppContext())
                        .setType(1)
                        .addItem(new QuoteItem(message))
                        .addItem(new DeleteItem(message))
                        .show(viewHolder.voiceLayout);
                return true;
            }
        });

        // The playing voice (id equal to pendingText) gets the animated drawable started; others
        // show the still icon.
        if (getToken() != null && getToken().equals(message.getId())) {
            viewHolder.voiceImage.setImageDrawable(ContextCompat.getDrawable(appContext, R.drawable.voice_from_icon));
            AnimationDrawable voiceAnimation = (AnimationDrawable) viewHolder.voiceImage.getDrawable();
            voiceAnimation.start();
        } else {
            viewHolder.voiceImage.setImageResource(R.mipmap.icon_voice_chatfrom_playing_03);
        }

        // The unread dot follows the content's listened flag.
        if (content.getListened()) {
            viewHolder.unreadImage.setVisibility(View.INVISIBLE);
        } else {
            viewHolder.unreadImage.setVisibility(View.VISIBLE);
        }

        int downloadStatus = content.getDownload_status();

        // Status 0 or 3 hides the spinner and starts a download; every bind while the status stays
        // there starts another. 1 shows the spinner, 2 hides it.
        switch (downloadStatus) {
            case 0:
            case 3:
                viewHolder.sendingProgress.setVisibility(View.GONE);
                downloadItem(message, position);
                break;
            case 1:
                viewHolder.sendingProgress.setVisibility(View.VISIBLE);
                break;
            case 2:
                viewHolder.sendingProgress.setVisibility(View.GONE);
                break;
        }
    }


    /**
     * Binds the user's own voice message: avatar, read label, length, a bubble width from the
     * length, the play listener, the playing animation, the send state, and debounced reloads
     * while sending.
     */
    public final void bindSentVoice(RecyclerView.ViewHolder holder, int position, final QfMessage message) {
        SentVoiceViewHolder viewHolder = (SentVoiceViewHolder) holder;
        bindTimestamp(viewHolder.timeText, position);
        bindMyAvatar(viewHolder.headImage);
        bindTextViews(viewHolder.ackText, viewHolder.deliveredText, message);
        QfVoiceMessageContent content = (QfVoiceMessageContent) message.getContentObject();
        int length = content.getLength();
        if (length > 0) {
            viewHolder.lengthText.setText(length + "\"");
            viewHolder.lengthText.setVisibility(View.VISIBLE);
        } else {
            viewHolder.lengthText.setVisibility(View.INVISIBLE);
        }
        // Widens the bubble with the length; see adjustLocationWidth for the worked widths.
        adjustLocationWidth(length, viewHolder.voiceLayout);
        // Sent voices have no unread dot, so the status icon is passed and the unread flag is
        // false.
        VoicePlayClickListener record = new VoicePlayClickListener(message, viewHolder.voiceImage, viewHolder.statusIcon, this, false);
        downloadRecords.put(message.getId(), record);
        viewHolder.voiceLayout.setOnClickListener(record);

        viewHolder.voiceLayout.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                ChatLongClickPopupWindow.with(getAppContext())
                        .setType(2)
                        .addItem(new QuoteItem(message))
                        .addItem(new DeleteItem(message))
                        .addItem(new RecallItem(message))
                        .show(viewHolder.voiceLayout);
                return true;
            }
        });
        if (getToken() != null && getToken().equals(message.getId())) {
            viewHolder.voiceImage.setImageDrawable(ContextCompat.getDrawable(appContext, R.drawable.voice_to_icon));
            AnimationDrawable voiceAnimation = (AnimationDrawable) viewHolder.voiceImage.getDrawable();
            voiceAnimation.start();
        } else {
            viewHolder.voiceImage.setImageResource(R.mipmap.icon_voice_chatto_playing_03);
        }

        bindSendStatus(position, viewHolder.sendingProgress, viewHolder.statusIcon);
        // While sending, every success, error or progress callback calls requestDelayedUpdate,
        // which merges them into one reload 50 ms after the last.
        if (message.getSend_status() == 1) {
            message.setMessageSendStatusListener(new QfMessage.MessageSendStatusListener() {
                @Override
                public void onSuccess() {
                    requestDelayedUpdate();
                }

                @Override
                public void onError(int code, String msg) {
                    requestDelayedUpdate();
                }

                @Override
                public void onProgress(int progress) {
                    requestDelayedUpdate();
                }
            });
        }
    }

    /**
     * Created for view type 39. Its views are looked up by BaseView.getView in field initializers,
     * which run after super(itemView), so the item view is available.
     */
    public class KeyWordReplyViewHolder extends BaseView {
        /**
         * Field initializers run in textual order before the constructor body, after the super
         * call.
         */
        public ImageView avatar = (ImageView) getView(R.id.iv_userhead);
        public TextView timestamp = (TextView) getView(R.id.timestamp);
        public TextView receiveName = (TextView) getView(R.id.tv_receive_name);
        public RelativeLayout picRow = (RelativeLayout) getView(R.id.row_recv_pic);
        public LinearLayout messageLayout = (LinearLayout) getView(R.id.ll_received_message);
        public LinearLayoutManager keywordLayoutManager;
        public MaxWidthRecyclerView keywordList = (MaxWidthRecyclerView) getView(R.id.rlv_keyword_list);
        public KeyWordReplyAdapter keywordAdapter;

        /**
         * Builds the inner question list with its own adapter.
         */
        public KeyWordReplyViewHolder(@NonNull View itemView) {
            super(itemView);
            keywordLayoutManager = new LinearLayoutManager(getAppContext());
            keywordList.setLayoutManager(keywordLayoutManager);
            keywordAdapter = new KeyWordReplyAdapter(appContext);
            keywordList.setAdapter(keywordAdapter);
            // nickname and keyWordReplyView are declared later without initializers, so these
            // assignments are not overwritten.
            nickname = receiveName;
            keyWordReplyView = keywordAdapter;
        }

        // The names bindKeywordReply uses for the sender's name and the keyword list.
        public TextView nickname;
        public KeyWordReplyAdapter keyWordReplyView;
    }

    /**
     * Menu entry "save" for a received video.
     */
    public class SaveVideoItem implements ChatLongClickPopupWindow.Item {
        public final QfMessage message;

        public SaveVideoItem(QfMessage message) {
            this.message = message;
        }

        @NonNull
        @Override
        public String getText() {
            return "保存";
        }

        @NonNull
        @Override
        public View.OnClickListener getClickListener() {
            return new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    QfVideoMessageContent content = (QfVideoMessageContent) message.getContentObject();
                    String url = content.getUrl();
                    // Built from the current time, so the cached-file check in saveVideoToGallery
                    // finds no existing file and downloads again.
                    String name = "qf_im_video_" + System.currentTimeMillis();
                    saveVideo(ChatActivityAdapter.this, url, name);
                }
            };
        }
    }

    /**
     * Menu entry "delete".
     */
    public class DeleteItem implements ChatLongClickPopupWindow.Item {
        public final QfMessage message;

        public DeleteItem(QfMessage message) {
            this.message = message;
        }

        @NonNull
        @Override
        public String getText() {
            return "删除";
        }

        @NonNull
        @Override
        public View.OnClickListener getClickListener() {
            return new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        if (message != null) {
                            // Removes by object rather than position, then deletes through
                            // MessageStore.
                            getConversation(ChatActivityAdapter.this).getMessageList().remove(message);
                            MessageStore.INSTANCE.deleteMessage(message);
                        }
                        // Queues a reload, then a scroll to the last index counted now, before the
                        // reload runs.
                        uiHandler.sendEmptyMessage(0);
                        Message m = uiHandler.obtainMessage(MSG_REMOVE_ITEM);
                        m.arg1 = getItemCount() - 1;
                        uiHandler.sendMessage(m);
                    } catch (Exception e) {
                    }
                }
            };
        }

    }

    /**
     * A clickable span with no action of its own.
     */
    public class LinkSpan extends ClickableSpan {
        @Override
        public void onClick(View widget) {

        }
        @Override
        public void updateDrawState(TextPaint textPaint) {
            // Uses the paint's link color and removes the underline.
            textPaint.setColor(textPaint.linkColor);
            //去除下划线
            textPaint.setUnderlineText(false);
        }
    }
    /**
     * Not read in the shown code.
     */
    public static final int VIEW_TYPE_TWO = 2;

    /**
     * Created for view type 37 and bound by bindServiceTemplate.
     */
    public class TemplateViewHolder extends RecyclerView.ViewHolder {
        public TextView timestamp;
        public TextView titleText;
        public TextView dateText;
        public RecyclerView recyclerView;
        public final TemplateItemAdapter templateAdapter;
        public TextView contentText;
        public RelativeLayout detailLayout;
        public View dividerView;

        public TemplateViewHolder(@NonNull View view) {
            super(view);
            timestamp = (TextView) view.findViewById(R.id.tv_timestamp);
            titleText = (TextView) view.findViewById(R.id.tv_title);
            dateText = (TextView) view.findViewById(R.id.tv_date);
            recyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);
            contentText = (TextView) view.findViewById(R.id.tv_content);
            detailLayout = view.findViewById(R.id.rl_detail);
            dividerView = view.findViewById(R.id.divider);
            // A layout manager that sizes the inner list to all its items inside the chat row.
            recyclerView.setLayoutManager(new FullyLinearLayoutManager(ChatActivityAdapter.getAppContext()));
            // Nested scrolling is disabled so the outer chat list handles all scrolling.
            recyclerView.setNestedScrollingEnabled(false);
            templateAdapter = new TemplateItemAdapter(appContext);
            recyclerView.setAdapter(templateAdapter);
        }

        public TemplateItemAdapter getTemplateAdapter() {
            return templateAdapter;
        }
    }

    /**
     * Created for view type 18 (received encounter card) and bound by bindEncounterReceive.
     */
    public class PairCardViewHolder extends RecyclerView.ViewHolder {

        public TextView timestamp;
        public ImageView userHead;
        public ImageView myHeader;
        public ImageView heHeader;
        public TextView ageText;
        public View dividerLine;
        public TextView heightText;
        public TextView pairDescText;
        public RelativeLayout pictureRow;

        public PairCardViewHolder(View view) {
            super(view);
            timestamp = (TextView) view.findViewById(R.id.timestamp);
            userHead = (ImageView) view.findViewById(R.id.iv_userhead);
            myHeader = (ImageView) view.findViewById(R.id.smv_my_header);
            heHeader = (ImageView) view.findViewById(R.id.smv_he_header);
            ageText = (TextView) view.findViewById(R.id.tv_age);
            dividerLine = view.findViewById(R.id.line1);
            heightText = (TextView) view.findViewById(R.id.tv_height);
            pairDescText = (TextView) view.findViewById(R.id.tv_pair_des);
            pictureRow = (RelativeLayout) view.findViewById(R.id.row_sent_pic);
        }
    }

    /**
     * 配对信息
     */
    public class SentPairViewHolder extends RecyclerView.ViewHolder {
        /**
         * Created for view type 19 (sent encounter card) and bound by bindEncounterSend.
         */
        public TextView timestamp;
        public ImageView userHead;
        public ImageView myHeader;
        public ImageView heHeader;
        public TextView ageText;
        public TextView heightText;
        public TextView pairDescText;
        public ImageView statusIcon;
        public TextView ackText;
        public TextView deliveredText;
        public ProgressBar sendingProgress;
        public View dividerLine;
        public RelativeLayout pictureRow;

        public SentPairViewHolder(View view) {
            super(view);
            timestamp = (TextView) view.findViewById(R.id.timestamp);
            userHead = (ImageView) view.findViewById(R.id.iv_userhead);
            myHeader = (ImageView) view.findViewById(R.id.smv_my_header);
            heHeader = (ImageView) view.findViewById(R.id.smv_he_header);
            ageText = (TextView) view.findViewById(R.id.tv_age);
            heightText = (TextView) view.findViewById(R.id.tv_height);
            pairDescText = (TextView) view.findViewById(R.id.tv_pair_des);
            statusIcon = (ImageView) view.findViewById(R.id.msg_status);
            ackText = (TextView) view.findViewById(R.id.tv_ack);
            deliveredText = (TextView) view.findViewById(R.id.tv_delivered);
            sendingProgress = (ProgressBar) view.findViewById(R.id.pb_sending);
            dividerLine = view.findViewById(R.id.line1);
            pictureRow = (RelativeLayout) view.findViewById(R.id.row_sent_pic);
        }
    }

    /**
     * Created for view type 34 and bound by bindClassify, which uses the content, image and more
     * aliases.
     */
    public static class ClassifyViewHolder extends RecyclerView.ViewHolder {
        public TextView timestamp;
        public ImageView statusIcon;
        public TextView ackText;
        public TextView deliveredText;
        public ProgressBar sendingProgress;
        public ImageView pictureImage;
        public TextView contentText;
        public Button sendButton;

        public ClassifyViewHolder(View view) {
            super(view);
            timestamp = (TextView) view.findViewById(R.id.timestamp);
            statusIcon = (ImageView) view.findViewById(R.id.msg_status);
            ackText = (TextView) view.findViewById(R.id.tv_ack);
            deliveredText = (TextView) view.findViewById(R.id.tv_delivered);
            sendingProgress = (ProgressBar) view.findViewById(R.id.pb_sending);
            pictureImage = (ImageView) view.findViewById(R.id.imageView);
            contentText = (TextView) view.findViewById(R.id.tv_content);
            sendButton = (Button) view.findViewById(R.id.btn_send);
            // The aliases point at the same view objects as the fields above.
            content = contentText;
            image = pictureImage;
            more = sendButton;
        }

        // The names bindClassify uses for the same views.
        public TextView content;
        public ImageView image;
        public View more;
    }

    /**
     * 分类信息 右侧
     */
    public static class ClassifyRightViewHolder extends RecyclerView.ViewHolder {
        /**
         * Created for view type 32 (sent classified-info card) and bound by bindClassifyRight.
         */
        public TextView timestamp;
        public ImageView userHead;
        public LinearLayout classifyLayout;
        public ImageView classifyImage;
        public TextView contentText;
        public ImageView statusIcon;
        public TextView ackText;
        public TextView deliveredText;
        public ProgressBar sendingProgress;

        public ClassifyRightViewHolder(View view) {
            super(view);
            timestamp = (TextView) view.findViewById(R.id.timestamp);
            userHead = (ImageView) view.findViewById(R.id.iv_userhead);
            classifyLayout = (LinearLayout) view.findViewById(R.id.row_sent_classify);
            classifyImage = (ImageView) view.findViewById(R.id.sdv_classify);
            contentText = (TextView) view.findViewById(R.id.tv_content);
            statusIcon = (ImageView) view.findViewById(R.id.msg_status);
            ackText = (TextView) view.findViewById(R.id.tv_ack);
            deliveredText = (TextView) view.findViewById(R.id.tv_delivered);
            sendingProgress = (ProgressBar) view.findViewById(R.id.pb_sending);
        }
    }

    /**
     * Created for view type 21 (sent greeting) and bound by bindSayHiMessage.
     */
    public class SayHiViewHolder extends RecyclerView.ViewHolder {
        public TextView timestamp;
        public ImageView userHead;
        public ImageView pictureImage;
        public TextView contentText;
        public VariableStateButton viewButton;
        public ProgressBar progressBar;
        public TextView percentText;
        public ImageView statusIcon;
        public TextView ackText;
        public TextView deliveredText;
        public RelativeLayout pictureRow;

        public SayHiViewHolder(View view) {
            super(view);
            timestamp = (TextView) view.findViewById(R.id.timestamp);
            userHead = (ImageView) view.findViewById(R.id.iv_userhead);
            pictureImage = (ImageView) view.findViewById(R.id.iv_send_Picture);
            contentText = (TextView) view.findViewById(R.id.tv_content);
            viewButton = (VariableStateButton) view.findViewById(R.id.bt_view);
            progressBar = (ProgressBar) view.findViewById(R.id.progressBar);
            percentText = (TextView) view.findViewById(R.id.percentage);
            statusIcon = (ImageView) view.findViewById(R.id.msg_status);
            ackText = (TextView) view.findViewById(R.id.tv_ack);
            deliveredText = (TextView) view.findViewById(R.id.tv_delivered);
            pictureRow = (RelativeLayout) view.findViewById(R.id.row_sent_pic);
        }
    }

    /**
     * 接收图片
     */
    public class ReceivedPictureViewHolder extends RecyclerView.ViewHolder {
        /**
         * Created for view type 20 (received greeting) and bound by bindSayHi, not by the picture
         * binds.
         */
        public TextView timestamp;
        public ImageView userHead;
        public ImageView pictureImage;
        public TextView nameText;
        public TextView contentText;
        public VariableStateButton viewButton;
        public ProgressBar progressBar;
        public TextView percentText;
        public RelativeLayout pictureRow;

        public ReceivedPictureViewHolder(View view) {
            super(view);
            timestamp = (TextView) view.findViewById(R.id.timestamp);
            userHead = (ImageView) view.findViewById(R.id.iv_userhead);
            pictureImage = (ImageView) view.findViewById(R.id.iv_receive_Picture);
            nameText = (TextView) view.findViewById(R.id.tv_name);
            contentText = (TextView) view.findViewById(R.id.tv_content);
            viewButton = (VariableStateButton) view.findViewById(R.id.bt_view);
            progressBar = (ProgressBar) view.findViewById(R.id.progressBar);
            percentText = (TextView) view.findViewById(R.id.percentage);
            pictureRow = (RelativeLayout) view.findViewById(R.id.row_recv_pic);
        }
    }

    /**
     * 文件信息展示 左侧
     */
    public static class ReceivedFileViewHolder extends RecyclerView.ViewHolder {
        /**
         * Created for view type 11. getItemViewType never returns 11 and no bind branch matches
         * this holder.
         */
        public TextView timestamp;
        public TextView receiveNameText;
        public ImageView userHead;
        public LinearLayout fileContainer;
        public TextView fileNameText;
        public TextView fileSizeText;
        public TextView fileStateText;
        public ProgressBar sendingProgress;
        public ImageView gifImage;

        public ReceivedFileViewHolder(View view) {
            super(view);
            timestamp = (TextView) view.findViewById(R.id.timestamp);
            receiveNameText = (TextView) view.findViewById(R.id.tv_receive_name);
            userHead = (ImageView) view.findViewById(R.id.iv_userhead);
            fileContainer = (LinearLayout) view.findViewById(R.id.ll_file_container);
            fileNameText = (TextView) view.findViewById(R.id.tv_file_name);
            fileSizeText = (TextView) view.findViewById(R.id.tv_file_size);
            fileStateText = (TextView) view.findViewById(R.id.tv_file_state);
            sendingProgress = (ProgressBar) view.findViewById(R.id.pb_sending);
            gifImage = (ImageView) view.findViewById(R.id.sdv_gif);
        }
    }

    /**
     * 文件信息展示 右侧
     */
    public static class SentFileViewHolder extends RecyclerView.ViewHolder {
        /**
         * Created for view type 10, which likewise has no bind branch.
         */
        public TextView timestamp;
        public ImageView userHead;
        public LinearLayout fileContainer;
        public TextView fileNameText;
        public TextView fileSizeText;
        public TextView fileStateText;
        public ImageView statusIcon;
        public TextView ackText;
        public TextView deliveredText;
        public ProgressBar sendingProgress;
        public TextView percentText;
        public LinearLayout gifLayout;
        public ImageView gifImage;

        public SentFileViewHolder(View view) {
            super(view);
            timestamp = (TextView) view.findViewById(R.id.timestamp);
            userHead = (ImageView) view.findViewById(R.id.iv_userhead);
            fileContainer = (LinearLayout) view.findViewById(R.id.ll_file_container);
            fileNameText = (TextView) view.findViewById(R.id.tv_file_name);
            fileSizeText = (TextView) view.findViewById(R.id.tv_file_size);
            fileStateText = (TextView) view.findViewById(R.id.tv_file_state);
            statusIcon = (ImageView) view.findViewById(R.id.msg_status);
            ackText = (TextView) view.findViewById(R.id.tv_ack);
            deliveredText = (TextView) view.findViewById(R.id.tv_delivered);
            sendingProgress = (ProgressBar) view.findViewById(R.id.pb_sending);
            percentText = (TextView) view.findViewById(R.id.percentage);
            gifLayout = (LinearLayout) view.findViewById(R.id.fl_gif);
            gifImage = (ImageView) view.findViewById(R.id.sdv_gif);
        }
    }

    /**
     * 发送图片
     */
    public static class SentImageViewHolder extends RecyclerView.ViewHolder {
        /**
         * Created for view type 8 and bound by bindSentVideo.
         */
        public TextView timeText;
        public ImageView headImage;
        public ImageView contentImage;
        public TextView sizeText;
        public TextView lengthText;
        public ImageView statusButton;
        public ProgressBar sendingProgress;
        public TextView percentText;
        public ImageView statusIcon;
        public TextView ackText;
        public TextView deliveredText;
        public ImageView coverImage;

        public SentImageViewHolder(View view) {
            super(view);
            timeText = view.findViewById(R.id.tv_time);
            headImage = (ImageView) view.findViewById(R.id.sdv_head);
            contentImage = (ImageView) view.findViewById(R.id.chatting_content_iv);
            sizeText = (TextView) view.findViewById(R.id.chatting_size_iv);
            lengthText = (TextView) view.findViewById(R.id.chatting_length_iv);
            statusButton = (ImageView) view.findViewById(R.id.chatting_status_btn);
            sendingProgress = (ProgressBar) view.findViewById(R.id.progressBar);
            percentText = (TextView) view.findViewById(R.id.percentage);
            statusIcon = (ImageView) view.findViewById(R.id.msg_status);
            ackText = (TextView) view.findViewById(R.id.tv_ack);
            deliveredText = (TextView) view.findViewById(R.id.tv_delivered);
            coverImage = (ImageView) view.findViewById(R.id.sdv_cover);
            // Received-side ids are looked up too, so this holder can hold them when the layout
            // has them.
            receiveNameText = (TextView) view.findViewById(R.id.tv_receive_name);
            timestamp = (TextView) view.findViewById(R.id.timestamp);
            userHead = (ImageView) view.findViewById(R.id.iv_userhead);
        }

        public TextView receiveNameText;
        public TextView timestamp;
        public ImageView userHead;
    }

    /**
     * 接收图片
     */
    public static class ReceivedImageViewHolder extends RecyclerView.ViewHolder {
        /**
         * Created for view type 9 and bound by bindReceivedVideo.
         */
        public TextView receiveNameText;
        public TextView timestamp;
        public ImageView userHead;
        public ImageView contentImage;
        public TextView sizeText;
        public TextView lengthText;
        public ImageView statusButton;
        public ImageView coverImage;

        public ReceivedImageViewHolder(View view) {
            super(view);
            receiveNameText = (TextView) view.findViewById(R.id.tv_receive_name);
            timestamp = (TextView) view.findViewById(R.id.timestamp);
            userHead = (ImageView) view.findViewById(R.id.iv_userhead);
            contentImage = (ImageView) view.findViewById(R.id.chatting_content_iv);
            sizeText = (TextView) view.findViewById(R.id.chatting_size_iv);
            lengthText = (TextView) view.findViewById(R.id.chatting_length_iv);
            statusButton = (ImageView) view.findViewById(R.id.chatting_status_btn);
            coverImage = (ImageView) view.findViewById(R.id.sdv_cover);
            // Sent-side ids are looked up too, so this holder can hold them when the layout has
            // them.
            timeText = (TextView) view.findViewById(R.id.tv_time);
            headImage = (ImageView) view.findViewById(R.id.sdv_head);
            sendingProgress = (ProgressBar) view.findViewById(R.id.progressBar);
            percentText = (TextView) view.findViewById(R.id.percentage);
            statusIcon = (ImageView) view.findViewById(R.id.msg_status);
            ackText = (TextView) view.findViewById(R.id.tv_ack);
            deliveredText = (TextView) view.findViewById(R.id.tv_delivered);
        }

        public TextView timeText;
        public ImageView headImage;
        public ProgressBar sendingProgress;
        public TextView percentText;
        public ImageView statusIcon;
        public TextView ackText;
        public TextView deliveredText;
    }

    /**
     * 发送语音
     */
    public static class SentVoiceViewHolder extends RecyclerView.ViewHolder {
        /**
         * Created for view type 6 and bound by bindSentVoice.
         */
        public TextView timeText;
        public ImageView headImage;
        public RelativeLayout voiceLayout;
        public ImageView voiceImage;
        public TextView lengthText;
        public ImageView statusIcon;
        public TextView ackText;
        public TextView deliveredText;
        public ProgressBar sendingProgress;

        public SentVoiceViewHolder(View view) {
            super(view);
            timeText = (TextView) view.findViewById(R.id.tv_time);

            headImage = (ImageView) view.findViewById(R.id.sdv_head);
            voiceLayout = (RelativeLayout) view.findViewById(R.id.ll_voice);
            voiceImage = (ImageView) view.findViewById(R.id.iv_voice);
            lengthText = (TextView) view.findViewById(R.id.tv_length);
            statusIcon = (ImageView) view.findViewById(R.id.msg_status);
            ackText = (TextView) view.findViewById(R.id.tv_ack);
            deliveredText = (TextView) view.findViewById(R.id.tv_delivered);
            sendingProgress = (ProgressBar) view.findViewById(R.id.pb_sending);
        }
    }

    /**
     * 接收语音
     */
    public static class ItemVoice_ReceivedViewHolder extends RecyclerView.ViewHolder {
        /**
         * Created for view type 7 and bound by bindReceivedVoice.
         */
        public TextView timestamp;
        public TextView receiveNameText;
        public ImageView userHead;
        public RelativeLayout voiceLayout;
        public ImageView voiceImage;
        public TextView lengthText;
        public ImageView unreadImage;
        public ProgressBar sendingProgress;

        public ItemVoice_ReceivedViewHolder(View view) {
            super(view);
            timestamp = (TextView) view.findViewById(R.id.timestamp);
            receiveNameText = (TextView) view.findViewById(R.id.tv_receive_name);
            userHead = (ImageView) view.findViewById(R.id.iv_userhead);
            voiceLayout = (RelativeLayout) view.findViewById(R.id.ll_voice);
            voiceImage = (ImageView) view.findViewById(R.id.iv_voice);
            lengthText = (TextView) view.findViewById(R.id.tv_length);
            unreadImage = (ImageView) view.findViewById(R.id.iv_unread_voice);
            sendingProgress = (ProgressBar) view.findViewById(R.id.pb_sending);
        }
    }

    /**
     * 地理位置
     */
    public static class LocationViewHolder extends RecyclerView.ViewHolder {
        /**
         * Created for view type 4 and bound by bindLocation.
         */
        public TextView timeText;
        public ImageView headImage;
        public TextView locationText;
        public ImageView statusIcon;
        public TextView ackText;
        public TextView deliveredText;
        public ProgressBar sendingProgress;
        public RelativeLayout locationLayout;

        public LocationViewHolder(View view) {
            super(view);
            timeText = (TextView) view.findViewById(R.id.tv_time);
            headImage = (ImageView) view.findViewById(R.id.sdv_head);
            locationText = (TextView) view.findViewById(R.id.tv_location);
            statusIcon = (ImageView) view.findViewById(R.id.msg_status);
            ackText = (TextView) view.findViewById(R.id.tv_ack);
            deliveredText = (TextView) view.findViewById(R.id.tv_delivered);
            sendingProgress = (ProgressBar) view.findViewById(R.id.pb_sending);
            locationLayout = (RelativeLayout) view.findViewById(R.id.rel_location);
        }
    }

    /**
     * 混合类型内容
     */
    public class MixedViewHolder extends RecyclerView.ViewHolder {
        /**
         * Created for view type 38 and bound by bindServicePush.
         */
        public TextView timestamp;
        public ImageView topImage;
        public TextView topInnerTitle;
        public TextView topOuterTitle;
        public RecyclerView recyclerView;
        public MixedItemAdapter mixedAdapter;


        public MixedViewHolder(@NonNull View view) {
            super(view);
            timestamp = (TextView) view.findViewById(R.id.tv_timestamp);
            topImage = view.findViewById(R.id.sdv_top);
            topInnerTitle = view.findViewById(R.id.tv_top_inner_title);
            topOuterTitle = view.findViewById(R.id.tv_top_outer_title);
            recyclerView = view.findViewById(R.id.recyclerView);
            recyclerView.setLayoutManager(new LinearLayoutManager(ChatActivityAdapter.getAppContext()));
            mixedAdapter = new MixedItemAdapter(appContext);
            recyclerView.addItemDecoration(new MixedItemAdapter.ItemDivider(appContext));
            // The inner list does not scroll by itself inside the chat row, and an item divider
            // separates its entries.
            recyclerView.setNestedScrollingEnabled(false);
            recyclerView.setAdapter(mixedAdapter);
        }

        public MixedItemAdapter getMixedAdapter() {
            return mixedAdapter;
        }
    }

    /**
     * Created for view type 12; no bind branch in onBindViewHolder matches it.
     */
    public static class SentTextDeliveryViewHolder extends RecyclerView.ViewHolder {
        public TextView timestamp;
        public ImageView avatar;
        public TextView content;
        public ImageView statusIcon;
        public TextView ackText;

        public SentTextDeliveryViewHolder(View view) {
            super(view);
            timestamp = (TextView) view.findViewById(R.id.timestamp);
            avatar = (ImageView) view.findViewById(R.id.iv_userhead);
            content = (TextView) view.findViewById(R.id.tv_chatcontent);
            statusIcon = (ImageView) view.findViewById(R.id.msg_status);
            ackText = (TextView) view.findViewById(R.id.tv_ack);
        }
    }

    /**
     * Created for view type 13; no bind branch in onBindViewHolder matches it.
     */
    public static class ReceiveTextSimpleViewHolder extends RecyclerView.ViewHolder {
        public TextView timestamp;
        public ImageView avatar;
        public TextView content;

        public ReceiveTextSimpleViewHolder(View view) {
            super(view);
            timestamp = (TextView) view.findViewById(R.id.timestamp);
            avatar = (ImageView) view.findViewById(R.id.iv_userhead);
            content = (TextView) view.findViewById(R.id.tv_chatcontent);
        }
    }

    /**
     * Created for view type 31 (sent shared card) and bound by bindSentCard.
     */
    public static class SentPictureViewHolder extends RecyclerView.ViewHolder {
        public TextView timestamp;
        public TextView deliveredText;
        public ImageView statusIcon;
        public TextView messageText;
        public TextView ackText;
        public LinearLayout pictureLayout;
        public ProgressBar progressBar;
        public ImageView avatar;
        public TextView userName;
        public ImageView avatarImage;

        public SentPictureViewHolder(View view) {
            super(view);
            timestamp = (TextView) view.findViewById(R.id.timestamp);
            messageText = (TextView) view.findViewById(R.id.tv_msg);
            avatar = (ImageView) view.findViewById(R.id.iv_userhead);
            statusIcon = (ImageView) view.findViewById(R.id.msg_status);
            ackText = (TextView) view.findViewById(R.id.tv_ack);
            deliveredText = (TextView) view.findViewById(R.id.tv_delivered);
            progressBar = (ProgressBar) view.findViewById(R.id.pb_sending);
            pictureLayout = (LinearLayout) view.findViewById(R.id.row_sent_pic);
            avatarImage = (ImageView) view.findViewById(R.id.smv_avatar);
            userName = (TextView) view.findViewById(R.id.tv_user_name);
            // shareImage is an alias for the same view as avatarImage.
            shareImage = avatarImage;
        }

        /** The shared picture (the name bindSentCard uses for avatarImage). */
        public ImageView shareImage;
    }

    /**
     * Created for view type 29 (sent link share) and bound by bindSentShare.
     */
    public static class SentShareViewHolder extends RecyclerView.ViewHolder {
        public TextView timestamp;
        public TextView deliveredText;
        public ImageView statusIcon;
        public ImageView shareImage;
        public TextView shareTitle;
        public TextView shareContent;
        public ImageView avatar;
        public TextView ackText;
        public LinearLayout pictureLayout;
        public ProgressBar progressBar;

        public SentShareViewHolder(View view) {
            super(view);
            timestamp = (TextView) view.findViewById(R.id.timestamp);
            shareImage = (ImageView) view.findViewById(R.id.smv_image);
            shareTitle = (TextView) view.findViewById(R.id.tv_share_title);
            shareContent = (TextView) view.findViewById(R.id.tv_share_content);
            avatar = (ImageView) view.findViewById(R.id.iv_userhead);
            statusIcon = (ImageView) view.findViewById(R.id.msg_status);
            ackText = (TextView) view.findViewById(R.id.tv_ack);
            deliveredText = (TextView) view.findViewById(R.id.tv_delivered);
            progressBar = (ProgressBar) view.findViewById(R.id.pb_sending);
            pictureLayout = (LinearLayout) view.findViewById(R.id.row_sent_pic);
            // statusView is an alias for the same view as statusIcon.
            statusView = statusIcon;
        }

        /** The send state icon (the name bindSentShare uses). */
        public ImageView statusView;
    }

    /**
     * Created for view type 26 and bound by bindRedPacketHolder.
     */
    public static class SentPacketViewHolder extends RecyclerView.ViewHolder {
        public TextView timestamp;
        public TextView ackText;
        public TextView deliveredText;
        public ConstraintLayout packetLayout;
        public ProgressBar progressBar;
        public ImageView statusIcon;
        public TextView messageText;
        public ImageView avatar;
        public LinearLayout pictureLayout;
        public TextView statusText;

        public SentPacketViewHolder(View view) {
            super(view);
            timestamp = (TextView) view.findViewById(R.id.timestamp);
            messageText = (TextView) view.findViewById(R.id.tv_msg);
            avatar = (ImageView) view.findViewById(R.id.iv_userhead);
            statusIcon = (ImageView) view.findViewById(R.id.msg_status);
            ackText = (TextView) view.findViewById(R.id.tv_ack);
            deliveredText = (TextView) view.findViewById(R.id.tv_delivered);
            progressBar = (ProgressBar) view.findViewById(R.id.pb_sending);
            pictureLayout = (LinearLayout) view.findViewById(R.id.row_sent_pic);
            statusText = (TextView) view.findViewById(R.id.tv_status);
            packetLayout = (ConstraintLayout) view.findViewById(R.id.cl_bg_packet);
        }
    }

    /**
     * Created for view type 25 and bound by bindRedPacketView.
     */
    public static class ReceivePacketViewHolder extends RecyclerView.ViewHolder {
        public TextView timestamp;
        public TextView receiverName;
        public TextView messageText;
        public ConstraintLayout packetLayout;
        public ImageView avatar;
        public LinearLayout pictureLayout;
        public TextView statusText;

        public ReceivePacketViewHolder(View view) {
            super(view);
            timestamp = (TextView) view.findViewById(R.id.timestamp);
            messageText = (TextView) view.findViewById(R.id.tv_msg);
            avatar = (ImageView) view.findViewById(R.id.iv_userhead);
            receiverName = (TextView) view.findViewById(R.id.tv_receive_name);
            pictureLayout = (LinearLayout) view.findViewById(R.id.row_rec_pic);
            statusText = (TextView) view.findViewById(R.id.tv_status);
            packetLayout = (ConstraintLayout) view.findViewById(R.id.cl_bg_packet);
        }
    }

    /**
     * Created for view type 24 and bound by bindCardRight.
     */
    public static class CardRightViewHolder extends RecyclerView.ViewHolder {
        public TextView timestamp;
        public ImageView giftPicture;
        public TextView deliveredText;
        public ImageView statusIcon;
        public TextView giftName;
        public TextView giftHot;
        public TextView giftValue;
        public View detailLine;
        public TextView sendMoreText;
        public ImageView avatar;
        public TextView ackText;
        public LinearLayout pictureLayout;
        public ProgressBar progressBar;

        public CardRightViewHolder(View view) {
            super(view);
            timestamp = (TextView) view.findViewById(R.id.timestamp);
            giftPicture = (ImageView) view.findViewById(R.id.iv_send_Picture);
            giftName = (TextView) view.findViewById(R.id.tv_gift_name);
            giftHot = (TextView) view.findViewById(R.id.tv_gift_hot);
            giftValue = (TextView) view.findViewById(R.id.tv_gift_value);
            detailLine = view.findViewById(R.id.detail_line);
            sendMoreText = (TextView) view.findViewById(R.id.tv_send_more);
            avatar = (ImageView) view.findViewById(R.id.iv_userhead);
            statusIcon = (ImageView) view.findViewById(R.id.msg_status);
            ackText = (TextView) view.findViewById(R.id.tv_ack);
            deliveredText = (TextView) view.findViewById(R.id.tv_delivered);
            progressBar = (ProgressBar) view.findViewById(R.id.pb_sending);
            pictureLayout = (LinearLayout) view.findViewById(R.id.row_sent_pic);
        }
    }

    /**
     * Created for view type 23 and bound by bindCardLeft.
     */
    public static class CardViewHolder extends RecyclerView.ViewHolder {
        public TextView timestamp;
        public TextView receiverName;
        public TextView contentText;
        public LinearLayout messageLayout;
        public TextView giftName;
        public TextView giftHot;
        public TextView giftValue;
        public TextView detailText;
        public View detailLine;
        public FrameLayout buyGiftLayout;
        public TextView buyGiftText;
        public ImageView avatar;
        public ImageView picture;
        public LinearLayout pictureLayout;

        public CardViewHolder(View view) {
            super(view);
            timestamp = (TextView) view.findViewById(R.id.timestamp);
            contentText = (TextView) view.findViewById(R.id.tv_chatcontent);
            messageLayout = (LinearLayout) view.findViewById(R.id.ll_received_message);
            giftName = (TextView) view.findViewById(R.id.tv_gift_name);
            giftHot = (TextView) view.findViewById(R.id.tv_gift_hot);
            giftValue = (TextView) view.findViewById(R.id.tv_gift_value);
            detailText = (TextView) view.findViewById(R.id.tv_detail);
            buyGiftText = (TextView) view.findViewById(R.id.tv_buy_gift);
            detailLine = view.findViewById(R.id.detail_line);
            buyGiftLayout = (FrameLayout) view.findViewById(R.id.fl_buy_gift);
            avatar = (ImageView) view.findViewById(R.id.iv_userhead);
            receiverName = (TextView) view.findViewById(R.id.tv_receive_name);
            picture = (ImageView) view.findViewById(R.id.iv_receive_Picture);
            pictureLayout = (LinearLayout) view.findViewById(R.id.row_recv_pic);
        }
    }

    /**
     * Created for view type 1 (own text) and bound by bindNoticeMessage.
     */
    public static class SentReferenceViewHolder extends RecyclerView.ViewHolder {
        public TextView timeText;
        public TextView ackText;
        public ImageView failIcon;
        public ProgressBar progressBar;
        public TextView content;
        public FrameLayout referenceLayout;
        public ImageView avatar;
        public TextView deliveredText;

        public SentReferenceViewHolder(View view) {
            super(view);
            timeText = (TextView) view.findViewById(R.id.tv_time);
            content = (TextView) view.findViewById(R.id.tv_chatcontent);
            failIcon = (ImageView) view.findViewById(R.id.imv_send_fail);
            ackText = (TextView) view.findViewById(R.id.tv_ack);
            deliveredText = (TextView) view.findViewById(R.id.tv_delivered);
            progressBar = (ProgressBar) view.findViewById(R.id.pb_sending);
            avatar = (ImageView) view.findViewById(R.id.sdv_head);
            referenceLayout = (FrameLayout) view.findViewById(R.id.fl_chat_reference);
        }
    }

    /**
     * Created for view types 0 and 35 and bound by bindTextMessage.
     */
    public static class ReceiveReferenceViewHolder extends RecyclerView.ViewHolder {
        public TextView timestamp;
        public TextView receiverName;
        public RelativeLayout pictureLayout;
        public LinearLayout messageLayout;
        public TextView content;
        public ImageView avatar;
        public FrameLayout referenceLayout;

        public ReceiveReferenceViewHolder(View view) {
            super(view);
            timestamp = (TextView) view.findViewById(R.id.timestamp);
            receiverName = (TextView) view.findViewById(R.id.tv_receive_name);
            content = (TextView) view.findViewById(R.id.tv_chatcontent);
            avatar = (ImageView) view.findViewById(R.id.iv_userhead);
            pictureLayout = (RelativeLayout) view.findViewById(R.id.row_recv_pic);
            messageLayout = (LinearLayout) view.findViewById(R.id.ll_received_message);
            referenceLayout = (FrameLayout) view.findViewById(R.id.fl_chat_reference);
        }
    }

    /**
     * Created for view type 2 (own picture) and bound by bindSentPicture.
     */
    public static class ImageSendViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout messageLayout;
        public TextView timeText;
        public ImageView sendPicture;
        public LinearLayout pictureLayout;
        public TextView ackText;
        public ProgressBar progressBar;
        public TextView deliveredText;
        public TextView percentageText;
        public ImageView statusIcon;
        public ImageView avatar;

        public ImageSendViewHolder(View itemView) {
            super(itemView);
            messageLayout = (LinearLayout) itemView.findViewById(R.id.ll_sent_message);
            timeText = (TextView) itemView.findViewById(R.id.tv_time);
            sendPicture = (ImageView) itemView.findViewById(R.id.iv_sendPicture);
            percentageText = (TextView) itemView.findViewById(R.id.percentage);
            avatar = (ImageView) itemView.findViewById(R.id.sdv_head);
            statusIcon = (ImageView) itemView.findViewById(R.id.msg_status);
            ackText = (TextView) itemView.findViewById(R.id.tv_ack);
            deliveredText = (TextView) itemView.findViewById(R.id.tv_delivered);
            progressBar = (ProgressBar) itemView.findViewById(R.id.progressBar);
            pictureLayout = (LinearLayout) itemView.findViewById(R.id.rl_picture);
            // The aliases name the same view objects, so a change through either name affects the
            // same view.
            picture = sendPicture;
            percentage = percentageText;
            sender = ackText;
            receiver = deliveredText;
            sendProgress = progressBar;
            status = statusIcon;
            timestamp = timeText;
            pictureContainer = pictureLayout;
        }

        // The names bindSentPicture uses for the same views.
        public ImageView picture;
        public TextView percentage;
        public TextView sender;
        public TextView receiver;
        public ProgressBar sendProgress;
        public ImageView status;
        public TextView timestamp;
        public LinearLayout pictureContainer;
    }

    /**
     * Created for view type 14; no bind branch in onBindViewHolder matches it.
     */
    public static class SentTextViewHolder extends RecyclerView.ViewHolder {
        public TextView timestamp;
        public ImageView avatar;
        public TextView content;
        public ImageView statusIcon;
        public TextView ackText;

        public SentTextViewHolder(View view) {
            super(view);
            timestamp = (TextView) view.findViewById(R.id.timestamp);
            avatar = (ImageView) view.findViewById(R.id.iv_userhead);
            content = (TextView) view.findViewById(R.id.tv_chatcontent);
            statusIcon = (ImageView) view.findViewById(R.id.msg_status);
            ackText = (TextView) view.findViewById(R.id.tv_ack);
        }
    }

    /**
     * Created for view type 15; no bind branch in onBindViewHolder matches it.
     */
    public static class ReceiveTextViewHolder extends RecyclerView.ViewHolder {
        public TextView timestamp;
        public ImageView avatar;
        public TextView content;

        public ReceiveTextViewHolder(View view) {
            super(view);
            timestamp = (TextView) view.findViewById(R.id.timestamp);
            avatar = (ImageView) view.findViewById(R.id.iv_userhead);
            content = (TextView) view.findViewById(R.id.tv_chatcontent);
        }
    }

    // ---- The members the merged pieces call under other names ----

    public static Context getAppContext() {
        // Returns the static context the latest constructor stored.
        return appContext;
    }

    /**
     * Gives inner classes and handlers the activity for runOnUiThread, fragment managers and
     * intents.
     */
    public static AppCompatActivity getActivity(ChatActivityAdapter adapter) {
        return adapter.activity;
    }

    /**
     * The shared selection list, used in log lines.
     */
    public static List<SelectTextHelper> getSelectTextHelpers() {
        return selectHelpers;
    }

    /**
     * The adapter's conversation, for delete and recall handlers.
     */
    public static QfConversation getConversation(ChatActivityAdapter adapter) {
        return adapter.conversation;
    }

    /**
     * May be null until showResendDialog has run once.
     */
    public static Custom2btnDialog getConfirmDialog(ChatActivityAdapter adapter) {
        return adapter.confirmDialog;
    }

    /**
     * Stores the selected text for CopyItem.
     */
    public static void setCopyText(ChatActivityAdapter adapter, String text) {
        adapter.copyText = text;
    }

    /**
     * Copies copyText and clears selections.
     */
    public static void copyMessageTextStatic(ChatActivityAdapter adapter) {
        adapter.copyMessageText();
    }

    /**
     * Queues a reload, merged with one already waiting.
     */
    public static void relayRefresh(ChatActivityAdapter adapter) {
        adapter.requestRefresh();
    }

    /** Hands a tapped message (a red packet, a card) to the screen's pair listener, as ("message", its id). */
    public static void relayMessageAction(ChatActivityAdapter adapter, QfMessage message) {
        // Does nothing when the screen has set no pair listener.
        if (adapter.pairListener != null) {
            adapter.pairListener.onAction("message", message.getId());
        }
    }

    /**
     * Sends the sticker to the server's collection.
     */
    public static void requestCollectExpression(ChatActivityAdapter adapter, String content) {
        adapter.collectExpression(content);
    }

    /**
     * Saves the picture at the URL and toasts the result.
     */
    public static void requestSaveImage(ChatActivityAdapter adapter, String url) {
        adapter.saveImage(url);
    }

    /**
     * The name becomes the cached file name checked under VIDEO_DIR.
     */
    public static void saveVideo(ChatActivityAdapter adapter, String url, String name) {
        adapter.saveVideoToGallery(url, name);
    }

    /**
     * Shows the read or unread label after Glide finishes loading a sent picture.
     */
    public static void bindTexts(ChatActivityAdapter adapter, TextView sendingTextView, TextView failureTextView, QfMessage message) {
        adapter.bindTextViews(sendingTextView, failureTextView, message);
    }

    /** Opens the chat's pictures at the tapped one (its imagePosition in imageUrls). */
    public static void handleTextAction(ChatActivityAdapter adapter, String url, QfMessage message) {
        // Builds one preview entry per gallery URL, in imageUrls order.
        ArrayList<PhotoPreviewEntity> photos = new ArrayList<>();
        for (String imageUrl : adapter.imageUrls) {
            PhotoPreviewEntity photo = new PhotoPreviewEntity();
            photo.src = imageUrl;
            photos.add(photo);
        }
        // With an empty gallery, the single URL passed in is shown instead, so a tap always opens
        // something.
        if (photos.isEmpty()) {
            PhotoPreviewEntity photo = new PhotoPreviewEntity();
            photo.src = url;
            photos.add(photo);
        }
        // The start index is clamped at 0: a text row's imagePosition of -1 opens the first
        // picture. An index past the end is passed through unchanged.
        PhotoSeeAndSaveChatActivity.navToActivity(adapter.activity, photos, Math.max(0, message.getImagePosition()), true);
    }

    /**
     * Same as computeImageSize; the argument is changed in place.
     */
    public ImageSize fitImageSize(ImageSize size) {
        return computeImageSize(size);
    }

    /**
     * Debounced reload and scroll; see refreshDelayed.
     */
    public void requestDelayedUpdate() {
        refreshDelayed();
    }

    /**
     * The sender's avatar, with the taps bindSenderAvatar wires.
     */
    public final void bindAvatar(QfMessage message, ImageView imageView) {
        bindSenderAvatar(message, imageView);
    }

    /**
     * The current user's avatar, with a tap that opens their profile.
     */
    public final void bindMyAvatar(ImageView imageView) {
        bindAvatar(imageView);
    }

    /**
     * Same as bindMyAvatar.
     */
    public final void bindOwnAvatar(ImageView imageView) {
        bindAvatar(imageView);
    }

    /**
     * Same as bindMyAvatar.
     */
    public final void bindSelfAvatar(ImageView imageView) {
        bindAvatar(imageView);
    }

    /**
     * Routes the own-picture holder to bindSentPicture.
     */
    public final void bindImageSendViewHolder(RecyclerView.ViewHolder holder, int position, QfMessage message) {
        bindSentPicture(holder, position, message);
    }

    /**
     * Routes the received-picture holder (types 3 and 36) to bindReceivedPicture.
     */
    public final void bindReceivePictureViewHolder(RecyclerView.ViewHolder holder, int position, QfMessage message) {
        bindReceivedPicture(holder, position, message);
    }

    /**
     * Routes the own-location holder to bindLocation.
     */
    public final void bindSendLocation(RecyclerView.ViewHolder holder, int position, QfMessage message) {
        bindLocation(holder, position, message);
    }

    /** The user's own say-hi: bindSayHi binds only the received row, so this binds the sent one. */
    public final void bindSayHiMessage(RecyclerView.ViewHolder holder, int position, QfMessage message) {
        // This method has no catch, so a failure here propagates to the RecyclerView.
        SayHiViewHolder viewHolder = (SayHiViewHolder) holder;
        bindTimestamp(viewHolder.timestamp, position);
        bindMyAvatar(viewHolder.userHead);
        bindTextViews(viewHolder.ackText, viewHolder.deliveredText, message);
        JSONObject sayHiJson = message.getJsonObjectExt("sayHi");
        if (sayHiJson != null) {
            // optString returns "" for a missing key, so an incomplete sayHi object does not throw
            // here the way bindSayHi's getString does.
            ImageLoader.INSTANCE.loadImage(viewHolder.pictureImage, ImageUrlUtils.formatUrl(sayHiJson.optString("image")));
            viewHolder.contentText.setText(sayHiJson.optString("msg"));
        }
        bindSendStatus(position, viewHolder.progressBar, viewHolder.statusIcon);
    }

    /**
     * Routes the group hint holder (type 22) to bindGroupNotice.
     */
    public final void bindGroupNoticeViewHolder(RecyclerView.ViewHolder holder, int position, QfMessage message) {
        bindGroupNotice(holder, position, message);
    }

    /**
     * Routes the local classify holder (type 34) to bindClassify.
     */
    public final void bindClassifyViewHolder(RecyclerView.ViewHolder holder, int position, QfMessage message) {
        bindClassify(holder, position, message);
    }

    /**
     * Routes the keyword-reply holder (type 39) to bindKeywordReply.
     */
    public final void bindKeyWordReplyViewHolder(RecyclerView.ViewHolder holder, int position, QfMessage message) {
        bindKeywordReply(holder, position, message);
    }

    /** Told when a voice message starts playing (the playing record). */
    public interface ChatListener extends PlayingRecord {
    }

    /** The chat screen's presenter. */
    public interface ChatPresenter {
    }

    /** The chat screen's callback. */
    public interface Callback {
    }

    /**
     * May be null if the clipboard service was not available.
     */
    public static ClipboardManager getClipboardManager(ChatActivityAdapter adapter) {
        return adapter.clipboard;
    }

    /**
     * Read by avatar taps to choose between a profile and the service page.
     */
    public static int getCurrentPosition(ChatActivityAdapter adapter) {
        return adapter.currentPosition;
    }

    /**
     * May be null when the screen has not set one.
     */
    public static OnStringPairListener getPairListener(ChatActivityAdapter adapter) {
        return adapter.pairListener;
    }

    /** A long-pressed sticker: the expression menu. */
    public static void relayViewAction(ChatActivityAdapter adapter, ImageView view, String url, QfMessage message) {
        // Opens the sticker menu only after the collection-status request returns.
        adapter.showExpressionPopup(view, url, message);
    }

    /** The resend button of a failed message: asks whether to send it again. */
    public static void relayPositionAction(ChatActivityAdapter adapter, QfMessage message, int position) {
        // showResendDialog creates the dialog on first use, so confirmDialog is set before the
        // show call below.
        adapter.showResendDialog(message, position);
        // Shown only after the buttons are rewired for this message and position.
        adapter.confirmDialog.show();
    }

    /** "添加到表情": collects the expression. */
    public static void collectExpressionFor(ChatActivityAdapter adapter, String content) {
        adapter.collectExpression(content);
    }

    /** "保存": saves the picture. */
    public static void saveImageFor(ChatActivityAdapter adapter, String url) {
        adapter.saveImage(url);
    }

    /** Scrolls the list to the position (handler message 2). */
    public void scheduleScrollTo(int position) {
        // Queued behind any waiting reload, so the scroll uses the rebuilt list.
        Message message = uiHandler.obtainMessage(2);
        message.arg1 = position;
        uiHandler.sendMessage(message);
    }
}
