package com.pelmevex.app82419.activity.Chat.adapter;

import android.app.ProgressDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import com.pelmevex.app82419.R;
import com.pelmevex.app82419.activity.My.PersonHomeActivity;
import com.pelmevex.app82419.activity.photo.PhotoSeeAndSaveChatActivity;
import com.pelmevex.app82419.util.IntentRouter;
import com.qianfan.qfim.core.ImCore;
import com.qianfan.qfim.db.dbhelper.model.im.QfMessage;
import com.qianfanyun.base.entity.photo.PhotoPreviewEntity;
import com.qianfanyun.base.util.basesetting.BaseSettingUtils;
import com.qianfanyun.base.wedgit.ChatLongClickPopupWindow;
import com.qianfanyun.base.wedgit.dialog.Custom2btnDialog;
import com.wangjing.utilslibrary.StringUtils;
import imageloader.ImageLoader;
import imageloader.ImageOptions;
import imageutil.ImageUrlUtils;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import org.json.JSONException;
import org.json.JSONObject;
import user.UserManager;

public class ChatActivityAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public static final String TAG = "ChatActivityAdapter";

    public static final int VIEW_TYPE_TEXT = 0;
    public static final int VIEW_TYPE_IMAGE = 1;
    public static final int VIEW_TYPE_CARD = 2;
    public static final int MAX_IMAGE_COUNT = 10;

    public static Context appContext;

    public final String chatId;
    public final String userId;
    public final String conversationId;
    public final String content;
    public final String nickname;
    public final String avatarUrl;
    public OnTextActionListener textListener;
    public final Handler handler;
    public final LayoutInflater inflater;
    public boolean isSelecting;
    public final ClipboardManager clipboard;
    public final Map<String, Timer> timers = new Hashtable<>();
    public final AppCompatActivity activity;
    public String pendingText;
    public final List<String> pendingIds = new ArrayList<>();
    public final List<String> imageUrls = new ArrayList<>();
    public ProgressDialog progressDialog;
    public final ColorDrawable transparentDrawable = new ColorDrawable(Color.parseColor("#00000000"));
    public Custom2btnDialog confirmDialog;
    public ChatPresenter presenter;
    public String copyText = "";
    public String currentValue;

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
                    // The selection helpers are refreshed before the quote is handed on, so any
                    // active text selection is cleared first.
                    refreshSelectTextHelpers();
                    if (quoteListener != null) {
                        quoteListener.onQuote(message);
                    }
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
                public void onClick(View view) {
                    // Recall needs a conversation. Type 1 uses the private-message recall, and
                    // every other type is treated as a group.
                    if (ChatActivityAdapter.getConversation(ChatActivityAdapter.this) != null) {
                        if (conversation.getType() == 1) {
                            ImCore.INSTANCE.recallPrivateMessage(message);
                        } else {
                            ImCore.INSTANCE.recallGroupMessage(message);
                        }
                    }
                }
            };
        }
    }

    public interface OnTextActionListener {
        void onResult(String text);
    }

	public static class ClassifyLeftViewHolder extends RecyclerView.ViewHolder {

        public TextView timestamp;
        public ImageView avatarView;
        public ImageView classifyImage;
        public TextView contentText;
        public LinearLayout classifyLayout;

        public ClassifyLeftViewHolder(View itemView) {
            super(itemView);
            timestamp = itemView.findViewById(R.id.timestamp);
            avatarView = itemView.findViewById(R.id.iv_userhead);
            classifyImage = itemView.findViewById(R.id.sdv_classify);
            contentText = itemView.findViewById(R.id.tv_content);
            classifyLayout = itemView.findViewById(R.id.row_recv_classify);
        }
    }
    /**
     * Binds a received classify message. Any failure, including a holder of the wrong type, is
     * swallowed, leaving the row partly bound rather than crashing the list.
     */
    public final void bindClassifyLeft(final RecyclerView.ViewHolder holder, int position, final QfMessage message) {
        try {
            final ClassifyLeftViewHolder viewHolder = (ClassifyLeftViewHolder) holder;
            bindTimestamp(viewHolder.timestamp, position);
            bindAvatar(message, viewHolder.avatarView);

            try {
                JSONObject classifyJson = null;
                if (message.containsKey("classify_info")) {
                    classifyJson = message.getJsonObjectExt("classify_info");
                }
                // When classify_info is absent, the text and click listener are left untouched, so
                // a recycled holder keeps showing the previous row's content and link.
                if (null != classifyJson) {
                    // A missing key falls back to an empty string rather than throwing, so a
                    // partial classify_info still binds whatever fields are present.
                    String content = classifyJson.has("classify_info_content") ? classifyJson.getString("classify_info_content") : "";
                    final String imageUrl = classifyJson.has("classify_info_image") ? classifyJson.getString("classify_info_image") : "";
                    final String url = classifyJson.has("classify_info_direct") ? classifyJson.getString("classify_info_direct") : "";
                    viewHolder.contentText.setText(content);
                    // With no image URL a bundled fallback resource is loaded instead, so a
                    // recycled view never keeps the previous row's picture.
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
                    viewHolder.classifyLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            IntentRouter.openUrlWithLogin(getAppContext(), url, false);
                        }
                    });
                }
            } catch (JSONException e) {

            }

            // The long-click menu for received messages offers quote and delete but no recall;
            // only the sender's side adds RecallItem.
            viewHolder.classifyLayout.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    // Direction 1 is used for rows on the received side and direction 2 for rows
                    // on the sent side, matching which side the bubble sits on.
                    ChatLongClickPopupWindow.create(getAppContext()).setDirection(1).addItem(new QuoteItem(message)).addItem(new DeleteItem(message)).show(viewHolder.classifyLayout);
                    return true;
                }
            });

        } catch (Exception ex) {

        }
    }

    /**
     * Real-name mode is on only when the setting equals exactly 1.
     */
    public final boolean isRealNameMode() {
        return BaseSettingUtils.getInstance().getRealNameMode() == 1;
    }

    /**
     * A message counts as selected whenever pendingText is non-null, even if it is empty.
     */
    public boolean hasSelectedMessage() {
        return pendingText != null;
    }

    /**
     * Sender-side counterpart of bindClassifyLeft; it also binds the read and delivered text and
     * the send status, and adds recall to the long-click menu.
     */
    public final void bindClassifyRight(final RecyclerView.ViewHolder holder, int position, final QfMessage message) {
        try {
            final ClassifyRightViewHolder viewHolder = (ClassifyRightViewHolder) holder;
            bindTimestamp(viewHolder.timestamp, position);
            bindOwnAvatar(viewHolder.userHead);
            bindTextViews(viewHolder.ackText, viewHolder.deliveredText, message);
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

            // Tapping one's own avatar opens the current user's home page; the uid is turned into
            // a string by concatenating with an empty string.
            viewHolder.userHead.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(getAppContext(), PersonHomeActivity.class);
                    intent.putExtra("uid", UserManager.getInstance().getUid() + "");
                    appContext.startActivity(intent);
                }
            });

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
     * Binds a received card. Every field defaults to empty and type defaults to 0, so a card
     * without "type" hides the buy section.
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
                // If "card" is absent and this returns null, the resulting exception escapes to
                // the outer catch and the whole row stays unbound.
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
                // Only type 1 shows the buy section; any other value, or a missing type, hides it.
                if(cardjson.has("type"))
                    type = cardjson.getInt("type");
            }catch (JSONException e){

            }
            // Copied into a final local because the click listener below captures it.
            final String url_target = url;
            ImageOptions.Builder builder = ImageOptions.Companion.builder();
            builder.placeholderResId = R.color.color_c3c3c3;
            builder.placeholderDrawable = null;
            builder.errorResId = R.color.color_c3c3c3;
            builder.errorDrawable = null;
            ImageLoader.INSTANCE.loadImage(viewHolder.picture, icon, builder.build());
            viewHolder.giftName.setText(title);
            viewHolder.giftHot.setText(desc);
            viewHolder.giftValue.setText(right);
            // The bottom text and its divider line are shown or hidden together, so they stay in
            // step on recycled views.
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
            // Visibility is set on both branches because holders are recycled and could otherwise
            // keep the previous card's state.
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
     * Opens the gallery over every collected chat image, starting at this message's index. It does
     * nothing when no images are collected or the message has no valid index, meaning a negative
     * position.
     */
    public final void openImagePreview(String url, QfMessage message) {
        if (imageUrls.size() > 0 && message.getImagePosition() >= 0) {
            final ArrayList<PhotoPreviewEntity> list = new ArrayList<>();
            for (int i = 0; i < imageUrls.size(); i++) {
                final PhotoPreviewEntity entity = new PhotoPreviewEntity();
                entity.src = imageUrls.get(i);
                list.add(entity);
            }
            // The list has the same size as imageUrls, which is already non-empty here, so this
            // check always passes.
            if (list.size() > 0) {
                PhotoSeeAndSaveChatActivity.navToActivity(appContext, list, message.getImagePosition(), true);
            }
        }
    }

    /**
     * Binds a sent card. Unlike the received side, it shows send status and offers recall, and the
     * card type is read but not used.
     */
    public final void bindCardRight(final RecyclerView.ViewHolder holder, int position, QfMessage messageQfMessage) {
        try {
            String icon = "";
            String title = "";
            String desc = "";
            String right = "";
            String bottom = "";
            String url = "";
            final CardSendViewHolder viewHolder = (CardSendViewHolder) holder;
            final QfMessage message = messageQfMessage;
            bindTimestamp(viewHolder.timestamp, position);
            bindOwnAvatar(viewHolder.avatar);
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
                    ChatLongClickPopupWindow.create(getAppContext()).setDirection(2).addItem(new DeleteItem(message)).addItem(new RecallItem(message)).show(viewHolder.pictureLayout);
                    return true;
                }
            });
        } catch (Exception e) {

        }
    }

    /**
     * Passes quoted content to the registered listener; with no listener the call is a no-op.
     */
    public final void notifyQuote(String content) {
        if (textListener != null) {
            textListener.onResult(content);
        }
    }

    /**
     * Binds a say-hi message into the received-picture layout. Missing "age", "distance",
     * "height", "image" or "msg" keys make getString throw, and the outer catch then leaves the
     * row partly bound.
     */
    public final void bindSayHi(RecyclerView.ViewHolder holder, int position, QfMessage messageQfMessage) {
        final ReceivedPictureViewHolder viewHolder = (ReceivedPictureViewHolder) holder;
        try {
            bindTimestamp(viewHolder.timestamp, position);
            bindAvatar(messageQfMessage, viewHolder.userHead);
            JSONObject sayHiJson = messageQfMessage.getJsonObjectExt("sayHi");
            // read but not displayed
            messageQfMessage.getStringExt("from_nickname");
            String image = "";
            String msg = "";
            String redirectUrl = "";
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
                // Guards against null so the image loader and setText always receive a string.
                if (image == null) {
                   image = "";
                }
                if (msg == null) {
                    msg = "";
                }
            }
            ImageOptions.Builder builder = ImageOptions.Companion.builder();
            // A transparent placeholder prevents a coloured flash while the image loads; a
            // dedicated failure icon is shown on error.
            builder.placeholderDrawable = transparentDrawable;
            builder.placeholderResId = 0;
            builder.errorResId = R.mipmap.icon_pai_friend_failure;
            builder.errorDrawable = null;
            ImageLoader.INSTANCE.loadImage(viewHolder.pictureImage, ImageUrlUtils.formatUrl(image), builder.build());
            final String redirect = redirectUrl;
            viewHolder.viewButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        // With no redirect URL, the button opens the other user's home page,
                        // tagged with the "enter_jiayou" entry type; otherwise it follows the URL.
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
            // The row position is stored on the progress bar so it can later be matched back to
            // this row.
            viewHolder.progressBar.setTag(Integer.valueOf(position));
            viewHolder.contentText.setText(msg);
        } catch (Exception e){

        }
    }

    /**
     * Resends only when the status is not 2 and the chat type is 1; anything else, including null,
     * is ignored.
     */
    public final void resendIfFailed(QfMessage message) {
        if (message != null && message.getStatus() != 2) {
            if (message.getChat_type() == 1) {
                ImCore.INSTANCE.resendMessage(message);
            }
        }
    }
}
