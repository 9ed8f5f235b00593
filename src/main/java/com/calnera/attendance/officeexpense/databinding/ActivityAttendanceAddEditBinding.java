/*
 * Declares the typed handle for the attendance add/edit layout. Its public final fields give
 * direct access to the layout's inputs, radio rows, images, scroll container and included toolbar.
 * The dataModel variable holds the EmployeeDataModel that the layout reads. The static inflate and
 * bind methods create or attach a handle by passing this layout's resource ID to DataBindingUtil,
 * while the concrete subclass supplies setDataModel and all of the binding logic.
 */
package com.calnera.attendance.officeexpense.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calnera.attendance.officeexpense.R;
import com.calnera.attendance.officeexpense.roomsDB.employee.EmployeeDataModel;

/**
 * Abstract so that callers depend only on the view fields and the dataModel accessors. The object
 * returned by inflate or bind is an ActivityAttendanceAddEditBindingImpl.
 */
public abstract class ActivityAttendanceAddEditBinding extends ViewDataBinding {
  @NonNull
  public final EditText etBonus;

  @NonNull
  public final EditText etDebit;

  @NonNull
  public final EditText etTotalPayment;

  @NonNull
  public final ImageView imgProfile;

  @NonNull
  public final ImageView imgUnMarkAttendance;

  /**
   * This is the binding object for the included toolbar layout, not a view. The toolbar's own
   * views are reached through its fields.
   */
  @NonNull
  public final ToolbarBindingBinding includedToolbar;

  @NonNull
  public final LinearLayout linDate;

  @NonNull
  public final LinearLayout linMain;

  @NonNull
  public final LinearLayout linRoot;

  @NonNull
  public final TextView name;

  @NonNull
  public final LinearLayout radioAbsent;

  @NonNull
  public final LinearLayout radioDouble;

  @NonNull
  public final LinearLayout radioHalfDay;

  @NonNull
  public final LinearLayout radioHoliday;

  @NonNull
  public final LinearLayout radioOvertime;

  @NonNull
  public final LinearLayout radioPresent;

  @NonNull
  public final NestedScrollView scrollRoot;

  @Bindable
  protected EmployeeDataModel mDataModel;

  /**
   * The parameter order is positional. The subclass passes entries of its bindings array in
   * exactly this order, so reordering parameters of the same type would silently swap which view
   * each field holds.
   */
  protected ActivityAttendanceAddEditBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, EditText etBonus, EditText etDebit, EditText etTotalPayment,
      ImageView imgProfile, ImageView imgUnMarkAttendance,
      ToolbarBindingBinding includedToolbar, LinearLayout linDate, LinearLayout linMain,
      LinearLayout linRoot, TextView name, LinearLayout radioAbsent, LinearLayout radioDouble,
      LinearLayout radioHalfDay, LinearLayout radioHoliday, LinearLayout radioOvertime,
      LinearLayout radioPresent, NestedScrollView scrollRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etBonus = etBonus;
    this.etDebit = etDebit;
    this.etTotalPayment = etTotalPayment;
    this.imgProfile = imgProfile;
    this.imgUnMarkAttendance = imgUnMarkAttendance;
    this.includedToolbar = includedToolbar;
    // Links the toolbar binding to this one, so that the toolbar's rebind requests are coordinated
    // through this binding.
    setContainedBinding(this.includedToolbar);
    this.linDate = linDate;
    this.linMain = linMain;
    this.linRoot = linRoot;
    this.name = name;
    this.radioAbsent = radioAbsent;
    this.radioDouble = radioDouble;
    this.radioHalfDay = radioHalfDay;
    this.radioHoliday = radioHoliday;
    this.radioOvertime = radioOvertime;
    this.radioPresent = radioPresent;
    this.scrollRoot = scrollRoot;
  }

  /**
   * Implemented by the subclass, which also moves the change listener to the new model and
   * schedules a rebind. Null is accepted.
   */
  public abstract void setDataModel(@Nullable EmployeeDataModel dataModel);

  @Nullable
  public EmployeeDataModel getDataModel() {
    return mDataModel;
  }

  /**
   * Uses the default DataBindingComponent. When attachToRoot is false, root only supplies layout
   * parameters and the caller adds the view itself.
   */
  @NonNull
  public static ActivityAttendanceAddEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAttendanceAddEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (ActivityAttendanceAddEditBinding)DataBindingUtil.inflate(inflater, R.layout.activity_attendance_add_edit, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller is responsible for placing the
   * returned root view.
   */
  @NonNull
  public static ActivityAttendanceAddEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAttendanceAddEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return (ActivityAttendanceAddEditBinding)DataBindingUtil.inflate(inflater, R.layout.activity_attendance_add_edit, null, false, component);
  }

  /**
   * Expects a view that was inflated from activity_attendance_add_edit, because the lookup is
   * keyed by that layout ID.
   */
  public static ActivityAttendanceAddEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityAttendanceAddEditBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return (ActivityAttendanceAddEditBinding)bind(component, view, R.layout.activity_attendance_add_edit);
  }
}
