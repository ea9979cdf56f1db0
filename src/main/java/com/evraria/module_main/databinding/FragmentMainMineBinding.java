/*
 * Binding for the settings fragment's layout. bind requires six TextView rows, each found by id,
 * and builds the binding only when every one exists; otherwise it throws, naming the first missing
 * id. Doing all lookups here means a renamed id fails at inflate time rather than on first use.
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
 * Binds fragment_main_mine, one row a setting.
 */
public final class FragmentMainMineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The six rows are plain TextViews; click handling is attached by whoever holds the binding.
   */
  @NonNull
  public final TextView stAboutUs;

  @NonNull
  public final TextView stAllAgreement;

  @NonNull
  public final TextView stClearCache;

  @NonNull
  public final TextView stContactServer;

  @NonNull
  public final TextView stMineContentProvider;

  @NonNull
  public final TextView stUserFeedBack;

  /**
   * Private; bind is the only caller, after all six lookups pass.
   */
  private FragmentMainMineBinding(@NonNull LinearLayout rootView, @NonNull TextView stAboutUs,
      @NonNull TextView stAllAgreement, @NonNull TextView stClearCache,
      @NonNull TextView stContactServer, @NonNull TextView stMineContentProvider,
      @NonNull TextView stUserFeedBack) {
    this.rootView = rootView;
    this.stAboutUs = stAboutUs;
    this.stAllAgreement = stAllAgreement;
    this.stClearCache = stClearCache;
    this.stContactServer = stContactServer;
    this.stMineContentProvider = stMineContentProvider;
    this.stUserFeedBack = stUserFeedBack;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same root that bind was given, cast to LinearLayout.
    return rootView;
  }

  @NonNull
  public static FragmentMainMineBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root's XML layout params are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false; the parent only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_main_mine, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainMineBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in field order, so if stAboutUs and stClearCache are both gone, the message
      // names stAboutUs.
      id = R.id.stAboutUs;
      TextView stAboutUs = ViewBindings.findChildViewById(rootView, id);
      if (stAboutUs == null) {
        break missingId;
      }

      id = R.id.stAllAgreement;
      TextView stAllAgreement = ViewBindings.findChildViewById(rootView, id);
      if (stAllAgreement == null) {
        break missingId;
      }

      id = R.id.stClearCache;
      TextView stClearCache = ViewBindings.findChildViewById(rootView, id);
      if (stClearCache == null) {
        break missingId;
      }

      id = R.id.stContactServer;
      TextView stContactServer = ViewBindings.findChildViewById(rootView, id);
      if (stContactServer == null) {
        break missingId;
      }

      id = R.id.stMineContentProvider;
      TextView stMineContentProvider = ViewBindings.findChildViewById(rootView, id);
      if (stMineContentProvider == null) {
        break missingId;
      }

      // Final check; past it, all six rows are known to exist.
      id = R.id.stUserFeedBack;
      TextView stUserFeedBack = ViewBindings.findChildViewById(rootView, id);
      if (stUserFeedBack == null) {
        break missingId;
      }

      // The cast also needs a LinearLayout root, or it throws ClassCastException.
      return new FragmentMainMineBinding((LinearLayout) rootView, stAboutUs, stAllAgreement,
          stClearCache, stContactServer, stMineContentProvider, stUserFeedBack);
    }
    // The id left by the break is turned into its package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
