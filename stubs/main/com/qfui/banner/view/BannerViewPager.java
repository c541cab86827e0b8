// Stand-in for the platform SDK's banner: a ViewPager that shows a list through an item layout, turns its pages by itself and drives an indicator.
package com.qfui.banner.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.qfui.banner.indicator.NormalIndicator;

import java.util.List;

/**
 * {@link #create} gives the pages: one item layout per datum, filled by the binder. Between
 * {@link #startLoop()} and {@link #stopLoop()} it moves to the next page every 3 s, back to the
 * first after the last; the loop stops when the lifecycle ends.
 */
public class BannerViewPager extends ViewPager {

    private static final long LOOP_INTERVAL = 3000;

    private final Runnable next = new Runnable() {
        @Override
        public void run() {
            PagerAdapter adapter = getAdapter();
            if (adapter != null && adapter.getCount() > 1) {
                setCurrentItem((getCurrentItem() + 1) % adapter.getCount());
            }
            postDelayed(this, LOOP_INTERVAL);
        }
    };

    public BannerViewPager(Context context) {
        super(context);
    }

    public BannerViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Fills one page's view with its datum. */
    public interface OnBindView<T> {
        void bind(View view, T data, int position);
    }

    public <T> BannerViewPager create(Lifecycle lifecycle, final List<T> data, final int layoutId, final OnBindView<T> binder) {
        setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return data.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                View view = LayoutInflater.from(container.getContext()).inflate(layoutId, container, false);
                binder.bind(view, data.get(position), position);
                container.addView(view);
                return view;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        lifecycle.addObserver(new LifecycleEventObserver() {
            @Override
            public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    stopLoop();
                }
            }
        });
        return this;
    }

    /** The indicator follows the pages from now on. */
    public BannerViewPager setIndicator(final NormalIndicator indicator) {
        indicator.setCount(getAdapter() == null ? 0 : getAdapter().getCount());
        indicator.setCurrent(getCurrentItem());
        addOnPageChangeListener(new SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                indicator.setCurrent(position);
            }
        });
        return this;
    }

    public void startLoop() {
        removeCallbacks(next);
        postDelayed(next, LOOP_INTERVAL);
    }

    public void stopLoop() {
        removeCallbacks(next);
    }
}
