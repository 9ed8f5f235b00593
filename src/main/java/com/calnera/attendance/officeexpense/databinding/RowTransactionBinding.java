/*
 * Abstract data-binding base for the row_transaction layout. It holds the two views looked up by
 * id, cardview and divider, and the bindable row model, while the concrete subclass implements
 * setRowModel and the rebinding. The static inflate overloads inflate row_transaction through
 * DataBindingUtil and fall back to the default component when none is passed; the bind overloads
 * wrap an already inflated root instead.
 */
package com.calnera.attendance.officeexpense.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.calnera.attendance.officeexpense.roomsDB.transation.TransactionRowModel;

/**
 * Binding for row_transaction. TransactionAdapter sets the background of cardview and the
 * visibility of divider itself; everything else comes from rowModel.
 */
public abstract class RowTransactionBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout cardview;
  @NonNull
  public final View divider;
  /**
   * Written only by the subclass's setRowModel. getRowModel just returns it, so it stays null
   * until a model is set.
   */
  @Bindable
  protected TransactionRowModel mRowModel;

  protected RowTransactionBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, LinearLayout cardview, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardview = cardview;
    this.divider = divider;
  }

  /**
   * The subclass stores the model, observes it and schedules a rebind. Null is allowed.
   */
  public abstract void setRowModel(@Nullable TransactionRowModel rowModel);

  @Nullable
  public TransactionRowModel getRowModel() {
    return mRowModel;
  }

  @NonNull
  public static RowTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes on the app-wide default component held by DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static RowTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return android.databinding.DataBindingUtil.<RowTransactionBinding>inflate(inflater, com.calnera.attendance.officeexpense.R.layout.row_transaction, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static RowTransactionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static RowTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // There is no parent here (null root, attachToRoot false), so the caller must add the returned
    // root view itself, and the layout_ attributes of the root element get no parent to apply
    // them.
    return android.databinding.DataBindingUtil.<RowTransactionBinding>inflate(inflater, com.calnera.attendance.officeexpense.R.layout.row_transaction, null, false, bindingComponent);
  }
  public static RowTransactionBinding bind(@NonNull View view) {
    return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  public static RowTransactionBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view must be the root of a row_transaction layout.
    return (RowTransactionBinding)bind(bindingComponent, view, com.calnera.attendance.officeexpense.R.layout.row_transaction);
  }
}
