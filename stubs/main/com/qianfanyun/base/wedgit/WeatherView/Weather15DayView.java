// Stand-in for the platform SDK's 15-day weather chart: a plain View.
package com.qianfanyun.base.wedgit.WeatherView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class Weather15DayView extends View {

    public Weather15DayView(Context context) {
        super(context);
    }

    public Weather15DayView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Weather15DayView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
