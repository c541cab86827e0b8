/*
 * Shows a level-up notice in a dialog whose layout comes from getLayoutId and whose four view
 * fields are filled by LevelUpDialog_ViewBinding. Factory.create builds it, and setLevelUp,
 * setRank and setRightAction each return the same dialog so they can be chained; they write to the
 * bound views, so binding must already have happened. The left button only closes the dialog,
 * while the right button passes the string given to setRightAction to AgreementNavigator and then
 * closes it.
 */
package com.pelmevex.app82419.wedgit.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;

import base.BaseDialog;

import com.pelmevex.app82419.R;
import com.pelmevex.app82419.util.AgreementNavigator;

public class LevelUpDialog extends BaseDialog {

    /**
     * tv_level
     */
    @BindView(R.id.tv_level)
    TextView tvLevel;

    /**
     * tv_rank
     */
    @BindView(R.id.tv_rank)
    TextView tvRank;

    /**
     * btn_left
     */
    @BindView(R.id.btn_left)
    Button btnLeft;

    /**
     * btn_right
     */
    @BindView(R.id.btn_right)
    Button btnRight;

    /**
     * Filled by initContext from getContext(); the right button's click handler reads it when
     * tapped, not when setRightAction installs the handler.
     */
    public Context context;

    public LevelUpDialog(Context context) {
        super(context);
    }

    public LevelUpDialog(Context context, int theme) {
        super(context, theme);
    }

    // The two int arguments are ignored
    public LevelUpDialog(Context context, int i, int i1) {
        super(context);
    }

    /**
     * 获取dialog布局
     */
    @Override
    public int getLayoutId() {
        return R.layout.dialog_level_up;
    }

    /**
     * 初始化Context
     */
    @Override
    public void initContext() {
        context = this.getContext();
    }

    /**
     * 初始化点击事件
     */
    @Override
    public void initListeners() {
        btnLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    @Override
    public void onWindowReady(Dialog window) {
    }

    @Override
    public void onShow() {
    }

    /**
     * Builds one styled line from three spans: the fixed prefix in bold, the level in bold
     * #ffba00, and the rank name in #ffba00 at 16 dip (the true flag of AbsoluteSizeSpan). For
     * level 7 and rankName "Gold" the text is the prefix followed by "7Gold", with no space
     * between level and name; a null rankName shows as "null" because of the string concatenation.
     */
    public LevelUpDialog setLevelUp(int level, String rankName) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        SpannableString spannableString1 = new SpannableString("恭喜你升级为 ");
        spannableString1.setSpan(new StyleSpan(Typeface.BOLD), 0, spannableString1.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        SpannableString spannableString2 = new SpannableString("" + level);
        spannableString2.setSpan(new ForegroundColorSpan(Color.parseColor("#ffba00")), 0, spannableString2.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString2.setSpan(new StyleSpan(Typeface.BOLD), 0, spannableString2.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        SpannableString spannableString3 = new SpannableString("" + rankName);
        spannableString3.setSpan(new ForegroundColorSpan(Color.parseColor("#ffba00")), 0, spannableString3.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString3.setSpan(new AbsoluteSizeSpan(16, true), 0, spannableString3.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.append(spannableString1);
        builder.append(spannableString2);
        builder.append(spannableString3);
        tvLevel.setText(builder);
        return this;
    }

    /**
     * Shows the rank number as plain text, so 12 becomes "12".
     */
    public LevelUpDialog setRank(int rank) {
        tvRank.setText("" + rank + "");
        return this;
    }

    /**
     * Each call replaces the right button's single click listener, so only the last action given
     * counts.
     */
    public LevelUpDialog setRightAction(String action) {
        btnRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AgreementNavigator.navigate(context, action, null);
                dismiss();
            }
        });
        return this;
    }

    public static class Factory {

        public static LevelUpDialog create(Context context) {
            // Goes through the three-argument constructor, so the dialog is set up with the
            // one-argument super(context) rather than with a theme.
            return new LevelUpDialog(context, 0, 0);
        }

    }

}
