/*
 * Gives code a typed handle on the row_employee layout: the static inflate and bind overloads pass
 * that layout id to DataBindingUtil, which builds the concrete binding for it. The caller gets
 * back the row's four public views plus the bound EmployeeDataModel. Overloads without a
 * DataBindingComponent forward DataBindingUtil.getDefaultComponent(), so every inflate ends in one
 * of two library calls. The model is written only through the abstract setDataModel, which the
 * subclass implements to schedule a view refresh; getDataModel just reads the field that setter
 * fills.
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
import android.widget.ImageView;
import android.widget.TextView;

import com.calnera.attendance.officeexpense.R;
import com.calnera.attendance.officeexpense.roomsDB.employee.EmployeeDataModel;

public abstract class RowEmployeeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgAttendance;

  @NonNull
  public final ImageView imgProfile;

  @NonNull
  public final ImageView imgSelect;

  @NonNull
  public final TextView name;

  @Bindable
  protected EmployeeDataModel mDataModel;

  protected RowEmployeeBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      ImageView imgAttendance, ImageView imgProfile, ImageView imgSelect, TextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgAttendance = imgAttendance;
    this.imgProfile = imgProfile;
    this.imgSelect = imgSelect;
    this.name = name;
  }

  public abstract void setDataModel(@Nullable EmployeeDataModel dataModel);

  @Nullable
  public EmployeeDataModel getDataModel() {
    return mDataModel;
  }

  @NonNull
  public static RowEmployeeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowEmployeeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (RowEmployeeBinding)DataBindingUtil.inflate(inflater, R.layout.row_employee, root, attachToRoot, component);
  }

  @NonNull
  public static RowEmployeeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowEmployeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // With a null root and attachToRoot false the row comes back detached, and the caller must add
    // it to a parent itself.
    return (RowEmployeeBinding)DataBindingUtil.inflate(inflater, R.layout.row_employee, null, false, component);
  }

  public static RowEmployeeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static RowEmployeeBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return (RowEmployeeBinding)bind(component, view, R.layout.row_employee);
  }
}
