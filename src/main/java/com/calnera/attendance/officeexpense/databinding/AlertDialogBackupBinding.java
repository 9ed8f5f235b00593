/*
 * Gives typed access to the four controls of the backup dialog layout, with static factories that
 * inflate or bind it. The inflate overloads end in DataBindingUtil.inflate with the layout id, and
 * substitute the default binding component when none is given. The bind overloads attach to a tree
 * inflated elsewhere. AlertDialogBackupBindingImpl, which holds no variables, fills the fields
 * through the protected constructor.
 */
package com.calnera.attendance.officeexpense.databinding;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.calnera.attendance.officeexpense.R;

/**
 * Binding for alert_dialog_backup: the dialog that asks whether a backup goes to local storage or
 * to Google Drive. The caller reads radioLocal and handles the two buttons.
 */
public abstract class AlertDialogBackupBinding extends android.databinding.ViewDataBinding {
  @NonNull
  public final android.widget.Button btnCancel;
  @NonNull
  public final android.widget.Button btnOk;
  @NonNull
  public final android.widget.RadioButton radioDrive;
  @NonNull
  public final android.widget.RadioButton radioLocal;

  /**
   * Parameters come in a different order from the slots that mapBindings fills in the Impl. It
   * passes slot 3 as btnCancel, 4 as btnOk, 2 as radioDrive and 1 as radioLocal, so adding a view
   * means keeping both orders in step.
   */
  protected AlertDialogBackupBinding(android.databinding.DataBindingComponent _bindingComponent, android.view.View _root, int _localFieldCount
    , android.widget.Button btnCancel
    , android.widget.Button btnOk
    , android.widget.RadioButton radioDrive
    , android.widget.RadioButton radioLocal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.radioDrive = radioDrive;
    this.radioLocal = radioLocal;
  }

  @NonNull
  public static AlertDialogBackupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing a parent with attachToRoot false gives the root the parent's layout parameters
    // without adding it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static AlertDialogBackupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
    return android.databinding.DataBindingUtil.<AlertDialogBackupBinding>inflate(inflater, R.layout.alert_dialog_backup, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static AlertDialogBackupBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component, which may be null when none has been registered.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static AlertDialogBackupBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
    // Inflates with no parent, so the root has no container layout parameters; this suits handing
    // it to a dialog's setView or setContentView.
    return android.databinding.DataBindingUtil.<AlertDialogBackupBinding>inflate(inflater, R.layout.alert_dialog_backup, null, false, bindingComponent);
  }
  public static AlertDialogBackupBinding bind(@NonNull android.view.View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  public static AlertDialogBackupBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
    // The view must be the root of alert_dialog_backup for the cast to this type to hold.
    return (AlertDialogBackupBinding)bind(bindingComponent, view, R.layout.alert_dialog_backup);
  }
}
