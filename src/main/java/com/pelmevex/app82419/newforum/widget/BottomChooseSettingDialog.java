/*
 * Bottom sheet dialog offering two choices, all or not all, held in isChooseAll and reported to a
 * Boolean listener when the user confirms. The constructor inflates and wires the layout, then
 * stretches the window to screen width at the bottom with a dimmed background, and setData seeds
 * the choice and listener. show and dismiss are overridden so the content slides up with a fade on
 * opening and slides down before the window really closes. Further dismiss calls are ignored while
 * the closing animation runs.
 */
package com.pelmevex.app82419.newforum.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.pelmevex.app82419.R;
import com.qianfanyun.base.business.newforum.GetDataListener;
import com.wangjing.utilslibrary.DensityUtil;

import listener.NoDoubleClickListener;

/**
 * 底部选择弹框
 */
public class BottomChooseSettingDialog extends Dialog {
    /**
     * 动画执行的时间常量
     */
    private final static int ANIMATION_DURATION = 200;
    /**
     * 内容View
     */
    private View mContentView;
    /**
     * Defaults to true, so the all option is ticked until setData or a tap changes it.
     */
    public boolean isChooseAll = true;
    /**
     * 动画执行标记变量
     */
    private boolean mIsAnimating = false;
    TextView tv_cancel;
    TextView tv_title;
    TextView tv_confirm;
    ImageView iv_not_choose_all;
    ImageView iv_choose_all;
    RelativeLayout rl_not_all;
    RelativeLayout rl_all;
    GetDataListener<Boolean> callBack;

    public BottomChooseSettingDialog(@NonNull Context context) {
        super(context, R.style.DialogTheme);
        findView();
        initView();
    }

    /**
     * 初始化控件并设置点击事件
     */
    private void findView() {
        // The view is inflated with a null parent and kept in mContentView, because both
        // animations run on this root view.
        mContentView = LayoutInflater.from(getContext()).inflate(R.layout.bottom_choose_praise_commnet_setting_dialog, null);
        setContentView(mContentView);
        tv_cancel = findViewById(R.id.tv_cancel);
        tv_title = findViewById(R.id.tv_title);
        tv_confirm = findViewById(R.id.tv_confirm);

        iv_not_choose_all = findViewById(R.id.iv_not_choose_all);
        iv_choose_all = findViewById(R.id.iv_choose_all);
        rl_not_all = findViewById(R.id.rl_not_all);
        rl_all = findViewById(R.id.rl_all);

        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel closes through the animated dismiss and never calls the listener.
                dismiss();
            }
        });
        // Picking an option only updates isChooseAll and the ticks, and the listener hears nothing
        // until confirm.
        rl_not_all.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                isChooseAll = false;
                updateView();
            }
        });
        rl_all.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                isChooseAll = true;
                updateView();
            }
        });
        // Syncs the ticks with the default value before any setData call.
        updateView();
        tv_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // dismiss only starts the closing animation, so the listener receives isChooseAll
                // while the sheet is still sliding out.
                dismiss();
                if (null != callBack) {
                    callBack.getData(isChooseAll);
                }
            }
        });

    }

    private void initView() {
        getWindow().setLayout(DensityUtil.getScreenWidth(getContext()), ViewGroup.LayoutParams.WRAP_CONTENT);
        //设置窗口从底部显示
        getWindow().setGravity(Gravity.BOTTOM);
        //背景变暗
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
    }

    private void updateView() {
        // Exactly one of the two tick images is visible at a time.
        if (isChooseAll) {
            iv_choose_all.setVisibility(View.VISIBLE);
            iv_not_choose_all.setVisibility(View.GONE);
        } else {
            iv_choose_all.setVisibility(View.GONE);
            iv_not_choose_all.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void show() {
        super.show();
        animateUp();
    }

    @Override
    public void dismiss() {
        // While the closing animation runs, repeated dismiss calls return here, so only one close
        // animation and one real dismissal happen.
        if (mIsAnimating) {
            return;
        }
        animateDown();
    }

    public void setCenterTitle(String title) {
        tv_title.setText(title);
    }

    /**
     * 向上滑入的动画
     */
    private void animateUp() {
        if (mContentView == null) {
            return;
        }
        // The content moves from one full own height below its place (1.0f relative to self) up
        // into place, fading from alpha 0 to 1 over 200 ms.
        TranslateAnimation translate = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0
                , Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 1.0f,
                Animation.RELATIVE_TO_SELF, 0);
        AlphaAnimation alpha = new AlphaAnimation(0.0f, 1.0f);
        AnimationSet set = new AnimationSet(true);
        set.addAnimation(translate);
        set.addAnimation(alpha);
        set.setInterpolator(new DecelerateInterpolator());
        set.setDuration(ANIMATION_DURATION);
        set.setFillAfter(true);
        mContentView.startAnimation(set);
    }

    /**
     * 向下滑出的动画
     */
    private void animateDown() {
        if (mContentView == null) {
            return;
        }
        TranslateAnimation translate = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0
                , Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 1.0f);
        AlphaAnimation alpha = new AlphaAnimation(1.0f, 0.0f);
        AnimationSet set = new AnimationSet(true);
        set.addAnimation(translate);
        set.addAnimation(alpha);
        set.setInterpolator(new DecelerateInterpolator());
        set.setDuration(ANIMATION_DURATION);
        // fillAfter holds the view off screen and transparent after the slide-down, so it does not
        // snap back before the window closes.
        set.setFillAfter(true);
        set.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationEnd(Animation animation) {
                // The flag is cleared before the real dismissal, so a later show and dismiss can
                // animate again.
                mIsAnimating = false;
                // The real Dialog.dismiss is posted to the view's message queue instead of running
                // inside the animation callback, and any exception it throws is swallowed.
                mContentView.post(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            BottomChooseSettingDialog.super.dismiss();
                        } catch (Exception e) {

                        }
                    }
                });
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }

            @Override
            public void onAnimationStart(Animation animation) {
                // The flag is set when the slide-down actually starts, and this is what makes the
                // check in dismiss block repeat calls.
                mIsAnimating = true;
            }
        });
        mContentView.startAnimation(set);
    }

    /**
     * Seeds the ticked option and the listener, and the ticks refresh right away whether or not
     * the dialog is showing.
     */
    public void setData(boolean isChooseAll, GetDataListener<Boolean> listener) {
        this.isChooseAll = isChooseAll;
        callBack = listener;
        updateView();

    }

}
