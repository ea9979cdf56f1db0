/*
 * Binds the adapter_next_weather layout, a LinearLayout root with one icon, four text views and a
 * WeatherView, into final fields. Compared with the next-days binding it has one icon, one weather
 * text and one wind direction and scale instead of separate day and night ones. inflate produces
 * the tree and passes it to bind, and bind returns only when every child is found.
 */
package com.evraria.module_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evraria.module_main.R;
import com.evraria.module_main.view.WeatherView;

public final class AdapterNextWeatherBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivWeatherIcon;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvWeatherText;

  @NonNull
  public final TextView tvWindDir;

  @NonNull
  public final TextView tvWindScale;

  @NonNull
  public final WeatherView weatherView;

  /**
   * Only bind calls this constructor, after every lookup has returned non-null.
   */
  private AdapterNextWeatherBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivWeatherIcon, @NonNull TextView tvTime,
      @NonNull TextView tvWeatherText, @NonNull TextView tvWindDir,
      @NonNull TextView tvWindScale, @NonNull WeatherView weatherView) {
    this.rootView = rootView;
    this.ivWeatherIcon = ivWeatherIcon;
    this.tvTime = tvTime;
    this.tvWeatherText = tvWeatherText;
    this.tvWindDir = tvWindDir;
    this.tvWindScale = tvWindScale;
    this.weatherView = weatherView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterNextWeatherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflated root is what bind receives, whether or not it was added to parent, so getRoot
   * returns that view and not the parent.
   */
  @NonNull
  public static AdapterNextWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_next_weather, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterNextWeatherBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Checked in field order from ivWeatherIcon to weatherView; if only tvWindScale is absent, the
    // first four lookups succeed and the message reports tvWindScale.
    missingId: {
      id = R.id.ivWeatherIcon;
      ImageView ivWeatherIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivWeatherIcon == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvWeatherText;
      TextView tvWeatherText = ViewBindings.findChildViewById(rootView, id);
      if (tvWeatherText == null) {
        break missingId;
      }

      id = R.id.tvWindDir;
      TextView tvWindDir = ViewBindings.findChildViewById(rootView, id);
      if (tvWindDir == null) {
        break missingId;
      }

      id = R.id.tvWindScale;
      TextView tvWindScale = ViewBindings.findChildViewById(rootView, id);
      if (tvWindScale == null) {
        break missingId;
      }

      // Declared as WeatherView, so a view of another class under this id passes the null check
      // but fails with ClassCastException on assignment.
      id = R.id.weatherView;
      WeatherView weatherView = ViewBindings.findChildViewById(rootView, id);
      if (weatherView == null) {
        break missingId;
      }

      return new AdapterNextWeatherBinding((LinearLayout) rootView, ivWeatherIcon, tvTime,
          tvWeatherText, tvWindDir, tvWindScale, weatherView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
