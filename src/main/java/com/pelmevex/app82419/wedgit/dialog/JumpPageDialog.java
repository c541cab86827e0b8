/*
 * Shows a small centered dialog for entering a page number to jump to, next to a label for the
 * current page. The constructor inflates the layout, sizes the window to its content, turns off
 * closing on outside taps and binds the views. Callers fill the current-page label, attach a
 * confirm handler and read the entered page through the getters, while cancel simply dismisses.
 */
package com.pelmevex.app82419.wedgit.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import com.pelmevex.app82419.R;

public class JumpPageDialog extends Dialog {

    public Context context;
    public View rootView;
    public TextView cancelView;
    public TextView confirmView;
    public TextView currentPageView;
    public EditText pageEdit;

    public JumpPageDialog(Context context) {
        super(context, R.style.DialogTheme);
        this.context = context;
        rootView = LayoutInflater.from(context).inflate(R.layout.dialog_forum_jump_page, null);
        setContentView(rootView);
        Window window = getWindow();
        window.setGravity(Gravity.CENTER);
        window.setWindowAnimations(R.style.DialogAnimation);
        window.setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
        // Outside taps are ignored, so a stray tap does not discard a half-typed page number; back
        // press can still cancel.
        setCanceledOnTouchOutside(false);
        initViews();
    }

    public TextView getCancelView() {
        return cancelView;
    }

    public TextView getConfirmView() {
        return confirmView;
    }

    public TextView getCurrentPageView() {
        return currentPageView;
    }

    public EditText getPageEdit() {
        return pageEdit;
    }

    public final void initViews() {
        cancelView = rootView.findViewById(R.id.btn_cancel);
        confirmView = rootView.findViewById(R.id.btn_confirm);
        pageEdit = rootView.findViewById(R.id.edit_page);
        currentPageView = rootView.findViewById(R.id.tv_forum_current_page);
        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }

}
