/*
 * Gives typed access to the export dialog's two text buttons, its radio group and its two format
 * choices, plus static factories that inflate or bind that layout. Every inflate overload ends in
 * DataBindingUtil.inflate with the layout id, adding the default binding component when the caller
 * gives none. AlertDialogExportBindingImpl supplies the views through the protected constructor;
 * nothing here holds data or observes anything.
 */
package com.calnera.attendance.officeexpense.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

/**
 * Binding for alert_dialog_export with no variables. AllTransactionFragment reads radioPdf and
 * handles btnOk and btnCancel itself.
 */
public abstract class AlertDialogExportBinding extends ViewDataBinding {
  /**
   * Both buttons are declared as TextView, unlike the Button fields of the other dialogs, so code
   * that casts them to Button would fail.
   */
  @NonNull
  public final TextView btnCancel;
  @NonNull
  public final TextView btnOk;
  @NonNull
  public final RadioGroup radioGroup;
  @NonNull
  public final RadioButton radioPdf;
  @NonNull
  public final RadioButton radioXls;

  /**
   * Parameters are ordered btnCancel, btnOk, radioGroup, radioPdf, radioXls. The Impl passes
   * mapBindings slots 4, 5, 1, 2 and 3 in that order, so a new view must be added in both places.
   */
  protected AlertDialogExportBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView btnCancel, TextView btnOk, RadioGroup radioGroup,
      RadioButton radioPdf, RadioButton radioXls) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.radioGroup = radioGroup;
    this.radioPdf = radioPdf;
    this.radioXls = radioXls;
  }

  @NonNull
  public static AlertDialogExportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless one was registered with
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static AlertDialogExportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return android.databinding.DataBindingUtil.<AlertDialogExportBinding>inflate(inflater, com.calnera.attendance.officeexpense.R.layout.alert_dialog_export, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static AlertDialogExportBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the two-argument overload with the default component filled in.
    return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static AlertDialogExportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // No parent and no attach, so the root is ready to be set as dialog content.
    return android.databinding.DataBindingUtil.<AlertDialogExportBinding>inflate(inflater, com.calnera.attendance.officeexpense.R.layout.alert_dialog_export, null, false, bindingComponent);
  }
  public static AlertDialogExportBinding bind(@NonNull View view) {
    // For a tree inflated elsewhere; a root that is already bound returns its existing binding.
    return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  public static AlertDialogExportBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view must be the root of an alert_dialog_export layout.
    return (AlertDialogExportBinding)bind(bindingComponent, view, com.calnera.attendance.officeexpense.R.layout.alert_dialog_export);
  }
}
