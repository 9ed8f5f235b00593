/*
 * Gives callers typed ways to inflate the row_statistic_category layout, or attach to one already
 * inflated, and to hand the binding a StatisticRowModel. Each inflate and bind overload without a
 * component passes the default component to the overload that takes one. DataBindingUtil builds
 * the concrete binding, and the cast narrows it to this type. The subclass implements setRowModel
 * and redraws the name and total from the field kept here.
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
import com.calnera.attendance.officeexpense.roomsDB.statistics.StatisticRowModel;

/**
 * Base binding for the row_statistic_category layout: one group of the statistics screen, with
 * its name and its total. No view has an id, so only the root and the row model are exposed.
 */
public abstract class RowStatisticCategoryBinding extends ViewDataBinding {
  @Bindable
  protected StatisticRowModel mRowModel;

  /**
   * _localFieldCount is the number of observed fields the base tracks; the implementation in this
   * package passes 1, for the row model.
   */
  protected RowStatisticCategoryBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations register on the model, so a later name change redraws the name without calling
   * this again.
   */
  public abstract void setRowModel(@Nullable StatisticRowModel rowModel);

  @Nullable
  public StatisticRowModel getRowModel() {
    return mRowModel;
  }

  @NonNull
  public static RowStatisticCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowStatisticCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The cast relies on the binding created for this layout id being a
    // RowStatisticCategoryBinding.
    return (RowStatisticCategoryBinding)DataBindingUtil.inflate(inflater, R.layout.row_statistic_category, root, attachToRoot, component);
  }

  @NonNull
  public static RowStatisticCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowStatisticCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent, so the caller must attach the returned root, and no parent layout
    // params are applied to it.
    return (RowStatisticCategoryBinding)DataBindingUtil.inflate(inflater, R.layout.row_statistic_category, null, false, component);
  }

  public static RowStatisticCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static RowStatisticCategoryBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The view must be the root of an inflated row_statistic_category layout.
    return (RowStatisticCategoryBinding)bind(component, view, R.layout.row_statistic_category);
  }
}
