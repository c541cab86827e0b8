/*
 * Stacks two parts vertically: a 56 dp icon that opens a stored link, and a red text hint for the
 * reply task. setFloatFrame drives the icon. The task info is kept in one field that several
 * methods write or read. Only showTaskReplyTip, refreshTaskView and getReplyPackageTaskInfo change
 * what is shown; setTaskReplyInfo and updateTaskInfo only store the info.
 */
package com.pelmevex.app82419.wedgit;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.pelmevex.app82419.util.IntentRouter;
import com.qianfanyun.base.entity.forum.Params;

/**
 * The red packet corner at the bottom of a post: the floating entry the post offers (an icon that
 * opens its link) and the hint of the reply task ("回复领红包") while that task is open.
 */
public class PostBottomRedPacket extends LinearLayout {

    private final ImageView floatIcon;
    private final TextView taskTip;
    private Params.TaskReplyInfo taskReplyInfo;
    private String floatDirect;

    public PostBottomRedPacket(Context context) {
        this(context, null);
    }

    public PostBottomRedPacket(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER_HORIZONTAL);
        int size = (int) (56 * getResources().getDisplayMetrics().density);
        floatIcon = new ImageView(context);
        floatIcon.setVisibility(GONE);
        floatIcon.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The link is read at tap time, so a later setFloatFrame changes the target; with
                // no link stored, a tap does nothing.
                if (!TextUtils.isEmpty(floatDirect)) {
                    IntentRouter.openUrl(getContext(), floatDirect, false);
                }
            }
        });
        addView(floatIcon, new LayoutParams(size, size));
        taskTip = new TextView(context);
        taskTip.setTextColor(Color.parseColor("#FF5C5C"));
        taskTip.setTextSize(11);
        taskTip.setVisibility(GONE);
        addView(taskTip, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    /**
     * The floating entry: shown when show is 1, with this icon, opening this link.
     */
    public void setFloatFrame(int show, String icon, String direct) {
        // The link is stored even when the icon stays hidden.
        floatDirect = direct;
        // Hidden unless show is exactly 1 and an icon URL is given; the image is loaded through
        // Glide.
        if (show == 1 && !TextUtils.isEmpty(icon)) {
            floatIcon.setVisibility(VISIBLE);
            Glide.with(getContext()).load(icon).into(floatIcon);
        } else {
            floatIcon.setVisibility(GONE);
        }
    }

    public void setTaskReplyInfo(Params.TaskReplyInfo info) {
        taskReplyInfo = info;
    }

    public Params.TaskReplyInfo getTaskReplyInfo() {
        return taskReplyInfo;
    }

    /** Shows the reply task hint while the task is open (ping_open 1). */
    public void showTaskReplyTip(Params.TaskReplyInfo info) {
        taskReplyInfo = info;
        refreshTaskView(info);
    }

    public void updateTaskInfo(Params.TaskReplyInfo info) {
        taskReplyInfo = info;
    }

    public void refreshTaskView(Params.TaskReplyInfo info) {
        // Null info, or any ping_open other than 1, hides the hint and clears its text.
        boolean open = info != null && info.ping_open == 1;
        taskTip.setText(open ? "回复领红包" : "");
        taskTip.setVisibility(open ? VISIBLE : GONE);
    }

    /** Shows the task as last known again. */
    public void getReplyPackageTaskInfo() {
        // Redraws from the stored info, so after setTaskReplyInfo or updateTaskInfo this is the
        // call that makes the change visible.
        refreshTaskView(taskReplyInfo);
    }
}
