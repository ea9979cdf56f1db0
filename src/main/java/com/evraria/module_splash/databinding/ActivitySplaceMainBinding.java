/*
 * Binds the activity_splace_main layout to typed fields. inflate builds the view tree and bind
 * looks up each required child by id, constructing the binding only when all six are found;
 * otherwise it throws, naming the first missing id. The root is kept private and exposed through
 * getRoot as the LinearLayout the layout starts with.
 */
package com.evraria.module_splash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.evraria.module_splash.R;

/**
 * Binds activity_splace_main: the pager above the bottom navigation's four buttons.
 */
public final class ActivitySplaceMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioGroup navView;

  @NonNull
  public final RadioButton navigationClassifyExpression;

  @NonNull
  public final RadioButton navigationDynamicExpression;

  @NonNull
  public final RadioButton navigationMine;

  @NonNull
  public final RadioButton navigationPictureExpression;

  @NonNull
  public final ViewPager2 vpViewPager;

  /**
   * Private: instances come only from bind, which has already checked every view for null.
   */
  private ActivitySplaceMainBinding(@NonNull LinearLayout rootView, @NonNull RadioGroup navView,
      @NonNull RadioButton navigationClassifyExpression,
      @NonNull RadioButton navigationDynamicExpression, @NonNull RadioButton navigationMine,
      @NonNull RadioButton navigationPictureExpression, @NonNull ViewPager2 vpViewPager) {
    this.rootView = rootView;
    this.navView = navView;
    this.navigationClassifyExpression = navigationClassifyExpression;
    this.navigationDynamicExpression = navigationDynamicExpression;
    this.navigationMine = navigationMine;
    this.navigationPictureExpression = navigationPictureExpression;
    this.vpViewPager = vpViewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // The view every other field was found under.
    return rootView;
  }

  @NonNull
  public static ActivitySplaceMainBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root's layout attributes are not resolved against any
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplaceMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false so bind always receives the inflated layout itself; parent
    // only supplies layout params here.
    View root = inflater.inflate(R.layout.activity_splace_main, parent, false);
    // Attaching requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplaceMainBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups go in this fixed order, so when several views are absent only the first of them is
      // reported.
      id = R.id.navView;
      RadioGroup navView = ViewBindings.findChildViewById(rootView, id);
      if (navView == null) {
        break missingId;
      }

      id = R.id.navigation_classify_expression;
      RadioButton navigationClassifyExpression = ViewBindings.findChildViewById(rootView, id);
      if (navigationClassifyExpression == null) {
        break missingId;
      }

      id = R.id.navigation_dynamic_expression;
      RadioButton navigationDynamicExpression = ViewBindings.findChildViewById(rootView, id);
      if (navigationDynamicExpression == null) {
        break missingId;
      }

      id = R.id.navigation_mine;
      RadioButton navigationMine = ViewBindings.findChildViewById(rootView, id);
      if (navigationMine == null) {
        break missingId;
      }

      id = R.id.navigation_picture_expression;
      RadioButton navigationPictureExpression = ViewBindings.findChildViewById(rootView, id);
      if (navigationPictureExpression == null) {
        break missingId;
      }

      id = R.id.vpViewPager;
      ViewPager2 vpViewPager = ViewBindings.findChildViewById(rootView, id);
      if (vpViewPager == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root throws
      // ClassCastException here.
      return new ActivitySplaceMainBinding((LinearLayout) rootView, navView,
          navigationClassifyExpression, navigationDynamicExpression, navigationMine,
          navigationPictureExpression, vpViewPager);
    }
    // Turns the numeric id into its resource name so the message tells which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
