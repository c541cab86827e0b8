/*
 * Builds a black player area in code with three views: a centered title, a share button at the top
 * end that stays hidden until enabled, and a full-screen toggle at the bottom end. bindData stores
 * the video info and id and writes the title, adding a resume time when progress is saved. The
 * toggle reads the current screen orientation, asks the hosting Activity for the opposite one and
 * relabels itself.
 */
package com.pelmevex.app82419.wedgit.playvideo;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.qianfanyun.base.business.newforum.GetDataListener;
import com.qianfanyun.base.entity.infoflowmodule.ContentPayVideoInfo;

/**
 * The in-app player area of a paid video: the video's title and resume position, a share button
 * once the page allows sharing, and a full-screen switch. No video engine runs here, so the area
 * shows what it would play.
 */
public class ContentPayVideoPlayView extends FrameLayout {

    private final TextView titleView;
    private final TextView shareView;
    private final TextView fullScreenView;
    /**
     * Set by bindData and only read back through the getter; it stays null until the first bind.
     */
    private ContentPayVideoInfo videoInfo;
    private String videoId;

    public ContentPayVideoPlayView(Context context) {
        this(context, null);
    }

    public ContentPayVideoPlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
        int padding = (int) (12 * getResources().getDisplayMetrics().density);
        titleView = new TextView(context);
        titleView.setTextColor(Color.WHITE);
        titleView.setGravity(Gravity.CENTER);
        addView(titleView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        shareView = new TextView(context);
        shareView.setText("分享");
        shareView.setTextColor(Color.WHITE);
        shareView.setPadding(padding, padding, padding, padding);
        shareView.setVisibility(GONE);
        addView(shareView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
        fullScreenView = new TextView(context);
        fullScreenView.setText("全屏");
        fullScreenView.setTextColor(Color.WHITE);
        fullScreenView.setPadding(padding, padding, padding, padding);
        fullScreenView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The choice is based on the current configuration, not on a stored flag. The
                // label is therefore corrected by the next tap even if the orientation was changed
                // elsewhere.
                if (isPortrait()) {
                    enterFullScreen();
                } else {
                    exitFullScreen();
                }
            }
        });
        addView(fullScreenView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.END));
    }

    public void bindData(ContentPayVideoInfo videoInfo, String videoId) {
        this.videoInfo = videoInfo;
        this.videoId = videoId;
        // Progress is in milliseconds and is cut to whole seconds. Example: 125000 ms becomes 125
        // s and shows as 2:05, while anything under 1000 ms gives 0 and adds no resume line.
        long seconds = videoInfo.getCurrentProgress() / 1000;
        // The %02d format pads the seconds to two digits so 65 s reads 1:05. Minutes are not
        // capped, so 3725 s reads 62:05.
        titleView.setText(videoInfo.getTitle() + (seconds > 0 ? "\n从 " + seconds / 60 + ":" + String.format("%02d", seconds % 60) + " 继续播放" : ""));
    }

    public ContentPayVideoInfo getVideoInfo() {
        return videoInfo;
    }

    public String getVideoId() {
        return videoId;
    }

    /** Shows the share button; a tap calls listener with null. */
    public void setShareIconVisiable(final GetDataListener listener) {
        // Once shown, the button stays visible; a later call only replaces its click listener.
        shareView.setVisibility(VISIBLE);
        shareView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.getData(null);
            }
        });
    }

    public boolean isPortrait() {
        // Any orientation other than landscape, including an undefined one, counts as portrait
        // here.
        return getResources().getConfiguration().orientation != Configuration.ORIENTATION_LANDSCAPE;
    }

    public void enterFullScreen() {
        Activity activity = activity();
        if (activity != null) {
            // When no Activity is found the orientation is left alone, but the label below still
            // changes.
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }
        fullScreenView.setText("退出全屏");
    }

    public void exitFullScreen() {
        Activity activity = activity();
        if (activity != null) {
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        fullScreenView.setText("全屏");
    }

    private Activity activity() {
        Context context = getContext();
        // Views can sit on wrapped contexts, so this unwraps ContextWrapper layers until it meets
        // an Activity. It returns null if the chain ends first.
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
