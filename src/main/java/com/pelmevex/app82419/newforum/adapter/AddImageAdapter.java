/*
 * Shows a post part's pictures in list order as 80dp-high cropped tiles and lets the writer edit
 * each picture's note. The adapter changes the list it is given. move reorders that list in place,
 * and the note dialog writes into the tapped entity, so the caller sees both changes.
 * ChooseImageTouchCallback calls move during a drag, and updateData swaps in a new list.
 */
package com.pelmevex.app82419.newforum.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.pelmevex.app82419.newforum.widget.AddPicNoteDialog;
import com.qianfanyun.base.entity.common.CommonAttachEntity;
import com.qianfanyun.base.entity.forum.newforum.ForumItemEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import imageloader.ImageLoader;

/**
 * The pictures of a post part, in order; a tap on one lets the writer give it a note
 * (AddPicNoteDialog); a drag moves it (see ChooseImageTouchCallback).
 */
public class AddImageAdapter extends RecyclerView.Adapter<AddImageAdapter.Holder> {

    private final Context context;
    private final ForumItemEntity itemEntity;
    /**
     * Never null: a null list from the constructor or from updateData becomes an empty one.
     */
    private List<CommonAttachEntity> attaches;

    public AddImageAdapter(Context context, List<CommonAttachEntity> attaches, ForumItemEntity itemEntity) {
        this.context = context;
        this.itemEntity = itemEntity;
        this.attaches = attaches == null ? new ArrayList<CommonAttachEntity>() : attaches;
    }

    public void updateData(List<CommonAttachEntity> attaches) {
        this.attaches = attaches == null ? new ArrayList<CommonAttachEntity>() : attaches;
        notifyDataSetChanged();
    }

    /** Moves the picture at from to to. */
    public void move(int from, int to) {
        // Rotating the sublist between the two positions shifts every picture between them by one,
        // which a swap would not do. Example: moving from 1 to 3 on [a,b,c,d] rotates [b,c,d] by
        // -1 to [c,d,b], giving [a,c,d,b]. Moving from 3 to 1 rotates the same sublist by 1 to
        // [d,b,c], giving [a,d,b,c].
        Collections.rotate(attaches.subList(Math.min(from, to), Math.max(from, to) + 1), from < to ? -1 : 1);
        notifyItemMoved(from, to);
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ImageView image = new ImageView(context);
        // 80dp in pixels: at density 2 the tile is 160px high.
        int size = (int) (80 * context.getResources().getDisplayMetrics().density);
        image.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, size));
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new Holder(image);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        // Captured per bind so the dialog edits the entity shown in this row; the click listener
        // is set again on every rebind.
        final CommonAttachEntity attach = attaches.get(position);
        ImageLoader.INSTANCE.display((ImageView) holder.itemView, attach.getUrl());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final AddPicNoteDialog dialog = new AddPicNoteDialog(context);
                dialog.getOkButton().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The note is saved only on OK. Cancel leaves the description as it was.
                        attach.setDescription(dialog.getEdit().getText().toString());
                        dialog.dismiss();
                    }
                });
                dialog.getCancelButton().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
                // Passes the current note to the dialog as it opens.
                dialog.showInfo(attach.getDescription());
            }
        });
    }

    @Override
    public int getItemCount() {
        return attaches.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        Holder(View itemView) {
            super(itemView);
        }
    }
}
