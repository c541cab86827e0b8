package com.pelmevex.app82419.activity.Chat.adapter;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import download.FileDownloader;

import com.alibaba.fastjson.JSON;
import com.pelmevex.app82419.R;
import com.pelmevex.app82419.activity.My.PersonHomeActivity;
import com.pelmevex.app82419.activity.Pai.MapAddressPicker;
import com.pelmevex.app82419.activity.Pai.VideoPlayActivity;
import com.pelmevex.app82419.activity.photo.PhotoSeeAndSaveChatActivity;
import com.pelmevex.app82419.util.IntentRouter;
import com.pelmevex.app82419.util.MessageTextUtils;
import com.pelmevex.app82419.util.SmileUtils;
import com.pelmevex.app82419.wedgit.dialog.DisplayTextDialog;
import com.qianfan.qfim.core.ImCore;
import com.qianfan.qfim.db.dbhelper.model.im.QfMessage;
import com.qianfan.qfim.db.dbhelper.model.im.content.QfImageMessageContent;
import com.qianfan.qfim.db.dbhelper.model.im.content.QfLocationMessageContent;
import com.qianfan.qfim.db.dbhelper.model.im.content.QfVideoMessageContent;
import com.qianfan.qfim.http.download.DownloadListener;
import com.qianfanyun.base.BaseView;
import com.qianfanyun.base.business.newforum.GetDataListener;
import com.qianfanyun.base.entity.BaseEntity;
import com.qianfanyun.base.entity.MapAddressResultData;
import com.qianfanyun.base.entity.photo.PhotoPreviewEntity;
import com.qianfanyun.base.util.ImageLoadUtils;
import com.qianfanyun.base.util.SaveImageUtils;
import com.qianfanyun.base.wedgit.ChatLongClickPopupWindow;
import com.qianfanyun.base.wedgit.dialog.Custom2btnDialog;
import com.qianfanyun.base.wedgit.expression.entity.EveryBigSmileExpression;
import com.qianfanyun.base.wedgit.expression.entity.ExpressionCollectionState;
import com.qianfanyun.base.wedgit.expression.service.SmileDataApi;
import com.wangjing.utilslibrary.AppManager;
import network.ApiClient;
import callback.ApiCallback;
import audio.AudioFocusHelper;
import logging.LogUtils;
import user.UserManager;
import retrofit2.Call;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 聊天消息列表adapter.
 */

public class ChatActivityAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Upper bound on image count; nothing in this part of the class reads it.
     */
    public static final int MAX_IMAGE_COUNT = 10;

    public static final int ITEM_TYPE_11 = 11;
    public static final int ITEM_TYPE_13 = 13;
    public static final int ITEM_TYPE_2 = 2;

    public static Context appContext;

    public final ClipboardManager clipboard;
    public final LayoutInflater inflater;
    public final String userId;
    public final String nickname;
    public final String avatarUrl; // 当前用户头像URL

    public boolean isSelecting;

    /**
     * Hashtable is synchronized, so timers can be added or removed from other threads. It rejects
     * null keys and null values.
     */
    public final Map<String, Timer> timerMap = new Hashtable<>();

    public final List<String> pendingIds = new ArrayList<>();

    public final List<String> imageUrls = new ArrayList<>();
    public final String chatId;
    public final Handler handler;
    public final String content;
    public final AppCompatActivity activity;
    public final float baseSize;
    public Custom2btnDialog confirmDialog;
    /**
     * Keyed by message id. The audio branch of a quoted message checks this map before starting a
     * fresh download.
     */
    public Map<String, DownloadRecord> downloadRecords = new HashMap<>();

    public static class HintViewHolder extends BaseView {
        public TextView hintTitle;
        public TextView content;

        public HintViewHolder(@NonNull View itemView) {
            super(itemView);
            hintTitle = itemView.findViewById(R.id.tv_hint_title);
            content = itemView.findViewById(R.id.tv_hint_content);
        }
    }

    // 将表情添加到表情收藏
    public class AddEmojiItem implements ChatLongClickPopupWindow.Item {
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
                    ChatActivityAdapter.requestCollectExpression(ChatActivityAdapter.this, emojiText);
                }
            };
        }
    }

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
                public void onClick(View v) {
                    if (ChatActivityAdapter.getConversation(ChatActivityAdapter.this) != null) {
                        if (ChatActivityAdapter.this.conversation.getType() == 1) {
                            ImCore.INSTANCE.recallPrivate(message);
                        } else {
                            ImCore.INSTANCE.recallGroup(message);
                        }
                    }
                }
            };
        }
    }


    public class QuoteItem implements ChatLongClickPopupWindow.Item {
        public final QfMessage message;

        public QuoteItem(QfMessage message) {
            this.message = message;
        }

        @NonNull
        @Override
        public String getText() {
            return "引用";
        }

        @NonNull
        @Override
        public View.OnClickListener getClickListener() {
            return new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    refreshSelectTextHelpers();
                    if (quoteListener != null) {
                        quoteListener.onQuote(message);
                    }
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
        // Stays empty if the red_packet ext is missing or unreadable, so the bubble then shows no
        // title.
        String title = "";
        try {
            SentPacketViewHolder sentPacketViewHolder = (SentPacketViewHolder) holder;
            bindTimestamp(sentPacketViewHolder.timestamp, position);
            bindAvatar(sentPacketViewHolder.avatar);
            bindSendStatus(position, sentPacketViewHolder.progressBar, sentPacketViewHolder.statusIcon);
            // A status that cannot be read stays 0, which the switch shows as the unclaimed "查看红包"
            // state.
            int red_packet_status = 0;
            try {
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

            // 0 and any unlisted value, including 1, share the full-colour unclaimed look.
            // Statuses 2, 3 and 4 show their own text with the faded _40 tint.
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

            // A tap hands the message to the relay action; this method does not open the packet
            // itself.
            sentPacketViewHolder.pictureLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ChatActivityAdapter.relayMessageAction(ChatActivityAdapter.this, message);
                }
            });

            // Returning true consumes the long press, so the tap listener does not also fire when
            // the finger lifts.
            sentPacketViewHolder.pictureLayout.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    // Red packets only get delete and recall, with no quote or save entries.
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
        // One dialog is created lazily and reused across messages.
        if (confirmDialog == null) {
            confirmDialog = new Custom2btnDialog(appContext);
        }
        // Only texts and listeners are set here, not shown. Each call replaces both listeners, so
        // the dialog acts on the message and position from the most recent call.
        confirmDialog.setTexts("重发该消息？", "重发", "取消");
        confirmDialog.getConfirmButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismiss runs before resend, so the dialog is closed even if resending fails.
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
        // Rows are recycled, so the else branch must hide the container. Otherwise a quote from an
        // earlier bound message would stay visible.
        if (QfMessage.containsKey("reference_message")) {
            // The quoted message is stored as a JSON string ext and rebuilt as a full QfMessage,
            // so it has its own type and content object.
            QfMessage reference = JSON.parseObject(QfMessage.getStringExt("reference_message"), QfMessage.class);
            incContainer.setVisibility(View.VISIBLE);
            TextView tv_reference = incContainer.findViewById(R.id.tv_reference);
            // The label reads "<sender nickname>：<summary>". Emoji in it are rendered through
            // SmileUtils.
            String text = reference.getStringExt("from_nickname") + "：" + MessageTextUtils.getMessageSummary(reference);
            tv_reference.setText(SmileUtils.getSmiledText(appContext, text, tv_reference, R.color.color_15bfff));
            incContainer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Type codes: 1 text, 2 image, 3 audio, 4 video, 5 location. Any other type
                    // does nothing on tap.
                    switch (reference.getType()) {
                        case 1://文字
                            // A text message can carry a classify card. Only its
                            // classify_info_direct link is opened; content and image are read but
                            // not used here.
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
                                        // Keys that are absent leave an empty string, which is
                                        // passed on as the link.
                                        IntentRouter.openUrlWithLogin(getAppContext(), classifyInfo_direct, false);

                                    } catch (JSONException e) {
                                        throw new RuntimeException(e);
                                    }


                                }

                            } else if (reference.containsKey("shareInfo")) {
                                // shareInfo is read twice: once through fastjson to get shareType,
                                // and again through org.json for the string fields.
                                com.alibaba.fastjson.JSONObject shareInfo = reference.getFastJsonObjectExt("shareInfo");
                                int shareType = shareInfo.getInteger("shareType");
                                // Share type 5 opens only shareDirect. Every other type prefers
                                // shareDirect and falls back to shareURL.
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
                                                // Example: shareDirect "" and shareURL set means the
                                                // URL is opened. If both are set, shareDirect wins.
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
                                // Plain text with no card is shown in full in a dialog attached to
                                // the activity's fragment manager.
                                DisplayTextDialog dialog = new DisplayTextDialog();
                                dialog.content = reference.getContent();
                                dialog.show(getActivity(ChatActivityAdapter.this).getSupportFragmentManager(), "");
                            }
                            break;
                        case 2://图片
                            // Previews only the quoted image, as a one-item list starting at index
                            // 0.
                            String url = ((QfImageMessageContent) reference.getContentObject()).getUrl();
                            ArrayList<PhotoPreviewEntity> list = new ArrayList<>();
                            PhotoPreviewEntity entity = new PhotoPreviewEntity();
                            entity.src = url;
                            list.add(entity);
                            PhotoSeeAndSaveChatActivity.navToActivity(getAppContext(), list, 0, true);
                            break;
                        case 3://音频
                            // A quoted audio that already has a download record is resumed through
                            // that record instead of being downloaded again.
                            if (downloadRecords.containsKey(reference.getId())) {
                                DownloadRecord record = downloadRecords.get(reference.getId());
                                record.setPaused(true);
                                record.resume();
                            } else {
                                FileDownloader.INSTANCE.download(reference, new DownloadListener() {
                                    @Override
                                    public void onStart() {
                                    }

                                    @Override
                                    public void onSuccess(@NonNull String path) {
                                        // Audio focus is released from the top activity before the
                                        // player starts.
                                        AudioFocusHelper.INSTANCE.release(AppManager.getTopActivity());
                                        // A new player is made for each successful download. It
                                        // frees itself when playback completes.
                                        final MediaPlayer mp = new MediaPlayer();
                                        try {
                                            mp.setDataSource(path);
                                            // prepare() is synchronous and runs on the callback's
                                            // thread; a bad file surfaces as IOException.
                                            mp.prepare();
                                            mp.start();
                                            mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                                @Override
                                                public void onCompletion(MediaPlayer mp) {
                                                    mp.release();
                                                }
                                            });
                                        } catch (IOException e) {
                                            throw new RuntimeException(e);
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
                        case 4://视频
                            QfVideoMessageContent videoMessageContent = (QfVideoMessageContent) reference.getContentObject();
                            // Opens the quoted video without long-press actions and with no_loop
                            // set to false.
                            Intent intent = new Intent(getActivity(ChatActivityAdapter.this), VideoPlayActivity.class);
                            intent.putExtra("video_path", videoMessageContent.getUrl());
                            intent.putExtra("show_long_click_dialog", false);
                            intent.putExtra("cover_url", videoMessageContent.getCover());
                            intent.putExtra("width", videoMessageContent.getWidth());
                            intent.putExtra("height", videoMessageContent.getHeight());
                            intent.putExtra("no_loop", false);
                            activity.startActivity(intent);
                            break;
                        case 5://位置
                            QfLocationMessageContent locationMessageContent = (QfLocationMessageContent) reference.getContentObject();
                            String address = locationMessageContent.getAddress();
                            double lng = locationMessageContent.getLng();
                            double lat = locationMessageContent.getLat();

                            // Latitude and longitude are passed as strings, latitude first, for
                            // example "30.1" and "120.2". The result listener ignores the chosen
                            // address.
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
        // Collections.sort is stable, so messages with equal send times keep their incoming order.
        // Sorting is in place and ascending, oldest first.
        Collections.sort(QfMessages, new Comparator<QfMessage>() {

            @Override
            public int compare(QfMessage lhs, QfMessage rhs) {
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
        // Concatenating with "" turns a null avatarUrl into the text "null" rather than passing
        // null to Uri.parse.
        ImageLoadUtils.INSTANCE.loadImage(avatar, Uri.parse("" + avatarUrl));
        avatar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getAppContext(), PersonHomeActivity.class);
                // Always opens the current user's home page, since this avatar is only used on the
                // user's own messages.
                intent.putExtra("uid", "" + UserManager.getInstance().getUid());
                appContext.startActivity(intent);
            }
        });
    }


    public final void showExpressionPopup(final View view, final String content, final QfMessage message) {
        // The collect-status request decides the menu. Status 0 adds the "添加到表情" entry. Any other
        // status omits it.
        ApiClient.getInstance().create(SmileDataApi.class).collectStatus(content).enqueue(new ApiCallback<BaseEntity<ExpressionCollectionState>>() {
            @Override
            public void onSuc(BaseEntity<ExpressionCollectionState> data) {
                List<ChatLongClickPopupWindow.Item> list = new ArrayList<>();
                // Null data, a failed request or another return code shows no menu at all.
                if (data.getData() != null) {
                    if (data.getData().getStatus() == 0) {
                        // Type 1 popups belong to expression messages. The content string doubles
                        // as the emoji id and the image URL to save.
                        ChatLongClickPopupWindow.create(getAppContext())
                                .setType(1)
                                .addItem(new AddEmojiItem(content))
                                .addItem(new QuoteItem(message))
                                .addItem(new SaveImageItem(content))
                                .addItem(new DeleteItem(message))
                                .show(view);
                    } else {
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
            public void onFail(Call<BaseEntity<ExpressionCollectionState>> call, Throwable t, int hasUpdate) {

            }

            @Override
            public void onOtherRet(BaseEntity<ExpressionCollectionState> data, int ret) {

            }
        });

    }


    public final void collectExpression(String content) {
        // Only success gives feedback. Failure and other return codes stay silent.
        ApiClient.getInstance().create(SmileDataApi.class).collect(content).enqueue(new ApiCallback<BaseEntity<EveryBigSmileExpression>>() {
            @Override
            public void onSuc(BaseEntity<EveryBigSmileExpression> data) {
                Toast.makeText(getAppContext(), "收藏成功", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onAfter() {

            }

            @Override
            public void onFail(Call<BaseEntity<EveryBigSmileExpression>> call, Throwable t, int hasUpdate) {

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
        HintViewHolder viewHolder = (HintViewHolder) holder;
        // The sensitive_hint ext is a JSON string holding "title" and "des", shown as the hint's
        // title and body.
        com.alibaba.fastjson.JSONObject extObj = JSON.parseObject(QfMessage.getStringExt("sensitive_hint"));
        viewHolder.hintTitle.setText(extObj.getString("title"));
        viewHolder.content.setText(extObj.getString("des"));
    }

    public final void saveImage(String imageUrl) {
        // Both outcomes end in a long toast. On error the library's message is shown as given.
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

}
