/*
 * Gives typed access to the confirm-restore dialog's message text and its two buttons, which are
 * built from the alert_dialog_restore layout. Each inflate overload without a component argument
 * forwards to the matching overload that takes one, passing the default component from
 * DataBindingUtil. That overload then inflates the layout resource, while bind wraps a view that
 * was already inflated. The abstract class only holds the view references, which a subclass passes
 * to the constructor after it has mapped them.
 */
package com.calnera.attendance.officeexpense.databinding;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.calnera.attendance.officeexpense.R;

/**
 * Binding for alert_dialog_restore: the dialog that confirms the restore of one backup. The caller
 * sets txtMessage and handles the two buttons.
 */
public abstract class AlertDialogRestoreBinding extends android.databinding.ViewDataBinding {
  @NonNull
  public final android.widget.Button btnCancel;
  @NonNull
  public final android.widget.Button btnOk;
  @NonNull
  public final android.widget.TextView txtMessage;

  /**
   * Keeps the three views the subclass found; _localFieldCount is the number of observed slots,
   * and this layout's implementation passes zero.
   */
  protected AlertDialogRestoreBinding(android.databinding.DataBindingComponent _bindingComponent, android.view.View _root, int _localFieldCount
    , android.widget.Button btnCancel
    , android.widget.Button btnOk
    , android.widget.TextView txtMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.txtMessage = txtMessage;
  }

  @NonNull
  public static AlertDialogRestoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static AlertDialogRestoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
    // When attachToRoot is true the inflated view is added to root; with a null root and
    // attachToRoot false the view comes back detached.
    return android.databinding.DataBindingUtil.<AlertDialogRestoreBinding>inflate(inflater, R.layout.alert_dialog_restore, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static AlertDialogRestoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static AlertDialogRestoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
    // Inflates with no parent, so the layout's own root layout parameters are not resolved against
    // any container.
    return android.databinding.DataBindingUtil.<AlertDialogRestoreBinding>inflate(inflater, R.layout.alert_dialog_restore, null, false, bindingComponent);
  }
  public static AlertDialogRestoreBinding bind(@NonNull android.view.View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  public static AlertDialogRestoreBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
    // The view must be the root of alert_dialog_restore for the cast to this type to hold.
    return (AlertDialogRestoreBinding)bind(bindingComponent, view, R.layout.alert_dialog_restore);
  }
}
