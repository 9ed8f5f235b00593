/*
 * Exposes the two id-bearing views of the fragment_calendar layout as final fields and offers
 * static factories that inflate or bind that layout through DataBindingUtil. The overloads without
 * a component pass the default DataBindingComponent and delegate to the matching overload that
 * takes one. The inflate pair with a parent forwards root and attachToRoot, while the parentless
 * pair passes null and false. FragmentCalendarBindingImpl fills the fields from its mapped view
 * array, so callers reach the calendar and the list without findViewById.
 */
package com.calnera.attendance.officeexpense.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.calnera.attendance.officeexpense.expensesManager.RobotoCalendarView;

/**
 * Binding for fragment_calendar with no variables: the month view and the list of the tapped
 * day's transactions, both driven by CalendarFragment.
 */
public abstract class FragmentCalendarBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor; the implementation passes mapped slot 2, the view with id
   * recycler.
   */
  @NonNull
  public final RecyclerView recycler;
  /**
   * Assigned from mapped slot 1, the view with id robotoCalendarPicker.
   */
  @NonNull
  public final RobotoCalendarView robotoCalendarPicker;

  /**
   * _localFieldCount is how many observable objects the binding tracks; the implementation passes
   * 0 because the layout has no variables.
   */
  protected FragmentCalendarBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recycler, RobotoCalendarView robotoCalendarPicker) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycler = recycler;
    this.robotoCalendarPicker = robotoCalendarPicker;
  }

  @NonNull
  public static FragmentCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static FragmentCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // DataBindingUtil inflates the layout and builds the binding registered for this layout id;
    // with attachToRoot true the inflated view is also added to root.
    return android.databinding.DataBindingUtil.<FragmentCalendarBinding>inflate(inflater, com.calnera.attendance.officeexpense.R.layout.fragment_calendar, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static FragmentCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static FragmentCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // With no parent the inflated view stays detached, and the caller must add getRoot() to a
    // container itself.
    return android.databinding.DataBindingUtil.<FragmentCalendarBinding>inflate(inflater, com.calnera.attendance.officeexpense.R.layout.fragment_calendar, null, false, bindingComponent);
  }
  public static FragmentCalendarBinding bind(@NonNull View view) {
    return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  public static FragmentCalendarBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view must be the root of a fragment_calendar layout.
    return (FragmentCalendarBinding)bind(bindingComponent, view, com.calnera.attendance.officeexpense.R.layout.fragment_calendar);
  }
}
