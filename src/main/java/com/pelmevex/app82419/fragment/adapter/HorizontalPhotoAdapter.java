/*
 * Turns a list of photo entities into a horizontal row of square tiles, with Glide loading each
 * tile from the photo's URL. onCreateViewHolder builds every tile in code, and onBindViewHolder
 * sets the tile's alpha, its image and a click handler. The handler reports the tile's current
 * adapter position to the listener given to setOnPhotoClickListener.
 */
package com.pelmevex.app82419.fragment.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.qianfanyun.base.entity.my.PhotoInfoEntity;

import java.util.List;

/**
 * A row of a user's photos. A masked photo (maskStatus not 0) is shown dimmed; a tap reports the
 * photo's position.
 */
public class HorizontalPhotoAdapter extends RecyclerView.Adapter<HorizontalPhotoAdapter.Holder> {

    public interface PhotoClickListener {
        void onPhotoClick(int position);
    }

    private final Context context;
    /**
     * Held by reference and not copied; a null list gives an empty row.
     */
    private final List<PhotoInfoEntity> photos;
    private PhotoClickListener listener;

    public HorizontalPhotoAdapter(Context context, List<PhotoInfoEntity> photos) {
        this.context = context;
        this.photos = photos;
    }

    public void setOnPhotoClickListener(PhotoClickListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Tiles are 80 dp square, turned into pixels by screen density: at density 2.0 a tile is
        // 160 px.
        int size = (int) (80 * context.getResources().getDisplayMetrics().density);
        ImageView image = new ImageView(context);
        RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(size, size);
        // A 6 dp gap follows every tile, 12 px at density 2.0.
        params.rightMargin = (int) (6 * context.getResources().getDisplayMetrics().density);
        image.setLayoutParams(params);
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // This light grey shows until Glide has drawn the image.
        image.setBackgroundColor(Color.parseColor("#F2F2F2"));
        return new Holder(image);
    }

    @Override
    public void onBindViewHolder(@NonNull final Holder holder, int position) {
        PhotoInfoEntity photo = photos.get(position);
        ImageView image = (ImageView) holder.itemView;
        // Alpha is set on every bind, so a recycled tile never keeps the dimming of the photo it
        // showed before.
        image.setAlpha(photo.getMaskStatus() != 0 ? 0.3f : 1f);
        Glide.with(context).load(photo.getUrl()).into(image);
        image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // The position is read from the holder at tap time rather than captured at
                    // bind, so it stays right after items move. It can be RecyclerView.NO_POSITION
                    // (-1) while the item is being removed or a change is still pending.
                    listener.onPhotoClick(holder.getAdapterPosition());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return photos == null ? 0 : photos.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        Holder(View itemView) {
            super(itemView);
        }
    }
}
