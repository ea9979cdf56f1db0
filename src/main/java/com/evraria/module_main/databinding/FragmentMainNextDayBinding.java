/*
 * Binds the fragment_main_next_day layout, a LinearLayout root with a FrameLayout, a RecyclerView
 * and a TextView, so callers get typed references after one inflate or bind call. bind fails with
 * an exception naming the first absent child rather than returning a binding with nulls.
 */
package com.evraria.module_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evraria.module_main.R;

public final class FragmentMainNextDayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * flAd is typed as FrameLayout, so the layout may declare any FrameLayout subclass under this id
   * but not an unrelated view class.
   */
  @NonNull
  public final FrameLayout flAd;

  @NonNull
  public final RecyclerView rvNextWeather;

  @NonNull
  public final TextView tvCity;

  private FragmentMainNextDayBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flAd,
      @NonNull RecyclerView rvNextWeather, @NonNull TextView tvCity) {
    this.rootView = rootView;
    this.flAd = flAd;
    this.rvNextWeather = rvNextWeather;
    this.tvCity = tvCity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainNextDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainNextDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated without attaching so bind gets the root itself; had true been passed,
    // inflate would return parent and the lookups would run on the wrong view.
    View root = inflater.inflate(R.layout.fragment_main_next_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainNextDayBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Lookup order is flAd, rvNextWeather, tvCity, which fixes which id the message names when
    // more than one is missing.
    missingId: {
      id = R.id.flAd;
      FrameLayout flAd = ViewBindings.findChildViewById(rootView, id);
      if (flAd == null) {
        break missingId;
      }

      id = R.id.rvNextWeather;
      RecyclerView rvNextWeather = ViewBindings.findChildViewById(rootView, id);
      if (rvNextWeather == null) {
        break missingId;
      }

      id = R.id.tvCity;
      TextView tvCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      return new FragmentMainNextDayBinding((LinearLayout) rootView, flAd, rvNextWeather, tvCity);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
