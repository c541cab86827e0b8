/*
 * Shows a confirmation dialog for the nearby feature, and each constructor builds the view right
 * away. initView inflates the layout, sets it as the content, binds its views with ButterKnife and
 * then wires the listeners. Cancel only closes the dialog. Confirm closes it and opens
 * RadarActivity. The checkbox writes the inverse of its state to the "nearby_hint_location" flag
 * in ConfigManager.
 */
package com.pelmevex.app82419.wedgit.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;

import androidx.appcompat.widget.AppCompatCheckBox;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelmevex.app82419.R;
import com.pelmevex.app82419.activity.Chat.RadarActivity;
import config.ConfigManager;

public class NearbyHintDialog extends Dialog {
    @BindView(R.id.checkbox)
    AppCompatCheckBox checkbox;
    @BindView(R.id.btn_cancel)
    Button btnCancel;
    @BindView(R.id.btn_sure)
    Button btnSure;

    /**
     * Kept so the confirm button can start RadarActivity from the same context that built the
     * dialog.
     */
    public Context context;

    public NearbyHintDialog(Context context, int themeResId) {
        super(context, R.style.DialogTheme);
        this.context = context;
        initView();
    }

    /**
     * Must run only after ButterKnife.bind has filled the three view fields, or each
     * setOnClickListener call throws a NullPointerException.
     */
    public final void setListeners() {
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        btnSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                Intent intent = new Intent(context, RadarActivity.class);
                context.startActivity(intent);
            }
        });
        checkbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The stored flag is the opposite of the box: ticking it saves false and unticking
                // saves true.
                if (isChecked) {
                    ConfigManager.getInstance().putBoolean("nearby_hint_location", false);
                }else {
                    ConfigManager.getInstance().putBoolean("nearby_hint_location", true);
                }
            }
        });
    }

    public final void initView() {
        // Inflated with no parent, so setContentView supplies the window as its container.
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_nearby_hint, null, false);
        setContentView(view);
        // Binding has to come before setListeners, because the listeners are attached to the
        // fields filled here.
        ButterKnife.bind(this, view);
        setListeners();
    }

    public NearbyHintDialog(Context context) {
        super(context, R.style.DialogTheme);
        this.context = context;
        initView();
    }
}
