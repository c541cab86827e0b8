package com.pelmevex.app82419.activity.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.qianfanyun.base.entity.my.PhotoInfoEntity;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The photos of a dating album in a grid. Photos beyond the first are veiled unless the album is
 * the user's own, all are visible, or the viewer has rewarded. With canSelect a tap picks (or
 * unpicks) a photo; otherwise a tap opens it. onTap gets the photo and whether it is now picked.
 */
public class DatingalbumAdapter extends RecyclerView.Adapter<DatingalbumAdapter.PhotoHolder> {

    private final boolean isMySelf;
    private final boolean isAllVisible;
    private final Context context;
    private final List<PhotoInfoEntity> photos;
    private final boolean canSelect;
    private final Function2<PhotoInfoEntity, Boolean, Unit> onTap;
    private int selectPosition;
    private boolean rewarded;

    public DatingalbumAdapter(boolean isMySelf, boolean isAllVisible, Context context, List<PhotoInfoEntity> photos,
                              boolean canSelect, int selectPosition, Function2<PhotoInfoEntity, Boolean, Unit> onTap) {
        this.isMySelf = isMySelf;
        this.isAllVisible = isAllVisible;
        this.context = context;
        this.photos = photos;
        this.canSelect = canSelect;
        this.selectPosition = selectPosition;
        this.onTap = onTap;
    }

    /** The viewer has rewarded: every photo shows. */
    public void setRewarded(boolean rewarded) {
        this.rewarded = rewarded;
        notifyDataSetChanged();
    }

    public int getSelectPosition() {
        return selectPosition;
    }

    private boolean isVeiled(int position) {
        return position > 0 && !isMySelf && !isAllVisible && !rewarded;
    }

    @NonNull
    @Override
    public PhotoHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        int size = parent.getWidth() > 0 ? parent.getWidth() / 3 : ViewGroup.LayoutParams.MATCH_PARENT;
        FrameLayout cell = new FrameLayout(context);
        cell.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, size));
        ImageView image = new ImageView(context);
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        cell.addView(image, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        TextView mark = new TextView(context);
        mark.setTextColor(Color.WHITE);
        cell.addView(mark, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new PhotoHolder(cell, image, mark);
    }

    @Override
    public void onBindViewHolder(@NonNull final PhotoHolder holder, int position) {
        final PhotoInfoEntity photo = photos.get(position);
        if (isVeiled(position)) {
            Glide.with(holder.image).clear(holder.image);
            holder.image.setImageDrawable(null);
            holder.image.setBackgroundColor(Color.LTGRAY);
        } else {
            Glide.with(holder.image).load(photo.getUrl()).into(holder.image);
        }
        holder.mark.setText(canSelect && position == selectPosition ? "✓" : "");
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int at = holder.getAdapterPosition();
                if (at == RecyclerView.NO_POSITION) {
                    return;
                }
                boolean picked = false;
                if (canSelect) {
                    int before = selectPosition;
                    selectPosition = before == at ? -1 : at;
                    picked = selectPosition == at;
                    notifyItemChanged(at);
                    if (before >= 0 && before != at) {
                        notifyItemChanged(before);
                    }
                }
                onTap.invoke(photos.get(at), picked);
            }
        });
    }

    @Override
    public int getItemCount() {
        return photos.size();
    }

    public static class PhotoHolder extends RecyclerView.ViewHolder {
        public final ImageView image;
        public final TextView mark;

        public PhotoHolder(View itemView, ImageView image, TextView mark) {
            super(itemView);
            this.image = image;
            this.mark = mark;
        }
    }
}
