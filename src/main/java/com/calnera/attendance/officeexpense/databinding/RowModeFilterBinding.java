/*
 * Typed base for the row_mode_filter layout, carrying one bindable ModeRowModel and no public
 * views. The static inflate and bind overloads hand that layout id to DataBindingUtil, which
 * creates the concrete binding for it; versions without a DataBindingComponent pass the library
 * default. Callers set the model through the abstract setRowModel, and getRowModel only returns
 * what was stored.
 */
package com.calnera.attendance.officeexpense.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.calnera.attendance.officeexpense.R;
import com.calnera.attendance.officeexpense.roomsDB.mode.ModeRowModel;

public abstract class RowModeFilterBinding extends ViewDataBinding {
  @Bindable
  protected ModeRowModel mRowModel;

  /**
   * No views are passed in, so any views this layout binds are held by the concrete subclass.
   */
  protected RowModeFilterBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setRowModel(@Nullable ModeRowModel rowModel);

  @Nullable
  public ModeRowModel getRowModel() {
    return mRowModel;
  }

  @NonNull
  public static RowModeFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowModeFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (RowModeFilterBinding)DataBindingUtil.inflate(inflater, R.layout.row_mode_filter, root, attachToRoot, component);
  }

  @NonNull
  public static RowModeFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowModeFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Null root and false attach give a detached row that the caller attaches itself.
    return (RowModeFilterBinding)DataBindingUtil.inflate(inflater, R.layout.row_mode_filter, null, false,
        component);
  }

  public static RowModeFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static RowModeFilterBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    return (RowModeFilterBinding)bind(component, view, R.layout.row_mode_filter);
  }
}
