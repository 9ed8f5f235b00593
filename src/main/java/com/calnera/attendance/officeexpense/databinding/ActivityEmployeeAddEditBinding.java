/*
 * Holds the data-binding base class for the employee add/edit screen: final references to that
 * layout's views, the binding of its included toolbar, and a bindable employee model. The static
 * inflate methods build it from the activity_employee_add_edit layout through DataBindingUtil, and
 * bind wraps a view already inflated from that layout. Callers then hand in the model through
 * setDataModel, which a concrete subclass implements to push model values into the views.
 */
package com.calnera.attendance.officeexpense.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TextInputLayout;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.calnera.attendance.officeexpense.roomsDB.employee.EmployeeDataModel;

/**
 * Abstract because setDataModel has no body here, so every instance comes from a subclass that
 * decides how model changes reach the views.
 */
public abstract class ActivityEmployeeAddEditBinding extends ViewDataBinding {
  @NonNull
  public final ImageView defaultProfile;

  @NonNull
  public final EditText etAddress;

  @NonNull
  public final EditText etBasicPay;

  @NonNull
  public final EditText etDesignation;

  @NonNull
  public final EditText etDetails;

  @NonNull
  public final EditText etEmployeeId;

  @NonNull
  public final EditText etFullName;

  @NonNull
  public final EditText etJoiningDate;

  @NonNull
  public final EditText etMobileNo;

  @NonNull
  public final EditText etNoOfHolidays;

  @NonNull
  public final FrameLayout framImge;

  @NonNull
  public final RelativeLayout image;

  @NonNull
  public final ImageView imgProfile;

  @NonNull
  public final ImageView imgRemoveImage;

  /**
   * A nested binding for the included toolbar layout, reached through this field rather than by
   * finding its views directly.
   */
  @NonNull
  public final ToolbarBindingBinding includedToolbar;

  @NonNull
  public final LinearLayout linMain;

  @NonNull
  public final LinearLayout linRoot;

  @NonNull
  public final TextView name;

  @NonNull
  public final RecyclerView recyclerList;

  @NonNull
  public final NestedScrollView scrollRoot;

  @NonNull
  public final LinearLayout textInputJoiningDate;

  @NonNull
  public final TextInputLayout textInputNoOfHolidays;

  @NonNull
  public final TextView txtPerDay;

  @NonNull
  public final TextView txtPerMonth;

  /**
   * Marked bindable so a change notification can be raised for it. It stays null until
   * setDataModel stores a model.
   */
  @Bindable
  protected EmployeeDataModel mDataModel;

  /**
   * The views arrive already resolved, so the constructor only stores them. The local field count
   * goes to ViewDataBinding, which uses it for its observed-field bookkeeping.
   */
  protected ActivityEmployeeAddEditBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      ImageView defaultProfile, EditText etAddress, EditText etBasicPay, EditText etDesignation,
      EditText etDetails, EditText etEmployeeId, EditText etFullName, EditText etJoiningDate,
      EditText etMobileNo, EditText etNoOfHolidays, FrameLayout framImge, RelativeLayout image,
      ImageView imgProfile, ImageView imgRemoveImage, ToolbarBindingBinding includedToolbar,
      LinearLayout linMain, LinearLayout linRoot, TextView name, RecyclerView recyclerList,
      NestedScrollView scrollRoot, LinearLayout textInputJoiningDate,
      TextInputLayout textInputNoOfHolidays, TextView txtPerDay, TextView txtPerMonth) {
    super(_bindingComponent, _root, _localFieldCount);
    this.defaultProfile = defaultProfile;
    this.etAddress = etAddress;
    this.etBasicPay = etBasicPay;
    this.etDesignation = etDesignation;
    this.etDetails = etDetails;
    this.etEmployeeId = etEmployeeId;
    this.etFullName = etFullName;
    this.etJoiningDate = etJoiningDate;
    this.etMobileNo = etMobileNo;
    this.etNoOfHolidays = etNoOfHolidays;
    this.framImge = framImge;
    this.image = image;
    this.imgProfile = imgProfile;
    this.imgRemoveImage = imgRemoveImage;
    this.includedToolbar = includedToolbar;
    // Registers the toolbar binding as contained in this one, so its pending bindings run together
    // with this binding's.
    setContainedBinding(this.includedToolbar);
    this.linMain = linMain;
    this.linRoot = linRoot;
    this.name = name;
    this.recyclerList = recyclerList;
    this.scrollRoot = scrollRoot;
    this.textInputJoiningDate = textInputJoiningDate;
    this.textInputNoOfHolidays = textInputNoOfHolidays;
    this.txtPerDay = txtPerDay;
    this.txtPerMonth = txtPerMonth;
  }

  /**
   * Accepts null, which clears the model.
   */
  public abstract void setDataModel(@Nullable EmployeeDataModel dataModel);

  @Nullable
  public EmployeeDataModel getDataModel() {
    // Returns null until a model has been set.
    return mDataModel;
  }

  @NonNull
  public static ActivityEmployeeAddEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever component DataBindingUtil holds as its default, which can be null if none was
    // installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityEmployeeAddEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // The type holds because this call always inflates activity_employee_add_edit, the layout this
    // binding type belongs to.
    return DataBindingUtil.<ActivityEmployeeAddEditBinding>inflate(inflater, com.calnera.attendance.officeexpense.R.layout.activity_employee_add_edit, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityEmployeeAddEditBinding inflate(@NonNull LayoutInflater inflater) {
    // The same default-component delegation as above, but with no parent view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityEmployeeAddEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // With a null parent and attach set to false, the view is inflated standalone, so no parent
    // layout parameters are applied to its root.
    return DataBindingUtil.<ActivityEmployeeAddEditBinding>inflate(inflater, com.calnera.attendance.officeexpense.R.layout.activity_employee_add_edit, null, false, bindingComponent);
  }

  public static ActivityEmployeeAddEditBinding bind(@NonNull View view) {
    // Delegates with the default binding component, as the inflate overloads do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityEmployeeAddEditBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The layout id tells ViewDataBinding which binding class to create for the view. The cast
    // holds only when the view was inflated from activity_employee_add_edit.
    return (ActivityEmployeeAddEditBinding)bind(bindingComponent, view, com.calnera.attendance.officeexpense.R.layout.activity_employee_add_edit);
  }
}
