/*
 * Loads a channel through ChannelApi and turns it into a titled ViewPager of column pages with a
 * tab strip. initData shows the loading state and sends the request built from the argument
 * bundle. On success, showChannel fills in the title, builds a pager adapter over the channel's
 * tabs and links the tab strip to the pager. Pages are created through the child fragment manager,
 * so each page's parent is this fragment, which is what isInChannel tests. Arguments must be set
 * through newInstance or newChannelInstance before initData runs.
 */
package com.pelmevex.app82419.fragment.channel;

import android.os.Bundle;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.pelmevex.app82419.R;
import com.pelmevex.app82419.entity.ChannelModuleEntity;
import com.pelmevex.app82419.util.FragmentFactory;
import com.pelmevex.app82419.wedgit.PagerSlidingTabStrip;
import com.qianfanyun.base.base.fragment.BaseColumnFragment;
import com.qianfanyun.base.entity.BaseEntity;
import com.wangjing.dbhelper.model.ColumnEditEntity;

import java.util.ArrayList;
import java.util.List;

import api.ChannelApi;
import callback.ApiCallback;
import network.ApiClient;
import retrofit2.Call;

/**
 * The channel screen, used both as a main-tab module and as a column: loads the channel by its cid
 * or its channel_id (a column page holds it as col_id) and shows its title and its column tabs,
 * each tab's page made by FragmentFactory.createColumnFragment.
 */
public class ChannelFragment extends BaseColumnFragment {

    public static final String KEY_FROM_COLUMN = "from_column";

    /** A channel page from a ready argument bundle; fromColumn tells a column page from a module. */
    public static ChannelFragment newInstance(Bundle bundle, boolean fromColumn) {
        // The caller's bundle itself is changed and becomes the fragment's arguments.
        bundle.putBoolean(KEY_FROM_COLUMN, fromColumn);
        ChannelFragment fragment = new ChannelFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /** A channel page for the channel with the given id. */
    public static ChannelFragment newChannelInstance(int channelId, boolean isInMaintab, String pageTitle, boolean fromColumn) {
        Bundle bundle = new Bundle();
        // initData reads this back as the channel id.
        bundle.putInt("channel_id", channelId);
        bundle.putBoolean("isInMaintab", isInMaintab);
        bundle.putString("pagettitle", pageTitle);
        return newInstance(bundle, fromColumn);
    }

    /** Whether the fragment is a page inside a channel page. */
    public static boolean isInChannel(Fragment fragment) {
        // Only the direct parent is tested, so a page nested one level deeper gives false.
        return fragment.getParentFragment() instanceof ChannelFragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_channel;
    }

    @Override
    public void initData() {
        Bundle args = getArguments();
        loadingView.showLoading(true);
        // channel_id wins; without it col_id is used, and without either the id is 0. A column
        // bundle that holds only col_id 7 therefore loads channel 7. A missing cid is passed on as
        // null.
        ApiClient.getInstance().create(ChannelApi.class).getChannelModule(args.getString("cid"), args.getInt("channel_id", args.getInt("col_id")))
                .enqueue(new ApiCallback<BaseEntity<ChannelModuleEntity>>() {
                    @Override
                    public void onSuc(BaseEntity<ChannelModuleEntity> entity) {
                        // The success body is taken to carry data, and its ext is handed on whole.
                        loadingView.dismissLoadingView();
                        showChannel(entity.getData().getExt());
                    }

                    @Override
                    public void onFail(Call<BaseEntity<ChannelModuleEntity>> call, Throwable t, int code) {
                        // A transport failure and a reply with another ret both end in the failed
                        // state, with the code passed through.
                        loadingView.showFailed(true, code);
                    }

                    @Override
                    public void onOtherRet(BaseEntity<ChannelModuleEntity> entity, int code) {
                        loadingView.showFailed(true, code);
                    }
                });
    }

    private void showChannel(ChannelModuleEntity.ExtBean ext) {
        // The reply can arrive after the view is gone; in that case nothing is drawn.
        if (getView() == null) {
            return;
        }
        ((TextView) rootView.findViewById(R.id.tv_channel_title)).setText(ext.getTitle());
        // A channel without tabs gets an empty pager instead of a null list.
        final List<ColumnEditEntity> tabs = ext.getTabs() == null ? new ArrayList<>() : ext.getTabs();
        ViewPager viewPager = rootView.findViewById(R.id.vp_content);
        // Because of the child fragment manager, the pages belong to this fragment and go away
        // with it.
        viewPager.setAdapter(new FragmentStatePagerAdapter(getChildFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                ColumnEditEntity tab = tabs.get(position);
                // Each page gets the tab's type, id and name, its position and the inherited
                // channelAuthEntity; the empty strings and true are passed as they stand.
                return FragmentFactory.createColumnFragment(tab.getCol_type(), tab.getCol_id(), tab.getCol_name(), "", position, true, channelAuthEntity, "");
            }

            @Override
            public int getCount() {
                return tabs.size();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                // The tab strip labels each tab with the column's name taken from here.
                return tabs.get(position).getCol_name();
            }
        });
        ((PagerSlidingTabStrip) rootView.findViewById(R.id.tabLayout)).setViewPager(viewPager);
    }
}
