/*
 * Binds the fragment_main_almanac layout, a LinearLayout root holding a CalendarLayout, a
 * CalendarView, a NestedScrollView, a RecyclerView and three TextViews. Callers use inflate for a
 * new tree or bind for an existing one; both end in bind, which finds all seven children by id and
 * returns only a complete binding. The calendar types come from the com.haibin.calendarview
 * library, so changing that dependency changes the types these fields expect.
 */
package com.evraria.module_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;
import com.evraria.module_main.R;

public final class FragmentMainAlmanacBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * calendarLayout and calendarView are looked up independently by id, so the binding does not
   * check how the two are nested in the layout.
   */
  @NonNull
  public final CalendarLayout calendarLayout;

  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RecyclerView rvHoliday;

  @NonNull
  public final TextView tvHoliday;

  @NonNull
  public final TextView tvJi;

  @NonNull
  public final TextView tvYi;

  private FragmentMainAlmanacBinding(@NonNull LinearLayout rootView,
      @NonNull CalendarLayout calendarLayout, @NonNull CalendarView calendarView,
      @NonNull NestedScrollView nestedScrollView, @NonNull RecyclerView rvHoliday,
      @NonNull TextView tvHoliday, @NonNull TextView tvJi, @NonNull TextView tvYi) {
    this.rootView = rootView;
    this.calendarLayout = calendarLayout;
    this.calendarView = calendarView;
    this.nestedScrollView = nestedScrollView;
    this.rvHoliday = rvHoliday;
    this.tvHoliday = tvHoliday;
    this.tvJi = tvJi;
    this.tvYi = tvYi;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainAlmanacBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent false the parent only supplies layout params and the caller stays
   * responsible for adding the root; passing true with a null parent throws NullPointerException
   * at addView.
   */
  @NonNull
  public static FragmentMainAlmanacBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_main_almanac, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainAlmanacBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Seven lookups run in field order, calendarLayout first and tvYi last; if the layout lacks
    // both rvHoliday and tvJi, the chain stops at rvHoliday and only that name is reported.
    missingId: {
      id = R.id.calendarLayout;
      CalendarLayout calendarLayout = ViewBindings.findChildViewById(rootView, id);
      if (calendarLayout == null) {
        break missingId;
      }

      id = R.id.calendarView;
      CalendarView calendarView = ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.rvHoliday;
      RecyclerView rvHoliday = ViewBindings.findChildViewById(rootView, id);
      if (rvHoliday == null) {
        break missingId;
      }

      id = R.id.tvHoliday;
      TextView tvHoliday = ViewBindings.findChildViewById(rootView, id);
      if (tvHoliday == null) {
        break missingId;
      }

      id = R.id.tvJi;
      TextView tvJi = ViewBindings.findChildViewById(rootView, id);
      if (tvJi == null) {
        break missingId;
      }

      id = R.id.tvYi;
      TextView tvYi = ViewBindings.findChildViewById(rootView, id);
      if (tvYi == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; with any other root class this line
      // throws ClassCastException after all lookups have passed.
      return new FragmentMainAlmanacBinding((LinearLayout) rootView, calendarLayout, calendarView,
          nestedScrollView, rvHoliday, tvHoliday, tvJi, tvYi);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
