/*
 * Holds the view references and the bindable list model for the all-transactions screen. The
 * static inflate and bind methods return the concrete binding from DataBindingUtil for
 * fragment_all_transaction, filling in the default binding component when none is passed. Callers
 * read the exposed views directly and supply data through setModel. The subclass stores the model,
 * observes it and schedules the rebind. getModel only returns the field that setModel writes, or
 * null before any model is set.
 */
package com.calnera.attendance.officeexpense.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.calnera.attendance.officeexpense.expensesManager.models.transaction.TransactionListModel;

/**
 * Binding for fragment_all_transaction: the balance with its summary toggle, income and expense,
 * the transaction list and the no-data panel. AllTransactionFragment switches linData and linNoData
 * itself.
 */
public abstract class FragmentAllTransactionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgShow;
  @NonNull
  public final LinearLayout linData;
  @NonNull
  public final LinearLayout linNoData;
  @NonNull
  public final RecyclerView recycler;
  @Bindable
  protected TransactionListModel mModel;

  /**
   * Only four views are public: the toggle image, the two panels and the list. The text views
   * filled from the model stay private to the subclass.
   */
  protected FragmentAllTransactionBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView imgShow, LinearLayout linData, LinearLayout linNoData,
      RecyclerView recycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgShow = imgShow;
    this.linData = linData;
    this.linNoData = linNoData;
    this.recycler = recycler;
  }

  /**
   * The subclass stores the model, observes it and schedules a rebind. Null is allowed.
   */
  public abstract void setModel(@Nullable TransactionListModel model);

  @Nullable
  public TransactionListModel getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentAllTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static FragmentAllTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // The returned binding is whatever the library creates for this layout id, cast to this type.
    return android.databinding.DataBindingUtil.<FragmentAllTransactionBinding>inflate(inflater, com.calnera.attendance.officeexpense.R.layout.fragment_all_transaction, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static FragmentAllTransactionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static FragmentAllTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // With no parent container the view comes back detached, and the caller attaches it.
    return android.databinding.DataBindingUtil.<FragmentAllTransactionBinding>inflate(inflater, com.calnera.attendance.officeexpense.R.layout.fragment_all_transaction, null, false, bindingComponent);
  }
  public static FragmentAllTransactionBinding bind(@NonNull View view) {
    return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  public static FragmentAllTransactionBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view must be the root of a fragment_all_transaction layout.
    return (FragmentAllTransactionBinding)bind(bindingComponent, view, com.calnera.attendance.officeexpense.R.layout.fragment_all_transaction);
  }
}
