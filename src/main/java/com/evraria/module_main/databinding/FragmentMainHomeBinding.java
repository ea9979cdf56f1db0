/*
 * Binding for the home fragment's layout. inflate builds the layout, and bind looks up eleven
 * required children in a fixed order. It returns a binding only when all of them exist and
 * otherwise throws with the first missing id's name. Every field is final, so one binding stays
 * tied to one inflated view tree.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evraria.module_main.R;

/**
 * Binds fragment_main_home: the weather now and the next 24 hours' list.
 */
public final class FragmentMainHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivWeatherIcon;

  /**
   * The RecyclerView is only bound here; this class sets neither its adapter nor its layout
   * manager.
   */
  @NonNull
  public final RecyclerView rvNex24tWeather;

  @NonNull
  public final TextView tvApi;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvRain;

  @NonNull
  public final TextView tvSd;

  @NonNull
  public final TextView tvSun;

  @NonNull
  public final TextView tvTemperature;

  @NonNull
  public final TextView tvWeather;

  @NonNull
  public final TextView tvWindDirection;

  @NonNull
  public final TextView tvWindPower;

  /**
   * Private: only bind constructs it, after every lookup has succeeded.
   */
  private FragmentMainHomeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivWeatherIcon, @NonNull RecyclerView rvNex24tWeather,
      @NonNull TextView tvApi, @NonNull TextView tvCity, @NonNull TextView tvRain,
      @NonNull TextView tvSd, @NonNull TextView tvSun, @NonNull TextView tvTemperature,
      @NonNull TextView tvWeather, @NonNull TextView tvWindDirection,
      @NonNull TextView tvWindPower) {
    this.rootView = rootView;
    this.ivWeatherIcon = ivWeatherIcon;
    this.rvNex24tWeather = rvNex24tWeather;
    this.tvApi = tvApi;
    this.tvCity = tvCity;
    this.tvRain = tvRain;
    this.tvSd = tvSd;
    this.tvSun = tvSun;
    this.tvTemperature = tvTemperature;
    this.tvWeather = tvWeather;
    this.tvWindDirection = tvWindDirection;
    this.tvWindPower = tvWindPower;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same view instance on each call, the one bind received.
    return rootView;
  }

  @NonNull
  public static FragmentMainHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's XML layout params are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed for layout params only; the addView below does any attaching.
    View root = inflater.inflate(R.layout.fragment_main_home, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainHomeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The id is set before each lookup, so the break leaves the failing one in id.
      id = R.id.ivWeatherIcon;
      ImageView ivWeatherIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivWeatherIcon == null) {
        break missingId;
      }

      // Looked up under the exact id rvNex24tWeather, so the layout must use the same spelling.
      id = R.id.rvNex24tWeather;
      RecyclerView rvNex24tWeather = ViewBindings.findChildViewById(rootView, id);
      if (rvNex24tWeather == null) {
        break missingId;
      }

      // Checks follow field order: with tvApi and tvSun both absent, the message names tvApi.
      id = R.id.tvApi;
      TextView tvApi = ViewBindings.findChildViewById(rootView, id);
      if (tvApi == null) {
        break missingId;
      }

      id = R.id.tvCity;
      TextView tvCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tvRain;
      TextView tvRain = ViewBindings.findChildViewById(rootView, id);
      if (tvRain == null) {
        break missingId;
      }

      id = R.id.tvSd;
      TextView tvSd = ViewBindings.findChildViewById(rootView, id);
      if (tvSd == null) {
        break missingId;
      }

      id = R.id.tvSun;
      TextView tvSun = ViewBindings.findChildViewById(rootView, id);
      if (tvSun == null) {
        break missingId;
      }

      id = R.id.tvTemperature;
      TextView tvTemperature = ViewBindings.findChildViewById(rootView, id);
      if (tvTemperature == null) {
        break missingId;
      }

      id = R.id.tvWeather;
      TextView tvWeather = ViewBindings.findChildViewById(rootView, id);
      if (tvWeather == null) {
        break missingId;
      }

      id = R.id.tvWindDirection;
      TextView tvWindDirection = ViewBindings.findChildViewById(rootView, id);
      if (tvWindDirection == null) {
        break missingId;
      }

      // Last check; getting past it means every required view is present.
      id = R.id.tvWindPower;
      TextView tvWindPower = ViewBindings.findChildViewById(rootView, id);
      if (tvWindPower == null) {
        break missingId;
      }

      // All eleven views exist at this point; the cast also needs a LinearLayout root, or it
      // throws ClassCastException.
      return new FragmentMainHomeBinding((LinearLayout) rootView, ivWeatherIcon, rvNex24tWeather,
          tvApi, tvCity, tvRain, tvSd, tvSun, tvTemperature, tvWeather, tvWindDirection,
          tvWindPower);
    }
    // Resolves the id to its package:id/name resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout change that drops any of these ids ends here, with a NullPointerException carrying
    // this message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
