/*
 * Declares the rowModel property and the static factories for the row_demo binding, while a
 * subclass supplies the concrete setter. The overloads without a component fill in
 * DataBindingUtil's default component. The overloads without a parent inflate detached, with a
 * null root and attachToRoot false. Every factory ends in DataBindingUtil, which creates the
 * concrete binding for R.layout.row_demo.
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
import com.calnera.attendance.officeexpense.roomsDB.demo.DemoRowModel;

/**
 * Base binding for the row_demo layout. No view has an id here, so only the root and the
 * DemoRowModel whose note the row shows are exposed.
 */
public abstract class RowDemoBinding extends ViewDataBinding {
  /**
   * This is null until setRowModel runs; the subclass writes it and getRowModel only reads it.
   */
  @Bindable
  protected DemoRowModel mRowModel;

  /**
   * _localFieldCount is the number of observable slots the subclass registers; RowDemoBindingImpl
   * passes 1.
   */
  protected RowDemoBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * RowDemoBindingImpl's version also listens to the model, so later note changes redraw the row.
   */
  public abstract void setRowModel(@Nullable DemoRowModel rowModel);

  @Nullable
  public DemoRowModel getRowModel() {
    return mRowModel;
  }

  @NonNull
  public static RowDemoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowDemoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (RowDemoBinding)DataBindingUtil.inflate(inflater, R.layout.row_demo, root, attachToRoot, component);
  }

  @NonNull
  public static RowDemoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowDemoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return (RowDemoBinding)DataBindingUtil.inflate(inflater, R.layout.row_demo, null, false, component);
  }

  public static RowDemoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static RowDemoBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The view must be the root of an inflated row_demo layout.
    return (RowDemoBinding)bind(component, view, R.layout.row_demo);
  }
}
