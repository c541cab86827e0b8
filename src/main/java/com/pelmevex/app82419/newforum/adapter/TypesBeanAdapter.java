/*
 * Shows a forum's thread types as rounded chips and tracks the selection in the TypesBean objects
 * themselves, so the selection stays in the caller's list. A tap marks the tapped chip selected
 * and every other chip not selected, redraws all chips, and passes the chosen type id to the
 * listener. Each bind colours a chip from its type's select flag.
 */
package com.pelmevex.app82419.newforum.adapter;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.qianfanyun.base.business.newforum.GetDataListener;
import com.wangjing.dbhelper.model.TypesBean;

import java.util.List;

/**
 * The thread types of a forum as a row of chips; one can be chosen, and its type id goes to the
 * listener.
 */
public class TypesBeanAdapter extends RecyclerView.Adapter<TypesBeanAdapter.Holder> {

    private final List<TypesBean> types;
    private final GetDataListener<Integer> listener;

    public TypesBeanAdapter(List<TypesBean> types, GetDataListener<Integer> listener) {
        this.types = types;
        this.listener = listener;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Sizes in dp: at density 2, padding is 20px horizontally and 10px vertically, with 10px
        // margins.
        float density = parent.getResources().getDisplayMetrics().density;
        TextView chip = new TextView(parent.getContext());
        chip.setGravity(Gravity.CENTER);
        chip.setTextSize(13);
        int padding = (int) (10 * density);
        chip.setPadding(padding, padding / 2, padding, padding / 2);
        RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.setMargins(padding / 2, padding / 2, padding / 2, padding / 2);
        chip.setLayoutParams(params);
        return new Holder(chip);
    }

    @Override
    public void onBindViewHolder(@NonNull final Holder holder, int position) {
        TypesBean type = types.get(position);
        TextView chip = (TextView) holder.itemView;
        chip.setText(type.getTypename());
        // A new background on every bind, so its colour follows the type's current select flag:
        // blue with white text when selected, light grey with grey text otherwise.
        GradientDrawable background = new GradientDrawable();
        background.setCornerRadius(14 * chip.getResources().getDisplayMetrics().density);
        background.setColor(type.getSelect() ? Color.parseColor("#4C9EE8") : Color.parseColor("#F2F2F2"));
        chip.setBackground(background);
        chip.setTextColor(type.getSelect() ? Color.WHITE : Color.parseColor("#666666"));
        chip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Read at click time, not captured at bind, so the position is still right after
                // rows have moved.
                int clicked = holder.getAdapterPosition();
                for (int i = 0; i < types.size(); i++) {
                    // Clears every other type, leaving the tapped one as the only selected type.
                    types.get(i).setSelect(i == clicked);
                }
                // All rows are redrawn, because the chip that was selected before changes too.
                notifyDataSetChanged();
                listener.getData(types.get(clicked).getTypeid());
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list shows no chips.
        return types == null ? 0 : types.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        Holder(View itemView) {
            super(itemView);
        }
    }
}
