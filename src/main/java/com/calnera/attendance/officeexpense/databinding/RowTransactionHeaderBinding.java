/*
 * Binds the row_transaction_header layout to a TransactionRowModel held in mRowModel. Every static
 * inflate and bind overload ends in a DataBindingUtil call with that layout id, and uses the
 * default binding component when the caller passes none. The concrete subclass supplies
 * setRowModel and decides how the model reaches the views.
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
import com.calnera.attendance.officeexpense.roomsDB.transation.TransactionRowModel;

public abstract class RowTransactionHeaderBinding extends ViewDataBinding {
  /**
   * Written only through the subclass's setRowModel and read back unchanged by getRowModel, so it
   * may be null.
   */
  @Bindable
  protected TransactionRowModel mRowModel;

  protected RowTransactionHeaderBinding(DataBindingComponent _bindingComponent, View _root,
        int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setRowModel(@Nullable TransactionRowModel rowModel);

  @Nullable
  public TransactionRowModel getRowModel() {
    return mRowModel;
  }

  @NonNull
  public static RowTransactionHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowTransactionHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // With attachToRoot false, a given root only supplies layout parameters, and the returned root
    // view is not added to it.
    return DataBindingUtil.<RowTransactionHeaderBinding>inflate(inflater, R.layout.row_transaction_header, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static RowTransactionHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowTransactionHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent and without attaching, so the caller must add the root view to a
    // hierarchy itself.
    return DataBindingUtil.<RowTransactionHeaderBinding>inflate(inflater, R.layout.row_transaction_header, null, false, bindingComponent);
  }

  public static RowTransactionHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static RowTransactionHeaderBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Finds or creates the binding for a view already inflated from this layout; callers see it
    // only as this abstract type.
    return (RowTransactionHeaderBinding)bind(bindingComponent, view, R.layout.row_transaction_header);
  }
}
