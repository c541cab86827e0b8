/*
 * Fills the two-button dialog of its parent with the VIP text and labels each time show() runs.
 * Confirm closes the dialog first and then hands the stored type to onOpen, while cancel keeps the
 * parent's handling.
 */
package com.pelmevex.app82419.wedgit.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.qianfanyun.base.wedgit.dialog.Custom2btnDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Tells that a dating action needs the dating VIP (type 1: chatting with someone one is not paired
 * with); "open" hands the type to the callback, which opens the VIP page.
 */
public class PayMakeFriendsDialog extends Custom2btnDialog {
    private final int type;
    private final String text;
    /**
     * Must not be null, as confirm calls it without a check.
     */
    private final Function1<Integer, Unit> onOpen;

    public PayMakeFriendsDialog(Context context, int type, String text, Function1<Integer, Unit> onOpen) {
        super(context);
        this.type = type;
        this.text = text;
        this.onOpen = onOpen;
    }

    @Override
    public void show() {
        // A null or empty text falls back to the default prompt.
        tvContent.setText(TextUtils.isEmpty(text) ? "开通交友会员后才能和对方聊天" : text);
        tvConfirm.setText("去开通");
        tvCancel.setText("取消");
        // Set in show(), so it replaces any listener the parent gave the confirm button.
        getConfirmButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                onOpen.invoke(type);
            }
        });
        super.show();
    }
}
