/*
 * Wraps the views of the activity_main_city layout. inflate builds the view tree from that layout,
 * then bind looks up each required child by id and stores it in a final field, so callers reach
 * rvCity, rvCitySelect and titleBar without their own lookups. The root must be a
 * ConstraintLayout, and a missing child makes bind throw instead of returning a partly filled
 * object.
 */
package com.evraria.module_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.bar.TitleBar;
import com.evraria.module_main.R;

public final class ActivityMainCityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvCity;

  @NonNull
  public final RecyclerView rvCitySelect;

  @NonNull
  public final TitleBar titleBar;

  private ActivityMainCityBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView rvCity,
      @NonNull RecyclerView rvCitySelect, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.rvCity = rvCity;
    this.rvCitySelect = rvCitySelect;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater even when not attaching, so the root's layout params are
   * built for that parent; with attachToParent true, parent must be non-null or addView throws
   * NullPointerException.
   */
  @NonNull
  public static ActivityMainCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_main_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainCityBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Lookups run in the order rvCity, rvCitySelect, titleBar, so if rvCity and titleBar are both
    // absent the message names rvCity only.
    missingId: {
      id = R.id.rvCity;
      RecyclerView rvCity = ViewBindings.findChildViewById(rootView, id);
      if (rvCity == null) {
        break missingId;
      }

      id = R.id.rvCitySelect;
      RecyclerView rvCitySelect = ViewBindings.findChildViewById(rootView, id);
      if (rvCitySelect == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the view passed in is not a ConstraintLayout, even
      // after all three children were found.
      return new ActivityMainCityBinding((ConstraintLayout) rootView, rvCity, rvCitySelect,
          titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
