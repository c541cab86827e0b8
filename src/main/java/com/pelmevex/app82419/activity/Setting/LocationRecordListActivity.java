/*
 * Lists stored location records, with the last-stored one first, optionally limited to the last
 * few days. loadRecords reads all records from LocationRecordStore and filters them by a day count
 * taken from the launch URI's range query parameter. showRecords then either shows an empty
 * message or builds one text row per record into recordsLayout by hand, with thin dividers between
 * rows.
 */
package com.pelmevex.app82419.activity.Setting;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelmevex.app82419.R;
import com.qianfanyun.base.base.BaseActivity;
import com.qianfanyun.base.wedgit.LoadingView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import location.LocationRecordStore;

public class LocationRecordListActivity extends BaseActivity implements View.OnClickListener {

    public RelativeLayout finishLayout;
    public LinearLayout recordsLayout;
    public LoadingView loadingView;

    @Override
    public void init(Bundle savedInstanceState) {
        setContentView(R.layout.activity_location_record);
        finishLayout = (RelativeLayout) findViewById(R.id.rl_finish);
        recordsLayout = (LinearLayout) findViewById(R.id.ll_records);
        loadingView = (LoadingView) findViewById(R.id.loading_view);

        finishLayout.setOnClickListener(this);

        List<LocationRecordStore.LocationRecord> records = loadRecords();
        showRecords(records);
    }

    public final List<LocationRecordStore.LocationRecord> loadRecords() {
        List<LocationRecordStore.LocationRecord> records = LocationRecordStore.getRecords();
        int range = 0;
        // A missing URI, a missing parameter or a non-numeric value all leave range at 0, which
        // means no filtering; parse errors are swallowed.
        try {
            Uri uri = getIntent().getData();
            if (uri != null) {
                String rangeName = uri.getQueryParameter("range");
                if (rangeName != null && !rangeName.isEmpty()) {
                    range = Integer.parseInt(rangeName);
                }
            }
        } catch (Exception ignored) {
        }
        if (range <= 0) {
            return records;
        }
        // range is widened to long before it is multiplied by one day in milliseconds. Example:
        // range 7 gives a cutoff 604,800,000 ms before now, and records at or after that time are
        // kept.
        long cutoff = System.currentTimeMillis() - (range * 86400000L);
        ArrayList<LocationRecordStore.LocationRecord> recent = new ArrayList<>();
        for (LocationRecordStore.LocationRecord r : records) {
            if (r.time >= cutoff) recent.add(r);
        }
        return recent;
    }

    public final void showRecords(List<LocationRecordStore.LocationRecord> records) {
        // An empty result hides the container and returns before the loading view is dismissed.
        if (records.isEmpty()) {
            recordsLayout.setVisibility(View.GONE);
            loadingView.showEmpty("暂无收集记录");
            return;
        }
        loadingView.dismissLoadingView();
        recordsLayout.setVisibility(View.VISIBLE);
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
        int padH = dpToPx(16);
        int padV = dpToPx(12);
        // 倒序展示
        for (int i = records.size() - 1; i >= 0; i--) {
            LocationRecordStore.LocationRecord r = records.get(i);

            // The first row shown (the last element) has no divider above it; every later row is
            // preceded by a 1 dp divider.
            if (i != records.size() - 1) {
                View divider = new View(this);
                divider.setBackgroundColor(0xFFF0F0F0);
                recordsLayout.addView(divider, ViewGroup.LayoutParams.MATCH_PARENT, dpToPx(1));
            }

            LinearLayout item = new LinearLayout(this);
            item.setOrientation(LinearLayout.VERTICAL);
            item.setPadding(padH, padV, padH, padV);

            TextView tvTime = new TextView(this);
            tvTime.setText(sdf.format(new Date(r.time)));
            tvTime.setTextColor(0xFF333333);
            tvTime.setTextSize(15);
            item.addView(tvTime);

            TextView tvLoc = new TextView(this);
            tvLoc.setText("纬度" + r.latitude + "\u3000经度" + r.longitude);
            tvLoc.setTextColor(0xFF999999);
            tvLoc.setTextSize(13);
            item.addView(tvLoc);

            recordsLayout.addView(item, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    private int dpToPx(float dp) {
        float density = getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds to the nearest pixel: 1 dp at density 2.75 becomes
        // 3.25, which truncates to 3 rather than 2.
        return (int) (dp * density + 0.5f);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.rl_finish) {
            finish();
        }
    }

    @Override
    public void setAppTheme() {

    }
}
