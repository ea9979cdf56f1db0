/*
 * Binds the adapter_next_days_weather layout, whose root is a LinearLayout, to typed references:
 * two ImageViews, seven TextViews, one WeatherView and the root itself. inflate creates the view
 * tree and hands it to bind, which checks all ten children by id before building the object. A
 * layout edit that drops or renames any of those ids therefore surfaces as an exception at bind
 * time rather than as a null later.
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

public final class AdapterNextDaysWeatherBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivWeatherDayIcon;

  @NonNull
  public final ImageView ivWeatherNightIcon;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvWeatherDayText;

  @NonNull
  public final TextView tvWeatherNightText;

  @NonNull
  public final TextView tvWindDayDir;

  @NonNull
  public final TextView tvWindDayScale;

  @NonNull
  public final TextView tvWindNightDir;

  @NonNull
  public final TextView tvWindNightScale;

  /**
   * WeatherView is declared in this module's view package; the lookup only checks that a view with
   * this id exists, and the assignment then assumes it is a WeatherView, so a different view class
   * under this id fails with ClassCastException.
   */
  @NonNull
  public final WeatherView weatherView;

  /**
   * The constructor is private, so the only way to get an instance is through inflate or bind,
   * which pass in only non-null views.
   */
  private AdapterNextDaysWeatherBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivWeatherDayIcon, @NonNull ImageView ivWeatherNightIcon,
      @NonNull TextView tvTime, @NonNull TextView tvWeatherDayText,
      @NonNull TextView tvWeatherNightText, @NonNull TextView tvWindDayDir,
      @NonNull TextView tvWindDayScale, @NonNull TextView tvWindNightDir,
      @NonNull TextView tvWindNightScale, @NonNull WeatherView weatherView) {
    this.rootView = rootView;
    this.ivWeatherDayIcon = ivWeatherDayIcon;
    this.ivWeatherNightIcon = ivWeatherNightIcon;
    this.tvTime = tvTime;
    this.tvWeatherDayText = tvWeatherDayText;
    this.tvWeatherNightText = tvWeatherNightText;
    this.tvWindDayDir = tvWindDayDir;
    this.tvWindDayScale = tvWindDayScale;
    this.tvWindNightDir = tvWindNightDir;
    this.tvWindNightScale = tvWindNightScale;
    this.weatherView = weatherView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterNextDaysWeatherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterNextDaysWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here; attaching is done separately with addView so that bind is given
    // the inflated root itself rather than the parent.
    View root = inflater.inflate(R.layout.adapter_next_days_weather, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterNextDaysWeatherBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The ten lookups follow the order of the fields, day values before night values; the first
    // null stops the chain and leaves id pointing at that view.
    missingId: {
      id = R.id.ivWeatherDayIcon;
      ImageView ivWeatherDayIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivWeatherDayIcon == null) {
        break missingId;
      }

      id = R.id.ivWeatherNightIcon;
      ImageView ivWeatherNightIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivWeatherNightIcon == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvWeatherDayText;
      TextView tvWeatherDayText = ViewBindings.findChildViewById(rootView, id);
      if (tvWeatherDayText == null) {
        break missingId;
      }

      id = R.id.tvWeatherNightText;
      TextView tvWeatherNightText = ViewBindings.findChildViewById(rootView, id);
      if (tvWeatherNightText == null) {
        break missingId;
      }

      id = R.id.tvWindDayDir;
      TextView tvWindDayDir = ViewBindings.findChildViewById(rootView, id);
      if (tvWindDayDir == null) {
        break missingId;
      }

      id = R.id.tvWindDayScale;
      TextView tvWindDayScale = ViewBindings.findChildViewById(rootView, id);
      if (tvWindDayScale == null) {
        break missingId;
      }

      id = R.id.tvWindNightDir;
      TextView tvWindNightDir = ViewBindings.findChildViewById(rootView, id);
      if (tvWindNightDir == null) {
        break missingId;
      }

      id = R.id.tvWindNightScale;
      TextView tvWindNightScale = ViewBindings.findChildViewById(rootView, id);
      if (tvWindNightScale == null) {
        break missingId;
      }

      id = R.id.weatherView;
      WeatherView weatherView = ViewBindings.findChildViewById(rootView, id);
      if (weatherView == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded; the LinearLayout cast still fails with
      // ClassCastException if bind is called on a view of another type.
      return new AdapterNextDaysWeatherBinding((LinearLayout) rootView, ivWeatherDayIcon,
          ivWeatherNightIcon, tvTime, tvWeatherDayText, tvWeatherNightText, tvWindDayDir,
          tvWindDayScale, tvWindNightDir, tvWindNightScale, weatherView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, so a caller gets either a complete binding or an
    // exception carrying the missing id's name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
