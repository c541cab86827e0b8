// Stand-in for the platform SDK's base activity: applies the theme hook, wraps the content view with a loading view and calls init.
package com.qianfanyun.base.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.qianfanyun.base.wedgit.LoadingView;
import com.qianfanyun.base.wedgit.slideback.SwipePanel;
import com.wangjing.utilslibrary.AppManager;

import java.util.ArrayList;
import java.util.List;

import debug.DebugFunction;

/**
 * Subclasses set their theme flags in {@link #setAppTheme()} and build the screen in
 * {@link #init(Bundle)}, where they call setContentView. Unless {@link #setIsShowLoadingView}
 * turned it off, the content is laid out under a {@link LoadingView} ({@link #mLoadingView}).
 */
public abstract class BaseActivity extends AppCompatActivity {

    public Context mContext;
    public LoadingView mLoadingView;

    private boolean showLoadingView = true;
    private FrameLayout rootLayout;
    private final List<DebugFunction> debugFunctions = new ArrayList<>();

    /** Builds the screen: sets the content view, binds the views, loads the data. */
    public abstract void init(Bundle savedInstanceState);

    /** Called before init, for the theme flags (loading view, status bar, auto size). */
    public abstract void setAppTheme();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        setAppTheme();
        if (isSecureScreen()) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        }
        init(savedInstanceState);
    }

    /** True for screens whose content must not appear in screenshots or recent apps. */
    public boolean isSecureScreen() {
        return false;
    }

    /** Creates the loading view laid over the content (once), unless it was turned off. */
    public void initExtraViews() {
        if (rootLayout != null) {
            return;
        }
        rootLayout = new FrameLayout(this);
        if (showLoadingView) {
            mLoadingView = new LoadingView(this);
        }
    }

    @Override
    public void setContentView(int layoutResID) {
        initExtraViews();
        setContentView(getLayoutInflater().inflate(layoutResID, rootLayout, false));
    }

    @Override
    public void setContentView(View view) {
        initExtraViews();
        rootLayout.removeAllViews();
        rootLayout.addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        if (mLoadingView != null) {
            rootLayout.addView(mLoadingView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
        }
        super.setContentView(rootLayout);
    }

    public void setIsShowLoadingView(boolean show) {
        this.showLoadingView = show;
    }

    /** Lets the content draw under a transparent status bar. */
    public void setTransparencyBar(boolean transparent) {
        if (transparent) {
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }
    }

    /** Dark status bar icons (for a light status bar) or light ones. */
    public void setStatusBarIconDark(boolean dark) {
        View decor = getWindow().getDecorView();
        int flags = decor.getSystemUiVisibility();
        if (dark) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
            flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        decor.setSystemUiVisibility(flags);
    }

    /** Turns the screen-size adaptation on or off for this screen; this build adapts no screen, so it changes nothing. */
    public void setUseAutoSize(boolean use) {
    }

    /** Lets a swipe from the left edge close the screen: a gesture, which this stand-in leaves out. */
    public void setSlideBack() {
    }

    /** As setSlideBack(), with a listener told when a swipe went all the way; no gesture here, so it is never told. */
    public void setSlideBack(SwipePanel.OnFullSwipeListener listener) {
    }

    /** Shows the fragment in the container, replacing what it held. */
    public void loadRootFragment(int containerId, Fragment fragment) {
        getSupportFragmentManager().beginTransaction().replace(containerId, fragment).commitAllowingStateLoss();
    }

    /**
     * A value the screen was opened with: the query parameter of a deep link, else the string
     * extra of that name, else "".
     */
    public String getValueFromScheme(String key) {
        if (getIntent() == null) {
            return "";
        }
        Uri data = getIntent().getData();
        if (data != null && data.isHierarchical()) {
            String value = data.getQueryParameter(key);
            if (!TextUtils.isEmpty(value)) {
                return value;
            }
        }
        String extra = getIntent().getStringExtra(key);
        return extra == null ? "" : extra;
    }

    /** Gives a title text the app's common title look (bold). */
    public void setUniversalTitle(TextView titleView) {
        titleView.getPaint().setFakeBoldText(true);
    }

    /** Shows the title on the toolbar with a back arrow that goes back. */
    public void setBaseBackToolbar(Toolbar toolbar, String title) {
        toolbar.setTitle(title);
        toolbar.setNavigationIcon(androidx.appcompat.R.drawable.abc_ic_ab_back_material);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    public void showToast(String text) {
        Toast.makeText(this, text, Toast.LENGTH_SHORT).show();
    }

    /**
     * Closes this screen; when no main screen is left under it (opened from a link), the app is
     * started anew from its launcher.
     */
    public void finishAndGoToMain() {
        if (AppManager.isMainActivityMissing()) {
            Intent launch = getPackageManager().getLaunchIntentForPackage(getPackageName());
            if (launch != null) {
                startActivity(launch);
            }
        }
        finish();
    }

    public void hideSoftKeyboard() {
        View focus = getCurrentFocus();
        InputMethodManager imm = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
        if (focus != null && imm != null) {
            imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
    }

    /** Whether the screen warns when another app covers it (password screens say true). */
    public boolean needAntiHijackTip() {
        return false;
    }

    /** Adds an entry to the screen's debug menu, which this build does not show. */
    public void addDebugFunction(DebugFunction function) {
        debugFunctions.add(function);
    }

    /** Redraws the screen's frame after the night mode was switched; this build has one look, so nothing changes. */
    public void setNightFrame() {
    }

    /**
     * The delegate of a view binding property ({@code val binding by binding<XBinding>()}): XBinding
     * is inflated on first use and its root becomes the content view.
     */
    public <T extends androidx.viewbinding.ViewBinding> ViewBindingDelegate<T> binding() {
        return new ViewBindingDelegate<>(this);
    }
}
