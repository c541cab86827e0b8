/*
 * Lists four cover styles in a vertical RecyclerView: no image, single image, three images and
 * video. It ticks the style passed in and greys out styles the current attachments cannot support.
 * dealWithData rebuilds the rows on every call, while the adapter is created on the first call and
 * only refreshed after that. Tapping an enabled row moves the tick to it and reports its style
 * number to the most recently supplied ChooseStyleListener.
 */
package com.pelmevex.app82419.newforum.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelmevex.app82419.R;
import com.pelmevex.app82419.newforum.entity.CoverStyleEntity;
import com.qianfanyun.base.BaseView;
import com.qianfanyun.base.entity.common.CommonAttachEntity;
import com.qianfanyun.qfui.recycleview.adapter.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

public class ChooseCoverStyleRecycleView extends LinearLayout {
    public Context mContext;
    private RecyclerView recycleview_choose_style;
    private BaseQuickAdapter chooseStyleAdapter;

    /**
     * Receives the style number, 0 to 3, of the row the user taps.
     */
    public interface ChooseStyleListener{
        void getChooseStyle(int style);
    }
    /**
     * Replaced on every dealWithData call and read at tap time, so the adapter built on the first
     * call always reports to the latest listener.
     */
    private ChooseStyleListener listener;
    public ChooseCoverStyleRecycleView(Context context) {
        super(context);
        initView(context);
    }

    public ChooseCoverStyleRecycleView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public ChooseCoverStyleRecycleView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }


    private void initView(Context context) {
        this.mContext = context;
        View view = View.inflate(context, R.layout.layout_choose_cover_style, this);
        recycleview_choose_style = view.findViewById(R.id.recycleview_choose_style);
    }

    /**
     *处理是否选中
     **/
    public void dealWithData(List<CommonAttachEntity> attaches, int style,ChooseStyleListener dragListener) {
        this.listener = dragListener;
        List<CoverStyleEntity> coverStyleEntities = new ArrayList<>();
        CoverStyleEntity coverStyleEntity0 = new CoverStyleEntity();
        coverStyleEntity0.name = "无图模式";
        coverStyleEntity0.isEnable = true;
        coverStyleEntity0.style = 0;
        coverStyleEntity0.isSelect = false;
        CoverStyleEntity coverStyleEntity1 = new CoverStyleEntity();
        coverStyleEntity1.style = 1;
        coverStyleEntity1.name = "单图模式";
        coverStyleEntity1.isSelect = false;
        CoverStyleEntity coverStyleEntity2 = new CoverStyleEntity();
        coverStyleEntity2.style = 2;
        coverStyleEntity2.name = "三图模式";
        coverStyleEntity2.isSelect = false;
        CoverStyleEntity coverStyleEntity3 = new CoverStyleEntity();
        coverStyleEntity3.style = 3;
        coverStyleEntity3.name = "视频模式";
        coverStyleEntity3.isSelect = false;
        // Only the row whose style equals the argument is ticked, and a value outside 0 to 3
        // leaves all four rows unticked.
        if (style == 0){
            coverStyleEntity0.isSelect = true;
        }
        if (1 == style){
            coverStyleEntity1.isSelect = true;
        }
        if (2 == style){
            coverStyleEntity2.isSelect = true;
        }
        if (3 == style ){
            coverStyleEntity3.isSelect = true;
        }
        // The no-image row is always available, while the others are switched on only by the
        // checks below and otherwise keep the entity's default isEnable.
        coverStyleEntity0.isEnable = true;
        // attaches must not be null. For example, two attachments with none of type 2 switch on
        // the single-image row here and leave the three-image and video rows untouched.
        if (attaches.size()>0){
            coverStyleEntity1.isEnable = true;
        }

        if (attaches.size() >=3){
            coverStyleEntity2.isEnable = true;
        }
        for (CommonAttachEntity attach : attaches) {
            // Any attachment of type 2 enables the video row, however many attachments there are.
            if (attach.getType() ==2){
                coverStyleEntity3.isEnable = true;
            }
        }
        coverStyleEntities.add(coverStyleEntity0);
        coverStyleEntities.add(coverStyleEntity1);
        coverStyleEntities.add(coverStyleEntity2);
        coverStyleEntities.add(coverStyleEntity3);
        // The adapter is built once. Later calls hand it the new list built above.
        if (recycleview_choose_style.getAdapter() == null) {
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
            recycleview_choose_style.setLayoutManager(linearLayoutManager);
            chooseStyleAdapter = new BaseQuickAdapter<CoverStyleEntity, BaseView>(R.layout.item_cover_style, coverStyleEntities) {
                @Override
                public void convert(@NonNull BaseView holder, CoverStyleEntity item) {
                    // The divider under the last row is hidden, and indexOf finds the row's
                    // position in the current data.
                    if (mData.indexOf(item) == mData.size()-1){
                        holder.setVisible(R.id.bottom_line, false);
                    } else {
                        holder.setVisible(R.id.bottom_line, true);
                    }
                    holder.setText(R.id.iv_name,item.name);
                    holder.setVisible(R.id.iv_select,item.isSelect);
                    TextView textView = holder.getView(R.id.iv_name);
                    // Disabled styles are shown at half opacity.
                    if (item.isEnable){
                        textView.setAlpha(1f);
                    }else {
                        textView.setAlpha(0.5f);
                    }
                    holder.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Taps on disabled rows are ignored and leave the current tick in
                            // place.
                            if (!item.isEnable){
                                return;
                            }
                            // Clearing every row before ticking this one keeps a single selection,
                            // and notifyDataSetChanged then redraws all rows with the new ticks.
                            for (CoverStyleEntity coverStyleEntity : mData) {
                                coverStyleEntity.isSelect = false;
                            }
                            item.isSelect = true;
                            notifyDataSetChanged();
                            if (listener != null){
                               listener.getChooseStyle(item.style);
                            }
                        }
                    });
                }
            };
            recycleview_choose_style.setAdapter(chooseStyleAdapter);

        } else {
            // setNewData swaps in fresh entities, so any tick made by tapping is replaced by the
            // style passed in this call.
            chooseStyleAdapter.setNewData(coverStyleEntities);
        }
    }

}
