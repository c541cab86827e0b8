/*
 * Builds a bottom tab bar from the configured module list and shows each tab's page in one content
 * container. onCreate applies any night mode passed in the intent, adds one equal-width text tab
 * per module, then selects the first. selectTab creates each page on first use and hides or shows
 * pages rather than removing them. The fragments array, currentTab and the tab bar's children all
 * share the module index.
 */
package com.pelmevex.app82419;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.pelmevex.app82419.wedgit.ModuleFragmentFactory;
import com.qianfanyun.base.util.NightModeUtils;
import com.qianfanyun.skinlibrary.ConfigProvider;
import com.qianfanyun.skinlibrary.bean.config.Module;

import java.util.List;

import event.NightModeEvent;

/**
 * 主页面：底部每个 tab 是配置里的一个模块，tab 的页面由 ModuleFragmentFactory 创建。
 */
public class MainTabActivity extends AppCompatActivity {

    private LinearLayout tabBar;
    private Fragment[] fragments;
    private int currentTab = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The dark theme screen restarts the main screen with the mode it chose; it is kept and applied.
        if (getIntent().hasExtra("new_mode")) {
            // Runs before super.onCreate, so the layout inflated below is made under the chosen
            // mode.
            NightModeUtils.setNightMode(getIntent().getIntExtra("new_mode", AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM));
            // Subscribers on the application bus get a NightModeEvent and can react to the change.
            MyApplication.getBus().post(new NightModeEvent());
        }
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_tab);
        tabBar = findViewById(R.id.main_tab_bar);
        List<Module> modules = ConfigProvider.getInstance(this).getConfig().getLayout_setting().getModules();
        // Slots stay null until a tab is first selected, so no page is built for a tab that is
        // never opened.
        fragments = new Fragment[modules.size()];
        for (int i = 0; i < modules.size(); i++) {
            // Each listener keeps its own copy of the index, because the lambda needs a final
            // value.
            final int position = i;
            TextView tab = new TextView(this);
            tab.setText(modules.get(i).getTab_name());
            tab.setGravity(Gravity.CENTER);
            tab.setPadding(0, 24, 0, 24);
            tab.setOnClickListener(v -> selectTab(position));
            // Width 0 with weight 1 splits the bar evenly: with four modules, each tab takes a
            // quarter.
            tabBar.addView(tab, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        }
        // With an empty module list no tab is selected and currentTab stays -1.
        if (modules.size() > 0) {
            selectTab(0);
        }
    }

    /**
     * Shows the page of the given tab, made once by ModuleFragmentFactory. A module without a page
     * (such as "publish") leaves the current tab selected.
     */
    public void selectTab(int position) {
        // A page is created only the first time its tab is chosen and is reused after that.
        if (fragments[position] == null) {
            fragments[position] = ModuleFragmentFactory.createModuleFragment(this, position);
            // When the factory returns null, the slot stays null, so the factory is asked again on
            // the next tap; currentTab and the tab colours are left unchanged.
            if (fragments[position] == null) {
                return;
            }
        }
        // A tab left keeps its page, hidden: a page made again would find its column pages gone.
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // On the first call currentTab is -1, so there is nothing to hide.
        if (currentTab >= 0) {
            transaction.hide(fragments[currentTab]);
        }
        // A page already added is only shown again; adding it a second time would put a second
        // copy of it in the container.
        if (fragments[position].isAdded()) {
            transaction.show(fragments[position]);
        } else {
            transaction.add(R.id.main_tab_content, fragments[position]);
        }
        // commitNow attaches the page before this method returns. Reselecting the current tab
        // hides and shows the same page in one transaction, so it stays visible.
        transaction.commitNow();
        currentTab = position;
        // Assumes every child of the bar is one of the TextViews added in onCreate, in module
        // order.
        for (int i = 0; i < tabBar.getChildCount(); i++) {
            ((TextView) tabBar.getChildAt(i)).setTextColor(i == position ? Color.parseColor("#0072FF") : Color.parseColor("#666666"));
        }
    }

    /**
     * Returns -1 until some page has been shown.
     */
    public int getCurrentTab() {
        return currentTab;
    }
}
