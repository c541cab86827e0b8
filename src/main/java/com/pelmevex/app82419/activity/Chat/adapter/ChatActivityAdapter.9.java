package com.pelmevex.app82419.activity.Chat.adapter;

import android.app.ProgressDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelmevex.app82419.R;
import com.pelmevex.app82419.TextConcatUtil;
import com.pelmevex.app82419.activity.Chat.TextBuilderUtil;
import com.pelmevex.app82419.activity.Pai.VideoPlayActivity;
import com.pelmevex.app82419.wedgit.MaxWidthRecyclerView;
import com.qianfan.qfim.core.ImCore;
import com.qianfan.qfim.db.dbhelper.model.im.QfConversation;
import com.qianfan.qfim.db.dbhelper.model.im.QfMessage;
import com.qianfan.qfim.db.dbhelper.model.im.content.QfVideoMessageContent;
import com.qianfan.qfim.db.dbhelper.model.im.content.QfVoiceMessageContent;
import com.qianfanyun.base.BaseView;
import com.qianfanyun.base.wedgit.ChatLongClickPopupWindow;
import com.qianfanyun.base.wedgit.dialog.Custom2btnDialog;
import com.wangjing.utilslibrary.AppManager;
import com.wangjing.utilslibrary.DensityUtil;
import fileutil.PathUtil;
import imageloader.ImageLoader;
import imageloader.ImageOptions;
import imdb.MessageStore;
import sizeutil.FileSizeUtil;
import timeutil.TimeFormatUtil;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.Timer;

/**
 * IM聊天列表适配器
 */
public class ChatActivityAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public static Context appContext;
    public static final int MAX_IMAGE_COUNT = 10;
    public static final int MSG_REMOVE_ITEM = 2;

    /**
     * A Hashtable so that lookups made from timer threads are synchronized.
     */
    public final Map<String, Timer> timers = new Hashtable<>();
    public final List<String> pendingIds = new ArrayList<>();
    public final List<String> imageUrls = new ArrayList<>();

    public ProgressDialog progressDialog;
    public Custom2btnDialog confirmDialog;
    public final LayoutInflater inflater;
    public final AppCompatActivity activity;
    public final QfConversation conversation;
    public final ClipboardManager clipboard;
    public OnQuoteListener quoteListener;
    public OnTextActionListener textListener;

    public final String content;
    public final String conversationId;
    public final String chatId;
    public final String userId;

    public final String nickname;
    public final String avatarUrl;
    public final float avatarSize;
    public final float maxVoiceWidth;

    public Map<String, VoicePlayClickListener> downloadRecords = new HashMap<>();
    public Map<String, ItemVoice_ReceivedViewHolder> viewHolderMap = new HashMap<>();
    public boolean isSelecting;

    public final Handler handler;
    public String currentValue;

    /**
     * One placeholder drawable is shared by every image load in this adapter, both as the
     * placeholder and as the error image.
     */
    public final Drawable placeholderDrawable = AppManager.getContext().getDrawable(R.drawable.corner_3_c3c3c3);
    /**
     * Fully transparent color, kept as one shared instance.
     */
    public final ColorDrawable transparentDrawable = new ColorDrawable(Color.parseColor("#00000000"));


    public final void bindSentVideo(RecyclerView.ViewHolder holder, int position, QfMessage message) {
        SentVideoViewHolder viewHolder = (SentVideoViewHolder) holder;
        bindTimestamp(viewHolder.timestamp, position);
        bindAvatar(message, viewHolder.userHead);
        bindNickname(message, viewHolder.receiveNameText);
        viewHolder.coverImage.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                // Popup type 1 is used for messages from others (save, quote, delete); type 2 for
                // the user's own messages, which add recall.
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

        int len = (int) length;
        // The length is a float but is cut to whole seconds, so 9.8 is shown as 9; a zero length
        // leaves the label unchanged.
        if (length > 0) {
            String time = TimeFormatUtil.formatDuration(len);
            TextConcatUtil.setConcatText("", time, viewHolder.lengthText);
        }
        // A size of zero leaves the size label unchanged, so a recycled holder may still show an
        // earlier value.
        if (size > 0) {
            String fileSize = FileSizeUtil.formatSize(size);
            viewHolder.sizeText.setText(fileSize);
        }
        viewHolder.contentImage.setVisibility(View.GONE);
        viewHolder.coverImage.setVisibility(View.VISIBLE);
        // The cover is always loaded from the remote cover URL here; the local path and local
        // cover read above are not used in this method.
        Uri imageUri = Uri.parse(url_cover);
        ImageOptions.Builder optionsBuilder = ImageOptions.Companion.withPlaceholder(placeholderDrawable);
        optionsBuilder.errorDrawable = placeholderDrawable;
        optionsBuilder.errorResId = 0;
        ImageLoader.INSTANCE.load(viewHolder.coverImage, imageUri, optionsBuilder.cornerRadius(3).build());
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
                // Resending a failed message is triggered when the video is opened, before the
                // player starts.
                resendIfFailed(message);
                activity.startActivity(intent);
            }
        });

    }

    public final void bindReceivedVideo(RecyclerView.ViewHolder holder, int position, QfMessage message) {
        ReceivedVideoViewHolder viewHolder = (ReceivedVideoViewHolder) holder;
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
                // Prefers the local file over the remote URL for playback, so a video sent from
                // this device plays without downloading; the cover follows the same rule.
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
        // Status 1 is treated as still sending: the percent label starts at "0%" and a listener is
        // attached to track this message's progress.
        if (message.getSend_status() == 1) {
            viewHolder.percentText.setVisibility(View.VISIBLE);
            viewHolder.percentText.setText("0%");
            // The callbacks can arrive off the main thread, so every view change below is posted
            // through runOnUiThread on the hosting activity.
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
                            // Shows the progress value followed by "%", for example 45 becomes
                            // "45%".
                            TextBuilderUtil.appendAndSetText(new StringBuilder(), progress, "%", viewHolder.percentText);
                        }
                    });
                }
            });
        } else {
            // The percent label is only shown while sending; any other status hides it so a
            // recycled holder does not keep an old value.
            viewHolder.percentText.setVisibility(View.GONE);
        }
    }

    public final void bindReceivedVoice(RecyclerView.ViewHolder holder, int position, QfMessage message) {
        ItemVoice_ReceivedViewHolder viewHolder = (ItemVoice_ReceivedViewHolder) holder;
        if (!viewHolderMap.containsValue(message.getId())) {
            viewHolderMap.put(message.getId(), viewHolder);
        }

        bindTimestamp(viewHolder.timestamp, position);
        bindAvatar(message, viewHolder.userHead);
        bindNickname(message, viewHolder.receiveNameText);
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) viewHolder.userHead.getLayoutParams();


        // The avatar's top margin follows the nickname: 7dp when the name is visible, 0dp when it
        // is hidden.
        if (viewHolder.receiveNameText.getVisibility() == View.VISIBLE) {
            lp.topMargin = DensityUtil.dp2px(appContext, 7f);
        } else {
            lp.topMargin = DensityUtil.dp2px(appContext, 0f);
        }

        QfVoiceMessageContent content = (QfVoiceMessageContent) message.getContentObject();
        int length = content.getLength();
        if (length > 0) {
            // The length is shown in seconds with a trailing double quote, for example 12 becomes
            // 12". A zero or negative length hides the label but keeps its space.
            viewHolder.lengthText.setText(length + "\"");
            viewHolder.lengthText.setVisibility(View.VISIBLE);
        } else {
            viewHolder.lengthText.setVisibility(View.INVISIBLE);
        }
        boolean listened = content.getListened();
        // For received voice the unread dot is passed in, and the last flag is true only while the
        // message has not been listened to yet.
        VoicePlayClickListener record = new VoicePlayClickListener(message, viewHolder.voiceImage, viewHolder.unreadImage, this, !listened);
        // Only the listener from the latest bind is kept for each message id, replacing the one
        // from an earlier bind of the same message.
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

        // Only the row whose message id equals the current token runs the playing animation; every
        // other row shows the still icon, so a recycled row never keeps animating.
        if (getToken() != null && getToken().equals(message.getId())) {
            viewHolder.voiceImage.setImageDrawable(ContextCompat.getDrawable(appContext, R.drawable.voice_from_icon));
            // The drawable set just before is cast to AnimationDrawable, so voice_from_icon must
            // stay an animation-list resource or this cast throws.
            AnimationDrawable voiceAnimation = (AnimationDrawable) viewHolder.voiceImage.getDrawable();
            voiceAnimation.start();
        } else {
            viewHolder.voiceImage.setImageResource(R.mipmap.icon_voice_chatfrom_playing_03);
        }

        if (content.getListened()) {
            viewHolder.unreadImage.setVisibility(View.INVISIBLE);
        } else {
            viewHolder.unreadImage.setVisibility(View.VISIBLE);
        }

        int downloadStatus = content.getDownload_status();

        // Download status 0 or 3 starts a download from inside binding; 1 shows the spinner; 2
        // hides it. Any other value leaves the spinner as it was.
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
        // The bubble width is set from the voice length before the listeners are attached.
        adjustLocationWidth(length, viewHolder.voiceLayout);
        // Sent voice is never marked unread, so false is passed and the status icon takes the
        // unread-dot slot.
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
            // Same rule as for received voice: voice_to_icon must be an animation-list resource.
            AnimationDrawable voiceAnimation = (AnimationDrawable) viewHolder.voiceImage.getDrawable();
            voiceAnimation.start();
        } else {
            viewHolder.voiceImage.setImageResource(R.mipmap.icon_voice_chatto_playing_03);
        }

        bindSendStatus(position, viewHolder.sendingProgress, viewHolder.statusIcon);
        // For a voice message still sending, every callback (success, error and each progress
        // tick) only asks for a delayed refresh, so the row is redrawn from state rather than
        // changed in place.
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

    public class KeyWordReplyViewHolder extends BaseView {
        public ImageView avatar = (ImageView) getView(R.id.iv_userhead);
        public TextView timestamp = (TextView) getView(R.id.timestamp);
        public TextView receiveName = (TextView) getView(R.id.tv_receive_name);
        public RelativeLayout picRow = (RelativeLayout) getView(R.id.row_recv_pic);
        public LinearLayout messageLayout = (LinearLayout) getView(R.id.ll_received_message);
        public LinearLayoutManager keywordLayoutManager;
        public MaxWidthRecyclerView keywordList = (MaxWidthRecyclerView) getView(R.id.rlv_keyword_list);
        public KeyWordReplyAdapter keywordAdapter;

        public KeyWordReplyViewHolder(@NonNull View itemView) {
            super(itemView);
            // Each keyword row gets its own layout manager and adapter, created once per view
            // holder and reused when the row is rebound.
            keywordLayoutManager = new LinearLayoutManager(getAppContext());
            keywordList.setLayoutManager(keywordLayoutManager);
            keywordAdapter = new KeyWordReplyAdapter(appContext);
            keywordList.setAdapter(keywordAdapter);
        }
    }

    public class CopyItem implements ChatLongClickPopupWindow.Item {

        @NonNull
        @Override
        public String getText() {
            return "复制";
        }

        @NonNull
        @Override
        public View.OnClickListener getClickListener() {
            return new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    copyMessageTextStatic(ChatActivityAdapter.this);
                }
            };
        }
    }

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
                    // The saved file name gets a millisecond timestamp so that repeated saves of
                    // the same video do not clash.
                    String name = "qf_im_video_" + System.currentTimeMillis();
                    saveVideo(ChatActivityAdapter.this, url, name);
                }
            };
        }
    }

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
                            // The message is removed from the in-memory list and then from the
                            // store; a null message skips both but still sends the refresh
                            // messages.
                            getConversation(ChatActivityAdapter.this).getMessageList().remove(message);
                            MessageStore.INSTANCE.deleteMessage(message);
                        }
                        uiHandler.sendEmptyMessage(0);
                        Message m = uiHandler.obtainMessage(MSG_REMOVE_ITEM);
                        // The remove message carries the last adapter index as arg1, not the
                        // position of the deleted message.
                        m.arg1 = getItemCount() - 1;
                        uiHandler.sendMessage(m);
                    } catch (Exception e) {
                    }
                }
            };
        }

    }

    public interface OnQuoteListener {
        void onQuote(QfMessage message);
    }

    public interface OnStringPairListener {
        void onAction(String a, String b);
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
                public void onClick(View view) {
                    QfConversation conversation = getConversation(ChatActivityAdapter.this);
                    if (conversation != null) {
                        // Conversation type 1 recalls as a group message; every other type recalls
                        // as a private message. Nothing is recalled when no conversation is found.
                        if (ChatActivityAdapter.this.conversation.getType() == 1) {
                            ImCore.INSTANCE.recallGroupMessage(message);
                        } else {
                            ImCore.INSTANCE.recallPrivateMessage(message);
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
                public void onClick(View view) {
                    // prepareQuote runs before the listener, and the listener is read into a local
                    // so that the null check and the call use the same reference.
                    prepareQuote();
                    OnQuoteListener listener = quoteListener;
                    if (listener != null) {
                        listener.onQuote(message);
                    }
                }
            };
        }
    }

    public class AddEmojiItem implements ChatLongClickPopupWindow.Item {

        public final String name;

        public AddEmojiItem(String name) {
            this.name = name;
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
                public void onClick(View view) {
                    addToEmoji(ChatActivityAdapter.this, name);
                }
            };
        }
    }

    public class ImageSize {
        public float width;
        public float height;
    }

    public class SaveImageItem implements ChatLongClickPopupWindow.Item {
        public final String addr;

        public SaveImageItem(String addr) {
            this.addr = addr;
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
                    relayTitleAction(ChatActivityAdapter.this, addr);
                }
            };
        }
    }

    public static class HintViewHolder extends BaseView {
        public TextView hintTitle;
        public TextView content;

        public HintViewHolder(@NonNull View itemView) {
            super(itemView);
            hintTitle = (TextView) itemView.findViewById(R.id.tv_hint_title);
            content = (TextView) itemView.findViewById(R.id.tv_hint_content);
        }
    }

    public static class MeetTipsViewHolder extends BaseView {
        public TextView tips;

        public MeetTipsViewHolder(@NonNull View itemView) {
            super(itemView);
            tips = (TextView) itemView.findViewById(R.id.tv_tips1);
        }
    }


    public class RecallViewHolder extends BaseView {
        public TextView time;
        public TextView recall;

        public RecallViewHolder(@NonNull View itemView) {
            super(itemView);
            time = (TextView) itemView.findViewById(R.id.tv_time);
            recall = (TextView) itemView.findViewById(R.id.tv_recall);
        }
    }

    public class LinkSpan extends ClickableSpan {
        @Override
        public void onClick(View widget) {

        }
        @Override
        public void updateDrawState(TextPaint textPaint) {
            // Link text takes the paint's link color instead of a fixed one.
            textPaint.setColor(textPaint.linkColor);
            //去除下划线
            textPaint.setUnderlineText(false);
        }
    }
}
