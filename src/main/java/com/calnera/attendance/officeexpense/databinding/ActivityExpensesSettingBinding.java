/*
 * Builds or attaches the binding for activity_expenses_setting. The short overloads substitute
 * DataBindingUtil's default component and call the full ones, which pass
 * R.layout.activity_expenses_setting to DataBindingUtil so the concrete subclass is created.
 */
package com.calnera.attendance.officeexpense.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.calnera.attendance.officeexpense.R;

/**
 * Binding for the activity_expenses_setting layout. It has no variables and no views with ids; only the root is
 * held, through getRoot().
 */
public abstract class ActivityExpensesSettingBinding extends ViewDataBinding {

  /**
   * _localFieldCount goes straight to the base class; the concrete subclass gives 0, since nothing
   * here is observed.
   */
  protected ActivityExpensesSettingBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityExpensesSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Without a registered default component this passes null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityExpensesSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    // If attachToRoot is false, root only shapes the layout parameters and the view is not added
    // to it.
    return DataBindingUtil.<ActivityExpensesSettingBinding>inflate(inflater, R.layout.activity_expenses_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityExpensesSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityExpensesSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // A null parent leaves the root detached and without container layout parameters.
    return DataBindingUtil.<ActivityExpensesSettingBinding>inflate(inflater, R.layout.activity_expenses_setting, null, false, component);
  }

  public static ActivityExpensesSettingBinding bind(@NonNull View view) {
    // Used for a view tree already inflated, for example by setContentView.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityExpensesSettingBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The view must be the root of an activity_expenses_setting layout, or the cast fails.
    return (ActivityExpensesSettingBinding)bind(component, view, R.layout.activity_expenses_setting);
  }
}
