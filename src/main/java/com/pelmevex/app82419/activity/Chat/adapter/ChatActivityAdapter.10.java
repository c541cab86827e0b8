package com.pelmevex.app82419.activity.Chat.adapter;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.pelmevex.app82419.R;
import com.pelmevex.app82419.wedgit.FullyLinearLayoutManager;
import com.qianfanyun.base.wedgit.button.VariableStateButton;

/**
 * 聊天页面列表信息适配器
 */
public class ChatActivityAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Public flag with no logic in this class; whatever reads it is responsible for keeping it in
     * step with what the list shows.
     */
    public boolean isSelecting;
    /**
     * View type code 2; it must not clash with any other type code this adapter returns.
     */
    public static final int VIEW_TYPE_TWO = 2;


    /**
     * Static context shared by every holder that builds a nested list. Keeping an Activity here
     * would hold it after it closes, so an application context is the fitting value; it stays null
     * until assigned.
     */
    public static Context appContext;

    /**
     * Holder for a template message, whose rows are shown in a nested list inside one chat item.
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
            // This holder and MixedViewHolder read the time from R.id.tv_timestamp, not
            // R.id.timestamp, so their layouts must use that id.
            timestamp = (TextView) view.findViewById(R.id.tv_timestamp);
            titleText = (TextView) view.findViewById(R.id.tv_title);
            dateText = (TextView) view.findViewById(R.id.tv_date);
            recyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);
            contentText = (TextView) view.findViewById(R.id.tv_content);
            // Each field is looked up once when the holder is made; an id missing from the
            // inflated layout leaves its field null, and for recyclerView that fails right away in
            // this constructor.
            detailLayout = view.findViewById(R.id.rl_detail);
            dividerView = view.findViewById(R.id.divider);
            // The layout manager is built from the static context returned by
            // ChatActivityAdapter.getAppContext(), so that context must be set before any holder
            // of this type is created, or the nested list has no usable context.
            recyclerView.setLayoutManager(new FullyLinearLayoutManager(ChatActivityAdapter.getAppContext()));
            // Nested scrolling is turned off so the inner list does not take scroll gestures from
            // the outer chat list; together with FullyLinearLayoutManager it is meant to lay out
            // every inner row inside the chat item.
            recyclerView.setNestedScrollingEnabled(false);
            // The nested adapter is created once per holder and kept in a final field, so
            // rebinding a recycled holder should refill this adapter rather than replace it;
            // getTemplateAdapter exposes it for that.
            templateAdapter = new TemplateItemAdapter(appContext);
            recyclerView.setAdapter(templateAdapter);
        }

        public TemplateItemAdapter getTemplateAdapter() {
            return templateAdapter;
        }
    }

    /**
     * Holder for a pair card showing two avatars together with age and height text.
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
     * Holder for a classify message with a send button; being a static class it keeps no reference
     * to the adapter.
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
     * 分类信息 右侧
     */
    public static class ClassifyRightViewHolder extends RecyclerView.ViewHolder {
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
     * Holder for a say-hi message with a picture, a view button and a percent progress display.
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
            // The progress bar here comes from R.id.progressBar, not R.id.pb_sending as in the
            // other sent holders, so layout edits must keep this id.
            sendingProgress = (ProgressBar) view.findViewById(R.id.progressBar);
            percentText = (TextView) view.findViewById(R.id.percentage);
            statusIcon = (ImageView) view.findViewById(R.id.msg_status);
            ackText = (TextView) view.findViewById(R.id.tv_ack);
            deliveredText = (TextView) view.findViewById(R.id.tv_delivered);
            coverImage = (ImageView) view.findViewById(R.id.sdv_cover);
        }
    }

    /**
     * 接收图片
     */
    public static class ReceivedImageViewHolder extends RecyclerView.ViewHolder {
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
        }
    }

    /**
     * 发送语音
     */
    public static class SentVoiceViewHolder extends RecyclerView.ViewHolder {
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
            // Unlike the template holder, this one uses a plain LinearLayoutManager, so the inner
            // list does not use FullyLinearLayoutManager to size itself to its rows; keep the two
            // apart if the measuring behaviour matters.
            recyclerView.setLayoutManager(new LinearLayoutManager(ChatActivityAdapter.getAppContext()));
            // The mixed adapter field is not final, so code that holds on to it should fetch it
            // again through getMixedAdapter after any change to the field.
            mixedAdapter = new MixedItemAdapter(appContext);
            // The divider decoration is added in the constructor, which runs once per holder;
            // adding it again when binding would stack one more divider on every rebind.
            recyclerView.addItemDecoration(new MixedItemAdapter.ItemDivider(appContext));
            recyclerView.setNestedScrollingEnabled(false);
            recyclerView.setAdapter(mixedAdapter);
        }

        public MixedItemAdapter getMixedAdapter() {
            return mixedAdapter;
        }
    }

}
