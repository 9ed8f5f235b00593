/*
 * Declares the typed view handles and the model slot for the payment-mode list layout, plus the
 * static entry points that build or attach a binding for it. The inflate and bind overloads
 * without a component argument pass DataBindingUtil's default component to the overloads that take
 * one. Those overloads hand R.layout.activity_payment_mode_list to the data binding library. A
 * subclass supplies the views through the constructor and implements setModel, and getModel reads
 * back mModel.
 */
package com.calnera.attendance.officeexpense.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.calnera.attendance.officeexpense.R;
import com.calnera.attendance.officeexpense.expensesManager.models.paymentmode.PaymentModeListModel;

public abstract class ActivityPaymentModeListBinding extends android.databinding.ViewDataBinding {
  @NonNull
  public final android.support.design.widget.FloatingActionButton fabAdd;
  @NonNull
  public final com.calnera.attendance.officeexpense.databinding.ToolbarBindingBinding includedToolbar;
  @NonNull
  public final android.widget.LinearLayout linData;
  @NonNull
  public final android.widget.LinearLayout linMain;
  @NonNull
  public final android.widget.LinearLayout linNoData;
  @NonNull
  public final android.support.v7.widget.RecyclerView recycler;
  @Bindable
  protected PaymentModeListModel mModel;

  protected ActivityPaymentModeListBinding(android.databinding.DataBindingComponent _bindingComponent, android.view.View _root, int _localFieldCount
    , android.support.design.widget.FloatingActionButton fabAdd, com.calnera.attendance.officeexpense.databinding.ToolbarBindingBinding includedToolbar
    , android.widget.LinearLayout linData, android.widget.LinearLayout linMain, android.widget.LinearLayout linNoData
    , android.support.v7.widget.RecyclerView recycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fabAdd = fabAdd;
    this.includedToolbar = includedToolbar;
    // Makes this binding the container of the toolbar binding, so rebind requests raised by the
    // toolbar are routed through this one.
    setContainedBinding(this.includedToolbar);
    this.linData = linData;
    this.linMain = linMain;
    this.linNoData = linNoData;
    this.recycler = recycler;
  }

  /**
   * Abstract: the subclass stores the model in mModel, registers for its changes and schedules the
   * views' update.
   */
  public abstract void setModel(@Nullable PaymentModeListModel model);

  @Nullable
  public PaymentModeListModel getModel() {
    return mModel;
  }

  @NonNull
  public static ActivityPaymentModeListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivityPaymentModeListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
    // root supplies layout parameters in every case, but the inflated view is added to root only
    // when attachToRoot is true.
    return android.databinding.DataBindingUtil.<ActivityPaymentModeListBinding>inflate(inflater, R.layout.activity_payment_mode_list, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static ActivityPaymentModeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivityPaymentModeListBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
    // No parent is passed, so the inflated root stays detached and gets no layout parameters from
    // a parent.
    return android.databinding.DataBindingUtil.<ActivityPaymentModeListBinding>inflate(inflater, R.layout.activity_payment_mode_list, null, false, bindingComponent);
  }
  public static ActivityPaymentModeListBinding bind(@NonNull android.view.View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  public static ActivityPaymentModeListBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
    // The cast holds only when view is the root of an activity_payment_mode_list layout.
    return (ActivityPaymentModeListBinding)bind(bindingComponent, view, R.layout.activity_payment_mode_list);
  }
}
