/*
 * Fills a list of likers for an AdapterView, with one row for each entry in the supplied list.
 * getView reuses recycled rows through a view holder stored in each row's tag, then binds the
 * avatar, name and liked-times value of the entry at the given position.
 */
package com.pelmevex.app82419.fragment.adapter;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelmevex.app82419.R;
import com.qianfanyun.base.entity.my.MakeFriendsData;
import com.qianfanyun.base.util.ImageLoadUtils;

import java.util.List;

/**
 * 粉丝列表adapter
 */
public class LikerListAdapter extends BaseAdapter {

	public Context context;
	public List<MakeFriendsData.Liker> likers;
	public LayoutInflater inflater;

	/**
	 * The list is stored as given and not copied, so later changes to it show after the adapter is
	 * notified; it must not be null because getCount reads its size.
	 */
	public LikerListAdapter(Context context, List<MakeFriendsData.Liker> likers) {
		this.likers = likers;
		this.context = context;
		inflater = LayoutInflater.from(context);
	}

	@Override
	public int getCount() {
		return likers.size();
	}

	@Override
	public Object getItem(int position) {
		return likers.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// A row is inflated and its three child views looked up only when no recycled view is
		// passed in; otherwise the holder saved in the tag is reused, which avoids repeated
		// findViewById calls.
		LikerViewHolder holder = null;
		if (convertView == null) {
			holder = new LikerViewHolder();

			convertView = inflater.inflate(R.layout.item_liker, null);
			holder.avatarView = ((ImageView) convertView.findViewById(R.id.img_head));
			holder.nameView = ((TextView) convertView
					.findViewById(R.id.tv_name));
			holder.popularityView = ((TextView) convertView.findViewById(R.id.tv_popularity_num));
			convertView.setTag(holder);
		} else {
			holder = (LikerViewHolder) convertView.getTag();
		}

		MakeFriendsData.Liker liker = likers.get(position);
		ImageLoadUtils.instance.loadImage(holder.avatarView, Uri.parse(liker.getAvatar()));
		holder.nameView.setText(liker.getUser_name());
		holder.popularityView.setText(liker.getLiked_times());
		return convertView;
	}

	public static class LikerViewHolder {
		public ImageView avatarView;
		public TextView nameView;
		public TextView popularityView;
	}
}
