/*
 * Binds the three views of a BaiduMapAdapter row holder by ID and clears them again on unbind. The
 * constructor requires each view to exist with the expected type. unbind may run only once, and a
 * second call throws.
 */
package com.pelmevex.app82419.activity.Chat.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelmevex.app82419.R;

public class BaiduMapAdapter$BaiduMapViewHolder_ViewBinding implements Unbinder {
    public BaiduMapAdapter.BaiduMapViewHolder target;

    @UiThread
    public BaiduMapAdapter$BaiduMapViewHolder_ViewBinding(BaiduMapAdapter.BaiduMapViewHolder target, View source) {
        this.target = target;
        target.location_name = Utils.findRequiredViewAsType(source, R.id.poi_info, "field 'location_name'", TextView.class);
        target.location_detail = Utils.findRequiredViewAsType(source, R.id.poi_location, "field 'location_detail'", TextView.class);
        target.ic_choose = Utils.findRequiredViewAsType(source, R.id.ic_choose, "field 'ic_choose'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BaiduMapAdapter.BaiduMapViewHolder target = this.target;
        // target doubles as the bound flag: null means unbind has already run.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.location_name = null;
        target.location_detail = null;
        target.ic_choose = null;
    }
}
