package com.pelmevex.app82419.activity.Chat.adapter;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.pelmevex.app82419.R;
import com.pelmevex.app82419.activity.Chat.ServiceDetailActivity;
import com.pelmevex.app82419.activity.My.PersonHomeActivity;
import com.pelmevex.app82419.entity.chat.ChatAdminDirectEntity;
import com.pelmevex.app82419.util.IntentRouter;
import com.pelmevex.app82419.util.SmileUtils;
import com.qianfan.qfim.core.ImCore;
import com.qianfan.qfim.db.dbhelper.model.im.QfMessage;
import com.qianfan.qfim.db.dbhelper.model.im.content.QfTextMessageContent;
import com.qianfanyun.base.entity.chat.ServicePushTemplateEntity;
import com.qianfanyun.base.entity.chat.ServicePushTextEntity;
import com.qianfanyun.base.util.ImageLoadUtils;
import com.qianfanyun.base.util.TextValidator;
import com.qianfanyun.base.wedgit.ChatLongClickPopupWindow;
import com.wangjing.utilslibrary.ResourceUtils;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.Timer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import imageloader.ImageLoader;
import imageloader.ImageOptions;
import messagelimit.LimitChecker;

/**
 * This adapter binds chat rows: sent and received text, business cards, service push templates and
 * limited messages. Each bind method expects a holder of the matching class. Most of them catch
 * every exception, so a row that fails to bind is left partly filled instead of crashing the list.
 */
public class ChatActivityAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final AppCompatActivity activity;
    public final String content;
    public ProgressDialog progressDialog;
    public final String chatId;
    public final String nickname;
    public final String avatarUrl;
    public boolean isSelecting;
    public final String userId;
    public ChatPresenter pairListener;
    public static Context appContext;
    /**
     * Hashtable synchronizes every call, so timers can be added or removed from threads other than
     * the UI thread.
     */
    public final Map<String, Timer> timerMap = new Hashtable<>();
    public final List<String> stringList = new ArrayList<>();
    public final List<String> otherStringList = new ArrayList<>();
    /**
     * -1 marks that no service is selected, and the avatar click depends on it.
     */
    public int currentPosition = -1;
    public final LayoutInflater inflater;
    public final Handler handler;

    public static final int TYPE_SERVICE = 2;
    public static final int TYPE_TEN = 10;
    public static final int TYPE_LIMITED = 11;

    public class RecallItem implements ChatLongClickPopupWindow.Item {

        public final QfMessage myMessage;

        public RecallItem(QfMessage message) {
            this.myMessage = message;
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
                    if (getConversation(ChatActivityAdapter.this) != null) {
                        // A conversation of type 1 is recalled as a single-chat message. Every
                        // other type goes through the group recall.
                        if (conversation.getType() == 1) {
                            ImCore.INSTANCE.recallSingleMessage(myMessage);
                        } else {
                            ImCore.INSTANCE.recallGroupMessage(myMessage);
                        }
                    }
                }
            };
        }
    }

    public class QuoteItem implements ChatLongClickPopupWindow.Item {

        public final QfMessage myMessage;

        public QuoteItem(QfMessage message) {
            this.myMessage = message;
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
                    // The text-selection helpers are refreshed before the quote is handed on.
                    // Without this, an active selection could stay open while the quote is
                    // inserted.
                    refreshSelectTextHelpers();
                    if (quoteListener != null) {
                        quoteListener.onQuote(myMessage);
                    }
                }
            };
        }
    }

    public static class ReceiveRichViewHolder extends RecyclerView.ViewHolder {
        public ImageView avatar;
        public TextView timeView;
        public ImageView avatarImage;
        public TextView receiveNameView;
        public TextView userName;
        public TextView messageText;
        public LinearLayout picRow;

        public ReceiveRichViewHolder(View itemView) {
            super(itemView);
            avatar = itemView.findViewById(R.id.iv_userhead);
            timeView = itemView.findViewById(R.id.timestamp);
            avatarImage = itemView.findViewById(R.id.smv_avatar);
            receiveNameView = itemView.findViewById(R.id.tv_receive_name);
            userName = itemView.findViewById(R.id.tv_user_name);
            picRow = itemView.findViewById(R.id.row_recv_pic);
            messageText = itemView.findViewById(R.id.tv_msg);
        }
    }

    public final void bindReceivedCard(RecyclerView.ViewHolder holder, final int position, final QfMessage message) {
        try {
            final ReceiveRichViewHolder viewHolder = (ReceiveRichViewHolder) holder;
            bindTimestamp(viewHolder.timeView, position);
            bindSenderAvatar(message, viewHolder.avatar);
            bindNickname(message, viewHolder.receiveNameView);
            String shareTitle1, shareImage1, shareDirect;
            try {
                // A card without shareInfo keeps whatever title, image and click the recycled
                // holder already had. Only the long-press menu below is always rebound.
                if (message.containsKey("shareInfo")) {
                    JSONObject objUser = message.getJsonObjectExt("shareInfo");
                    if (objUser != null) {
                        shareTitle1 = objUser.has("shareTitle") ? objUser.getString("shareTitle") : "";
                        shareImage1 = objUser.has("shareImageURL") ? objUser.getString("shareImageURL") : "";
                        // A card counts as a company card only when is_user is present and not 1.
                        // A missing is_user field means a personal card.
                        if (objUser.has("is_user") && objUser.getInt("is_user") != 1) {
                            viewHolder.messageText.setText("企业名片");
                        } else {
                            viewHolder.messageText.setText("个人名片");
                        }

                        shareDirect = objUser.has("shareDirect") ? objUser.getString("shareDirect") : "";
                        viewHolder.userName.setText(shareTitle1);
                        // With no share image, the launcher icon is shown. Both paths use the same
                        // grey placeholder and error colour.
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
                        viewHolder.picRow.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // shareDirect is read when the card is bound, so the tap opens the
                                // link from that card's own shareInfo.
                                IntentRouter.openUrlWithLogin(getAppContext(), shareDirect, false);
                            }
                        });

                    }
                }
            } catch (JSONException e) {
            }
            // This is set outside the inner JSON try, so the menu exists even when shareInfo is
            // absent or malformed. Received cards offer quote and delete only.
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
                    // Unlike the received card, there is no null check on objUser here. A null
                    // result throws, and the outer catch leaves the card partly bound.
                    JSONObject objUser = message.getJsonObjectExt("shareInfo");
                    shareTitle = objUser.has("shareTitle") ? objUser.getString("shareTitle") : "";
                    shareImage = objUser.has("shareImageURL") ? objUser.getString("shareImageURL") : "";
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
                        ImageLoader.INSTANCE.loadImage(viewHolder.pictureLayout, shareImage, options.build());
                    } else {
                        ImageOptions.Builder options = ImageOptions.Companion.builder();
                        options.errorResId = R.color.color_c3c3c3;
                        options.listener = null;
                        options.placeholderResId = R.color.color_c3c3c3;
                        options.transformation = null;
                        ImageLoader.INSTANCE.loadResource(viewHolder.pictureLayout, R.mipmap.ic_launcher, options.build());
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
            // Sent cards use popup type 2 and add recall, which received cards never offer.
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

    public final void bindServiceTemplate(RecyclerView.ViewHolder holder, final int position, final QfMessage message) {
        TemplateViewHolder viewHolder = (TemplateViewHolder) holder;
        bindTimestamp(viewHolder.timestamp, position);
        // This method has no try/catch around it, unlike the other binders. A showData value that
        // fails to parse propagates to the caller.
        final ServicePushTemplateEntity template =
                JSON.parseObject(
                        message.getStringExt("showData"),
                        ServicePushTemplateEntity.class);
        viewHolder.titleText.setText(template.getTitle());
        viewHolder.dateText.setText(template.getDate());

        // The template list is shown only when it has at least one setting. Its visibility is
        // decided here, before the content margin below reads it.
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
            // With no list above it, the content sits flush at the top. Otherwise it is pushed
            // down by template_content_margin_top.
            if (viewHolder.recyclerView.getVisibility() == View.GONE) {
                layoutParams.topMargin = 0;
            } else {
                layoutParams.topMargin = (int) ResourceUtils.getDimen(R.dimen.template_content_margin_top);
            }
        } else {
            viewHolder.contentText.setVisibility(View.GONE);
        }

        // The whole row opens the template URL, and the detail row and divider are shown only when
        // a URL exists.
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

    public final void bindTextMessage(RecyclerView.ViewHolder holder, final int position, final QfMessage message) {

        try {
            final ReceiveReferenceViewHolder viewHolder = (ReceiveReferenceViewHolder) holder;
            bindTimestamp(viewHolder.timestamp, position);
            bindSenderAvatar(message, viewHolder.avatar);
            bindNickname(message, viewHolder.receiverName);

            SpannableStringBuilder span = new SpannableStringBuilder();
            String content = "";
            // View type 0 is a plain chat text taken from the message content. Every other type
            // routed here is a service push, whose text is JSON in the showData extra.
            if (getItemViewType(position) == 0) {
                if (message.getContentObject() instanceof QfTextMessageContent) {
                    content = ((QfTextMessageContent) message.getContentObject()).getMessageText();
                }
            } else {
                final ServicePushTextEntity text = JSON.parseObject(
                        message.getStringExt("showData"),
                        ServicePushTextEntity.class);
                content = text.getContent();
            }
            // 关键词替换
            SpannableStringBuilder spanStr;
            // A limited message shows its limitedStr extra in place of the real content. When that
            // extra is empty, it uses the fixed fallback text.
            if (LimitChecker.isLimited(message)) {
                String str = message.getStringExt("limitedStr");
                if (TextUtils.isEmpty(str)) {
                    str = "暂不支持此类型消息";
                }
                spanStr = SmileUtils.getSmiledText(appContext, str);
            } else {
                spanStr = SmileUtils.getSmiledText(appContext, content, viewHolder.content, R.color.color_15bfff);
            }

            // The extra key is spelled "redirct", and it must match how the extra is stored. A
            // missing or unreadable array only means no links are added.
            JSONArray objDirect = null;
            try {
                objDirect = message.getJsonArrayExt("redirct");
            } catch (Exception e) {
            }
            try {
                // Links are appended to the span after the smiley pass. A bad redirect array skips
                // all links but still shows the text.
                if (objDirect != null) {
                    List<ChatAdminDirectEntity> entities = JSON.parseArray(objDirect.toString(), ChatAdminDirectEntity.class);
                    for (ChatAdminDirectEntity entity : entities) {
                        TextValidator.appendLink(appContext, viewHolder.content, spanStr, entity.getRedirect_name(), entity.getRedirct_url(), R.color.color_15bfff);
                    }
                }
            } catch (Exception e) {
            }
            viewHolder.content.setText(spanStr, TextView.BufferType.SPANNABLE);
            setupTextSelection(message, viewHolder.content, position, false);
            // The quoted-reference block is bound after the text is set and selection is set up.
            bindReference(viewHolder.referenceLayout, message);
        } catch (Exception e) {
        }
    }

    public final void bindNoticeMessage(RecyclerView.ViewHolder holder, final int position, final QfMessage message) {
        try {
            final SentReferenceViewHolder viewHolder = (SentReferenceViewHolder) holder;
            bindTimestamp(viewHolder.timeText, position);
            bindAvatar(viewHolder.avatar);
            bindTextViews(viewHolder.ackText, viewHolder.deliveredText, message);
            bindSendStatus(position, viewHolder.progressBar, viewHolder.failIcon);
            bindReference(viewHolder.referenceLayout, message);
            // This cast assumes the sent message holds text content. Any other content type
            // throws, and the outer catch leaves the row unbound.
            String content = ((QfTextMessageContent) message.getContentObject()).getMessageText();


            // 关键词替换
            SpannableStringBuilder spanStr;

            // String.matches needs the whole text to match the resource string, used as a regular
            // expression. A longer message that only contains the placeholder keeps its original
            // text. These placeholders are checked before the limited-message check, so a
            // placeholder text is never shown as limitedStr.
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
                spanStr = SmileUtils.getSmiledText(appContext, content, viewHolder.content, R.color.color_b0edff);
            }
            viewHolder.content.setText(spanStr, TextView.BufferType.SPANNABLE);
            setupTextSelection(message, viewHolder.content, position, true);
        } catch (Exception e) {
        }
    }

    public final void bindTimestamp(TextView timestamp, int position) {
        showTime(timestamp, position);
    }

    public final void bindSenderAvatar(final QfMessage message, ImageView imageView) {
        final String url = message.getStringExt("from_avatar");
        // A single chat (chat_type 1) shows the conversation's own avatar when one is set; every
        // other case falls back to the sender's from_avatar in the message extras. Prefixing with
        // "" means Uri.parse always gets a String object, even when the field is null.
        if (!TextUtils.isEmpty(avatarUrl) && message.getChat_type() == 1) {
            ImageLoadUtils.INSTANCE.load(imageView, Uri.parse("" + avatarUrl));
        } else {
            ImageLoadUtils.INSTANCE.load(imageView, Uri.parse("" + url));
        }
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A negative currentPosition (the initial value is -1) means the tap opens the
                // sender's personal home page. Any value of zero or more is passed to the service
                // detail page as service_id.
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
                // The long press only reports the sender's uid and nickname to pairListener
                // outside single chats. It returns true in every case, so the press is consumed
                // and no normal click follows it.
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

}
