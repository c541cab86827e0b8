/*
 * Builds the all-forums list by hand. initData shows the loading view and fetches every forum in
 * one request. On success the forums are stored through MyApplication.addAllForumData, then
 * showForums draws them into a LinearLayout: a title for each forum, then a row for each of its
 * plates. A network or server failure leaves the loading view failed with the code.
 */
package com.pelmevex.app82419.fragment.home;

import android.content.Intent;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelmevex.app82419.MyApplication;
import com.pelmevex.app82419.R;
import com.pelmevex.app82419.activity.Forum.ForumPlateActivity;
import com.pelmevex.app82419.databinding.ItemPlateDetailBinding;
import com.qianfanyun.base.apiservice.ForumService;
import com.qianfanyun.base.base.fragment.BaseHomeFragment;
import com.qianfanyun.base.entity.forum.ResultAllForumEntity;

import java.util.List;

import callback.ApiCallback;
import network.ApiClient;
import retrofit2.Call;

/**
 * The all forums screen: loads all forums, hands them to MyApplication and lists each forum with
 * its plates; a tap on a plate opens its plate page.
 */
public class HomeAllForumFragment extends BaseHomeFragment {

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home_all_forum;
    }

    @Override
    public void initData() {
        loadingView.showLoading(true);
        ApiClient.getInstance().create(ForumService.class).getAllForum().enqueue(new ApiCallback<ResultAllForumEntity>() {
            @Override
            public void onSuc(ResultAllForumEntity entity) {
                loadingView.dismissLoadingView();
                MyApplication.addAllForumData(entity.getData().getForums());
                showForums(entity.getData().getForums());
            }

            @Override
            public void onFail(Call<ResultAllForumEntity> call, Throwable t, int code) {
                loadingView.showFailed(true, code);
            }

            @Override
            public void onOtherRet(ResultAllForumEntity entity, int code) {
                loadingView.showFailed(true, code);
            }
        });
    }

    /**
     * Appends to ll_all_forum without clearing it, so each call adds a full set of views. For 3
     * forums with 4 plates each it adds 3 titles and 12 rows, in the order the server sent them.
     */
    private void showForums(List<ResultAllForumEntity.DataEntity.ForumsEntity> forums) {
        LinearLayout list = rootView.findViewById(R.id.ll_all_forum);
        for (ResultAllForumEntity.DataEntity.ForumsEntity forum : forums) {
            TextView name = new TextView(context);
            name.setText(forum.getName());
            // setTextSize with one argument takes scaled pixels, while setPadding takes raw
            // pixels, so the padding does not grow with screen density.
            name.setTextSize(17);
            name.setPadding(24, 32, 24, 8);
            list.addView(name);
            for (final ResultAllForumEntity.DataEntity.ForumsEntity.SubforumEntity plate : forum.getSubforum()) {
                // Inflating with attachToRoot true adds the row to list at once, which is why no
                // addView call follows.
                ItemPlateDetailBinding row = ItemPlateDetailBinding.inflate(LayoutInflater.from(context), list, true);
                row.title.setText(plate.getName());
                // plate is final, so each listener keeps its own row's plate; the plate page
                // receives its id as fid and its name as FNAME.
                row.getRoot().setOnClickListener(v -> {
                    Intent intent = new Intent(context, ForumPlateActivity.class);
                    intent.putExtra("fid", plate.getFid());
                    intent.putExtra("FNAME", plate.getName());
                    startActivity(intent);
                });
            }
        }
    }
}
