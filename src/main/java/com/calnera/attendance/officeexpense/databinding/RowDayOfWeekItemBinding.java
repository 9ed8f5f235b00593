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
import android.widget.LinearLayout;

import com.calnera.attendance.officeexpense.R;
import com.calnera.attendance.officeexpense.appBase.models.selection.SelectionRowModel;

/**
 * Binding for the row_day_of_week_item layout: one day chip. It exposes the root linMain, which
 * the adapter listens to, and holds the selection row model the chip displays.
 */
public abstract class RowDayOfWeekItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout linMain;

  @Bindable
  protected SelectionRowModel mRowModel;

  protected RowDayOfWeekItemBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, LinearLayout linMain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linMain = linMain;
  }

  /**
   * Null is accepted. The implementation observes the model, so a later setSelected on it
   * re-colours the chip.
   */
  public abstract void setRowModel(@Nullable SelectionRowModel rowModel);

  @Nullable
  public SelectionRowModel getRowModel() {
    return mRowModel;
  }

  @NonNull
  public static RowDayOfWeekItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowDayOfWeekItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<RowDayOfWeekItemBinding>inflate(inflater, R.layout.row_day_of_week_item, root, attachToRoot, component);
  }

  @NonNull
  public static RowDayOfWeekItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowDayOfWeekItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return DataBindingUtil.<RowDayOfWeekItemBinding>inflate(inflater, R.layout.row_day_of_week_item, null, false, component);
  }

  public static RowDayOfWeekItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static RowDayOfWeekItemBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The view must be the root of a row_day_of_week_item layout, or the cast fails.
    return (RowDayOfWeekItemBinding)bind(component, view, R.layout.row_day_of_week_item);
  }
}
