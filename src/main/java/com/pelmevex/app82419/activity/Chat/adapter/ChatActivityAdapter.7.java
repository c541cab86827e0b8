package com.pelmevex.app82419.activity.Chat.adapter;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import com.pelmevex.app82419.R;
import com.pelmevex.app82419.activity.My.PersonHomeActivity;
import com.pelmevex.app82419.util.IntentRouter;
import com.qianfan.qfim.core.ImCore;
import com.qianfan.qfim.db.dbhelper.model.im.QfMessage;
import com.qianfanyun.base.BaseView;
import com.qianfanyun.base.wedgit.ChatLongClickPopupWindow;
import com.qianfanyun.base.wedgit.dialog.Custom2btnDialog;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import org.json.JSONException;
import org.json.JSONObject;

import imageloader.ImageLoader;
import imageloader.ImageOptions;
import user.UserManager;

/**
 * Adapter for the rows of a chat conversation.
 */
public class ChatActivityAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{

	public static final String TAG = "ChatActivityAdapter";

	public static final int VIEW_TYPE_TEXT = 0;
	public static final int VIEW_TYPE_IMAGE = 1;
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
	 * Static, so it outlives any one adapter; share and avatar clicks start activities through it.
	 */
	public static Context appContext;

	public Callback callback;

	public Custom2btnDialog confirmDialog;

	public ProgressDialog progressDialog;

	/**
	 * Timers keyed by string id. Hashtable rejects null keys and values, and its access is
	 * synchronized.
	 */
	public final Map<String, Timer> timers = new Hashtable<>();

	public final List<String> pendingIds = new ArrayList<>();

	public final List<String> imageUrls = new ArrayList<>();

	public List<QfMessage> messages = new ArrayList<>();

	public String text = "";

	public final LayoutInflater inflater;

	public final AppCompatActivity activity;

	public final String chatId;
	public final String userId;
	public final String avatarUrl;
	public final String nickname;

	public final Handler handler;

	public final String content;

	public boolean isSelecting;

	// 撤回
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
				public void onClick(View v) {
					// Recall is skipped when no conversation is loaded; type 1 selects the
					// single-chat recall call and any other type the group one.
					if (ChatActivityAdapter.getConversation(ChatActivityAdapter.this) != null) {
						if (ChatActivityAdapter.this.conversation.getType() == 1) {
							ImCore.INSTANCE.recallSingleMessage(message);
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

	// 引用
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
				public void onClick(View v) {
					// prepareQuote runs before the listener so the adapter state is set up before
					// the listener gets the quoted message.
					ChatActivityAdapter.this.prepareQuote();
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

	@Override
	public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {

		final QfMessage itemMsg = messages.get(position);

		 // This check stands apart from the chain below, so a tips row gets only this fixed notice
		 // text and falls through the rest without a match.
		 if (holder instanceof MeetTipsViewHolder) {
			MeetTipsViewHolder meetTipsViewHolder= (MeetTipsViewHolder) holder;
			Spanned endTime = Html.fromHtml("<font color='#666666'>在交友过程中，需注意</font><font color='#FF3939'>资金财产安全</font><font color='#666666'>。若对方引导你参与网络设置、赌博、炒币等，并承诺带你赚大钱，那就是诈骗！请务必谨慎！</font>");
			meetTipsViewHolder.tips.setText(endTime);
		}

		// Each holder class matches exactly one branch, so the order of these checks only matters
		// if one holder class ever extends another.
		if (holder instanceof SentReferenceViewHolder) { // sent text
			bindNoticeMessage(holder, position, itemMsg);
		} else if (holder instanceof ReceiveReferenceViewHolder) { // received text
			bindTextMessage(holder, position, itemMsg);
			// Only received-side rows call resendIfFailed here; sent rows show their state through
			// bindSendStatus instead.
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
			// Types 36 and 3 share the received-picture layout, so both are bound by
			// bindReceivePictureViewHolder.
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
			// Types 35 and 0 share the received-text layout and binding.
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
		// Returns null for any view type not listed, and RecyclerView throws on a null holder, so
		// every new message type needs a case here.
		return holder;
	}

	public static class MeetTipsViewHolder extends BaseView {
		public TextView tips;

		public MeetTipsViewHolder(@NonNull View convertView) {
			super(convertView);
			tips = (TextView) convertView.findViewById(R.id.tv_tips1);
		}
	}

	// 撤回提示
	public class RecallViewHolder extends BaseView {

		public TextView time;
		public TextView recall;

		public RecallViewHolder(@NonNull View itemView) {
			super(itemView);
			time=(TextView) itemView.findViewById(R.id.tv_time);
			recall=(TextView) itemView.findViewById(R.id.tv_recall);
		}
	}

	// 敏感提示
	public static class HintViewHolder extends BaseView {
		public TextView hintTitle;
		public TextView content;

		public HintViewHolder(@NonNull View itemView) {
			super(itemView);
			hintTitle=(TextView) itemView.findViewById(R.id.tv_hint_title);
			content=(TextView) itemView.findViewById(R.id.tv_hint_content);
		}
	}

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
	 * Binds a received link-share row. Missing shareInfo leaves the title, text, image and click
	 * target unset on a recycled holder; any other failure ends the bind silently.
	 */
	public final void bindReceivedShare(final RecyclerView.ViewHolder holder, final int position, final QfMessage message) {
		try {
			final ReceiveShareViewHolder shareViewHolder = (ReceiveShareViewHolder) holder;

			bindTimestamp(shareViewHolder.timestamp, position);
			bindAvatar(message, shareViewHolder.avatar);
			bindNickname(message, shareViewHolder.nameText);
			try {
				// Each share field falls back to "" when its key is absent, so an empty value and
				// a missing one are handled alike.
				JSONObject shareInfo = message.containsKey("shareInfo") ? message.getJsonObjectExt("shareInfo") : null;
				if (shareInfo != null) {
					final String shareTitle = shareInfo.has("shareTitle") ? shareInfo.getString("shareTitle") : "";
					final String shareContent = shareInfo.has("shareContent") ? shareInfo.getString("shareContent") : "";
					final String shareImageURL = shareInfo.has("shareImageURL") ? shareInfo.getString("shareImageURL") : "";
					final String shareDirect = shareInfo.has("shareDirect") ? shareInfo.getString("shareDirect") : "";
					final String shareURL = shareInfo.has("shareURL") ? shareInfo.getString("shareURL") : "";
					// An empty share content shows a fixed "click to see details" prompt instead
					// of a blank line.
					final String content = TextUtils.isEmpty(shareContent) ? "点击查看详情" : shareContent;
					shareViewHolder.shareTitle.setText(shareTitle);
					shareViewHolder.shareContent.setText(content);
					// Without an image URL the app launcher icon is shown, so the slot never stays
					// empty or keeps a recycled image.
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
							// shareDirect wins when present; shareURL is opened only when
							// shareDirect is empty.
							IntentRouter.openUrlWithLogin(ChatActivityAdapter.getAppContext(), TextUtils.isEmpty(shareDirect) ? shareURL : shareDirect, false);
						}
					});
				}
			} catch (JSONException e) {

			}
			// Received rows offer only quote and delete, popup type 1; recall is only offered on
			// sent rows.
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
	 * Binds a sent link-share row. This is the same flow as bindReceivedShare, plus the delivery
	 * and send-status views, and the avatar opens the current user's own profile.
	 */
	public final void bindSentShare(final RecyclerView.ViewHolder holder, final int position, final QfMessage message) {
		try {
			final SentShareViewHolder shareViewHolder = (SentShareViewHolder) holder;

			bindTimestamp(shareViewHolder.timestamp, position);
			bindSelfAvatar(shareViewHolder.avatar);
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
			shareViewHolder.avatar.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					Intent intent = new Intent(ChatActivityAdapter.getAppContext(), PersonHomeActivity.class);
					// The user id is prefixed with "" so the extra is stored as a String, matching
					// what PersonHomeActivity reads under "uid".
					intent.putExtra("uid", "" + UserManager.getInstance().getUserId());
					// Started from the static application context, not the activity.
					appContext.startActivity(intent);

				}
			});
			// Sent rows use popup type 2 and add recall to quote and delete.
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
			// Any failure in binding, such as a holder of the wrong class, leaves the row as it
			// was rather than crashing the list.
			return;
		}
	}

}
