/*
 * A password-entry dialog with its own ten-key digit pad that types into a PayPwdEditText, shown
 * full screen width at the bottom of the screen. The constructor inflates the layout and sizes the
 * window, then initViews looks up every view, styles the password field and calls bindClicks, so
 * all keys route to onClick. onClick maps each view id to a digit, to delete, to close, or to the
 * find-password route. Every digit or delete goes through inputDigit, which rewrites the field's
 * text and refreshes it. Any dismiss clears the entered password first, so a reused dialog opens
 * empty.
 */
package com.pelmevex.app82419.wedgit.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelmevex.app82419.R;
import com.pelmevex.app82419.wedgit.PayPwdEditText;
import com.qianfanyun.base.util.RegisterRouter;
import com.wangjing.utilslibrary.DensityUtil;

public class PayPwdDialog extends Dialog implements View.OnClickListener {
    public LinearLayout contentView;
    public TextView moneyText;
    public LinearLayout closeLayout;
    public PayPwdEditText pwdEditText;
    /**
     * Slot i holds the key that enters digit i, but the slots are only used to attach listeners;
     * onClick chooses the digit by view id, not by slot.
     */
    public TextView[] numberButtons;
    public ImageView deleteButton;
    public String inputText = "";
    public TextView findPasswordText;
    public Context context;

    public PayPwdDialog(Context context) {
        super(context, R.style.DialogTheme);
        this.context = context;
        contentView = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.dialog_my_pay, null);
        setContentView(contentView);

        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        // Width is the full screen width in pixels, and height wraps the inflated content.
        window.setLayout(DensityUtil.getScreenWidth(this.context), WindowManager.LayoutParams.WRAP_CONTENT);
        // Outside touches do not close the dialog, so the close area and find-password link are
        // the on-screen ways out.
        setCanceledOnTouchOutside(false);
        // Runs after inflation because initViews searches contentView for every child view.
        initViews();
    }

    public PayPwdEditText getPwdEditText() {
        return pwdEditText;
    }

    /**
     * Depends on initViews having filled the view fields; before that they are null and this would
     * throw.
     */
    public final void bindClicks() {
        closeLayout.setOnClickListener(this);
        deleteButton.setOnClickListener(this);
        for (int i = 0; i < numberButtons.length; i++) {
            numberButtons[i].setOnClickListener(this);
        }
        findPasswordText.setOnClickListener(this);
    }

    public final void initViews() {
        moneyText = (TextView) contentView.findViewById(R.id.tv_money);
        closeLayout = (LinearLayout) contentView.findViewById(R.id.ll_close);
        pwdEditText = (PayPwdEditText) contentView.findViewById(R.id.ppe_pwd);
        findPasswordText = (TextView) contentView.findViewById(R.id.tv_find_password);
        // Ten slots, one per digit key 0 to 9; the delete key is held separately.
        numberButtons = new TextView[10];
        numberButtons[0] = (TextView) contentView.findViewById(R.id.tv_text_0);
        numberButtons[1] = (TextView) contentView.findViewById(R.id.tv_text_1);
        numberButtons[2] = (TextView) contentView.findViewById(R.id.tv_text_2);
        numberButtons[3] = (TextView) contentView.findViewById(R.id.tv_text_3);
        numberButtons[4] = (TextView) contentView.findViewById(R.id.tv_text_4);
        numberButtons[5] = (TextView) contentView.findViewById(R.id.tv_text_5);
        numberButtons[6] = (TextView) contentView.findViewById(R.id.tv_text_6);
        numberButtons[7] = (TextView) contentView.findViewById(R.id.tv_text_7);
        numberButtons[8] = (TextView) contentView.findViewById(R.id.tv_text_8);
        numberButtons[9] = (TextView) contentView.findViewById(R.id.tv_text_9);
        deleteButton = (ImageView) contentView.findViewById(R.id.iv_text_delete);
        pwdEditText.initStyle(R.drawable.edit_num_bg, 6, 0.33f, R.color.color_999999,
                R.color.color_222222, 30);
        // Listeners are attached last, after every view reference and the field style are in
        // place.
        bindClicks();
    }

    public final void clearPassword() {
        pwdEditText.clearText();
    }

    @Override
    public void dismiss() {
        // Clearing before the real dismiss means the close key, the find-password path and any
        // other dismiss all discard typed digits.
        clearPassword();
        super.dismiss();
    }

    public void setMoney(float money) {
        // Formats with two decimals after the currency sign, so 12.5f shows as ￥12.50; the default
        // locale decides the decimal separator.
        moneyText.setText(String.format("￥%.2f", money));
    }

    public void setMoneyText(String str) {
        moneyText.setText(str);
    }

    // a negative value means the delete key was pressed
    public final void inputDigit(int num) {
        // Reads the current text from the inner EditText each time, so the field itself holds the
        // typed digits.
        String s = pwdEditText.getEditText().getText().toString();
        if (num >= 0) {
            // String concatenation appends the digit's decimal form, so "12" plus 3 becomes "123";
            // no length cap is applied here.
            s += num;
        } else {
            // Delete on an empty field returns early, which keeps substring from being called with
            // end index -1.
            if (TextUtils.isEmpty(s)) {
                return;
            }
            // Drops only the last character, so "123" becomes "12".
            s = s.substring(0, s.length() - 1);
        }
        pwdEditText.getEditText().setText(s);
        // Refresh is called after every text change, both after an append and after a delete.
        pwdEditText.refresh();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_close:
                dismiss();
                break;
            case R.id.iv_text_delete:
                inputDigit(-1);
                break;
            case R.id.tv_find_password:
                // Opens the find-password flow and then dismisses, which also clears any digits
                // already typed.
                RegisterRouter.openFindPassword(context);
                dismiss();
                break;
            case R.id.tv_text_0:
                inputDigit(0);
                break;
            case R.id.tv_text_1:
                inputDigit(1);
                break;
            case R.id.tv_text_2:
                inputDigit(2);
                break;
            case R.id.tv_text_3:
                inputDigit(3);
                break;
            case R.id.tv_text_4:
                inputDigit(4);
                break;
            case R.id.tv_text_5:
                inputDigit(5);
                break;
            case R.id.tv_text_6:
                inputDigit(6);
                break;
            case R.id.tv_text_7:
                inputDigit(7);
                break;
            case R.id.tv_text_8:
                inputDigit(8);
                break;
            case R.id.tv_text_9:
                inputDigit(9);
                break;
        }
    }

}
