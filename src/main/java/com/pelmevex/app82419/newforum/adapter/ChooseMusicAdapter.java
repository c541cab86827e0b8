/*
 * Lists songs as plain text rows and reports the tapped song to a listener. The caller picks the
 * source with updateHistroySongs or updateLocalSongs, and each of these replaces the whole list
 * through show. The rows are built in code with 12dp padding. Until setMusicLisener is called,
 * taps do nothing.
 */
package com.pelmevex.app82419.newforum.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.pelmevex.app82419.util.LocalMusicUtils;
import com.wangjing.dbhelper.model.SongEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * A list of songs (those used before, or the device's music), one row each showing its title; a
 * tap hands the song to the listener.
 */
public class ChooseMusicAdapter extends RecyclerView.Adapter<ChooseMusicAdapter.Holder> {

    /** Told which song was tapped. */
    public interface MusicChoosedListener {
        void musicChoose(SongEntity song);
    }

    private final Context context;
    /**
     * Owned by the adapter: show copies the entries into it, so later changes to the list passed
     * in do not change the rows.
     */
    private final List<SongEntity> songs = new ArrayList<>();
    private MusicChoosedListener listener;

    public ChooseMusicAdapter(Context context) {
        this.context = context;
    }

    public void setMusicLisener(MusicChoosedListener listener) {
        this.listener = listener;
    }

    /** Shows the songs used before. */
    public void updateHistroySongs() {
        show(LocalMusicUtils.getHistory());
    }

    /** Shows the device's music. */
    public void updateLocalSongs() {
        show(LocalMusicUtils.getLocalSongs());
    }

    private void show(List<SongEntity> list) {
        // Cleared first, so switching between history and local songs never mixes the two.
        songs.clear();
        songs.addAll(list);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TextView text = new TextView(context);
        int padding = (int) (12 * context.getResources().getDisplayMetrics().density);
        text.setPadding(padding, padding, padding, padding);
        text.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new Holder(text);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        // Captured per bind so the tap reports the song this row shows.
        final SongEntity song = songs.get(position);
        ((TextView) holder.itemView).setText(song.getTitle());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener set, the tap is ignored.
                if (listener != null) {
                    listener.musicChoose(song);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return songs.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        Holder(View itemView) {
            super(itemView);
        }
    }
}
