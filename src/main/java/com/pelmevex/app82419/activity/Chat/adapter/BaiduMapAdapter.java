/*
 * Shows place entries (PoisEntity) in a RecyclerView, each row with a name, an address and a check
 * icon for the one selected entry. Tapping a row makes it the only selected entry through
 * selectItem, redraws the list, then tells the optional OnItemClickListener the position. addPois
 * appends entries and clearPois empties the list. The list passed to the first constructor is kept
 * by reference, so the caller's own list is the one changed.
 */
package com.pelmevex.app82419.activity.Chat.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelmevex.app82419.R;
import com.qianfanyun.base.entity.PoisEntity;
import com.wangjing.utilslibrary.LogUtils;

import java.util.ArrayList;
import java.util.List;

public class BaiduMapAdapter extends RecyclerView.Adapter<BaiduMapAdapter.BaiduMapViewHolder> {
    /**
     * Must be mutable for addPois and clearPois; the first constructor stores the list it is
     * given.
     */
    public List<PoisEntity> pois;
    public OnItemClickListener listener;
    public Context context;
    public LayoutInflater inflater;


    public BaiduMapAdapter(Context context, List<PoisEntity> pois) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.pois = pois;
    }

    /**
     * This constructor starts with an empty mutable list of pois.
     */
    public BaiduMapAdapter(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.pois = new ArrayList<>();
    }


    @Override
    public int getItemCount() {
        return pois.size();
    }


    /**
     * Example: with 3 entries and 2 added, positions 3 and 4 are reported as inserted; the old
     * size must be read before addAll.
     */
    public void addPois(List<PoisEntity> addData) { //添加位置信息
        int oldCount = pois.size();
        pois.addAll(addData);
        notifyItemRangeInserted(oldCount, addData.size());
        LogUtils.e("baiduMapAdapter", "addLocationData; DataSize ===>" + pois.size() + "; locationListSize===>" + pois.size());

    }


    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public void clearPois() {
        pois.clear();
        notifyDataSetChanged();
    }


    @Override
    public void onBindViewHolder(final BaiduMapViewHolder holder, final int position) {
        try {
            PoisEntity poi = pois.get(position);
            // Concatenating with "" shows a null name or address as the text "null" instead of
            // passing null to setText.
            holder.location_name.setText(poi.getName() + "");
            holder.location_detail.setText(poi.getAddr() + "");
            if (poi.isHasSelected()) {
                holder.ic_choose.setVisibility(View.VISIBLE);
            } else {
                holder.ic_choose.setVisibility(View.INVISIBLE);
            }
            // selectItem runs before the listener, so the listener sees the selection already
            // updated and the list redrawn.
            holder.rootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectItem(position);
                    if (listener != null) {
                        listener.onItemClick(position);
                    }
                }
            });
        } catch (Exception ignored) {
        }

    }


    @Override
    public BaiduMapViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View rootView = inflater.inflate(R.layout.item_baidumap_address_detail, parent, false);
        return new BaiduMapViewHolder(rootView);
    }

    /**
     * Keeps the row's root view for the click listener; the three annotated views are filled by
     * ButterKnife.bind through the matching ViewBinding class.
     */
    public static class BaiduMapViewHolder extends RecyclerView.ViewHolder {
        public View rootView;
        @BindView(R.id.poi_info)
        TextView location_name;
        @BindView(R.id.poi_location)
        TextView location_detail;
        @BindView(R.id.ic_choose)
        ImageView ic_choose;


        public BaiduMapViewHolder(View itemView) {
            super(itemView);
            rootView = itemView;
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Clears every entry's flag, then sets one, so at most one entry is selected. With an
     * out-of-range position, all flags stay cleared and the exception is swallowed before
     * notifyDataSetChanged runs.
     */
    public final synchronized void selectItem(int position) {
        try {
            for (PoisEntity poisEntity : pois) {
                poisEntity.setHasSelected(false);
            }
            pois.get(position).setHasSelected(true);
            notifyDataSetChanged();
        } catch (Exception ignored) {
        }

    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }


}
