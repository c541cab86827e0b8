package com.pelmevex.app82419.activity.My.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.greendao.MyDraftEntityDao;
import com.pelmevex.app82419.R;
import com.pelmevex.app82419.activity.My.MyDraftActivity;
import com.qianfanyun.base.BaseView;
import com.qianfanyun.base.entity.forum.newforum.PublishForumPageData;
import com.wangjing.dbhelper.model.MyDraftEntity;

import java.util.ArrayList;
import java.util.List;

import database.DaoSession;

/**
 * The saved drafts of one state (0 saved, 1 sent to publish and not published) in the draft tabs
 * of MyDraftActivity: each row shows the post's title, publishes it again through
 * MyDraftActivity.uploadForum or deletes it through MyDraftActivity.deleteDateById.
 */
public class DraftListAdapter extends RecyclerView.Adapter<BaseView> {

    private final MyDraftActivity activity;
    private final int state;
    private final List<MyDraftEntity> drafts = new ArrayList<>();

    public DraftListAdapter(MyDraftActivity activity, int state) {
        this.activity = activity;
        this.state = state;
    }

    /** Reads the drafts of this state again from the drafts table. */
    public void refresh() {
        drafts.clear();
        drafts.addAll(DaoSession.getMyDraftDao().queryBuilder().where(MyDraftEntityDao.Properties.State.eq(state)).list());
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return drafts.size();
    }

    @NonNull
    @Override
    public BaseView onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new BaseView(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_my_draft, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull BaseView holder, int position) {
        MyDraftEntity draft = drafts.get(position);
        PublishForumPageData pageData = JSON.parseObject(draft.getPublishJson(), PublishForumPageData.class);
        ((TextView) holder.getView(R.id.tv_title)).setText(pageData.title);
        holder.getView(R.id.tv_publish).setOnClickListener((View v) -> activity.uploadForum(pageData, draft.getId()));
        holder.getView(R.id.tv_delete).setOnClickListener((View v) -> {
            activity.deleteDateById(draft.getId());
            refresh();
        });
    }
}
