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
import com.calnera.attendance.officeexpense.roomsDB.summaryrep.SummaryReportDataModel;

/**
 * Base binding for the row_summary layout: one employee of the summary report, with the day
 * counts of each attendance type, debit, bonus and total salary. No view has an id, so only the
 * root and the row model are exposed.
 */
public abstract class RowSummaryBinding extends ViewDataBinding {
  @Bindable
  protected SummaryReportDataModel mRowModel;

  protected RowSummaryBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setRowModel(@Nullable SummaryReportDataModel rowModel);

  @Nullable
  public SummaryReportDataModel getRowModel() {
    return mRowModel;
  }

  @NonNull
  public static RowSummaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowSummaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (RowSummaryBinding)DataBindingUtil.inflate(inflater, R.layout.row_summary, root, attachToRoot, component);
  }

  @NonNull
  public static RowSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return (RowSummaryBinding)DataBindingUtil.inflate(inflater, R.layout.row_summary, null, false, component);
  }

  public static RowSummaryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static RowSummaryBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The view must be the root of an inflated row_summary layout.
    return (RowSummaryBinding)bind(component, view, R.layout.row_summary);
  }
}
