/*
 * Lets the user pick between a standard and an enlarged "older" display mode, with an arrow
 * marking the chosen row. The choice stays in memory while the screen is open. Every exit path
 * (the finish row, a full swipe and the back key) goes through onBackPressed. That method compares
 * the choice with the value read at start and, only if they differ, saves it, sets the font scale
 * and relaunches MainTabActivity with a "restart" extra.
 */
package com.pelmevex.app82419.activity.Setting;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;

import com.pelmevex.app82419.MainTabActivity;
import com.pelmevex.app82419.R;
import com.qianfanyun.base.base.BaseActivity;
import com.qianfanyun.base.util.FontScaleUtils;
import com.qianfanyun.base.wedgit.slideback.SwipePanel;

import config.ConfigManager;

public class SettingOlderModeActivity extends BaseActivity {

    public RelativeLayout finishLayout;
    public RelativeLayout standardLayout;
    public RelativeLayout olderLayout;
    public Toolbar toolbar;
    public ImageView olderArrow;
    public ImageView standardArrow;
    /**
     * Mode read from config when the screen opened; onBackPressed compares against it to detect a
     * change.
     */
    public boolean initialOldMode = false;
    /**
     * Mode currently selected on screen; the two row click handlers change it and onBackPressed
     * saves it.
     */
    public boolean oldMode = false;

    @Override
    public void init(Bundle savedInstanceState) {
        setContentView(R.layout.activity_setting_older_mode);

        setSlideBack(new SwipePanel.OnFullSwipeListener() {

            @Override
            public void onFullSwipe(SwipePanel view, int orientation) {
                // The swipe closes the panel and then routes through onBackPressed, so a swipe
                // saves the choice just as the back key does.
                view.close(true);
                onBackPressed();
            }
        });

        // Both fields start from the stored value, so leaving without a tap, or tapping the
        // already-selected row, counts as no change and nothing is written.
        initialOldMode = oldMode = ConfigManager.getInstance().getBoolean("is_old_mode", false);

        toolbar = findViewById(R.id.tool_bar);
        finishLayout = findViewById(R.id.rl_finish);
        standardLayout = findViewById(R.id.rl_standard);
        standardArrow = findViewById(R.id.ic_arrow_standard);
        olderLayout = findViewById(R.id.rl_older);
        olderArrow = findViewById(R.id.ic_arrow_older);

        // Exactly one arrow is visible, matching the stored mode; each click handler below keeps
        // that rule.
        if (oldMode) {
            olderArrow.setVisibility(View.VISIBLE);
            standardArrow.setVisibility(View.GONE);
        } else {
            olderArrow.setVisibility(View.GONE);
            standardArrow.setVisibility(View.VISIBLE);
        }


        standardLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                oldMode = false;
                olderArrow.setVisibility(View.GONE);
                standardArrow.setVisibility(View.VISIBLE);
            }
        });
        olderLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                oldMode = true;
                olderArrow.setVisibility(View.VISIBLE);
                standardArrow.setVisibility(View.GONE);
            }
        });

        setSupportActionBar(toolbar);
        toolbar.setContentInsetsAbsolute(0, 0);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        finishLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    @Override
    public void setAppTheme() {

    }

    @Override
    public void onBackPressed() {

        // Example: opened in standard mode (false), user taps older (true), values differ, so true
        // is saved and the scale becomes 1.48. Tapping older then standard again leaves both false
        // and skips this block.
        if (initialOldMode != oldMode) {
            ConfigManager.getInstance().putBoolean("is_old_mode", oldMode);
            if (oldMode) {
                FontScaleUtils.setFontScale(1.48f);
            } else {
                FontScaleUtils.setFontScale(1);
            }

            // Flags the font size as set by the user, alongside the new mode.
            ConfigManager.getInstance().putBoolean("isUserEditFont", true);

            Intent intent = new Intent(mContext, MainTabActivity.class);
            // With CLEAR_TOP, activities above an existing MainTabActivity in the task are
            // removed, so the app comes back to the main tabs.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.putExtra("restart", true);
            startActivity(intent);
        }
        // Runs in both cases: unchanged mode simply closes the screen.
        finish();
    }
}
