/*
 * Binding for the header above the hot cities. bind checks the one required text view and returns
 * a binding whose root is a LinearLayout, throwing with the id's name if the view is missing.
 */
package com.evraria.module_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evraria.module_main.R;

/**
 * Binds adapter_hot_city_head, the location row above the hot cities.
 */
public final class AdapterHotCityHeadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The only child this binding requires.
   */
  @NonNull
  public final TextView tvCityName;

  private AdapterHotCityHeadBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCityName) {
    this.rootView = rootView;
    this.tvCityName = tvCityName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterHotCityHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so root layout params from the XML are ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterHotCityHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only for layout params here; adding happens below when asked.
    View root = inflater.inflate(R.layout.adapter_hot_city_head, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterHotCityHeadBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.tvCityName;
      TextView tvCityName = ViewBindings.findChildViewById(rootView, id);
      if (tvCityName == null) {
        break missingId;
      }

      // Needs the layout's root to be a LinearLayout, or the cast throws.
      return new AdapterHotCityHeadBinding((LinearLayout) rootView, tvCityName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
