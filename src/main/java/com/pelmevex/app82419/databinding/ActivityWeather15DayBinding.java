/*
 * Binds a layout whose root is a RelativeLayout holding a Weather15DayView, so callers reach both
 * without searching. inflate builds the view tree and passes it to bind, which returns a binding
 * only when the weather view is found.
 */
package com.pelmevex.app82419.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelmevex.app82419.R;
import com.qianfanyun.base.wedgit.WeatherView.Weather15DayView;

public final class ActivityWeather15DayBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Holds the root again under a second name; it is the same instance as rootView.
   */
  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final Weather15DayView weather15DayView;

  public ActivityWeather15DayBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout contentLayout, @NonNull Weather15DayView weather15DayView) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.weather15DayView = weather15DayView;
  }

  @NonNull
  public RelativeLayout getRootLayout() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWeather15DayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWeather15DayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here and done afterward with addView, so the parent only shapes layout
    // params; passing true with a null parent throws.
    View root = inflater.inflate(R.layout.activity_weather15_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWeather15DayBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Taken from the root by cast, not by lookup, so this step never breaks out; a root of
      // another type fails with ClassCastException before the weather view is searched.
      RelativeLayout contentLayout = (RelativeLayout) rootView;

      id = R.id.weather15DayView;
      Weather15DayView weather15DayView = (Weather15DayView) ViewBindings.findChildViewById(rootView, id);
      if (weather15DayView == null) {
        break missingId;
      }

      return new ActivityWeather15DayBinding((RelativeLayout) rootView, contentLayout, weather15DayView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
