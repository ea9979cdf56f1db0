/*
 * View binding for the city search layout. inflate builds the layout, and bind finds each required
 * child by id up front. A layout missing any of them fails at once with that id's name rather than
 * later with a null view.
 */
package com.evraria.module_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evraria.module_main.R;

/**
 * Binds activity_search_city: the search box, its result list over the hot-city grid,
     and the ad slot.
 */
public final class ActivitySearchCityBinding implements ViewBinding {
  /**
   * Root of the layout, given back by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etCitySearch;

  @NonNull
  public final FrameLayout flAd;

  @NonNull
  public final ListView lvCity;

  @NonNull
  public final RecyclerView rvHotCity;

  @NonNull
  public final TextView tvCannot;

  /**
   * Private, so instances come only from bind after every view is found.
   */
  private ActivitySearchCityBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etCitySearch, @NonNull FrameLayout flAd, @NonNull ListView lvCity,
      @NonNull RecyclerView rvHotCity, @NonNull TextView tvCannot) {
    this.rootView = rootView;
    this.etCitySearch = etCitySearch;
    this.flAd = flAd;
    this.lvCity = lvCity;
    this.rvHotCity = rvHotCity;
    this.tvCannot = tvCannot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchCityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout params are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets its layout params apply, while attaching stays a separate step.
    View root = inflater.inflate(R.layout.activity_search_city, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchCityBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each id is stored before its lookup, so a break leaves the id that failed.
      id = R.id.etCitySearch;
      EditText etCitySearch = ViewBindings.findChildViewById(rootView, id);
      if (etCitySearch == null) {
        break missingId;
      }

      id = R.id.flAd;
      FrameLayout flAd = ViewBindings.findChildViewById(rootView, id);
      if (flAd == null) {
        break missingId;
      }

      id = R.id.lvCity;
      ListView lvCity = ViewBindings.findChildViewById(rootView, id);
      if (lvCity == null) {
        break missingId;
      }

      id = R.id.rvHotCity;
      RecyclerView rvHotCity = ViewBindings.findChildViewById(rootView, id);
      if (rvHotCity == null) {
        break missingId;
      }

      id = R.id.tvCannot;
      TextView tvCannot = ViewBindings.findChildViewById(rootView, id);
      if (tvCannot == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a LinearLayout; any other root throws
      // ClassCastException.
      return new ActivitySearchCityBinding((LinearLayout) rootView, etCitySearch, flAd, lvCity,
          rvHotCity, tvCannot);
    }
    // getResourceName gives the full package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Checks run in field order, so with flAd and lvCity both absent the message names flAd.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
