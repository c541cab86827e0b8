package com.pelmevex.app82419.activity.Chat.adapter;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import user.UserManager;

import com.alibaba.fastjson.JSON;
import com.pelmevex.app82419.R;
import com.pelmevex.app82419.activity.Chat.ChatActivity;
import com.pelmevex.app82419.entity.chat.ChatAdminDirectEntity;
import com.pelmevex.app82419.util.DateUtil;
import com.pelmevex.app82419.util.SmileUtils;
import com.qianfan.qfim.core.ImCore;
import com.qianfan.qfim.db.dbhelper.model.im.QfConversation;
import com.qianfan.qfim.db.dbhelper.model.im.QfMessage;
import com.qianfan.qfim.db.dbhelper.model.im.content.QfVideoMessageContent;
import com.qianfanyun.base.BaseView;
import com.qianfanyun.base.entity.chat.ChatRedPacketEntity;
import com.qianfanyun.base.entity.packet.SendPacketEntity;
import com.qianfanyun.base.util.RedPacketHelper;
import com.qianfanyun.base.util.TextValidator;
import com.qianfanyun.base.wedgit.ChatLongClickPopupWindow;
import com.wangjing.utilslibrary.ClickUtil;
import com.wangjing.utilslibrary.StringUtils;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.Timer;

import listener.NoDoubleClickListener;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import chatdb.ChatDbHelper;
import timeutil.TimeUtils;

/**
 * RecyclerView adapter for one chat conversation. It maps each QfMessage to a view type through
 * its type, direction and extension keys, and it binds timestamps, send status, red packets, group
 * notices and the long-press menu.
 */
public class ChatActivityAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

   public ChatListener listener = null;

   public final String chatId;
   public List<QfMessage> messages= new ArrayList<>();

   public final String nickname;
   public final String userId;
   public final String avatarUrl;
   public final QfConversation conversation;
   public final String conversationId;
   public final LayoutInflater inflater;

   public static Context appContext;
   public final AppCompatActivity activity;
   public final ClipboardManager clipboard;

   public final float maxHeight;
   public final float baseSize;
   public final float avatarSize;
   public final float maxVoiceWidth;
   public static final int SPAN_COUNT = 2;
   public final String content;

   public final Map<String, Timer> timers = new Hashtable<String, Timer>();
   public final List<String> pendingIds = new ArrayList<>();
   public final List<String> imageUrls = new ArrayList<>();
   public final Handler handler;

   public boolean isGroup;

   public Map<String, ChatListener> downloadRecords = new HashMap<>();
   public Map<String, ItemVoice_ReceivedViewHolder> viewHolderMap = new HashMap<>();

   public void setListener(ChatListener listener) {
      this.listener = listener;
   }

   /**
    * Only outgoing messages (direct == 1) are handled. Status 2 hides both the progress bar and
    * the resend button, and status 3 shows the resend button. Every other status shows the
    * spinner, so an unknown status looks like "still sending". The click listener captures
    * position, so it refers to the row as it was at bind time.
    */
   public final void updateSendStatus(final int position, final ProgressBar progressBar, final ImageView resend) {
      final QfMessage message = messages.get(position);
      if (1 == message.getDirect()) {
         switch (message.getSend_status()) {
            case 2:
               progressBar.setVisibility(View.GONE);
               resend.setVisibility(View.GONE);
               break;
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
      // The header is shown for the first row, and for any row whose send day differs from the
      // previous row's. For example, two messages sent at 09:00 and 23:00 on the same day share a
      // single header.
      long date = messages.get(position).getSend_time();

      if (position == 0) {
         textView.setText(DateUtil.formatTime(new Date(date)));
         textView.setVisibility(View.VISIBLE);
      } else {
         QfMessage previousMessage =messages.get(position - 1);
         // A null previous entry counts as a new day, so the header is shown.
         if (previousMessage != null && TimeUtils.isSameDay(date, previousMessage.getSend_time())) {
            textView.setVisibility(View.GONE);
         } else {
            textView.setText(DateUtil.formatTime(new Date(date)));
            textView.setVisibility(View.VISIBLE);
         }
      }
   }

   /**
    * Asks the handler to refresh the list through message code 2.
    */
   public final void sendRefreshMessage() {
      handler.sendEmptyMessage(2);
   }

   public final void bindRecallView(RecyclerView.ViewHolder viewHolder,int position, QfMessage message) {
      CHPZRecallViewHolder holder = (CHPZRecallViewHolder) viewHolder;
      bindTimestamp(holder.time, position);
      // Outgoing recalls show the fixed "you recalled" string. Incoming recalls show the message
      // content as it is stored.
      if (message.getDirect() == 1) {
         holder.recall.setText(appContext.getString(R.string.send_recall));
      } else {
         String content = message.getContent();
         holder.recall.setText(content);
      }
   }

   /**
    * Saves the red-packet state held in the message's "red_packet" extension through
    * RedPacketHelper. The refresh message (code 4) is sent before the fast-click guard, so it goes
    * out even when the save is skipped.
    */
   public final void reportRedPacket(QfMessage emMessage) {
      String redPacketMsg = "";
      int redPacketStatus = 0;
      String redPacketFailureMsg = "";
      int redPacketId = 0;
      handler.sendEmptyMessage(4);
      if (ClickUtil.isFastClick()) {
         return;
      }
      try {
         // Any field that is missing keeps its default: id 0, status 0 and empty strings. Without
         // a "red_packet" object, nothing is saved.
         JSONObject redPacket = null;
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

            ChatRedPacketEntity chatRedPacketEntity = new ChatRedPacketEntity();
            chatRedPacketEntity.setEmMessageId(emMessage.getId());
            chatRedPacketEntity.setEid(conversationId);
            // chat_type 1 is a one-to-one chat. In that case the sender of an incoming packet
            // comes from ChatActivity.toUserUid rather than from the message itself.
            if(emMessage.getChat_type()==1){
               chatRedPacketEntity.setTargetType(SendPacketEntity.RedPacketTargetType.RED_PACKET_TARGET_TYPE_CHAT);
               if(emMessage.getDirect() == 1) {//发单聊红包的时候
                  chatRedPacketEntity.setUid(UserManager.getInstance().getUid());
                  chatRedPacketEntity.setUserName(UserManager.getInstance().getUserName());
                  chatRedPacketEntity.setUserAvatar(avatarUrl);
               }else{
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
                  // In a group, an incoming packet's sender is taken from the "from_*" extensions.
                  // A missing or non-numeric "from_uid" raises NumberFormatException, which is
                  // caught, and the save is then skipped.
                  chatRedPacketEntity.setUid(Integer.parseInt(emMessage.getStringExt("from_uid")));
                  chatRedPacketEntity.setUserName(emMessage.getStringExt("from_nickname"));
                  chatRedPacketEntity.setUserAvatar(emMessage.getStringExt("from_avatar"));
               }
            }
            chatRedPacketEntity.setPid(redPacketId);
            chatRedPacketEntity.setStatus(redPacketStatus);
            chatRedPacketEntity.setMsg(redPacketMsg);
            chatRedPacketEntity.setFailureMsg(redPacketFailureMsg);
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
      // A null list is reported as empty rather than throwing.
      return messages == null ? 0 : messages.size();
   }

   /**
    * The order of the checks decides the view type. A non-empty "meet_tips" extension wins over
    * everything else, and the special-message check wins over the message type. For types 0 and 1,
    * "sensitive_hint" is checked before "red_packet", then "card" and the later keys, so a message
    * that carries several keys takes the first match.
    */
   @Override
   public int getItemViewType(int position) {
      QfMessage message = messages.get(position);
      if (message == null) {
         // A null entry maps to -1. The view-holder factory must handle -1 or binding will fail
         // for that row.
         return -1;
      }
      // Reading "meet_tips" can throw on malformed extension data. The exception is swallowed, so
      // such a message falls through to the normal classification.
      try {
         if(!StringUtils.isEmpty(message.getStringExt("meet_tips"))){
            return 41;
         }
      }catch (Exception e){

      }
      if (messagecheck.MessageChecker.isSpecial(message)) {
         if (message.getDirect() == 0) {
            return 0;
         }
         return 1;
      }
      switch (message.getType()) {
         // A message type of -1 always maps to view type 40, whatever its direction.
         case -1:
            return 40;
         case 0:
            // A type 0 message with "sys_msg" returns 27 here. Any other type 0 message breaks out
            // of the switch to the extension-key checks, just like type 1.
            if (message.containsKey("sys_msg")) {//系统消息
               return 27;
            }
            break;
         case 1:
            break;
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
         // Unknown message types fall back to the plain incoming (0) or outgoing (1) layout.
         default:
            if (message.getDirect() == 0) {
               return 0;
            }
            return 1;
      }

      // Message types 0 and 1 are told apart further by their extension keys
      if (message.containsKey("sensitive_hint")) {
         return 42;//敏感词
      }
      if (message.containsKey("red_packet")) {
         if(message.getDirect()== 0) {//红包
            return 25;
         }else{
            return 26;
         }
      }
      if (message.containsKey("card")) {//名片
         if(message.getDirect()== 0) {
            return 23;
         }else{
            return 24;
         }
      }

      if (message.containsKey("sayHi")
              && !TextUtils.isEmpty(message.getStringExt("sayHi"))) {//普通招呼信息
         if(message.getDirect()== 0) {
            return 20;
         }else{
            return 21;
         }
      }
      // The "encounter" object only counts when it is present and non-empty. An empty object falls
      // through to the later checks.
      if(message.containsKey("encounter") && message.getJsonObjectExt("encounter") != null && message.getJsonObjectExt("encounter").length()>0) {
         if(message.getDirect()== 0) {
            return 18;
         }else{
            return 19;
         }
      }

      if (message.containsKey("sys_msg")) {//系统消息
         return 27;
      }

      // In a group chat (chat_type 2), a message with no "from_uid" is treated as a system message
      // from the circle.
      if (message.getChat_type() == 2 && TextUtils.isEmpty(message.getStringExt("from_uid"))) {//圈子系统消息
         return 22;
      }

      // Only the showType values 100, 101, 200, 201 and 300 are mapped. Any other value continues
      // on to the "classify_temp" and later checks.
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

      if (message.containsKey("classify_temp")) {
         return 34;
      }

      if (message.containsKey("classify_info")) {
         if(message.getDirect()== 0) {
            return 33;
         }else{
            return 32;
         }
      }

      if (message.containsKey("shareInfo")) {//分享的信息
         // "shareType" is read as a boxed Integer. If the key is missing, unboxing it in the
         // comparison throws a NullPointerException.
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
      if (message.getChat_type() == 2 && message.getIntExt("group_notice")==1) {//圈子系统消息
         return 22;
      }

      if(message.getDirect()== 0) {
         return 0;
      }else{
         return 1;
      }
   }

   /**
    * Renders a system or group notice. When the "sys_msg" extension is present, its "text"
    * replaces the message content and its "type" picks the icon (0 for none, 1 for the red-packet
    * icon). Any other type keeps whatever compound drawable the recycled view already had.
    */
   public final void bindGroupNoticeView(RecyclerView.ViewHolder viewHolder, int position, QfMessage message) {
      try{
         GroupNoticeViewHolder holder = (GroupNoticeViewHolder) viewHolder;
         bindTimestamp(holder.timestamp, position);
         String cmdText = message.getContent();
         int type =0;
         try {
            if(message.containsKey("sys_msg")) {
               JSONObject sysMsgObject = message.getJsonObjectExt("sys_msg");
               type = sysMsgObject.getInt("type");
               cmdText = sysMsgObject.getString("text");
            }
         } catch (JSONException e) {

         }

         if(type ==0){
            holder.groupNoticeText.setCompoundDrawables(null,null,null,null);
         }else if(type ==1){//群内红包消息通知
            Drawable drawableLeft;
            // setCompoundDrawables needs explicit bounds, so the bounds are set to the drawable's
            // minimum size.
            drawableLeft = appContext.getResources()
                    .getDrawable(R.mipmap.icon_chat_red_packet);
            drawableLeft
                    .setBounds(0, 0, drawableLeft.getMinimumWidth(),
                            drawableLeft.getMinimumHeight());
            holder.groupNoticeText.setCompoundDrawables(drawableLeft,null,null,null);
            holder.groupNoticeText.setCompoundDrawablePadding(14);
         }

         SpannableStringBuilder spannableStringBuilder = SmileUtils.getSmiledText(appContext, cmdText,holder.groupNoticeText,R.color.color_15bfff);
         JSONArray redirct=null;
         // Each entry of the "redirct" array becomes a clickable link inside the notice text. A
         // malformed array is ignored and the text is shown without links.
         if(message.containsKey("redirct")){
            try {
               redirct = message.getJsonArrayExt("redirct");
            }catch (Exception e){
            }
         }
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

      refreshSelectTextHelpers();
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
      final PopupWindow popupWindow = new PopupWindow(conentView, ViewGroup.LayoutParams.MATCH_PARENT,
              ViewGroup.LayoutParams.WRAP_CONTENT, true);
      popupWindow.setTouchable(true);
      popupWindow.setOutsideTouchable(true);

      // A background drawable is set so that outside touches can dismiss the popup.
      popupWindow.setBackgroundDrawable(new ColorDrawable(0x0000));
      // 设置好参数之后再show
      int[] location = new int[2];
      view.getLocationOnScreen(location);
      switch (showAction) {
         case 1:
            copy.setVisibility(View.VISIBLE);
            divier.setVisibility(View.VISIBLE);
            copy.setOnClickListener(new View.OnClickListener() {

               @Override
               public void onClick(View v) {
                  if (getClipboardManager(ChatActivityAdapter.this) != null) {
                     try {
                        if (currentMessage != null) {
                           // The "+ \"\"" turns null content into the text "null" instead of
                           // throwing.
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
         case 4:
            copy.setVisibility(View.VISIBLE);
            divier.setVisibility(View.VISIBLE);
            copy.setText("保存");
            copy.setOnClickListener(new View.OnClickListener() {

               @Override
               public void onClick(View v) {
                  popupWindow.dismiss();
                  // This assumes that a message shown with action 4 holds video content. Any other
                  // content type would throw ClassCastException here.
                  QfVideoMessageContent videoMessageContent = (QfVideoMessageContent) currentMessage.getContentObject();
                  String fileName = videoMessageContent.getUrl();
                  String video = "qf_im_video_" + System.currentTimeMillis();
                  saveVideo(ChatActivityAdapter.this, fileName, video);
               }
            });
            break;

         case 5:
         case 6:
            copy.setVisibility(View.GONE);
            divier.setVisibility(View.GONE);
            break;

         case 3:
            if (message.contains("bigface")) {
               copy.setVisibility(View.VISIBLE);
               divier.setVisibility(View.VISIBLE);
               copy.setText("添加到表情");
               copy.setOnClickListener(new View.OnClickListener() {

                  @Override
                  public void onClick(View v) {
                     relayLabelAction(ChatActivityAdapter.this,message);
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
                     relayTitleAction(ChatActivityAdapter.this,message);
                     popupWindow.dismiss();
                  }
               });
            }
            break;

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
      if(currentMessage.getDirect() == 1) {
         div.setVisibility(View.VISIBLE);
         recall.setVisibility(View.VISIBLE);
         recall.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
               // Conversation type 1 recalls the message as a one-to-one message. Every other type
               // recalls it as a group message.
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

      delete.setOnClickListener(new View.OnClickListener() {

         @Override
         public void onClick(View v) {
            try {
               if (currentMessage != null) {
                  // The message is removed from the conversation's in-memory list by position,
                  // then deleted from the database. It is captured when the menu opens, so the
                  // list must not shift before the click.
                  getConversation(ChatActivityAdapter.this).getMessageList().remove(position);
                  ChatDbHelper.instance.deleteMessage(currentMessage);
               }
               uiHandler.sendEmptyMessage(0);
               Message msg=uiHandler.obtainMessage(2);
               // Passes the new last index so the handler can act on the end of the list after the
               // deletion.
               msg.arg1 = getItemCount() - 1;
               uiHandler.sendMessage(msg);
               popupWindow.dismiss();
            } catch (Exception e) {

            }
         }
      });

      // The popup is placed at the anchor's on-screen position, shifted up by its height. With
      // WRAP_CONTENT, getHeight() can still be 0 before the first layout, which puts the popup at
      // the anchor's top edge.
      popupWindow.showAtLocation(view, Gravity.NO_GRAVITY, location[0], location[1] - popupWindow.getHeight());
   }

   public final void bindRedPacketView(RecyclerView.ViewHolder viewHolder, int position, QfMessage message) {
      try {
         ReceivePacketViewHolder holder = (ReceivePacketViewHolder) viewHolder;
         bindTimestamp(holder.timestamp, position);
         bindAvatar(message, holder.avatar);
         bindNickname(message, holder.receiverName);
         com.alibaba.fastjson.JSONObject redPacket = message.getFastJsonObjectExt("red_packet");
         String redPacketMsg = redPacket.getString("red_packet_msg");
         // A missing status counts as 0, which shows "查看红包" and the full-colour tint. Statuses 2,
         // 3 and 4 are final states and use the faded tint.
         int redPacketStatus;
         if (redPacket.containsKey("red_packet_status")) {
            redPacketStatus = redPacket.getIntValue("red_packet_status");
         } else {
            redPacketStatus = 0;
         }
         holder.messageText.setText(redPacketMsg);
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
         holder.pictureLayout.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
               relayMessageAction(ChatActivityAdapter.this, message);
            }
         });
         holder.pictureLayout.setOnLongClickListener(new View.OnLongClickListener() {

            @Override
            public boolean onLongClick(View v) {
               // Long-press offers only the delete action for red-packet messages.
               ChatLongClickPopupWindow.create(getAppContext()).setType(1).addItem(new DeleteItem(message)).show(holder.pictureLayout);
               return true;
            }
         });
      } catch (Exception e) {
      }
   }

   public class CHPZRecallViewHolder extends BaseView {
      public TextView time;
      public TextView recall;

      public CHPZRecallViewHolder(@NonNull View itemView) {
         super(itemView);
         time = (TextView) itemView.findViewById(R.id.tv_time);
         recall = (TextView) itemView.findViewById(R.id.tv_recall);
      }
   }


   public static class GroupNoticeViewHolder extends RecyclerView.ViewHolder {

      public TextView timestamp;
      public TextView groupNoticeText;

      public GroupNoticeViewHolder(View itemView) {
         super(itemView);
         timestamp = (TextView) itemView.findViewById(R.id.timestamp);
         groupNoticeText = (TextView) itemView.findViewById(R.id.tv_group_notice);
      }
   }
}
