/*
 * Declares the view handles and the model slot for the restore list layout, activity_restore_list,
 * along with the static inflate and bind entry points. It has the same shape as the payment-mode
 * list binding, adds a txtPath text view and binds a RestoreListModel instead. A subclass passes
 * the located views to the constructor and implements setModel. getModel returns whatever mModel
 * holds, which is null until something assigns it.
 */
package com.calnera.attendance.officeexpense.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.calnera.attendance.officeexpense.R;
import com.calnera.attendance.officeexpense.backupRestore.RestoreListModel;

public abstract class ActivityRestoreListBinding extends android.databinding.ViewDataBinding {
  @NonNull
  public final android.support.design.widget.FloatingActionButton fabAdd;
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
  @Bindable
  protected RestoreListModel mModel;

  protected ActivityRestoreListBinding(android.databinding.DataBindingComponent _bindingComponent, android.view.View _root, int _localFieldCount
    , android.support.design.widget.FloatingActionButton fabAdd, com.calnera.attendance.officeexpense.databinding.ToolbarBindingBinding includedToolbar
    , android.widget.LinearLayout linData, android.widget.LinearLayout linMain, android.widget.LinearLayout linNoData
    , android.support.v7.widget.RecyclerView recycler, android.widget.TextView txtPath) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fabAdd = fabAdd;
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

  /**
   * Abstract: the subclass decides how setting the model updates mModel and the views.
   */
  public abstract void setModel(@Nullable RestoreListModel model);

  @Nullable
  public RestoreListModel getModel() {
    return mModel;
  }

  @NonNull
  public static ActivityRestoreListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivityRestoreListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
    // root supplies layout parameters in every case, but the inflated view is added to root only
    // when attachToRoot is true.
    return android.databinding.DataBindingUtil.<ActivityRestoreListBinding>inflate(inflater, R.layout.activity_restore_list, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static ActivityRestoreListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivityRestoreListBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
    // No parent is passed, so the inflated root stays detached.
    return android.databinding.DataBindingUtil.<ActivityRestoreListBinding>inflate(inflater, R.layout.activity_restore_list, null, false, bindingComponent);
  }
  public static ActivityRestoreListBinding bind(@NonNull android.view.View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  public static ActivityRestoreListBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
    // The cast holds only when view is the root of an activity_restore_list layout.
    return (ActivityRestoreListBinding)bind(bindingComponent, view, R.layout.activity_restore_list);
  }
}
