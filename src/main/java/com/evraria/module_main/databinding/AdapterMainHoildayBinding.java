/*
 * Holds the views of the adapter_main_hoilday layout, whose root is a ConstraintLayout. inflate
 * creates the tree and bind collects the image view, the two text views and the two plain Views by
 * id into final fields. bind either returns an object with all five children set or throws, so
 * callers never see a null field.
 */
package com.evraria.module_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evraria.module_main.R;

public final class AdapterMainHoildayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivRound;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvYear;

  /**
   * viewRight and viewTop are typed as plain View, so the layout may use any view class for those
   * ids without breaking the binding.
   */
  @NonNull
  public final View viewRight;

  @NonNull
  public final View viewTop;

  private AdapterMainHoildayBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivRound,
      @NonNull TextView tvContent, @NonNull TextView tvYear, @NonNull View viewRight,
      @NonNull View viewTop) {
    this.rootView = rootView;
    this.ivRound = ivRound;
    this.tvContent = tvContent;
    this.tvYear = tvYear;
    this.viewRight = viewRight;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterMainHoildayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The single-argument inflate delegates here with a null parent and no attaching, so its root
   * gets no layout params from a parent.
   */
  @NonNull
  public static AdapterMainHoildayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_main_hoilday, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterMainHoildayBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Five lookups run in a fixed order; if tvYear and viewTop are both absent, id still holds
    // R.id.tvYear when the break happens, and that is the name reported.
    missingId: {
      id = R.id.ivRound;
      ImageView ivRound = ViewBindings.findChildViewById(rootView, id);
      if (ivRound == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvYear;
      TextView tvYear = ViewBindings.findChildViewById(rootView, id);
      if (tvYear == null) {
        break missingId;
      }

      id = R.id.viewRight;
      View viewRight = ViewBindings.findChildViewById(rootView, id);
      if (viewRight == null) {
        break missingId;
      }

      id = R.id.viewTop;
      View viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      return new AdapterMainHoildayBinding((ConstraintLayout) rootView, ivRound, tvContent, tvYear,
          viewRight, viewTop);
    }
    // getResourceName turns the int id into a readable package:id/name string; it throws
    // Resources.NotFoundException if the id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
