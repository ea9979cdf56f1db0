/*
 * Binds custom_week_bar_new by inflating it straight into the given parent and using that parent
 * as the root, so the binding holds no child references and getRoot returns the parent.
 */
package com.evraria.module_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.evraria.module_main.R;

public final class CustomWeekBarNewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private CustomWeekBarNewBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomWeekBarNewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The explicit check is needed because NonNull annotations are not enforced at runtime; a null
    // parent would otherwise reach the inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.custom_week_bar_new, parent);
    return bind(parent);
  }

  @NonNull
  public static CustomWeekBarNewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new CustomWeekBarNewBinding(rootView);
  }
}
