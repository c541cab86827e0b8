/*
 * Maps a numeric column type to the fragment that renders it, and builds the argument Bundle that
 * ChannelFragment receives. Most types pass id, position, isColumn and channelAuthEntity unchanged
 * to a newInstance factory. Only type 8 reads pagettitle and content, and only type 21 reads
 * extra.
 */
package com.pelmevex.app82419.util;

import android.os.Bundle;

import com.pelmevex.app82419.fragment.DefaultFragment;
import com.pelmevex.app82419.fragment.TopJiaoYouFragment;
import com.pelmevex.app82419.fragment.channel.ChannelFragment;
import com.pelmevex.app82419.fragment.home.CommonChannelChildFragment;
import com.pelmevex.app82419.fragment.home.FollowInfoFlowFragment;
import com.pelmevex.app82419.fragment.home.HomeForumFragment;
import com.pelmevex.app82419.fragment.home.HomeForumHotFragment;
import com.pelmevex.app82419.fragment.home.HomeInfoFlowFragment;
import com.pelmevex.app82419.fragment.home.HomeMainFragment;
import com.pelmevex.app82419.fragment.home.HomePaiFragment;
import com.pelmevex.app82419.fragment.home.HomeSpecialTopicFragment;
import com.pelmevex.app82419.fragment.home.HomeTopicFragment;
import com.pelmevex.app82419.fragment.home.MultiHomeActivityFragment;
import com.pelmevex.app82419.fragment.pangolin.TopNovelOrVideoFragment;
import com.pelmevex.app82419.webviewlibrary.SystemWebViewFragment;
import com.qianfanyun.base.base.fragment.BaseColumnFragment;
import com.qianfanyun.base.entity.channel.ChannelAuthEntity;

public class FragmentFactory {
    public static BaseColumnFragment createColumnFragment(int type, int id, String pagettitle, String content, int position, boolean isColumn, ChannelAuthEntity channelAuthEntity, String extra) {
        // Types 10, 11, 12, 18, 19 and 20 have no case. Like any other unmatched value, they fall
        // through to the default.
        switch (type) {
            case 1:
                return HomeMainFragment.newInstance(id, position, isColumn, channelAuthEntity);
            case 2:
                return HomeInfoFlowFragment.newInstance(id, position, isColumn, channelAuthEntity);
            case 3:
                return HomeForumFragment.newInstance(id, position, isColumn, channelAuthEntity);
            case 4:
                return HomeTopicFragment.newInstance(id, position, isColumn, channelAuthEntity);
            case 5:
                return HomePaiFragment.newInstance(id, position, isColumn, channelAuthEntity);
            case 6:
                return HomeForumHotFragment.newInstance(id, position, isColumn, channelAuthEntity);
            case 7:
                // The 0 between position and isColumn is a fixed value that only this type
                // receives.
                return HomeSpecialTopicFragment.newInstance(id, position, 0, isColumn, channelAuthEntity);
            case 8:
                // A web column loads by its column id. Otherwise content is the address passed
                // straight to newUrlInstance, together with pagettitle and id.
                if (isColumn) {
                    return SystemWebViewFragment.newColumnInstance(id, pagettitle, position, isColumn, false, false, true, channelAuthEntity);
                } else {
                    return SystemWebViewFragment.newUrlInstance(content, pagettitle, id, false, true);
                }
            case 9:
                // Besides the usual arguments, this type always receives an empty string, 1 and
                // "0".
                return MultiHomeActivityFragment.newInstance(id, position, isColumn, "", 1, "0", channelAuthEntity);
            case 13:
                // The Bundle flags do not copy isColumn. A column gets isColumn false,
                // is_in_channel true and the auth entity. A non-column gets isColumn true,
                // is_in_channel false and no auth entity.
                if (isColumn) {
                    return ChannelFragment.newInstance(buildColumnArguments(id, false, true, channelAuthEntity), true);
                } else {
                    return ChannelFragment.newInstance(buildColumnArguments(id, true, false, null), true);
                }
            case 14:
                return FollowInfoFlowFragment.newInstance(id, position, isColumn, channelAuthEntity);
            case 15:
                return CommonChannelChildFragment.newInstance(id, position, isColumn, channelAuthEntity);
            case 16:
                return TopNovelOrVideoFragment.newInstance(id, position, isColumn, channelAuthEntity);
            case 17:
                // Type 17 produces the same fragment, with the same arguments, as type 2.
                return HomeInfoFlowFragment.newInstance(id, position, isColumn, channelAuthEntity);
            case 21:
                return TopJiaoYouFragment.newInstance(id, position, isColumn, channelAuthEntity, extra);
            default:
                // Unknown types still get a fragment rather than null, so the caller always
                // receives something it can add.
                return DefaultFragment.newInstance("", "");

        }
    }

    /**
     * Fixes cid to "0", pagettitle to empty and isFromModule to false, so only the column id, the
     * two flags and the auth entity vary. A null channelAuthEntity is stored as a null
     * Serializable.
     */
    public static Bundle buildColumnArguments(int column_id, boolean isColumn, boolean is_in_channel, ChannelAuthEntity channelAuthEntity) {
        Bundle bundle = new Bundle();
        bundle.putString("cid", "0");
        bundle.putInt("col_id", column_id);
        bundle.putBoolean("isFromModule", false);
        bundle.putString("pagettitle", "");
        bundle.putBoolean("isColumn", isColumn);
        bundle.putBoolean("is_in_channel", is_in_channel);
        bundle.putSerializable("channel_auth", channelAuthEntity);
        return bundle;
    }
}
