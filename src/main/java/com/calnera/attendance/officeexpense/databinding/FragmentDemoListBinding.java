/*
 * Provides typed entry points for the fragment_demo_list layout: four inflate overloads and two
 * bind overloads, each narrowing the binding DataBindingUtil returns to this type. Overloads
 * without a component fill in the default DataBindingComponent and delegate to the variant that
 * takes one, so only two inflate calls and one bind call name the layout id.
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
 * Binding for the fragment_demo_list layout. It has no variables and no views with ids; only the root is
 * held, through getRoot().
 */
public abstract class FragmentDemoListBinding extends ViewDataBinding {

  /**
   * Receives the local field count from the implementation, which passes 0 because nothing is
   * observed.
   */
  protected FragmentDemoListBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentDemoListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDemoListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    // When attachToRoot is false, root still supplies layout params for the inflated view, but the
    // caller must add it.
    return DataBindingUtil.<FragmentDemoListBinding>inflate(inflater, R.layout.fragment_demo_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDemoListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDemoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Null parent and false: the view gets no parent layout params and stays detached.
    return DataBindingUtil.<FragmentDemoListBinding>inflate(inflater, R.layout.fragment_demo_list, null, false, component);
  }

  public static FragmentDemoListBinding bind(@NonNull View view) {
    // Uses the default component, the same choice the one-argument inflate makes.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentDemoListBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The view must be the root of a fragment_demo_list layout, or the cast fails.
    return (FragmentDemoListBinding)bind(component, view, R.layout.fragment_demo_list);
  }
}
