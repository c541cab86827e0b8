/*
 * Follow-up popup shown after a logged-in user claims the new-user gift. It fills
 * BaseDialogFragment hooks: the layout id, listeners, data and window setup. initData writes
 * goldNum into the gold text view. The shop button opens mallUrl through IntentRouter and then
 * dismisses. Both fields come from the chained setters, so they must be set before the dialog is
 * shown.
 */
package com.pelmevex.app82419.wedgit.dialog;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import butterknife.BindView;

import com.pelmevex.app82419.R;
import com.pelmevex.app82419.activity.Chat.TextAppendUtil;
import com.pelmevex.app82419.util.IntentRouter;
import com.qianfanyun.base.base.dialog.BaseDialogFragment;

public class NewGiftGetDialog extends BaseDialogFragment {

    @BindView(R.id.imv_close)
    ImageView imvClose;
    @BindView(R.id.imv_gift)
    ImageView imvGift;
    @BindView(R.id.tx_gold_num)
    TextView txGoldNum;
    @BindView(R.id.btn_login_get)
    Button imvEnterShop;
    @BindView(R.id.ll_gold)
    LinearLayout llGold;
    public String goldNum;
    public String mallUrl;


    public static class NewGiftGetDialogFactory {
        public static NewGiftGetDialog create() {
            return new NewGiftGetDialog();
        }
    }

    public void showDialog(FragmentManager manager) {
        // Unlike NewGiftDialog.showDialog, any exception from show reaches the caller.
        show(manager, "newGiftGet");
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_new_gift_get;
    }

    @Override
    public void initView() {

    }

    @Override
    public void setListeners() {
        imvClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        imvEnterShop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Routes using the fragment's context before dismiss runs.
                IntentRouter.openRouteUrl(getContext(), mallUrl);
                dismiss();
            }
        });
    }


    @Override
    public void initData() {
        // The gold amount goes through TextAppendUtil starting from an empty StringBuilder, with
        // txGoldNum as the target view.
        TextAppendUtil.appendAndSet(new StringBuilder(""), goldNum, txGoldNum);
    }

    @Override
    public void setDialogWindow(Dialog dialog) {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        dialog.getWindow().setLayout(displayMetrics.widthPixels, displayMetrics.heightPixels);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();
        params.dimAmount = 0.65f;
        dialog.getWindow().setAttributes(params);
    }

    public NewGiftGetDialog setGoldNum(String goldNum) {
        this.goldNum = goldNum;
        return this;
    }

    public NewGiftGetDialog setMallUrl(String mallUrl) {
        this.mallUrl = mallUrl;
        return this;
    }


}
