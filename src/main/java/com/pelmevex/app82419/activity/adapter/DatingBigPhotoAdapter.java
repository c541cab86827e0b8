package com.pelmevex.app82419.activity.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.qianfanyun.base.entity.my.PhotoInfoEntity;

import java.util.ArrayList;
import java.util.List;

import imageloader.ImageLoader;
import imageloader.ImageOptions;

/**
 * The dating photos, one full-screen page each. A tap on a photo tells the listener 1 (close);
 * with the menu shown, the "all photos" button tells it 0 (open the album).
 */
public class DatingBigPhotoAdapter extends PagerAdapter {

    public interface OnPhotoActionListener {
        void onAction(int action);
    }

    private final Context context;
    private final boolean showMenu;
    private final OnPhotoActionListener listener;
    private final List<PhotoInfoEntity> photos = new ArrayList<>();

    public DatingBigPhotoAdapter(Context context, boolean showMenu, OnPhotoActionListener listener) {
        this.context = context;
        this.showMenu = showMenu;
        this.listener = listener;
    }

    public void setData(List<PhotoInfoEntity> list) {
        photos.clear();
        if (list != null) {
            photos.addAll(list);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return photos.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        PhotoInfoEntity photo = photos.get(position);
        FrameLayout page = new FrameLayout(context);
        ImageView image = new ImageView(context);
        image.setScaleType(ImageView.ScaleType.FIT_CENTER);
        String url = photo == null ? "" : (TextUtils.isEmpty(photo.getBig_url()) ? photo.getUrl() : photo.getBig_url());
        image.setTag(url);
        ImageLoader.INSTANCE.load(image, url, ImageOptions.newBuilder().build());
        image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onAction(1);
            }
        });
        page.addView(image, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        if (showMenu) {
            TextView menu = new TextView(context);
            menu.setText("全部相册");
            menu.setTextColor(Color.WHITE);
            int pad = (int) (12 * context.getResources().getDisplayMetrics().density);
            menu.setPadding(pad, pad, pad, pad);
            menu.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onAction(0);
                }
            });
            page.addView(menu, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.END));
        }
        container.addView(page);
        return page;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        return POSITION_NONE;
    }
}
