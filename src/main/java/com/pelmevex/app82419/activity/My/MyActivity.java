/*
 * Hosts the user-centre fragment in a full-screen container, with its own slide transitions and
 * swipe-to-close. setAppTheme builds the page's top-bar Module, first from the skin
 * ConfigProvider's "my" entry or a built-in default, and then replaces it with what ModuleLoader
 * returns. init hands the current module to the MyFragment it loads. The activity stays registered
 * on the event bus from init until onDestroy, so night-mode events reach setNightFrame.
 */
package com.pelmevex.app82419.activity.My;

import android.os.Bundle;

import com.pelmevex.app82419.MyApplication;
import com.pelmevex.app82419.R;
import com.pelmevex.app82419.fragment.my.MyFragment;
import com.pelmevex.app82419.util.ModuleLoader;
import com.qianfanyun.base.base.BaseActivity;
import com.qianfanyun.base.base.fragment.BaseHomeFragment;
import com.qianfanyun.base.wedgit.slideback.SwipePanel;
import com.qianfanyun.skinlibrary.ConfigProvider;
import com.qianfanyun.skinlibrary.bean.config.Center;
import com.qianfanyun.skinlibrary.bean.config.Entrance;
import com.qianfanyun.skinlibrary.bean.config.Left;
import com.qianfanyun.skinlibrary.bean.config.Module;
import com.qianfanyun.skinlibrary.bean.config.Right;
import com.wangjing.utilslibrary.ResourceUtils;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import event.NightModeEvent;

public class MyActivity extends BaseActivity {
    public Module module;

    @Override
    public void finish() {
        super.finish();
        // The transition is set after super.finish() so that it applies to this closing, mirroring
        // the pair that init sets when the page opens.
        overridePendingTransition(R.anim.user_center_slide_in_right, R.anim.user_center_slide_out_left);
    }

    @Override
    public void init(Bundle savedInstanceState) {
        overridePendingTransition(R.anim.user_center_slide_in_left, R.anim.user_center_slide_out_right);
        setContentView(R.layout.activity_my);
        // A full swipe animates the panel out and then closes the page through finish, so the
        // closing transition above also applies.
        setSlideBack(new SwipePanel.OnFullSwipeListener() {
            @Override
            public void onFullSwipe(SwipePanel view, int direction) {
                view.slideOut(true);
                finish();
            }
        });
        MyApplication.getBus().register(this);
        // The fragment title comes from the launch scheme's "pagettitle" value.
        BaseHomeFragment myFragment = MyFragment.newInstance(true, getValueFromScheme("pagettitle"));
        myFragment.setModule(module);
        loadRootFragment(R.id.fl_container, myFragment);
    }


    public final Left createLeftConfig() {
        // The same left option value is set on the module whichever source the module came from.
        Left left = new Left().setLeft_option(100);
        return left;
    }

    public final void initModuleConfig() {
        // When the skin config has a "my" module, its clone is used; otherwise module keeps its
        // current value, and the default below applies only if that value is still null.
        if (ConfigProvider.getInstance(mContext).getModuleByType("my") != null) {
            module = ConfigProvider.getInstance(mContext).getModuleByType("my").clone();
        }
        // The default gives a white bar, a centred dark "我" title, one right-hand settings
        // entrance whose link is the app's pinyin name plus "://setting", and black status-bar
        // icons.
        if (module == null) {
            module = new Module();
            module.setBar_color(new String[]{"#ffffff", "#ffffff", "#ffffff"});
            Center center = new Center().setCenter_option(2).setTitle("我").setTitle_color("#333333");
            module.setCenter(center);
            List<Entrance> entranceList = new ArrayList<>();
            Entrance setEntrance = new Entrance().setIcon("icon_my_set").setDirect(ResourceUtils.getString(R.string.app_name_pinyin) + "://setting");
            entranceList.add(setEntrance);
            Right right = new Right().setFlat_entrances(entranceList);
            module.setRight(right);
            module.setStatusbar_icon_color("black");
        }
        Left left = createLeftConfig();
        module.setLeft(left);
        // Only the exact string "black" selects dark icons; any other value, null included, gives
        // light icons and a white back button.
        if ("black".equals(module.getStatusbar_icon_color())) {
            setStatusBarIconDark(true);
        } else {
            setStatusBarIconDark(false);
            module.getLeft().setBack_color("#ffffff");
        }
    }

    @Override
    public void setAppTheme() {
        setIsShowLoadingView(false);
        initModuleConfig();
        // The module built above is overwritten by the loader's result, and the loader gets
        // applyStatusBarIconDark as its callback for setting the icon tone.
        module = ModuleLoader.INSTANCE.load(mContext, this::applyStatusBarIconDark);
    }

    /**
     * Matches a Kotlin function type that returns Unit, so it can be passed as a method reference;
     * it returns null instead of Unit.INSTANCE.
     */
    public final Unit applyStatusBarIconDark(Boolean aBoolean) {
        setStatusBarIconDark(aBoolean);
        return null;
    }

    @Override
    public void onDestroy() {
        // Unregisters before super.onDestroy, pairing with the register call in init.
        MyApplication.getBus().unregister(this);
        super.onDestroy();
    }

    /**
     * Called through the bus registration made in init; it only redraws the night frame.
     */
    public void onEvent(NightModeEvent nightModeEvent) {
        setNightFrame();
    }


}
