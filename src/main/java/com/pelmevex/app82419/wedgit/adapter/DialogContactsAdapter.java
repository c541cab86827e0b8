/*
 * Binds a list of ContactsDetailEntity to rows showing the nickname and a tick image picked from
 * the entity's choose flag. The flag lives on the entities themselves, so a tap changes the
 * caller's objects and the row is rebound. getSelectedList later collects the set flags. The
 * adapter keeps the list it is given rather than a copy, so setNewData and getData share one list
 * with the caller.
 */
package com.pelmevex.app82419.wedgit.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelmevex.app82419.R;
import com.qianfanyun.base.entity.chat.ContactsDetailEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * Contacts of the select-contacts dialog, one row each with its name and a tick; tapping a row
 * toggles its choose flag and reports the row.
 */
public class DialogContactsAdapter extends RecyclerView.Adapter<DialogContactsAdapter.ViewHolder> {

    private List<ContactsDetailEntity> data = new ArrayList<>();
    private OnChooseListener onChooseListener;

    public void setNewData(List<ContactsDetailEntity> data) {
        // Must not be null, since getItemCount calls size on it. The list is kept as given, so
        // changes the caller makes to it show only after a notify call.
        this.data = data;
        notifyDataSetChanged();
    }

    public List<ContactsDetailEntity> getData() {
        return data;
    }

    /** The contacts whose choose flag is set, in list order. */
    public List<ContactsDetailEntity> getSelectedList() {
        List<ContactsDetailEntity> selected = new ArrayList<>();
        for (ContactsDetailEntity info : data) {
            if (info.isChoose()) {
                selected.add(info);
            }
        }
        return selected;
    }

    public void setOnChooseListener(OnChooseListener onChooseListener) {
        this.onChooseListener = onChooseListener;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_dialog_contacts, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ContactsDetailEntity info = data.get(position);
        holder.nameView.setText(info.getNickname());
        holder.chooseView.setImageResource(info.isChoose() ? R.mipmap.ic_selected_blue : R.mipmap.icon_checkbox_unselect);
        // The flag is flipped before the listener runs, so onChoose sees the new state.
        // notifyItemChanged rebinds just this row so its tick image follows the flag.
        holder.itemView.setOnClickListener(v -> {
            info.setChoose(!info.isChoose());
            notifyItemChanged(holder.getAdapterPosition());
            if (onChooseListener != null) {
                onChooseListener.onChoose(info);
            }
        });
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView nameView;
        final ImageView chooseView;

        ViewHolder(View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.tv_name_dialog_contacts);
            chooseView = itemView.findViewById(R.id.iv_choose_dialog_contacts);
        }
    }

    public interface OnChooseListener {
        void onChoose(ContactsDetailEntity info);
    }
}
