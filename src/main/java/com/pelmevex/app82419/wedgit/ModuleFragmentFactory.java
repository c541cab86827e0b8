/*
 * Builds the home-screen fragment for one configured module. It reads the module at a position
 * from the skin configuration, prepares a bundle of shared flags, and picks a fragment type from
 * the module's type string. The module is then attached to the result. Some branches pass the
 * bundle with an added channel id or cloud settings, and the rest ignore it. The result is null
 * for publish modules and for shop or define modules whose direct type is not 1.
 */
package com.pelmevex.app82419.wedgit;

import android.content.Context;
import android.os.Bundle;

import com.pelmevex.app82419.fragment.ChatFragment;
import com.pelmevex.app82419.fragment.Pai_WeekorMonthHotWithChooseFragment;
import com.pelmevex.app82419.fragment.ShortVideoFragment;
import com.pelmevex.app82419.fragment.channel.ChannelFragment;
import com.pelmevex.app82419.fragment.circle.DangZhiBuFragment;
import com.pelmevex.app82419.fragment.circle.ZhiBuListFragment;
import com.pelmevex.app82419.fragment.discover.DiscoveryFragment;
import com.pelmevex.app82419.fragment.forum.ForumPlateFragment;
import com.pelmevex.app82419.fragment.home.HomeAllForumFragment;
import com.pelmevex.app82419.fragment.pai.PaiFriendFragment;
import com.pelmevex.app82419.fragment.pangolin.BottomNovelOrVideoFragment;
import com.pelmevex.app82419.fragment.video.HomeContentPayVideoListOutFragment;
import com.pelmevex.app82419.util.StaticUtil;
import com.pelmevex.app82419.webviewlibrary.SystemWebViewFragment;
import com.qianfan.classifyinfolib.fragments.ClassifyHomeFragment;
import com.qianfanyun.base.base.fragment.BaseHomeFragment;
import com.qianfanyun.skinlibrary.ConfigProvider;
import com.qianfanyun.skinlibrary.bean.config.Module;

import user.UserManager;

/**
 * 模块代替原tab ，首页模块的工厂类
 */
public class ModuleFragmentFactory {
    /**
     * position must index the configured modules list, or List.get throws; a null type string
     * makes the switch throw a NullPointerException.
     */
    public static BaseHomeFragment createModuleFragment(Context context, int position) {
        Module module = ConfigProvider.getInstance(context).getConfig().getLayout_setting().getModules().get(position);
        String pageId = module.getType();
        BaseHomeFragment baseHomeFragment = null;
        String top_tab_name = module.getTab_name();
        Bundle bundle = new Bundle();
        // These entries reach only the fragments built from the bundle: the four cid channel
        // cases, cloud and discover.
        bundle.putBoolean("isInMaintab", true);
        bundle.putString("top_tab_name", top_tab_name);
        bundle.putString("top_tab_type", pageId);
        bundle.putBoolean("isFromModule",true);
        switch (pageId) {
            case "forum":
                baseHomeFragment = ForumPlateFragment.newInstance(module.getForum_id(), true,"");
                break;
            case "dynamic":
                // dynamic, find, quanzi and my all open ChannelFragment from the same bundle and
                // differ only in cid: 0, 2, 1 and 4.
                bundle.putString("cid", "0");
                baseHomeFragment = ChannelFragment.newInstance(bundle,false);
                break;

            case "find":
                bundle.putString("cid", "2");
                baseHomeFragment = ChannelFragment.newInstance(bundle,false);
                break;
            case "quanzi":
                bundle.putString("cid", "1");
                baseHomeFragment = ChannelFragment.newInstance(bundle,false);
                break;
            case "my":
                bundle.putString("cid", "4");
                baseHomeFragment = ChannelFragment.newInstance(bundle,false);
                break;
            case "paihot":
                baseHomeFragment = Pai_WeekorMonthHotWithChooseFragment.newInstance(2, StaticUtil.Pai_WeekorMonthHotWithChooseFragment.TYPE.HOME_TAB);
                break;
            case "message":
                baseHomeFragment = ChatFragment.newInstance(1, "");
                break;
            case "channel":
                baseHomeFragment = ChannelFragment.newChannelInstance(module.getChannel_id(), true, "", false);
                break;
            case "shop":
            case "define":
                // Only direct type 1 gives a web view on the configured URL; any other value
                // leaves the result null.
                if (module.getDefine_direct_type() == 1) {
                    baseHomeFragment = SystemWebViewFragment.newInstance(module.getDefine_direct_url(), "", true,false);
                }
                break;
            case "tiny_video":
                baseHomeFragment = ShortVideoFragment.newInstance(StaticUtil.ShortVideoFragment.TYPE.HOME_TAB);
                break;
            case "tribe":
                // Login state is read once here, so the chosen fragment does not change if the
                // user logs in or out later.
                boolean isLoginTrue = UserManager.getInstance().isLogin();
                if (!isLoginTrue) {
                    baseHomeFragment = ZhiBuListFragment.newInstance(true);
                } else {
                    baseHomeFragment = DangZhiBuFragment.newInstance(true);
                }
                break;
            case "video":
                baseHomeFragment = new HomeContentPayVideoListOutFragment();
                break;
            case "category_message_native":
                baseHomeFragment = new ClassifyHomeFragment();
                break;
            case "cloud":
                // getCloud() is used without a check, so a cloud module must carry its cloud
                // settings.
                bundle.putInt("target_id", module.getCloud().getTarget_id());
                bundle.putInt("content_type",module.getCloud().getContent_type());
                bundle.putInt("show_nav", module.getShow_nav());
                baseHomeFragment = BottomNovelOrVideoFragment.newInstance(bundle);
                break;
            case "discover":
                baseHomeFragment = DiscoveryFragment.newInstance(bundle);
                break;
            case "all_forum":
                baseHomeFragment = new HomeAllForumFragment();
                break;
            case "make_friend":
                baseHomeFragment = new PaiFriendFragment();
                break;
            case "publish":
                //发布的话不需要fragmnet
                break;
            default:
                // Unknown types get a web view with an empty URL rather than null.
                baseHomeFragment = SystemWebViewFragment.newInstance("","",true,false);
                break;
        }
        if (baseHomeFragment != null) {
            // For the classification module the floating entrance is cleared on the module object
            // before setModule, so the fragment receives the module without it.
            if ("category_message_native".equals(pageId)) {
                module.setFloat_entrance(null);
            }
            baseHomeFragment.setModule(module);
        }
        return baseHomeFragment;
    }
}
