/*
 * Declares the view handles for the reports list layout, activity_reports_list, and the static
 * inflate and bind entry points that produce a binding for it. Unlike the payment-mode and restore
 * list bindings, it has no model variable. Its fields give callers typed access to the toolbar,
 * the list and empty panels, the recycler and txtPath, and a subclass supplies them through the
 * constructor. Overloads without a component argument use DataBindingUtil's default component and
 * defer to the overload that takes one.
 */
package com.calnera.attendance.officeexpense.databinding;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.calnera.attendance.officeexpense.R;

public abstract class ActivityReportsListBinding extends android.databinding.ViewDataBinding {
  @NonNull
  public final com.calnera.attendance.officeexpense.databinding.ToolbarBindingBinding includedToolbar;
  @NonNull
  public final android.widget.LinearLayout linData;
  @NonNull
  public final android.widget.LinearLayout linMain;
  @NonNull
  public final android.widget.LinearLayout linNoData;
  @NonNull
  public final android.support.v7.widget.RecyclerView recycler;
  @NonNull
  public final android.widget.TextView txtPath;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass tracks; the view
   * arguments are stored directly into the final fields.
   */
  protected ActivityReportsListBinding(android.databinding.DataBindingComponent _bindingComponent, android.view.View _root, int _localFieldCount
    , com.calnera.attendance.officeexpense.databinding.ToolbarBindingBinding includedToolbar, android.widget.LinearLayout linData
    , android.widget.LinearLayout linMain, android.widget.LinearLayout linNoData, android.support.v7.widget.RecyclerView recycler
    , android.widget.TextView txtPath) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includedToolbar = includedToolbar;
    // Makes this binding the container of the toolbar binding, so rebind requests raised by the
    // toolbar go through this one.
    setContainedBinding(this.includedToolbar);
    this.linData = linData;
    this.linMain = linMain;
    this.linNoData = linNoData;
    this.recycler = recycler;
    this.txtPath = txtPath;
  }

  @NonNull
  public static ActivityReportsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivityReportsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
    // The inflated view joins root only when attachToRoot is true; otherwise root only supplies
    // layout parameters.
    return android.databinding.DataBindingUtil.<ActivityReportsListBinding>inflate(inflater, R.layout.activity_reports_list, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static ActivityReportsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivityReportsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
    // With no parent, the inflated root stays detached.
    return android.databinding.DataBindingUtil.<ActivityReportsListBinding>inflate(inflater, R.layout.activity_reports_list, null, false, bindingComponent);
  }
  public static ActivityReportsListBinding bind(@NonNull android.view.View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  public static ActivityReportsListBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
    // The cast holds only when view is the root of an activity_reports_list layout.
    return (ActivityReportsListBinding)bind(bindingComponent, view, R.layout.activity_reports_list);
  }
}
