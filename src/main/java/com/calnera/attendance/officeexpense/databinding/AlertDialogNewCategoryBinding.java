package com.calnera.attendance.officeexpense.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.calnera.attendance.officeexpense.R;

/**
 * Binding for the alert_dialog_new_category layout: the dialog in which a category or a payment
 * mode is added or renamed. The caller sets the title, reads etName and handles the two buttons.
 */
public abstract class AlertDialogNewCategoryBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final EditText etName;

  @NonNull
  public final TextView txtTitle;

  protected AlertDialogNewCategoryBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      Button btnCancel, Button btnOk, EditText etName, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.etName = etName;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public static AlertDialogNewCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AlertDialogNewCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<AlertDialogNewCategoryBinding>inflate(inflater, R.layout.alert_dialog_new_category, root, attachToRoot, component);
  }

  @NonNull
  public static AlertDialogNewCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AlertDialogNewCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Dialog content is inflated without a parent and handed to Dialog.setContentView.
    return DataBindingUtil.<AlertDialogNewCategoryBinding>inflate(inflater, R.layout.alert_dialog_new_category, null, false, component);
  }

  public static AlertDialogNewCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static AlertDialogNewCategoryBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The view must be the root of an alert_dialog_new_category layout, or the cast fails.
    return (AlertDialogNewCategoryBinding)bind(component, view, R.layout.alert_dialog_new_category);
  }
}
