/*
 * Full-screen new-user gift popup that branches on login state. onCreateView binds the views, sets
 * the button label from the login state, applies a custom gold name if one is configured and
 * attaches the click handlers. onStart sizes the window to the display and dims what is behind it.
 * Pressing the main button dismisses the popup. A logged-in user then gets NewGiftGetDialog with
 * the same gift string and mall URL. Otherwise that data is placed in a JudgeNewGiftEntity on
 * MyApplication and LoginActivity is opened.
 */
package com.pelmevex.app82419.wedgit.dialog;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelmevex.app82419.MyApplication;
import com.pelmevex.app82419.R;
import com.pelmevex.app82419.activity.LoginActivity;
import com.qianfanyun.base.entity.gold.JudgeNewGiftEntity;
import com.qianfanyun.base.util.basesetting.BaseSettingUtils;
import com.wangjing.utilslibrary.StringUtils;
import user.UserManager;

public class NewGiftDialog extends DialogFragment {

    @BindView(R.id.btn_login_get)
    Button btnLoginGet;
    @BindView(R.id.imv_close)
    ImageView imv_close;
    @BindView(R.id.tv_gold_num)
    TextView tv_gold_num;
    @BindView(R.id.tv_gold_name)
    TextView tv_gold_name;
    /**
     * Passed on as the gold amount to NewGiftGetDialog or to the login entity; it is set through
     * the chained setter before showing.
     */
    public String giftBackStr;
    public String giftTitle;
    public String mallUrl;


    public static class NewGiftDialogFactory {
        public static NewGiftDialog create() {
            return new NewGiftDialog();
        }
    }

    public void showDialog(FragmentManager manager) {
        // Any exception from show, such as an IllegalStateException after the host has saved its
        // state, is swallowed, so the popup is simply not shown.
        try {
            show(manager, "newGift");
        } catch (Exception e) {

        }

    }


    @Override
    public void onStart() {
        super.onStart();
        // The window takes the full width and height in pixels from the activity's display
        // metrics, with a transparent background so only the layout's own drawing shows.
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        getDialog().getWindow().setLayout(displayMetrics.widthPixels, displayMetrics.heightPixels);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();
        // Dims the content behind the window to 65 percent.
        params.dimAmount = 0.65f;
        getDialog().getWindow().setAttributes(params);
        getDialog().getWindow().setWindowAnimations(R.style.new_gift_dialog_anim);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getContext(), R.style.DialogTheme);
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = View.inflate(getContext(), R.layout.dialog_new_gift, container);
        ButterKnife.bind(this, view);
        setupViews();
        return view;
    }

    private void setupViews() {
        // The label reads "claim now" for a logged-in user and "log in to claim" otherwise; the
        // click handler checks login state again when pressed.
        if (UserManager.getInstance().isLogin()) {
            btnLoginGet.setText("立即领取");
        } else {
            btnLoginGet.setText("登录领取");
        }
        // The layout's default gold name is replaced only when a custom name is enabled and
        // non-empty.
        if (BaseSettingUtils.getInstance().isCustomGoldName()) {
            if (!StringUtils.isEmpty(BaseSettingUtils.getInstance().getGoldName())) {
                tv_gold_name.setText(BaseSettingUtils.getInstance().getGoldName());
            }
        }
        bindClickListeners();
    }

    public NewGiftDialog setGiftBackStr(String giftBackStr) {
        this.giftBackStr = giftBackStr;
        return this;
    }

    public NewGiftDialog setGiftTitle(String giftTitle) {
        this.giftTitle = giftTitle;
        return this;
    }

    public NewGiftDialog setMallUrl(String mallUrl) {
        this.mallUrl = mallUrl;
        return this;
    }

    private void bindClickListeners() {
        imv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getDialog().dismiss();
            }
        });
        btnLoginGet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The popup is dismissed before either branch runs, so the next screen replaces it
                // rather than stacking on it.
                dismiss();
                if (UserManager.getInstance().isLogin()) {
                    // Receives the same giftBackStr and mallUrl that this popup was given.
                    NewGiftGetDialog dialog = NewGiftGetDialog.NewGiftGetDialogFactory.create();
                    dialog.setGoldNum(giftBackStr);
                    dialog.setMallUrl(mallUrl);
                    dialog.showDialog(getFragmentManager());
                } else {
                    // With no session, the gift string and mall URL are stored on MyApplication
                    // before login starts, where other code can read them.
                    JudgeNewGiftEntity.DataEntity ret = new JudgeNewGiftEntity.DataEntity();
                    ret.setGift_back_str(giftBackStr);
                    ret.setMall_url(mallUrl);
                    MyApplication.setJudgeNewData(ret);
                    Intent intent = new Intent(getContext(), LoginActivity.class);
                    startActivity(intent);
                }
            }
        });
    }


}
