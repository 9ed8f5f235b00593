/*
 * Typed base for the row_mode layout, holding one bindable ModeRowModel and no public views. The
 * static inflate and bind overloads pass the layout id to DataBindingUtil, and overloads without a
 * DataBindingComponent forward the library default. RowModeBindingImpl supplies setRowModel, which
 * stores the model, watches it and schedules a view refresh; getRowModel only reads the stored
 * field.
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

public abstract class RowModeBinding extends ViewDataBinding {
  @Bindable
  protected ModeRowModel mRowModel;

  /**
   * Takes no views because row_mode's bound views are held privately by the subclass.
   */
  protected RowModeBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setRowModel(@Nullable ModeRowModel rowModel);

  @Nullable
  public ModeRowModel getRowModel() {
    return mRowModel;
  }

  @NonNull
  public static RowModeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowModeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (RowModeBinding)DataBindingUtil.inflate(inflater, R.layout.row_mode, root, attachToRoot, component);
  }

  @NonNull
  public static RowModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Null root and false attach return a detached row for the caller to add itself.
    return (RowModeBinding)DataBindingUtil.inflate(inflater, R.layout.row_mode, null, false, component);
  }

  public static RowModeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static RowModeBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return (RowModeBinding)bind(component, view, R.layout.row_mode);
  }
}
