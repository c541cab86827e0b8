/*
 * Shows a full-width bottom sheet asking whether to clear messages. The constructor inflates the
 * layout, anchors the window to the bottom with a slide-in animation and binds the two buttons.
 * The cancel button only closes the dialog; the clear action is left to whatever listener a caller
 * attaches through getClearButton once construction finishes.
 */
package com.pelmevex.app82419.wedgit.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;

import com.pelmevex.app82419.R;
import com.wangjing.utilslibrary.DensityUtil;

public class ClearMsgDialog extends Dialog {

    public LinearLayout rootView;
    public Button clearButton;
    public Button cancelButton;

    public ClearMsgDialog(Context context) {
        super(context, R.style.DialogTheme);
        rootView = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.dialog_clear_msg, null, false);
        setContentView(rootView);
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.qf_anim_bottom);
        window.setLayout(DensityUtil.getScreenWidth(context), WindowManager.LayoutParams.WRAP_CONTENT);
        initViews();
    }

    /**
     * Exposed so the caller can supply the clearing logic, since no listener is set on this button
     * here.
     */
    public Button getClearButton() {
        return clearButton;
    }

    public final void initViews() {
        clearButton = rootView.findViewById(R.id.btn_clear_msg);
        cancelButton = rootView.findViewById(R.id.btn_cancel);
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }

}
