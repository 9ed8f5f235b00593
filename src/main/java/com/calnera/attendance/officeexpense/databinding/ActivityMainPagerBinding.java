/*
 * Gives typed entry points for the activity_main_pager layout. Every inflate and bind overload
 * ends in DataBindingUtil with that layout id, so each one returns the concrete binding for it.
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
 * Binding for the activity_main_pager layout. It has no variables and no views with ids; only the root is
 * held, through getRoot().
 */
public abstract class ActivityMainPagerBinding extends ViewDataBinding {

  /**
   * Zero is passed through unchanged. Subclasses choose how many fields to observe.
   */
  protected ActivityMainPagerBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Inflates under the given parent with the default binding component.
   */
  @NonNull
  public static ActivityMainPagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is true, the inflated view is added to root. With a null root, no layout
   * parameters come from a parent.
   */
  @NonNull
  public static ActivityMainPagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<ActivityMainPagerBinding>inflate(inflater, R.layout.activity_main_pager, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, using the default component.
   */
  @NonNull
  public static ActivityMainPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and false, so the view is left detached for the caller to add.
   */
  @NonNull
  public static ActivityMainPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return DataBindingUtil.<ActivityMainPagerBinding>inflate(inflater, R.layout.activity_main_pager, null, false, component);
  }

  /**
   * Binds an existing view with the default component instead of inflating a new one.
   */
  public static ActivityMainPagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityMainPagerBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The view must be the root of an activity_main_pager layout, or the cast fails.
    return (ActivityMainPagerBinding)bind(component, view, R.layout.activity_main_pager);
  }
}
