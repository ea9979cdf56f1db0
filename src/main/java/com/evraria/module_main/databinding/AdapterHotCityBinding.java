/*
 * Binding for one hot-city cell. inflate builds the cell layout, and bind requires its single text
 * view, failing with the missing id's name when it is absent.
 */
package com.evraria.module_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evraria.module_main.R;

/**
 * Binds adapter_hot_city, one cell of the hot-city grid.
 */
public final class AdapterHotCityBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvCity;

  /**
   * Reached only through bind once tvCity is found.
   */
  private AdapterHotCityBinding(@NonNull FrameLayout rootView, @NonNull TextView tvCity) {
    this.rootView = rootView;
    this.tvCity = tvCity;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterHotCityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the cell's XML layout params are dropped, which is why HotCityAdapter passes
    // the RecyclerView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterHotCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false, RecyclerView stays free to add the view itself.
    View root = inflater.inflate(R.layout.adapter_hot_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterHotCityBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.tvCity;
      TextView tvCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast to hold.
      return new AdapterHotCityBinding((FrameLayout) rootView, tvCity);
    }
    // Yields a name in package:id/name form for the error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
