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
import com.calnera.attendance.officeexpense.appBase.models.selection.SelectionRowModel;

/**
 * Binding for the row_selection_item layout: one selectable row, showing "label (value)" and a
 * check image for the selected flag. It exposes the check image and holds the row model.
 */
public abstract class RowSelectionItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgSelect;

  @Bindable
  protected SelectionRowModel mRowModel;

  protected RowSelectionItemBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView imgSelect) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgSelect = imgSelect;
  }

  /**
   * Null is accepted. The implementation observes the model, so a later setSelected on it swaps
   * the check image.
   */
  public abstract void setRowModel(@Nullable SelectionRowModel rowModel);

  @Nullable
  public SelectionRowModel getRowModel() {
    return mRowModel;
  }

  @NonNull
  public static RowSelectionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowSelectionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<RowSelectionItemBinding>inflate(inflater, R.layout.row_selection_item, root, attachToRoot, component);
  }

  @NonNull
  public static RowSelectionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowSelectionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return DataBindingUtil.<RowSelectionItemBinding>inflate(inflater, R.layout.row_selection_item, null, false, component);
  }

  public static RowSelectionItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static RowSelectionItemBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The view must be the root of a row_selection_item layout, or the cast fails.
    return (RowSelectionItemBinding)bind(component, view, R.layout.row_selection_item);
  }
}
