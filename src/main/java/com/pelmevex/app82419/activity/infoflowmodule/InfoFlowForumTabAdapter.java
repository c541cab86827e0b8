/*
 * A single-item sticky module that holds a tab bar built from forum tab entries. The tab bar is
 * filled once, when the view holder is created, with one tab per entry; each tab is titled by the
 * entry's tab info and has no icons. The bind hook n is empty, so a holder keeps the tabs it was
 * created with. h returns the same list given to the constructor, and tab selections go straight
 * to the supplied OnTabSelectListener.
 */
package com.pelmevex.app82419.activity.infoflowmodule;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.StickyLayoutHelper;
import com.pelmevex.app82419.R;
import com.pelmevex.app82419.wedgit.CommonTabLayout;
import com.qianfanyun.base.entity.forum.ForumTabEntity;
import com.qianfanyun.base.module.base.QfModuleAdapter;

import java.util.ArrayList;
import java.util.List;

import tablayout.OnTabSelectListener;
import tablayout.TabEntity;

public class InfoFlowForumTabAdapter extends QfModuleAdapter<List<ForumTabEntity>, RecyclerView.ViewHolder> {

    public OnTabSelectListener tabListener;
    public Context context;
    public LayoutInflater inflater;
    public List<ForumTabEntity> tabEntities;

    public InfoFlowForumTabAdapter(Context context, OnTabSelectListener tabListener, List<ForumTabEntity> tabEntities) {
        this.context = context;
        this.tabListener = tabListener;
        this.inflater = LayoutInflater.from(context);
        this.tabEntities = tabEntities;
    }

    @Override
    public int getItemCount() {
        // The whole tab bar is one item, so the module always contributes exactly one row.
        return 1;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        // StickyLayoutHelper pins this single row once it reaches the top edge while the rest of
        // the feed keeps scrolling.
        StickyLayoutHelper helper = new StickyLayoutHelper();
        return helper;
    }

    @Override
    public List<ForumTabEntity> h() {
        return tabEntities;
    }

    /**
     * Binding does nothing; all content is set in the ForumTabViewHolder constructor.
     */
    @Override
    public void n(@NonNull RecyclerView.ViewHolder qfHolder, int position, int totalItemCount) {
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_info_flow_forum_tab, parent, false);
        return new ForumTabViewHolder(view);
    }

    @Override
    public int getItemViewType(int position) {
        // Every position reports the same fixed type, so the host can tell these views apart from
        // other modules' views when reusing holders.
        return 1013;
    }

    public class ForumTabViewHolder extends RecyclerView.ViewHolder {
        public CommonTabLayout tabLayout;

        public ForumTabViewHolder(@NonNull View itemView) {
            super(itemView);
            tabLayout = itemView.findViewById(R.id.tabLayout);
            // With a null list the tab bar stays empty and no selection listener is attached.
            if (tabEntities != null) {
                ArrayList<TabEntity> tabs = new ArrayList<>();
                for (ForumTabEntity tabEntity : tabEntities) {
                    // Passing zero for both icons means each tab carries only a title.
                    tabs.add(new TabItem(tabEntity.getTab_info(), 0, 0));
                }
                tabLayout.setTabData(tabs);
                tabLayout.setOnTabSelectListener(tabListener);
            }
        }
    }

    public class TabItem implements TabEntity {

        public String title;
        public int selectedIcon;
        public int unselectedIcon;

        public TabItem(String title, int selectedIcon, int unselectedIcon) {
            this.title = title;
            this.selectedIcon = selectedIcon;
            this.unselectedIcon = unselectedIcon;
        }

        @Override
        public String getTabTitle() {
            return title;
        }

        @Override
        public int getTabSelectedIcon() {
            return selectedIcon;
        }

        @Override
        public int getTabUnselectedIcon() {
            return unselectedIcon;
        }
    }
}
