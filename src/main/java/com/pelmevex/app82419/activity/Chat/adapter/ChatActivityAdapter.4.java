package com.pelmevex.app82419.activity.Chat.adapter;

import android.app.ProgressDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.pelmevex.app82419.R;
import com.pelmevex.app82419.activity.My.PersonHomeActivity;
import com.pelmevex.app82419.activity.Pai.MapAddressPicker;
import com.pelmevex.app82419.util.IntentRouter;
import com.pelmevex.app82419.util.LatLng;
import com.qianfan.qfim.core.ImCore;
import com.qianfan.qfim.core.ImMessageSender;
import com.qianfan.qfim.db.dbhelper.model.im.QfConversation;
import com.qianfan.qfim.db.dbhelper.model.im.QfMessage;
import com.qianfan.qfim.db.dbhelper.model.im.content.QfLocationMessageContent;
import com.qianfanyidong.bury_point.BuryPointManager;
import com.qianfanyun.base.business.newforum.GetDataListener;
import com.qianfanyun.base.entity.MapAddressResultData;
import com.qianfanyun.base.entity.chat.ServicePushMixedEntity;
import com.qianfanyun.base.util.ImageLoadUtils;
import com.qianfanyun.base.util.basesetting.BaseSettingUtils;
import com.qianfanyun.base.wedgit.ChatLongClickPopupWindow;
import com.qianfanyun.base.wedgit.dialog.Custom2btnDialog;
import com.qianfanyun.base.wedgit.freecopy.SelectTextHelper;
import com.wangjing.utilslibrary.ClickUtil;
import com.wangjing.utilslibrary.DensityUtil;
import com.wangjing.utilslibrary.LogUtils;
import com.wangjing.utilslibrary.StringUtils;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import org.json.JSONObject;

import imageloader.ImageLoader;
import imageloader.ImageOptions;
import user.UserManager;

public class ChatActivityAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public static Context appContext;
    public static final int MAX_IMAGE_COUNT = 10;
    public static final int SEND_STATUS_SUCCESS = 2;
    public static final int VIEW_TYPE_ENCOUNTER_SEND = 8;
    public static final int VIEW_TYPE_ENCOUNTER_RECEIVE = 9;
    public static final int VIEW_TYPE_SERVICE_PUSH = 12;
    public static List<SelectTextHelper> selectHelpers = new ArrayList<>();
    public final Map<String, Timer> timers = new Hashtable<>();
    public final List<String> pendingIds = new ArrayList<>();
    public final List<String> imageUrls = new ArrayList<>();
    public final QfConversation conversation;
    public final LayoutInflater inflater;
    public final AppCompatActivity activity;
    public final Handler handler;
    public final String currentUserId;
    public final String userId;
    public final String nickname;
    public final String content;
    public final String avatarUrl;
    public final ClipboardManager clipboard;
    public final ImCore.ImSendMessageStatusListener sendStatusListener;
    public boolean isSelecting;
    public OnStringPairListener pairListener;
    public int currentPosition = -1;
    public int lastIndex;
    public OnQuoteListener quoteListener;
    public Map<String, DownloadRecord> downloadRecords = new HashMap<>();
    public String chatId;
    public String pendingText;
    public ProgressDialog progressDialog;
    public Custom2btnDialog confirmDialog;
    public OnTextActionListener textListener;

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
        viewHolder.locationLayout.setOnClickListener(new LocationClickListener(latLng, address));
        viewHolder.locationLayout.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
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
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) layout.getLayoutParams();
        int baseWidth = DensityUtil.dp2px(appContext, 60.0F);
        int step = DensityUtil.dp2px(appContext, 2.0F);
        int width;
        // A length of 2 or less keeps the 60dp base; for example at 10 the width is 60dp + 10 *
        // 2dp = 80dp.
        if (length <= 2) {
            width = baseWidth;
        } else if (length <= 60) {
            width = baseWidth + length * step;
        } else {
            width = DensityUtil.dp2px(appContext, 180.0F);
        }

        layoutParams.width = width;
        layout.setLayoutParams(layoutParams);
    }

    public final void bindSendStatus(int position, ProgressBar bar, ImageView view) {
        updateSendStatus(position, bar, view);
    }

    public final void bindServicePush(RecyclerView.ViewHolder holder, int position, QfMessage message) {
        MixedViewHolder viewHolder = (MixedViewHolder) holder;
        // The "showData" extra holds a JSON array of entities; if it is absent or malformed this
        // parse fails before any view is bound.
        List<ServicePushMixedEntity> entities = JSON.parseArray(message.getStringExt("showData"), ServicePushMixedEntity.class);
        bindTimestamp(viewHolder.timestamp, position);
        String serviceMessageId = message.getStringExt("service_message_id");

        // Each entity carries the message-level service id so the click tracking below can report
        // it alongside the entity id.
        for (ServicePushMixedEntity entity : entities) {
            entity.setService_message_id(serviceMessageId);
        }

        // An empty array leaves the holder's views as they were, so a recycled holder can still
        // show another message's content.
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
                    BuryPointManager.getInstance().toutiaoClick(first.getId(), "" + first.getService_message_id());
                    IntentRouter.openUrlWithLogin(ChatActivityAdapter.getAppContext(), first.getDirect(), false);
                }
            });
            // A single entry puts its title outside the image and hides the nested list; with
            // several entries the first becomes the header and the rest fill the list.
            if (entities.size() == 1) {
                viewHolder.topInnerTitle.setVisibility(8);
                viewHolder.topOuterTitle.setVisibility(0);
                viewHolder.topOuterTitle.setText(first.getTitle());
                viewHolder.topOuterTitle.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        BuryPointManager.getInstance().toutiaoClick(first.getId(), "" + first.getService_message_id());
                        IntentRouter.openUrlWithLogin(ChatActivityAdapter.getAppContext(), first.getDirect(), false);
                    }
                });
                viewHolder.recyclerView.setVisibility(8);
            } else {
                viewHolder.topOuterTitle.setVisibility(8);
                viewHolder.topInnerTitle.setVisibility(0);
                viewHolder.topInnerTitle.setText(first.getTitle());
                viewHolder.recyclerView.setVisibility(0);
                // subList is a view backed by the parsed list, and the first entry is skipped
                // because it is already shown as the header.
                viewHolder.getMixedAdapter().setData(entities.subList(1, entities.size()));
            }
        }

    }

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
                ChatLongClickPopupWindow.with(ChatActivityAdapter.getAppContext()).setType(1).addItem(new QuoteItem(message))
                        .addItem(new DeleteItem(message)).show(viewHolder.locationLayout);
                return true;
            }
        });
    }

    public final void bindEncounterReceive(RecyclerView.ViewHolder holder, int position, QfMessage message) {
        try {
            PairCardViewHolder viewHolder = (PairCardViewHolder) holder;
            // The name falls back to the adapter's content field and is replaced only when the
            // encounter JSON provides "from_nickname".
            String name = this.content;
            bindTimestamp(viewHolder.timestamp, position);
            JSONObject encounter = message.getJsonObjectExt("encounter");
            String avatar = message.getStringExt("from_avatar");
            String age;
            String height;
            String redirectUrl;
            if (encounter != null) {
                age = encounter.getString("age");
                // The distance is read but never used, so a missing "distance" key still throws
                // here and aborts binding through the outer catch.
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

                // org.json getString throws on a missing key rather than returning null, so these
                // checks only cover values that exist.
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
            imageLoadUtils.loadImage(viewHolder.myHeader, Uri.parse("" + this.avatarUrl));
            imageLoadUtils.loadImage(viewHolder.heHeader, Uri.parse("" + avatar));
            // This loads an image from the adapter's nickname field as written; the avatar for
            // this view comes from that field, not from the message.
            imageLoadUtils.loadImage(viewHolder.userHead, Uri.parse("" + this.nickname));
            viewHolder.userHead.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(ChatActivityAdapter.getAppContext(), PersonHomeActivity.class);
                    intent.putExtra("uid", "" + userId);
                    appContext.startActivity(intent);
                }
            });
            viewHolder.pictureRow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        // With no redirect URL the row opens the profile of userId; otherwise it
                        // routes through the URL with login.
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
            // The age and its divider are hidden when the age is empty or exactly "0岁".
            if (!"0岁".equals(age) && !StringUtils.isEmpty(age)) {
                viewHolder.ageText.setVisibility(0);
                viewHolder.dividerLine.setVisibility(0);
                viewHolder.ageText.setText(age);
            } else {
                viewHolder.ageText.setVisibility(8);
                viewHolder.dividerLine.setVisibility(8);
            }

            // The name is HTML-escaped before it is embedded, so markup inside a nickname shows as
            // text instead of being parsed by Html.fromHtml.
            String pairText = "你和 <b><font>" + TextUtils.htmlEncode("" + name) + "</font></b> 互相喜欢了对方";
            Spanned spanned = Html.fromHtml(pairText);
            viewHolder.pairDescText.setText(spanned);
            viewHolder.heightText.setText(height);
        } catch (Exception e) {
        }

    }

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

            // The other party's avatar comes from the message's "to_avatar" extra, while both the
            // user head and my header show this adapter's avatarUrl.
            String ext = message.getStringExt("to_avatar");
            ImageLoadUtils imageLoadUtils = ImageLoadUtils.INSTANCE;
            imageLoadUtils.loadImage(viewHolder.userHead, Uri.parse("" + this.avatarUrl));
            imageLoadUtils.loadImage(viewHolder.myHeader, Uri.parse("" + this.avatarUrl));
            imageLoadUtils.loadImage(viewHolder.heHeader, Uri.parse("" + ext));
            viewHolder.userHead.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(ChatActivityAdapter.getAppContext(), PersonHomeActivity.class);
                    // The sent card's own head opens the logged-in user's profile, while the
                    // picture row below opens userId.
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
                viewHolder.ageText.setVisibility(0);
                viewHolder.dividerLine.setVisibility(0);
                viewHolder.ageText.setText(age);
            } else {
                viewHolder.ageText.setVisibility(8);
                viewHolder.dividerLine.setVisibility(8);
            }

            // Unlike the received card, the name here is always the adapter's content field,
            // because the encounter JSON is not checked for a nickname.
            String pairText = "你和 <b><font>" + TextUtils.htmlEncode("" + this.content) + "</font></b> 互相喜欢了对方";
            Spanned spanned = Html.fromHtml(pairText);
            viewHolder.pairDescText.setText(spanned);
            viewHolder.heightText.setText(height);
        } catch (Exception e) {
        }

    }

    public final void resendMessage(QfMessage message, int position) {
        // Status 1 is set before sending so the row reflects the retry; the listener then reports
        // the outcome.
        message.setSend_status(1);
        // Only types 1 to 5 are resent; any other type just gets its status changed and a scroll.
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

        this.scheduleScrollTo(position);
    }

    /**
     * Selection helpers are tracked in the static list: a long click adds one and a reset clears
     * them all, so the list is shared by every adapter instance.
     */
    public void setupTextSelection(final QfMessage msg, final TextView view, int position, boolean isSentByMe) {
        try {
            SelectTextHelper.Builder builder = new SelectTextHelper.Builder(view);
            builder.selectedColor = ContextCompat.getColor(appContext, R.color.color_ff5964);
            builder.cursorHandleSize = 12.0F;
            builder.cursorHandleColor = ContextCompat.getColor(appContext, R.color.label_unselected);
            builder.selectAll = true;
            builder.scrollShow = false;
            builder.magnifierShow = false;
            builder.selectedAllNoPop = false;
            builder.popSpanCount = 2;
            // The helper is not stored here; it stays reachable only through the listener and the
            // static list once a long click adds it.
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
                    selectHelpers.add(helper);
                }

                @Override
                public void onReset() {
                    LogUtils.d("====", "onReset--" + ChatActivityAdapter.getSelectTextHelpers().size());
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
                    // Menu type 2 with a recall entry is used for messages sent by me; received
                    // messages get type 1 and no recall.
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
                    // Selected text is stored with "" prepended, so a null selection is stored as
                    // the string "null".
                    ChatActivityAdapter.setCopyText(ChatActivityAdapter.this, "" + text);
                }
            };
        } catch (Exception e) {
        }
    }

    public void setTextListener(OnTextActionListener listener) {
        this.textListener = listener;
    }

    public void setPairListener(OnStringPairListener listener) {
        this.pairListener = listener;
    }

    public void setQuoteListener(OnQuoteListener listener) {
        this.quoteListener = listener;
    }

    public void setPendingText(String text) {
        this.pendingText = text;
    }

    public void setSelectedPosition(int position) {
        this.currentPosition = position;
    }

    /**
     * Shows the read or unread label of a sent single-chat message when read receipts are enabled.
     */
    public final void updateReadStatus(TextView unreadView, TextView readView, QfMessage message) {
        // Labels show only when receipts are enabled (1), the chat type is 1 and the message was
        // sent successfully (2); otherwise both are hidden.
        if (BaseSettingUtils.getInstance().getReadReceiptStatus() == 1 && message.getChat_type() == 1
                && message.getSend_status() == 2) {
            // A status other than 1 counts as unread.
            if (message.getStatus() != 1) {
                if (readView != null) {
                    // INVISIBLE (4) is used instead of GONE so the hidden label keeps its space
                    // and the bubble layout does not shift.
                    readView.setVisibility(4);
                }

                if (unreadView != null) {
                    unreadView.setVisibility(0);
                }
            } else {
                if (unreadView != null) {
                    unreadView.setVisibility(4);
                }

                if (readView != null) {
                    readView.setVisibility(0);
                }
            }
        } else {
            if (unreadView != null) {
                unreadView.setVisibility(4);
            }

            if (readView != null) {
                readView.setVisibility(4);
            }
        }

    }

    public interface OnTextActionListener {
        void onResult(String text);
    }

    public interface OnQuoteListener {
        void onQuote(QfMessage message);
    }

    public interface OnStringPairListener {
        void onAction(String first, String second);
    }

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

    public class RecallItem implements ChatLongClickPopupWindow.Item {
        public final QfMessage message;

        public RecallItem(QfMessage message) {
            this.message = message;
        }

        @Override
        @NonNull
        public View.OnClickListener getClickListener() {
            return new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // A recall happens only when the conversation exists; a conversation of type 1
                    // uses the chat recall, any other type the group recall.
                    if (ChatActivityAdapter.getConversation(ChatActivityAdapter.this) != null) {
                        if (ChatActivityAdapter.this.conversation.getType() == 1) {
                            ImCore.INSTANCE.recallChatMessage(message);
                        } else {
                            ImCore.INSTANCE.recallGroupMessage(message);
                        }
                    }
                }
            };
        }

        @Override
        @NonNull
        public String getText() {
            return "撤回";
        }
    }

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
                    // Open selection helpers are refreshed before the quote is handed on, and the
                    // quote is dropped when no listener is set.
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

    public class LocationClickListener implements View.OnClickListener {
        public LatLng latLng;
        public String address;

        public LocationClickListener(LatLng latLng, String address) {
            this.latLng = latLng;
            this.address = address;
        }

        @Override
        public void onClick(View view) {
            // Fast repeated taps are ignored so the map picker does not open twice.
            if (ClickUtil.isFastDoubleClick()) {
                return;
            }
            // Coordinates are passed as strings; the result callback does nothing, so this only
            // displays the location.
            MapAddressPicker.show(ChatActivityAdapter.getAppContext(), "" + this.latLng.latitude, "" + this.latLng.longitude,
                    this.address, true, "聊天发送位置信息", new GetDataListener<MapAddressResultData>() {
                @Override
                public void getData(MapAddressResultData data) {
                }
            });
        }
    }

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

}
