/*
 * Shows a post item's attachments in a four-column grid with an ItemTouchHelper driven by
 * ChooseImageTouchCallback, and scrolls toward the last item after each update. The adapter, grid,
 * spacing decoration and touch helper are set up on the first dealWithData call only. Later calls
 * just pass the new attachment list to the adapter, so the type and entity given on the first call
 * stay in effect.
 */
package com.pelmevex.app82419.newforum.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.pelmevex.app82419.R;
import com.pelmevex.app82419.newforum.adapter.AddImageAdapter;
import com.pelmevex.app82419.newforum.adapter.AddImageGridSpaceItemDecoration;
import com.pelmevex.app82419.newforum.callback.ChooseImageTouchCallback;
import com.qianfanyun.base.entity.forum.newforum.ForumItemEntity;

public class ChooseImagesWithDragRecycleView extends LinearLayout {
    public Context mContext;
    private RecyclerView recyclerView;
    private AddImageAdapter addDragImageAdapter;

    public ChooseImagesWithDragRecycleView(Context context) {
        super(context);
        initView(context);
    }

    public ChooseImagesWithDragRecycleView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    private void initView(Context context) {
        this.mContext = context;
        View view = View.inflate(context, R.layout.layout_choose_drag_image, this);
        recyclerView = view.findViewById(R.id.recyclerView);
    }

    /**
     * 处理点击图片新增
     **/
    public void dealWithData(ForumItemEntity imageEntity, int type) {
        if (recyclerView.getAdapter() == null) {
            addDragImageAdapter = new AddImageAdapter(mContext, imageEntity.attaches, imageEntity);
            GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 4);
            // The decoration is added only on the first call, because adding it on every call
            // would stack the spacing each time.
            recyclerView.addItemDecoration(new AddImageGridSpaceItemDecoration(mContext, type));
            recyclerView.setLayoutManager(gridLayoutManager);
            ChooseImageTouchCallback callback = new ChooseImageTouchCallback(addDragImageAdapter);
            ItemTouchHelper helper = new ItemTouchHelper(callback);
            helper.attachToRecyclerView(recyclerView);
            recyclerView.setAdapter(addDragImageAdapter);
        } else {
            addDragImageAdapter.updateData(imageEntity.attaches);
        }
        // Scrolls only when there are at least two items: with 5 items it scrolls to position 4,
        // and with 1 item it does nothing.
        if (addDragImageAdapter.getItemCount() - 1 > 0) {
            recyclerView.smoothScrollToPosition(addDragImageAdapter.getItemCount() - 1);
        }

    }

}
