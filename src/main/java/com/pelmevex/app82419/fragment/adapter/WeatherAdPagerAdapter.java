/*
 * Feeds a ViewPager with one image page per entry in ads. setData replaces the list contents, and
 * getCount follows its size. instantiateItem inflates a page, loads the ad image with a randomly
 * chosen placeholder, sets up tap-through routing and click logging, and shows the ad label and
 * close button only for entries flagged is_ad 1. Pages are matched to their keys by identity and
 * removed in destroyItem.
 */
package com.pelmevex.app82419.fragment.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.pelmevex.app82419.R;
import com.pelmevex.app82419.util.StaticUtil;
import com.pelmevex.app82419.util.IntentRouter;
import com.qianfanyun.base.BaseView;
import com.qianfanyun.base.entity.weather.WeatherDetailDataEntity;
import com.qianfanyun.base.util.UserCache;

import imageloader.ImageLoader;
import imageloader.ImageOptions;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class WeatherAdPagerAdapter extends PagerAdapter {

    public Context context;
    /**
     * Picks which placeholder drawable each page shows while its image loads.
     */
    public Random random;
    /**
     * Set only by the two-argument constructor; it is called when an ad page's close button is
     * tapped.
     */
    public BaseView.CloseAdListener closeAdListener;
    public LayoutInflater inflater;
    /**
     * Owned by the adapter; setData copies entries into it, so the caller's list is never kept.
     */
    public List<WeatherDetailDataEntity.WeatherAdEntity> ads;

    public WeatherAdPagerAdapter(Context context) {
        this.context = context;
        random = new Random();
        inflater = LayoutInflater.from(context);
        ads = new ArrayList<>();
    }

    public WeatherAdPagerAdapter(Context context, BaseView.CloseAdListener closeAdListener) {
        this(context);
        this.closeAdListener = closeAdListener;
    }

    @Override
    public int getCount() {
        return ads.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        // instantiateItem returns the page view itself as its key, so identity comparison is
        // enough.
        return view == o;
    }

    /**
     * Pages are removed from the container here, so views that leave the pager's range are
     * detached.
     */
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = inflater.inflate(R.layout.item_pai_recommend_ad_img, container, false);
        ImageView image_ad = view.findViewById(R.id.ad_image);
        ImageView imv_ad_label = view.findViewById(R.id.imv_ad);
        ImageView image_close_ad = view.findViewById(R.id.image_close_ad);
        final WeatherDetailDataEntity.WeatherAdEntity ad = ads.get(position);
        // The field is public and may be replaced, so a missing generator is rebuilt before use.
        if (random == null) {
            random = new Random();
        }
        // nextInt(7) yields 0 to 6, so placeholderDrawables must hold at least seven entries.
        Drawable placeholder = StaticUtil.placeholderDrawables[random.nextInt(7)];
        ImageLoader imageLoader = ImageLoader.INSTANCE;
        String imageUrl = "" + ad.getImg();
        ImageOptions.Builder options = ImageOptions.Companion.newBuilder();
        options.placeholderDrawable = placeholder;
        options.errorRes = 0;
        imageLoader.display(image_ad, imageUrl, options.build());
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap routes by the ad's to_type, to_id and url, then records both a click log
                // and an info log for the ad's id.
                IntentRouter.openLinkByType(context, ad.getTo_type(), "" + ad.getTo_id(),
                        "", ad.getUrl(), 0, "");
                UserCache.logAdClick(context, 0, "11", String.valueOf(ad.getId()));
                UserCache.logAdInfo(ad.getId(), "11", ad.getName());
            }
        });
        // Entries with is_ad 1 show the label and a close button that passes the tapped view to
        // closeAdListener; other entries hide both.
        if (ad.getIs_ad() == 1) {
            imv_ad_label.setVisibility(View.VISIBLE);
            image_close_ad.setVisibility(View.VISIBLE);
            image_close_ad.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    closeAdListener.closeAd(v);
                }
            });
        } else {
            imv_ad_label.setVisibility(View.GONE);
            image_close_ad.setVisibility(View.GONE);
        }
        // The view is added to the container and returned as the page key that isViewFromObject
        // compares against.
        container.addView(view, 0);
        return view;
    }

    /**
     * Clears the list before adding, so calling this twice with the same list does not duplicate
     * pages.
     */
    public void setData(List<WeatherDetailDataEntity.WeatherAdEntity> list) {
        this.ads.clear();
        this.ads.addAll(list);
        notifyDataSetChanged();
    }
}
