/*
 * Pager adapter that creates one TabFragment per forum tab up front and hands them out by
 * position, with the tab names as page titles. Each TabFragment pages through the plate's threads
 * using a page number and a server cursor. It listens on the app bus for thread type and sort
 * changes and reloads from page 1 on either. A generation counter and a loading flag keep one
 * request in flight per tab and make answers to requests sent before a reload be ignored.
 */
package com.pelmevex.app82419.fragment.adapter;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.pelmevex.app82419.MyApplication;
import com.pelmevex.app82419.activity.infoflowmodule.delegateadapter.FooterAdapter;
import com.pelmevex.app82419.activity.infoflowmodule.delegateadapter.InfoFlowDelegateAdapter;
import com.pelmevex.app82419.wedgit.FilterPopupWindow;
import com.qianfan.module_delegate_adapter.BaseQfDelegateAdapter;
import com.qianfanyun.base.apiservice.ForumService;
import com.qianfanyun.base.entity.BaseEntity;
import com.qianfanyun.base.entity.infoflowmodule.base.ModuleDataEntity;

import java.util.ArrayList;
import java.util.List;

import callback.ApiCallback;
import event.TypeSelectEvent;
import network.ApiClient;
import retrofit2.Call;

/**
 * The tabs of a forum plate, each a list of the plate's threads for that tab, thread type and
 * sort order.
 */
public class ForumPlatePagerAdapter extends FragmentPagerAdapter {

    private final List<ModuleDataEntity.DataEntity.ExtEntity.Tabs> tabs;
    /**
     * Filled once in the constructor with one fragment per tab, in tab order, so position i in
     * fragments and in tabs names the same tab.
     */
    private final List<TabFragment> fragments = new ArrayList<>();

    public ForumPlatePagerAdapter(FragmentManager fm, String fid, int typeId, List<ModuleDataEntity.DataEntity.ExtEntity.Tabs> tabs, int sortId) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.tabs = tabs;
        for (int i = 0; i < tabs.size(); i++) {
            // Each fragment gets its index as position, which it later compares with the position
            // carried by a sort event.
            fragments.add(TabFragment.newInstance(fid, tabs.get(i).getTab_id(), typeId, sortId, i));
        }
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return tabs.get(position).getTab_name();
    }

    /** Scrolls the tab at position back to its first thread. */
    public void scrollToTop(int position) {
        if (position >= 0 && position < fragments.size()) {
            fragments.get(position).scrollToTop();
        }
    }

    /**
     * One tab of a forum plate: loads its threads page by page; a new thread type or sort order
     * (from the plate's popups) reloads it from the first page.
     */
    public static class TabFragment extends Fragment {

        private String fid;
        private int tabId;
        private int typeId;
        private int sortId;
        private int position;
        /**
         * Next page to request; starts at 1 and rises by one after each successful answer.
         */
        private int page = 1;
        /**
         * Cursor from the last answer that had a feed, sent with the next request; null for the
         * first page.
         */
        private String cursor;
        /**
         * True while a request is outstanding; load returns at once while it is set.
         */
        private boolean loading;
        /** Counts reloads, so that an answer to a request made before a reload is dropped. */
        private int generation;
        private RecyclerView recyclerView;
        private InfoFlowDelegateAdapter adapter;

        public static TabFragment newInstance(String fid, int tabId, int typeId, int sortId, int position) {
            TabFragment fragment = new TabFragment();
            Bundle args = new Bundle();
            args.putString("fid", fid);
            args.putInt("tab_id", tabId);
            args.putInt("type_id", typeId);
            args.putInt("sort_id", sortId);
            args.putInt("position", position);
            fragment.setArguments(args);
            return fragment;
        }

        @Override
        public void onCreate(@Nullable Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // requireArguments throws if the fragment was created without a bundle, so instances
            // should come from newInstance.
            Bundle args = requireArguments();
            fid = args.getString("fid");
            tabId = args.getInt("tab_id");
            typeId = args.getInt("type_id");
            sortId = args.getInt("sort_id");
            position = args.getInt("position");
            // Registered here and unregistered in onDestroy, so events reach the fragment for its
            // whole life, including while it has no view.
            MyApplication.getBus().register(this);
        }

        @Nullable
        @Override
        public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
            recyclerView = new RecyclerView(inflater.getContext());
            VirtualLayoutManager layoutManager = new VirtualLayoutManager(inflater.getContext());
            recyclerView.setLayoutManager(layoutManager);
            adapter = new InfoFlowDelegateAdapter(inflater.getContext(), recyclerView.getRecycledViewPool(), layoutManager);
            adapter.setOnFooterClickListener(new BaseQfDelegateAdapter.OnFooterClickListener() {
                @Override
                public void onFooterClick(int state) {
                    // Only a failed footer, or one that offers more, starts a load; taps in other
                    // states do nothing.
                    if (state == FooterAdapter.STATE_FAILED || state == FooterAdapter.STATE_MORE) {
                        load();
                    }
                }
            });
            recyclerView.setAdapter(adapter);
            recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(@NonNull RecyclerView view, int dx, int dy) {
                    // Loads the next page when the user scrolls down, the list cannot scroll any
                    // further down and the footer offers more; the loading flag stops repeated
                    // scroll events from sending a second request.
                    if (dy > 0 && !view.canScrollVertically(1) && adapter.getFooterState() == FooterAdapter.STATE_MORE) {
                        load();
                    }
                }
            });
            reload();
            return recyclerView;
        }

        @Override
        public void onDestroy() {
            MyApplication.getBus().unregister(this);
            super.onDestroy();
        }

        public void onEvent(TypeSelectEvent event) {
            typeId = event.getTypeId();
            reload();
        }

        public void onEvent(FilterPopupWindow.SortSelectEvent event) {
            // A sort choice applies only to the tab whose position it names.
            if (event.getTabPosition() == position) {
                sortId = event.getSortId();
                reload();
            }
        }

        public void scrollToTop() {
            if (recyclerView != null) {
                recyclerView.scrollToPosition(0);
            }
        }

        private void reload() {
            // Before onCreateView there is no adapter, so events that arrive then only update the
            // stored type or sort, which the first reload later uses.
            if (adapter == null) {
                return;
            }
            page = 1;
            cursor = null;
            // Bumping generation makes the answer to any request still in flight be dropped;
            // clearing loading lets this reload send its request at once instead of waiting for
            // that answer.
            generation++;
            loading = false;
            adapter.cleanDataWithNotify();
            load();
        }

        private void load() {
            if (loading) {
                return;
            }
            loading = true;
            adapter.setFooterState(FooterAdapter.STATE_LOADING);
            // Captures the generation at send time: if 3 is captured and a reload raises it to 4,
            // this answer is ignored.
            final int requestGeneration = generation;
            ApiClient.getInstance().create(ForumService.class).getForumPlateIndex(page, typeId, fid, tabId, sortId, cursor)
                    .enqueue(new ApiCallback<BaseEntity<ModuleDataEntity.DataEntity>>() {
                        @Override
                        public void onSuc(BaseEntity<ModuleDataEntity.DataEntity> entity) {
                            // Stale answers return before touching the adapter, page or cursor, so
                            // they cannot mix an old sort or type into the reloaded list.
                            if (adapter == null || requestGeneration != generation) {
                                return;
                            }
                            ModuleDataEntity.DataEntity data = entity.getData();
                            List<?> feed = data == null ? null : data.getFeed();
                            // The cursor moves only when a feed arrives, so an answer without one
                            // leaves the next request using the previous cursor.
                            if (data != null && feed != null) {
                                adapter.addData(data.getFeed());
                                cursor = data.getCursors();
                            }
                            // An empty or missing feed is treated as the end: a page of 20 threads
                            // leaves the footer offering more, while a page of 0 sets no more.
                            boolean more = feed != null && !feed.isEmpty();
                            page++;
                            adapter.setFooterState(more ? FooterAdapter.STATE_MORE : FooterAdapter.STATE_NO_MORE);
                        }

                        @Override
                        public void onOtherRet(BaseEntity<ModuleDataEntity.DataEntity> entity, int ret) {
                            if (requestGeneration == generation) {
                                adapter.setFooterState(FooterAdapter.STATE_FAILED);
                            }
                        }

                        @Override
                        public void onFail(Call<BaseEntity<ModuleDataEntity.DataEntity>> call, Throwable t, int httpCode) {
                            if (requestGeneration == generation) {
                                adapter.setFooterState(FooterAdapter.STATE_FAILED);
                            }
                        }

                        @Override
                        public void onAfter() {
                            // Only the current generation clears loading. After a reload, reload
                            // has already cleared it and a new request may have set it again, so a
                            // stale answer must not clear it.
                            if (requestGeneration == generation) {
                                loading = false;
                            }
                        }
                    });
        }
    }
}
