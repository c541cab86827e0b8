/*
 * Shows a centered two-button hint dialog with a title and body text, built from
 * dialog_normal_hint and bound with ButterKnife. initView sizes the window to the screen width
 * minus 36 dp and wires both buttons. Each click calls the optional Listener first and then
 * dismisses the dialog. Callers set the text through setTitleAndContent and setButtonsAndListener
 * before showing it.
 */
package com.pelmevex.app82419.wedgit.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelmevex.app82419.R;
import com.wangjing.utilslibrary.DensityUtil;

public class UmengDialog extends Dialog {

    public Context context;

    @BindView(R.id.btn_cancel)
    Button btnCancel;

    @BindView(R.id.btn_sure)
    Button btnSure;

    @BindView(R.id.dialog_content)
    TextView dialog_content;

    @BindView(R.id.dialog_title)
    TextView dialog_title;

    public UmengDialog(@NonNull Context context) {
        super(context, R.style.DialogTheme);
        this.context = context;
        initView();
    }

    public final void initView() {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_normal_hint, null, false);
        setContentView(view);
        ButterKnife.bind(this, view);

        Window window = getWindow();
        window.setGravity(Gravity.CENTER);
        window.setWindowAnimations(R.style.qf_anim_bottom);
        // Example: on a 1080 px screen where 36 dp converts to 108 px, the dialog is 972 px wide,
        // leaving 18 dp at each side.
        window.setLayout(DensityUtil.getScreenWidth(context) - DensityUtil.dp2px(context, 36.0f), ViewGroup.LayoutParams.WRAP_CONTENT);
        // Must come after ButterKnife.bind, since bindClicks uses btnCancel and btnSure.
        bindClicks();
    }

    public final void bindClicks()
    {
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener is optional; the dialog closes whether or not one is set.
                if(listener != null)
                {
                    listener.onCancel(view);
                }
                UmengDialog.this.dismiss();
            }
        });

        btnSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(listener != null)
                {
                    listener.onSure(view);
                }
                UmengDialog.this.dismiss();
            }
        });
    }

    /**
     * The listener is read at click time, so it can be set or replaced after bindClicks has run;
     * passing null leaves both buttons only dismissing.
     */
    public void setButtonsAndListener(String sure, String cancel, Listener listener)
    {
        btnSure.setText(sure);
        btnCancel.setText(cancel);
        this.listener = listener;
    }

    public void setTitleAndContent(String title, String content)
    {
        dialog_title.setText(title);
        dialog_content.setText(content);
    }

    /**
     * Both callbacks get the clicked button and run before the dialog dismisses itself.
     */
    public interface Listener
    {
        public void onCancel(View view);

        public void onSure(View view);
    }

    public Listener listener;

    @Override
    public void onDetachedFromWindow() {

        super.onDetachedFromWindow();

    }

    public UmengDialog(@NonNull Context context, int theme) {
        super(context, R.style.DialogTheme);
        this.context = context;
        initView();
    }
}
