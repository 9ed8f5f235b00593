/*
 * Holds direct references to the views of the transaction add/edit layout and to the
 * TransactionRowModel they show, and builds instances by inflating or binding that layout. The
 * abstract setRowModel is left to a subclass that pushes the model into the views. Each static
 * inflate and bind overload without a component passes the default DataBindingComponent to its
 * counterpart, which then calls the data binding library for the activity_transaction_add_edit
 * layout.
 */
package com.calnera.attendance.officeexpense.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.calnera.attendance.officeexpense.roomsDB.transation.TransactionRowModel;

public abstract class ActivityTransactionAddEditBinding extends android.databinding.ViewDataBinding {
  @NonNull
  public final LinearLayout cardViewCategory;
  @NonNull
  public final LinearLayout cardViewMode;
  @NonNull
  public final EditText etAmount;
  @NonNull
  public final EditText etNote;
  /**
   * The toolbar is an included layout with its own binding object rather than a plain view, so it
   * is typed as that binding.
   */
  @NonNull
  public final ToolbarBindingBinding includedToolbar;
  @NonNull
  public final LinearLayout linMain;
  @NonNull
  public final LinearLayout linRoot;
  @NonNull
  public final RadioButton radioExpense;
  @NonNull
  public final RadioGroup radioGroup;
  @NonNull
  public final RadioButton radioIncome;
  @NonNull
  public final NestedScrollView scrollRoot;
  @NonNull
  public final LinearLayout textInputJoiningDate;
  @NonNull
  public final EditText txtDate;
  @NonNull
  public final EditText txtTime;
  /**
   * The current model, or null until setRowModel is called; getRowModel returns it as is. It is
   * marked bindable so that notifyPropertyChanged with the rowModel id refers to it.
   */
  @Bindable
  protected TransactionRowModel mRowModel;

  /**
   * The view arguments arrive already resolved from the inflated hierarchy and are stored
   * unchanged. _localFieldCount tells the base class how many observable objects a subclass may
   * register.
   */
  protected ActivityTransactionAddEditBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      LinearLayout cardViewCategory, LinearLayout cardViewMode, EditText etAmount, EditText etNote,
      ToolbarBindingBinding includedToolbar, LinearLayout linMain, LinearLayout linRoot,
      RadioButton radioExpense, RadioGroup radioGroup, RadioButton radioIncome,
      NestedScrollView scrollRoot, LinearLayout textInputJoiningDate, EditText txtDate,
      EditText txtTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardViewCategory = cardViewCategory;
    this.cardViewMode = cardViewMode;
    this.etAmount = etAmount;
    this.etNote = etNote;
    this.includedToolbar = includedToolbar;
    // Marks the toolbar binding as contained in this one, so it is tied to this binding instead of
    // standing alone.
    setContainedBinding(this.includedToolbar);
    this.linMain = linMain;
    this.linRoot = linRoot;
    this.radioExpense = radioExpense;
    this.radioGroup = radioGroup;
    this.radioIncome = radioIncome;
    this.scrollRoot = scrollRoot;
    this.textInputJoiningDate = textInputJoiningDate;
    this.txtDate = txtDate;
    this.txtTime = txtTime;
  }

  /**
   * A subclass must store the model and schedule a rebind. Null is allowed here.
   */
  public abstract void setRowModel(@Nullable TransactionRowModel rowModel);

  @Nullable
  public TransactionRowModel getRowModel() {
    return mRowModel;
  }

  @NonNull
  public static ActivityTransactionAddEditBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    // Shorthand that supplies the default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivityTransactionAddEditBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
    // If attachToRoot is false, root only supplies layout parameters, and the returned binding's
    // root view is not added to it.
    return android.databinding.DataBindingUtil.<ActivityTransactionAddEditBinding>inflate(inflater, com.calnera.attendance.officeexpense.R.layout.activity_transaction_add_edit, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static ActivityTransactionAddEditBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivityTransactionAddEditBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
    // Inflates with no parent, so the layout's root gets no parent layout parameters until it is
    // added somewhere.
    return android.databinding.DataBindingUtil.<ActivityTransactionAddEditBinding>inflate(inflater, com.calnera.attendance.officeexpense.R.layout.activity_transaction_add_edit, null, false, bindingComponent);
  }
  public static ActivityTransactionAddEditBinding bind(@NonNull android.view.View view) {
    return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  public static ActivityTransactionAddEditBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
    // Returns a binding for an already inflated view. The cast assumes the view came from
    // activity_transaction_add_edit.
    return (ActivityTransactionAddEditBinding)bind(bindingComponent, view, com.calnera.attendance.officeexpense.R.layout.activity_transaction_add_edit);
  }
}
