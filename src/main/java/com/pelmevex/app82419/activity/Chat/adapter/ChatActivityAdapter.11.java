package com.pelmevex.app82419.activity.Chat.adapter;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.pelmevex.app82419.R;
import com.pelmevex.app82419.activity.Pai.MapAddressPicker;
import com.pelmevex.app82419.util.LatLng;
import com.qianfanyun.base.business.newforum.GetDataListener;
import com.qianfanyun.base.entity.MapAddressResultData;
import com.wangjing.utilslibrary.ClickUtil;
import java.util.Hashtable;
import java.util.Map;
import java.util.Timer;

public class ChatActivityAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Held for the adapter's whole life. Views bound by this adapter can keep the activity
     * reachable until the adapter itself is released.
     */
    public final AppCompatActivity activity;
    /**
     * Keyed by string and backed by a Hashtable, so puts and gets are synchronized and can run
     * from Timer threads as well as the UI thread. A Hashtable rejects null keys and null values
     * with a NullPointerException.
     */
    public final Map<String, Timer> timers = new Hashtable<String, Timer>();
    /**
     * Plain, non-volatile field. Reads and writes are expected on the UI thread, where binding
     * happens.
     */
    public boolean isSelecting = false;

    /**
     * Single-method callback that receives a resulting text string. The adapter only declares it,
     * so callers decide when it fires.
     */
    public interface OnTextActionListener {
        void onResult(String text);
    }

    /**
     * Each holder looks up its child views once, at construction, so binding can reuse them. If
     * the inflated layout lacks an id, findViewById returns null and that field stays null.
     * Binding code must then not touch it for this view type.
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
        }
    }

    /**
     * Binds row_recv_pic as a LinearLayout, so layouts for this type must declare that view as a
     * LinearLayout or a subclass.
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
        }
    }

    /**
     * The picture row here is row_rec_pic, spelled differently from row_recv_pic used by other
     * receive holders. The two ids are not interchangeable.
     */
    public static class ReceiveShareViewHolder extends RecyclerView.ViewHolder {
        public TextView timestamp;
        public TextView nameText;
        public ImageView shareImage;
        public TextView shareTitle;
        public TextView shareContent;
        public ImageView avatar;
        public LinearLayout picLayout;

        public ReceiveShareViewHolder(View view) {
            super(view);
            timestamp = (TextView) view.findViewById(R.id.timestamp);
            shareImage = (ImageView) view.findViewById(R.id.smv_image);
            shareTitle = (TextView) view.findViewById(R.id.tv_share_title);
            shareContent = (TextView) view.findViewById(R.id.tv_share_content);
            avatar = (ImageView) view.findViewById(R.id.iv_userhead);
            nameText = (TextView) view.findViewById(R.id.tv_receive_name);
            picLayout = (LinearLayout) view.findViewById(R.id.row_rec_pic);
        }
    }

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
     * Shares row_rec_pic and cl_bg_packet with the sent packet holder. cl_bg_packet must be a
     * ConstraintLayout in both layouts.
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
     * detailLine is read as a plain View, so any view type may carry detail_line.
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
            detailLine = (View) view.findViewById(R.id.detail_line);
            sendMoreText = (TextView) view.findViewById(R.id.tv_send_more);
            avatar = (ImageView) view.findViewById(R.id.iv_userhead);
            statusIcon = (ImageView) view.findViewById(R.id.msg_status);
            ackText = (TextView) view.findViewById(R.id.tv_ack);
            deliveredText = (TextView) view.findViewById(R.id.tv_delivered);
            progressBar = (ProgressBar) view.findViewById(R.id.pb_sending);
            pictureLayout = (LinearLayout) view.findViewById(R.id.row_sent_pic);
        }
    }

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
            detailLine = (View) view.findViewById(R.id.detail_line);
            buyGiftLayout = (FrameLayout) view.findViewById(R.id.fl_buy_gift);
            avatar = (ImageView) view.findViewById(R.id.iv_userhead);
            receiverName = (TextView) view.findViewById(R.id.tv_receive_name);
            picture = (ImageView) view.findViewById(R.id.iv_receive_Picture);
            pictureLayout = (LinearLayout) view.findViewById(R.id.row_recv_pic);
        }
    }

    /**
     * Unlike most sent holders, this layout uses tv_time for the timestamp, imv_send_fail for the
     * failure icon and sdv_head for the avatar. Row layouts for this type must supply those ids.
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
     * pictureLayout is cast to RelativeLayout here. The other holders cast row_recv_pic to
     * LinearLayout. A layout whose row_recv_pic has a different type throws ClassCastException
     * when the holder is created.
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
     * Looks up the same ids as GroupNoticeViewHolder. The two are separate types so that each can
     * be tied to its own view type and layout.
     */
    public static class GroupNoticeViewHolder2 extends RecyclerView.ViewHolder {
        public TextView timestamp;
        public TextView groupNoticeText;

        public GroupNoticeViewHolder2(View view) {
            super(view);
            timestamp = (TextView) view.findViewById(R.id.timestamp);
            groupNoticeText = (TextView) view.findViewById(R.id.tv_group_notice);
        }
    }

    public static class GroupNoticeViewHolder extends RecyclerView.ViewHolder {
        public TextView timestamp;
        public TextView groupNoticeText;

        public GroupNoticeViewHolder(View view) {
            super(view);
            timestamp = (TextView) view.findViewById(R.id.timestamp);
            groupNoticeText = (TextView) view.findViewById(R.id.tv_group_notice);
        }
    }

    /**
     * Built from itemView and has no sent counterpart in this adapter. rel_location must be a
     * RelativeLayout in the inflated row.
     */
    public static class LocationReceiveViewHolder extends RecyclerView.ViewHolder {
        public TextView receiverName;
        public TextView timestamp;
        public ImageView avatar;
        public RelativeLayout locationLayout;
        public TextView locationText;

        public LocationReceiveViewHolder(View itemView) {
            super(itemView);
            receiverName = (TextView) itemView.findViewById(R.id.tv_receive_name);
            timestamp = (TextView) itemView.findViewById(R.id.timestamp);
            avatar = (ImageView) itemView.findViewById(R.id.iv_userhead);
            locationText = (TextView) itemView.findViewById(R.id.tv_location);
            locationLayout = (RelativeLayout) itemView.findViewById(R.id.rel_location);
        }
    }

    /**
     * Like the sent reference row, this layout uses tv_time and sdv_head rather than timestamp and
     * iv_userhead. Its progress bar is R.id.progressBar rather than pb_sending.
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
        }
    }

    /**
     * percentageText and progressBar use the same ids as the sent image holder, percentage and
     * progressBar.
     */
    public static class ReceivePictureViewHolder extends RecyclerView.ViewHolder {
        public TextView timestamp;
        public TextView receiverName;
        public ImageView picture;
        public ImageView avatar;
        public TextView percentageText;
        public ProgressBar progressBar;

        public ReceivePictureViewHolder(View itemView) {
            super(itemView);
            timestamp = (TextView) itemView.findViewById(R.id.timestamp);
            receiverName = (TextView) itemView.findViewById(R.id.tv_receive_name);
            picture = (ImageView) itemView.findViewById(R.id.iv_receive_Picture);
            avatar = (ImageView) itemView.findViewById(R.id.iv_userhead);
            percentageText = (TextView) itemView.findViewById(R.id.percentage);
            progressBar = (ProgressBar) itemView.findViewById(R.id.progressBar);
        }
    }

    /**
     * Same lookups as SentTextDeliveryViewHolder. These stay distinct classes so that instanceof
     * checks and view types can tell them apart.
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
     * Same lookups as ReceiveTextSimpleViewHolder. Kept as its own type for the same reason.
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

    /**
     * Inner (non-static) class, so each listener holds a reference to its adapter. It keeps the
     * coordinates and address it was built with, so a recycled row needs a new listener or updated
     * fields to point at its current message.
     */
    public class LocationClickListener implements View.OnClickListener {
        public LatLng latLng;
        public String address;

        /**
         * latLng must be non-null. onClick reads its latitude and longitude without a check and
         * would throw on null. A null address is passed through as it is.
         */
        public LocationClickListener(LatLng latLng, String address) {
            this.latLng = latLng;
            this.address = address;
        }

        @Override
        public void onClick(View v) {
            // ignore repeated taps in quick succession
            if (ClickUtil.isFastClick()) return;

            // Coordinates are passed as strings built by concatenation, so they carry Java's
            // default double formatting. The trailing literal is handed to the picker unchanged,
            // and the result callback ignores the chosen address, so tapping only opens the
            // picker.
            MapAddressPicker.pickAddress(ChatActivityAdapter.getAppContext(), latLng.latitude+"", latLng.longitude+"", address, true, "聊天发送位置信息", new GetDataListener<MapAddressResultData>() {
                @Override
                public void getData(MapAddressResultData mapAddressResultData) {

                }
            });
        }
    }
}
