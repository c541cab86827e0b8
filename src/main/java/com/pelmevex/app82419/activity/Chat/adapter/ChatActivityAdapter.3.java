package com.pelmevex.app82419.activity.Chat.adapter;

import android.app.ProgressDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import user.UserManager;

import com.alibaba.fastjson.JSON;
import com.pelmevex.app82419.MyApplication;
import com.pelmevex.app82419.activity.Chat.TextBuilderUtil;
import com.pelmevex.app82419.activity.My.PersonHomeActivity;
import com.pelmevex.app82419.util.IntentRouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.bitmap.i0_2;
import com.bumptech.glide.load.resource.bitmap.n_2;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.qianfan.qfim.core.ImCore;
import com.qianfan.qfim.db.dbhelper.model.im.QfMessage;
import com.qianfan.qfim.db.dbhelper.model.im.content.QfImageMessageContent;
import com.qianfanyun.base.entity.chat.KeyWordReplyEntity;
import com.qianfanyun.base.entity.chat.ServicePushImageEntity;
import com.qianfanyun.base.entity.event.chat.SendClassifyEvent;
import com.qianfanyun.base.util.ImageLoadUtils;
import com.qianfanyun.base.wedgit.ChatLongClickPopupWindow;
import com.qianfanyun.base.wedgit.dialog.Custom2btnDialog;
import com.wangjing.utilslibrary.AppManager;
import com.wangjing.utilslibrary.ClickUtil;
import com.wangjing.utilslibrary.DensityUtil;
import com.wangjing.utilslibrary.LogUtils;
import com.wangjing.utilslibrary.StringUtils;

import fileuri.FileUriHelper;

import imageloader.ImageLoader;
import imageloader.ImageOptions;

import imageurl.ImageUrlHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import org.json.JSONObject;

public class ChatActivityAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public static final int VIEW_TYPE_SENT_IMAGE = 2;
    public static final int VIEW_TYPE_RECEIVED_IMAGE = 3;
    public static final int VIEW_TYPE_GROUP_NOTICE = 4;
    public static final int VIEW_TYPE_SAY_HI = 5;
    public static final int VIEW_TYPE_KEYWORD_REPLY = 6;
    public static final int VIEW_TYPE_CLASSIFY = 7;
    /**
     * Upper bound on images; it is not read in the methods shown here.
     */
    public static final int MAX_IMAGE_COUNT = 10;
    public static Context appContext;
    public Custom2btnDialog confirmDialog;
    public String currentValue;
    public ProgressDialog progressDialog;
    /**
     * A Hashtable is used so that timers keyed by string can be read and written from more than
     * one thread without external locking.
     */
    public final Map<String, Timer> timers = new Hashtable<>();
    public final List<String> pendingIds = new ArrayList<>();
    public final List<String> imageUrls = new ArrayList<>();
    public List<QfMessage> messages = new ArrayList<>();
    public final Drawable placeholderDrawable = AppManager.getApp()
            .getDrawable(com.pelmevex.app82419.R.drawable.corner_3_c3c3c3);
    /**
     * A fully transparent placeholder, so say-hi images show nothing until they load.
     */
    public final ColorDrawable transparentDrawable = new ColorDrawable(Color.parseColor("#00000000"));
    public final LayoutInflater inflater;
    public final AppCompatActivity activity;
    public final String userId;
    public final String chatId;
    public final String conversationId;
    public final String avatarUrl;
    public final Handler handler;
    public final String nickname;
    public final String content;
    public boolean isSelecting;
    public final ClipboardManager clipboard;
    public final float maxWidth;
    public final float avatarSize;

    public class SaveImageItem implements ChatLongClickPopupWindow.Item {

        public final String imageUrl;

        public SaveImageItem(String url) {
            imageUrl = url;
        }

        @NonNull
        @Override
        public View.OnClickListener getClickListener() {
            return new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    relayTitleAction(ChatActivityAdapter.this, imageUrl);
                }
            };
        }

        @NonNull
        @Override
        public String getText() {
            return "保存";
        }
    }

    public class RecallItem implements ChatLongClickPopupWindow.Item {
        public final QfMessage message;

        public RecallItem(QfMessage message) {
            this.message = message;
        }

        @NonNull
        @Override
        public View.OnClickListener getClickListener() {
            return new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Recall needs the conversation. Type 1 is revoked as a one-to-one chat
                    // message, and every other type is revoked as a group message.
                    if (getConversation(ChatActivityAdapter.this) != null) {
                        if (conversation.getType() == 1) {
                            ImCore.INSTANCE.revokeChatMessage(message);
                        } else {
                            ImCore.INSTANCE.revokeGroupMessage(message);
                        }
                    }
                }
            };
        }

        @NonNull
        @Override
        public String getText() {
            return "撤回";
        }
    }

    public class QuoteItem implements ChatLongClickPopupWindow.Item {
        public final QfMessage message;

        public QuoteItem(QfMessage message) {
            this.message = message;
        }

        @NonNull
        @Override
        public View.OnClickListener getClickListener() {
            return new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The text-selection helpers are reset before the quote listener runs, so no
                    // selection stays active while the quote is composed.
                    refreshSelectTextHelpers();
                    MessageQuoteListener listener = quoteListener;
                    if (listener != null) {
                        listener.onQuote(message);
                    }
                }
            };
        }

        @NonNull
        @Override
        public String getText() {
            return "引用";
        }
    }

    public class ImageSize {
        public float width;
        public float height;
    }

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

    public static class GroupNoticeViewHolder extends RecyclerView.ViewHolder {
        public TextView timestamp;
        public TextView groupNoticeText;

        public GroupNoticeViewHolder(View v) {
            super(v);
            timestamp = (TextView) v.findViewById(com.pelmevex.app82419.R.id.timestamp);
            groupNoticeText = (TextView) v.findViewById(com.pelmevex.app82419.R.id.tv_group_notice);
        }
    }

    public final void bindSayHi(RecyclerView.ViewHolder viewHolder, int position, QfMessage message) {
        SayHiViewHolder holder = (SayHiViewHolder) viewHolder;
        try {
            // 主要是添加上显示时间
            bindTimestamp(holder.timestamp, position);
            bindSendStatus(position, holder.sendProgress, holder.status);
            bindTextViews(holder.sender, holder.receiver, message);
            String image = "";
            String link = "";
            // The age, distance, height and msg values are read but not used. Each getString still
            // throws if its key is absent, which ends binding through the outer catch.
            JSONObject object = message.getJsonObjectExt("sayHi");
            if (object != null) {
                object.getString("age");
                object.getString("distance");
                object.getString("height");
                image = object.getString("image");
                object.getString("msg");
                if (object.has("redirect_url")) {
                    link = object.getString("redirect_url");
                }
                // A null image is replaced with an empty string so that formatUrl and the loader
                // never receive null.
                if (image == null) {
                    image = "";
                }

            }
            //头像
            ImageLoadUtils.INSTANCE.loadAvatar(holder.avatar, Uri.parse("" + avatarUrl));
            ImageOptions.Builder builder = ImageOptions.Companion.newBuilder();
            builder.placeholderDrawable = transparentDrawable;
            builder.placeholderRes = 0;
            builder.errorRes = com.pelmevex.app82419.R.mipmap.icon_pai_friend_failure;
            builder.errorDrawable = null;
            ImageLoader.INSTANCE.loadUrl(holder.image, ImageUrlHelper.formatUrl(image), builder.build());

            String finalLink = link;

            holder.content.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        // With no redirect URL, tapping the card opens the profile page instead.
                        // Any failure while opening the page is swallowed.
                        if (StringUtils.isEmpty(finalLink)) {
                            // 跳转到个人资料
                            Intent intent = new Intent(getAppContext(), PersonHomeActivity.class);
                            // Both the card and the avatar open the profile for the current
                            // logged-in user's uid, not for this message's sender.
                            intent.putExtra("uid", String.valueOf(UserManager.getInstance().getUid()));
                            intent.putExtra("enter_type", "enter_jiayou");
                            appContext.startActivity(intent);
                        } else {
                            IntentRouter.openUrl(getAppContext(), finalLink, false);
                        }
                    } catch (Exception e) {

                    }

                }
            });

            holder.avatar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(getAppContext(), PersonHomeActivity.class);
                    intent.putExtra("uid", String.valueOf(UserManager.getInstance().getUid()));
                    appContext.startActivity(intent);
                }
            });
        } catch (Exception e) {
        }
    }

    public final void refreshMessage(QfMessage message) {
    }

    /**
     * 群公告消息
     */
    public final void bindGroupNotice(RecyclerView.ViewHolder viewHolder, int position, QfMessage messageStr) {
        try {
            GroupNoticeViewHolder holder = (GroupNoticeViewHolder) viewHolder;
            bindTimestamp(holder.timestamp, position);
            String notice = messageStr.getContent();
            holder.groupNoticeText.setText(notice);
        } catch (Exception e) {
        }

    }

    /**
     * At most one refresh message (what 0) is queued at a time. Repeated calls before the handler
     * runs collapse into a single refresh.
     */
    public void requestRefresh() {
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
            // Type 3 is VIEW_TYPE_RECEIVED_IMAGE and reads size and URLs from the IM image
            // content. Any other type reaches this method as a service push, whose size and single
            // icon URL come from the "showData" JSON.
            if (getItemViewType(position) == 3) {
                QfImageMessageContent imageMessageContent = (QfImageMessageContent) message.getContentObject();
                width = imageMessageContent.getWidth();
                height = imageMessageContent.getHeight();
                smallUrl = imageMessageContent.getCover();
                bigUrl = imageMessageContent.getUrl();

                // An empty cover falls back to the full-size URL, so the list always shows
                // something loadable.
                if (StringUtils.isEmpty(smallUrl)) {
                    smallUrl = bigUrl;

                }

            } else {
                String showdata = message.getStringExt("showData");
                ServicePushImageEntity entity = JSON.parseObject(showdata, ServicePushImageEntity.class);
                width = entity.getWidth();
                height = entity.getHeight();
                smallUrl = entity.getIcon();
                // A service push has only one image, so the preview and the full view use the same
                // icon URL.
                bigUrl = entity.getIcon();
            }

            ImageSize imageSize = new ImageSize();
            imageSize.width = width;
            imageSize.height = height;
            imageSize = fitImageSize(imageSize);
            // The view is sized before loading so that rows keep their height while the image is
            // still loading.
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams((int) imageSize.width, (int) imageSize.height);
            holder.picture.setLayoutParams(layoutParams);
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
                    handleTextAction(ChatActivityAdapter.this, finalBigUrl, message);
                }
            });// 点击查看大图
            final String imageUrl = bigUrl;
            holder.picture.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    LogUtils.e("setOnLongClickListener", "iv_receive_Picture");
                    // Long-pressing a sticker image (URL containing "bigface") gets its own
                    // handling. Other images get the save, quote and delete menu.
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
                    // Returning true consumes the long press so the normal click that opens the
                    // large image does not also fire.
                    return true;
                }
            });
        } catch (Exception e) {

        }
    }

    /**
     * This queues a plain refresh (0) followed by a message of type 2 carrying the position. The
     * handler processes them in that order, so the list refreshes before the position-specific
     * step runs.
     */
    public void refreshWithPosition(int arg1) {
        Handler handler = uiHandler;
        handler.sendMessage(handler.obtainMessage(0));
        Message message = uiHandler.obtainMessage(2);
        message.arg1 = arg1;
        uiHandler.sendMessage(message);
    }

    public final void bindSentPicture(RecyclerView.ViewHolder viewHolder, final int position, QfMessage message) {
        try {
            ImageSendViewHolder holder = (ImageSendViewHolder) viewHolder;
            // 主要是添加上显示时间
            bindTimestamp(holder.timestamp, position);
            bindSelfAvatar(holder.avatar);
            bindTextViews(holder.sender, holder.receiver, message);
            // Both branches below (local file or remote cover) fill the same picture view, so the
            // long-press menu and send-status handling that follow apply to either source of the
            // image.
            QfImageMessageContent imageMessageContent = (QfImageMessageContent) message.getContentObject();
            final String local_path = imageMessageContent.getLocal_path();
            // A sent image prefers the local original when it still exists on disk. It falls back
            // to the server URL and cover once the file is gone or the path was never set.
            if (local_path != null && new File(local_path).exists()) {// 本地原图存在
                LogUtils.e("图片", "文件存在");

                BitmapFactory.Options option = new BitmapFactory.Options();
                // With inJustDecodeBounds set, decodeFile reads only the header into outWidth and
                // outHeight and allocates no bitmap, so sizing a large photo stays cheap.
                option.inJustDecodeBounds = true;
                BitmapFactory.decodeFile(local_path, option);
                ImageSize imageSize = new ImageSize();
                imageSize.width = (float) option.outWidth;
                imageSize.height = (float) option.outHeight;

                LogUtils.e("bitmap", "bitmapWidth==>" + imageSize.width);
                LogUtils.e("bitmap", "bitmapHeight==>" + imageSize.height);
                // An unreadable or non-image file leaves outWidth or outHeight at zero or below. A
                // fixed 200 by 200 box is used then, because scaling a zero size would give an
                // empty view.
                if (option.outWidth <= 0 || option.outHeight <= 0) {
                    imageSize.width = 200;
                    imageSize.height = 200;
                } else {
                    imageSize = fitImageSize(imageSize);
                }
                holder.pictureContainer.setGravity(Gravity.RIGHT);
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams((int) imageSize.width, (int) imageSize.height);
                holder.picture.setLayoutParams(layoutParams);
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
                String url = imageMessageContent.getUrl();
                String cover = imageMessageContent.getCover();
                // An empty cover falls back to the full URL, so the thumbnail load always has
                // something to request as long as the URL is set.
                if (StringUtils.isEmpty(cover)) {
                    cover = url;
                }
                ImageSize imageSize = new ImageSize();
                imageSize.width = imageMessageContent.getWidth();
                imageSize.height = imageMessageContent.getHeight();
                // Unlike the other call sites, the returned size is discarded here. The layout
                // below uses whatever fitImageSize leaves in this same object.
                fitImageSize(imageSize);

                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams((int) imageSize.width, (int) imageSize.height);
                holder.picture.setLayoutParams(layoutParams);
                ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) Glide.with(holder.picture)
                        .load(Uri.parse(cover))
                        .A0(placeholderDrawable))
                        .z(com.pelmevex.app82419.R.color.color_c3c3c3))
                        .t1(new RequestListener<Drawable>() {
                            @Override
                            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                return false;
                            }

                            @Override
                            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target,
                                    DataSource dataSource, boolean isFirstResource) {
                                // The sender and receiver texts are bound again only once the
                                // remote image has actually loaded. A failed load returns false
                                // and leaves Glide's error drawable in place.
                                bindTexts(ChatActivityAdapter.this, holder.sender, holder.receiver, message);
                                return false;
                            }
                        })
                        .Q0(new MultiTransformation<>(new n_2(0), new i0_2(DensityUtil.dp2px(appContext, 3.0F)))))
                        .into(holder.picture);

                final String finalUrl = url;
                holder.picture.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        handleTextAction(ChatActivityAdapter.this, finalUrl, message);
                    }
                });

            }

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

            bindSendStatus(position, holder.sendProgress, holder.status);
            // Send status 1 is treated as "in progress": the percentage label starts at 0% and a
            // listener is attached to update it. Any other status hides the label.
            if (message.getSend_status() == 1) {

                holder.percentage.setVisibility(View.VISIBLE);
                holder.percentage.setText("0%");
                // The listener callbacks may arrive off the main thread, so each one posts its
                // view changes through runOnUiThread. A recycled holder can still be updated by an
                // older message's listener if that message is still sending.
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
                                // The label reads as the progress number followed by "%", for
                                // example 42 gives "42%".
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
     * Pending 0 and 1 messages are dropped and re-posted after 50 ms. A burst of calls therefore
     * yields only one pair, 50 ms after the last call.
     */
    public void refreshDelayed() {
        uiHandler.removeMessages(0);
        uiHandler.removeMessages(1);
        uiHandler.sendEmptyMessageDelayed(0, 50L);
        uiHandler.sendEmptyMessageDelayed(1, 50L);
    }

    public final void bindKeywordReply(RecyclerView.ViewHolder holder, int position, QfMessage message) {
        KeyWordReplyViewHolder viewHolder = (KeyWordReplyViewHolder) holder;
        String showdata = message.getStringExt("showData");
        // parseArray returns null for empty or missing showData. In that case the keyword view is
        // left unbound and may keep data from a recycled row.
        List<KeyWordReplyEntity> entities = JSON.parseArray(showdata, KeyWordReplyEntity.class);
        bindTimestamp(viewHolder.timestamp, position);
        bindAvatar(message, viewHolder.avatar);
        bindNickname(message, viewHolder.nickname);
        if (entities != null && entities.size() > 0) {
            viewHolder.keyWordReplyView.setData(entities);
            // Tapping a suggested question hands its text to notifyQuote.
            viewHolder.keyWordReplyView.setOnQuestionClickListener(content -> notifyQuote(content));
        }
    }

    /**
     * This only runs while isSelecting is set. It removes the meet-tips entry by building a probe
     * message with the same "meet_tips" ext, which relies on QfMessage equality matching that ext.
     */
    public void removeMeetTips() {
        if (!isSelecting) {
            return;
        }
        QfMessage message = new QfMessage();
        message.putExt("meet_tips", "tips");
        List<QfMessage> list = messages;
        if (list != null && list.contains(message)) {
            messages.remove(message);
        }
    }

    public final void bindClassify(RecyclerView.ViewHolder holder, int position, QfMessage message) {
        ClassifyViewHolder viewHolder = (ClassifyViewHolder) holder;
        bindTimestamp(viewHolder.timestamp, position);

        //信息分类
        try {
            JSONObject jsonObject = null;
            // The JSON is read only when the "classify_temp" ext exists. Without it, the row shows
            // just its timestamp.
            if (message.containsKey("classify_temp")) {
                jsonObject = message.getJsonObjectExt("classify_temp");
            }
            if (jsonObject != null) {
                String classify_info_content = "";
                String classify_info_image = "";

                // Missing keys leave the content and image as empty strings, so the text shows
                // blank and the image shows the no-image placeholder.
                if (jsonObject.has("classify_info_content")) {
                    classify_info_content = jsonObject.getString("classify_info_content");
                }
                if (jsonObject.has("classify_info_image")) {
                    classify_info_image = jsonObject.getString("classify_info_image");
                }
                // classify_info_direct is read but not used. The "more" button always posts the
                // same SendClassifyEvent.
                if (jsonObject.has("classify_info_direct")) {
                    jsonObject.getString("classify_info_direct");
                }

                viewHolder.content.setText("" + classify_info_content);
                ImageOptions.Builder builder = ImageOptions.Companion.withPlaceholder(com.pelmevex.app82419.R.mipmap.bg_classify_noimage);
                builder.errorRes = com.pelmevex.app82419.R.mipmap.bg_classify_noimage;
                builder.errorDrawable = null;
                builder.centerCrop = true;
                ImageLoader.INSTANCE.loadUrl(viewHolder.image, classify_info_image, builder.build());
                viewHolder.more.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // isFastClick filters rapid repeat taps so that one tap posts only one
                        // event.
                        if (!ClickUtil.isFastClick()) {
                            MyApplication.getBus().post(new SendClassifyEvent());
                        }
                    }
                });
            }
        } catch (Exception e) {

        }

    }
}
