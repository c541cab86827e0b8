/*
 * Shows a centered dialog for typing a remark, sized to 85% of the screen width and as tall as its
 * content. The constructor inflates the layout, configures the window and then binds the views, so
 * the getters return views only after construction. The cancel button just closes the dialog,
 * while callers attach their own handler to the confirm button and read the text field.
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
import android.widget.EditText;
import android.widget.LinearLayout;

import com.pelmevex.app82419.R;
import com.wangjing.utilslibrary.DensityUtil;

public class AddRemarkDialog extends Dialog {

    public LinearLayout rootView;
    public Button cancelButton;
    public Button confirmButton;
    public EditText remarkEdit;

    public AddRemarkDialog(Context context) {
        super(context, R.style.DialogTheme);
        rootView = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.dialog_add_person_remark, null, false);
        setContentView(rootView);
        Window window = getWindow();
        window.setGravity(Gravity.CENTER);
        window.setWindowAnimations(R.style.DialogAnimation);
        // Width example: a 1080 px wide screen gives (int)(1080 * 0.85) = 918 px.
        window.setLayout((int) (DensityUtil.getScreenWidth(context) * 0.85), WindowManager.LayoutParams.WRAP_CONTENT);
        initViews();
    }

    public Button getConfirmButton() {
        return confirmButton;
    }

    public EditText getRemarkEdit() {
        return remarkEdit;
    }

    public final void initViews() {
        cancelButton = rootView.findViewById(R.id.btn_cancel);
        confirmButton = rootView.findViewById(R.id.btn_confirm);
        remarkEdit = rootView.findViewById(R.id.edit_remark);
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }

}
