/*
 * Lets the user choose between following the system dark mode, a fixed light mode and a fixed dark
 * mode. The screen starts from the stored mode, and each tap only records the choice in
 * selectedMode and redraws the controls through applyTheme. Nothing is saved or applied here.
 * Confirming a changed choice shows a restart dialog, and its confirm button starts
 * MainTabActivity with the new mode as an extra; an unchanged or absent choice just closes the
 * screen.
 */
package com.pelmevex.app82419.activity.Setting;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelmevex.app82419.MainTabActivity;
import com.pelmevex.app82419.R;
import com.pelmevex.app82419.wedgit.ToggleButton;
import com.qianfanyun.base.base.BaseActivity;
import com.qianfanyun.base.util.NightModeUtils;
import com.qianfanyun.base.util.DrawableUtils;
import com.qianfanyun.base.wedgit.dialog.Custom2btnDialog;

public class DarkThemeActivity extends BaseActivity {

    @BindView(R.id.tool_bar)
    Toolbar toolbar;
    @BindView(R.id.rl_finish)
    RelativeLayout rlFinish;
    @BindView(R.id.btn_sure)
    Button btnSure;
    @BindView(R.id.tlb_follow_system)
    ToggleButton tlbFollowSystem;
    @BindView(R.id.ll_choose)
    LinearLayout llChoose;
    @BindView(R.id.tv_white)
    TextView tvWhite;
    @BindView(R.id.tv_night)
    TextView tvNight;

    /**
     * Read once when the activity object is created. On confirm it is compared with selectedMode
     * to decide whether the restart prompt is needed.
     */
    public int savedMode = NightModeUtils.getNightMode();
    /**
     * -100 is a marker meaning nothing has been picked yet; it matches none of the mode constants
     * handled in applyTheme.
     */
    public int selectedMode = -100;
    public Drawable checkedIcon;

    @Override
    public void init(Bundle savedInstanceState) {
        setContentView(R.layout.activity_dark_theme);
        // Must come after setContentView, because the binding looks up the annotated views in the
        // window's decor view.
        ButterKnife.bind(this);
        setSlideBack();
        checkedIcon = DrawableUtils.tint(
                ContextCompat.getDrawable(this, R.mipmap.icon_private_check),
                getResources().getColor(R.color.qf_skin_color_main));
        // setCompoundDrawables draws with the drawable's current bounds rather than its intrinsic
        // size, so the bounds are set here to the minimum size.
        checkedIcon.setBounds(0, 0, checkedIcon.getMinimumWidth(), checkedIcon.getMinimumHeight());

        // Runs after binding and after checkedIcon exists, since applyTheme uses both.
        applyTheme(savedMode);
        toolbar.setContentInsetsAbsolute(0, 0);
        rlFinish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        //确认修改按钮
        btnSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Example: the stored mode is MODE_NIGHT_YES and the user taps light, so
                // selectedMode becomes MODE_NIGHT_NO and the dialog appears. If they tap dark
                // again, selectedMode is back to MODE_NIGHT_YES, equal to savedMode, and confirm
                // just closes.
                if (savedMode != selectedMode && selectedMode != -100) {
                    // 提示重启app
                    final Custom2btnDialog dialog = new Custom2btnDialog(mContext);
                    dialog.confirmButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                            // 重运启用应用
                            final Intent HomePageIntent = new Intent(mContext, MainTabActivity.class);
                            // This screen does not apply the mode itself; it only passes the
                            // choice in the restart and new_mode extras.
                            HomePageIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            HomePageIntent.putExtra("restart", true);
                            HomePageIntent.putExtra("new_mode", selectedMode);
                            startActivity(HomePageIntent);
                            finish();
                        }
                    });
                    dialog.cancelButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                        }
                    });
                    dialog.showMessage("新的设置需要重启app才能生效", "确定", "取消");
                } else {
                    finish();
                }
            }
        });
        //跟随系统联动
        tlbFollowSystem.setOnToggleChanged(new ToggleButton.OnToggleChangedListener() {
            @Override
            public void onToggleChanged(boolean on) {
                // Turning follow-system off falls back to light mode, not to any earlier fixed
                // choice.
                if (on) {
                    selectedMode = AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM;
                } else {
                    selectedMode = AppCompatDelegate.MODE_NIGHT_NO;
                }
                applyTheme(selectedMode);
            }
        });
        // 白天模式
        tvWhite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectedMode = AppCompatDelegate.MODE_NIGHT_NO;
                applyTheme(selectedMode);
            }
        });
        //夜间模式
        tvNight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectedMode = AppCompatDelegate.MODE_NIGHT_YES;
                applyTheme(selectedMode);
            }
        });
    }

    /**
     * While following the system, the row with the fixed light and dark options is hidden;
     * otherwise it is shown so one can be picked.
     */
    public final void updateFollowSystemToggle(boolean isChecked) {
        if (isChecked) {
            tlbFollowSystem.toggleOn();
            llChoose.setVisibility(View.GONE);
        } else {
            tlbFollowSystem.toggleOff();
            llChoose.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Any value other than the three handled constants, including the -100 marker, leaves the
     * views unchanged. With light or dark, only that option carries the check mark.
     */
    public final void applyTheme(int mode) {
        switch (mode) {
            case AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM:
                updateFollowSystemToggle(true);
                break;
            case AppCompatDelegate.MODE_NIGHT_NO:
                updateFollowSystemToggle(false);
                tvWhite.setCompoundDrawables(null, null, checkedIcon, null);
                tvNight.setCompoundDrawables(null, null, null, null);
                break;
            case AppCompatDelegate.MODE_NIGHT_YES:
                updateFollowSystemToggle(false);
                tvNight.setCompoundDrawables(null, null, checkedIcon, null);
                tvWhite.setCompoundDrawables(null, null, null, null);
                break;
        }
    }

    @Override
    public void setAppTheme() {

    }
}
