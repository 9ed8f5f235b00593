/*
 * Binds the category-management row layout to a CategoryRowModel, exposing its delete and edit
 * image views and holding the current model in mRowModel. Callers get an instance in one of two
 * ways: an inflate overload builds the row_category_manage hierarchy, or bind attaches to a view
 * already inflated from it. Every path goes through DataBindingUtil, using the default component
 * unless one is passed. setRowModel is abstract, so the subclass decides how a new model reaches
 * the views, while getRowModel only returns the stored reference.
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
import com.calnera.attendance.officeexpense.roomsDB.category.CategoryRowModel;

public abstract class RowCategoryManageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgDelete;

  @NonNull
  public final ImageView imgEdit;

  @Bindable
  protected CategoryRowModel mRowModel;

  /**
   * The two image views arrive already looked up and cast by the subclass constructor;
   * _localFieldCount is the number of observable slots that subclass tracks.
   */
  protected RowCategoryManageBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView imgDelete, ImageView imgEdit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgDelete = imgDelete;
    this.imgEdit = imgEdit;
  }

  public abstract void setRowModel(@Nullable CategoryRowModel rowModel);

  @Nullable
  public CategoryRowModel getRowModel() {
    return mRowModel;
  }

  @NonNull
  public static RowCategoryManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowCategoryManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // With attachToRoot false, root only supplies layout parameters and the caller must add the
    // returned root view itself.
    return DataBindingUtil.<RowCategoryManageBinding>inflate(inflater, R.layout.row_category_manage, root, attachToRoot, component);
  }

  @NonNull
  public static RowCategoryManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowCategoryManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return DataBindingUtil.<RowCategoryManageBinding>inflate(inflater, R.layout.row_category_manage, null, false, component);
  }

  public static RowCategoryManageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static RowCategoryManageBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The view must have been inflated from row_category_manage for the cast to this row binding
    // type to match.
    return (RowCategoryManageBinding)bind(component, view, R.layout.row_category_manage);
  }
}
