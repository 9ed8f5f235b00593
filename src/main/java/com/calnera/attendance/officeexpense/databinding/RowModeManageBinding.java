/*
 * Gives callers typed access to a row_mode_manage row. The inflate overloads create the layout and
 * the bind overloads wrap an existing view, and each overload without a component argument falls
 * back to the default DataBindingComponent. A concrete subclass implements setRowModel and
 * supplies the view fields.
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
import android.widget.ImageView;

import com.calnera.attendance.officeexpense.R;
import com.calnera.attendance.officeexpense.roomsDB.mode.ModeRowModel;

/**
 * Binding for the row_mode_manage layout. It exposes the delete and edit images and holds the
 * payment mode row model the row displays.
 */
public abstract class RowModeManageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgDelete;

  @NonNull
  public final ImageView imgEdit;

  /**
   * Read by getRowModel; written by the subclass's setRowModel, which also starts observing the
   * model.
   */
  @Bindable
  protected ModeRowModel mRowModel;

  /**
   * The subclass passes in the views it mapped from the inflated layout; both image fields are
   * final, so they stay fixed for the binding's life.
   */
  protected RowModeManageBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView imgDelete, ImageView imgEdit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgDelete = imgDelete;
    this.imgEdit = imgEdit;
  }

  public abstract void setRowModel(@Nullable ModeRowModel rowModel);

  @Nullable
  public ModeRowModel getRowModel() {
    return mRowModel;
  }

  @NonNull
  public static RowModeManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowModeManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // Whether the row is added to root depends on attachToRoot; root may be null.
    return DataBindingUtil.<RowModeManageBinding>inflate(inflater, R.layout.row_mode_manage, root, attachToRoot, component);
  }

  @NonNull
  public static RowModeManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowModeManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflated with no parent and not attached, so the caller must add the row to a parent itself.
    return DataBindingUtil.<RowModeManageBinding>inflate(inflater, R.layout.row_mode_manage, null, false, component);
  }

  public static RowModeManageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static RowModeManageBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The view must be the root of a row_mode_manage layout, or the cast fails.
    return (RowModeManageBinding)bind(component, view, R.layout.row_mode_manage);
  }
}
