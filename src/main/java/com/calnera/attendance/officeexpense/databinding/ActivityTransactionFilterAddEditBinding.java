/*
 * Holds references to the transaction filter layout's views and to the TransactionFilterModel
 * bound to them. The views include date range rows and text, LinearLayouts named as sort and type
 * options, and two RecyclerViews. It builds instances from the
 * activity_transaction_filter_add_edit layout, and marks the included toolbar as a contained
 * binding in its constructor. setRowModel is abstract and left to a subclass. Each inflate or bind
 * overload without a component passes the default DataBindingComponent to its counterpart, which
 * calls the data binding library.
 */
package com.calnera.attendance.officeexpense.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calnera.attendance.officeexpense.expensesManager.models.transaction.TransactionFilterModel;

public abstract class ActivityTransactionFilterAddEditBinding extends android.databinding.ViewDataBinding {
  @NonNull
  public final ToolbarBindingBinding includedToolbar;
  @NonNull
  public final LinearLayout linFromDate;
  @NonNull
  public final LinearLayout linMain;
  @NonNull
  public final LinearLayout linRoot;
  @NonNull
  public final LinearLayout linToDate;
  /**
   * These option rows are plain LinearLayouts, with no checked state of their own and no
   * RadioGroup among the fields.
   */
  @NonNull
  public final LinearLayout radioDateFilter;
  @NonNull
  public final LinearLayout radioSortAll;
  @NonNull
  public final LinearLayout radioSortLastMonth;
  @NonNull
  public final LinearLayout radioSortLastWeek;
  @NonNull
  public final LinearLayout radioSortThisMonth;
  @NonNull
  public final LinearLayout radioSortToday;
  @NonNull
  public final LinearLayout radioSortYesterday;
  @NonNull
  public final LinearLayout radioTypeAll;
  @NonNull
  public final LinearLayout radioTypeExpense;
  @NonNull
  public final LinearLayout radioTypeIncome;
  @NonNull
  public final RecyclerView recyclerCategories;
  @NonNull
  public final RecyclerView recyclerModes;
  @NonNull
  public final NestedScrollView scrollRoot;
  @NonNull
  public final TextView txtFromDate;
  @NonNull
  public final TextView txtToDate;
  @Bindable
  protected TransactionFilterModel mRowModel;

  protected ActivityTransactionFilterAddEditBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ToolbarBindingBinding includedToolbar, LinearLayout linFromDate,
      LinearLayout linMain, LinearLayout linRoot, LinearLayout linToDate,
      LinearLayout radioDateFilter, LinearLayout radioSortAll, LinearLayout radioSortLastMonth,
      LinearLayout radioSortLastWeek, LinearLayout radioSortThisMonth, LinearLayout radioSortToday,
      LinearLayout radioSortYesterday, LinearLayout radioTypeAll, LinearLayout radioTypeExpense,
      LinearLayout radioTypeIncome, RecyclerView recyclerCategories, RecyclerView recyclerModes,
      NestedScrollView scrollRoot, TextView txtFromDate, TextView txtToDate) {
    // The views are passed in already resolved and are stored unchanged. _localFieldCount sizes
    // the base class's table of observed objects.
    super(_bindingComponent, _root, _localFieldCount);
    this.includedToolbar = includedToolbar;
    // Links the toolbar binding to this one as a contained binding.
    setContainedBinding(this.includedToolbar);
    this.linFromDate = linFromDate;
    this.linMain = linMain;
    this.linRoot = linRoot;
    this.linToDate = linToDate;
    this.radioDateFilter = radioDateFilter;
    this.radioSortAll = radioSortAll;
    this.radioSortLastMonth = radioSortLastMonth;
    this.radioSortLastWeek = radioSortLastWeek;
    this.radioSortThisMonth = radioSortThisMonth;
    this.radioSortToday = radioSortToday;
    this.radioSortYesterday = radioSortYesterday;
    this.radioTypeAll = radioTypeAll;
    this.radioTypeExpense = radioTypeExpense;
    this.radioTypeIncome = radioTypeIncome;
    this.recyclerCategories = recyclerCategories;
    this.recyclerModes = recyclerModes;
    this.scrollRoot = scrollRoot;
    this.txtFromDate = txtFromDate;
    this.txtToDate = txtToDate;
  }

  /**
   * A subclass must store the model and schedule a rebind. Null is allowed.
   */
  public abstract void setRowModel(@Nullable TransactionFilterModel rowModel);

  @Nullable
  public TransactionFilterModel getRowModel() {
    return mRowModel;
  }

  @NonNull
  public static ActivityTransactionFilterAddEditBinding inflate(
      @NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default DataBindingComponent and uses the four-argument form.
    return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivityTransactionFilterAddEditBinding inflate(
      @NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root,
      boolean attachToRoot,
      @Nullable android.databinding.DataBindingComponent bindingComponent) {
    // If attachToRoot is false, root only supplies layout parameters, and the returned binding's
    // root view is not added to it.
    return android.databinding.DataBindingUtil.<ActivityTransactionFilterAddEditBinding>inflate(inflater, com.calnera.attendance.officeexpense.R.layout.activity_transaction_filter_add_edit, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static ActivityTransactionFilterAddEditBinding inflate(
      @NonNull android.view.LayoutInflater inflater) {
    // Fills in the default DataBindingComponent and inflates without a parent.
    return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivityTransactionFilterAddEditBinding inflate(
      @NonNull android.view.LayoutInflater inflater,
      @Nullable android.databinding.DataBindingComponent bindingComponent) {
    // Passes null and false, so the layout's root is created detached and has no parent layout
    // parameters.
    return android.databinding.DataBindingUtil.<ActivityTransactionFilterAddEditBinding>inflate(inflater, com.calnera.attendance.officeexpense.R.layout.activity_transaction_filter_add_edit, null, false, bindingComponent);
  }
  public static ActivityTransactionFilterAddEditBinding bind(@NonNull android.view.View view) {
    // Uses the default DataBindingComponent for an already inflated view.
    return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  public static ActivityTransactionFilterAddEditBinding bind(@NonNull android.view.View view,
      @Nullable android.databinding.DataBindingComponent bindingComponent) {
    // The cast assumes the view was inflated from activity_transaction_filter_add_edit. A view
    // from another layout does not give this binding type.
    return (ActivityTransactionFilterAddEditBinding)bind(bindingComponent, view, com.calnera.attendance.officeexpense.R.layout.activity_transaction_filter_add_edit);
  }
}
