/*
 * Gives typed access to the five text views of the report-file dialog, with static factories that
 * inflate or bind that layout. The three-argument and one-argument inflate overloads fill in the
 * default binding component and forward to the four-argument and two-argument ones, which call
 * DataBindingUtil.inflate with the layout id. The Impl class fills the fields through the
 * protected constructor; no variables or observed fields are involved.
 */
package com.calnera.attendance.officeexpense.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.calnera.attendance.officeexpense.R;

/**
 * Binding for the alert_dialog_pdf_report layout: the actions offered for one report file. The
 * caller puts the file name in txtTitle and handles open, share, delete and cancel.
 */
public abstract class AlertDialogPdfReportBinding extends ViewDataBinding {
  /**
   * Every action is a TextView, so each is made clickable only by the listener the caller sets on
   * it.
   */
  @NonNull
  public final TextView txtCancel;

  @NonNull
  public final TextView txtDelete;

  @NonNull
  public final TextView txtOpen;

  @NonNull
  public final TextView txtShare;

  /**
   * txtTitle is the only view meant for content; the others act as buttons.
   */
  @NonNull
  public final TextView txtTitle;

  /**
   * Parameters are ordered cancel, delete, open, share, title. The Impl passes mapBindings slots
   * 5, 4, 2, 3 and 1 in that order, so a reordering in either place swaps the actions.
   */
  protected AlertDialogPdfReportBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      TextView txtCancel, TextView txtDelete, TextView txtOpen, TextView txtShare, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtCancel = txtCancel;
    this.txtDelete = txtDelete;
    this.txtOpen = txtOpen;
    this.txtShare = txtShare;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public static AlertDialogPdfReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component is null unless one was registered with
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AlertDialogPdfReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    // With attachToRoot false, root only lends layout parameters to the inflated tree.
    return DataBindingUtil.<AlertDialogPdfReportBinding>inflate(inflater, R.layout.alert_dialog_pdf_report, root, attachToRoot, component);
  }

  @NonNull
  public static AlertDialogPdfReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the two-argument overload with the default component filled in.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AlertDialogPdfReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Dialog content is inflated without a parent and handed to Dialog.setContentView.
    return DataBindingUtil.<AlertDialogPdfReportBinding>inflate(inflater, R.layout.alert_dialog_pdf_report, null, false, component);
  }

  /**
   * For a tree inflated elsewhere; a root that already carries a binding gets that binding back.
   */
  public static AlertDialogPdfReportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static AlertDialogPdfReportBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The view must be the root of an alert_dialog_pdf_report layout, or the cast fails.
    return (AlertDialogPdfReportBinding)bind(component, view, R.layout.alert_dialog_pdf_report);
  }
}
