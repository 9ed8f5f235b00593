/*
 * Declares the binding for the activity_attendance_add_edit_multiple layout. Public final fields
 * hold the layout's views and the included toolbar binding, and a bindable field holds the
 * EmployeeDataModel whose values the layout shows. The static inflate overloads create the view
 * tree through DataBindingUtil, and the bind overloads wrap a view that has already been inflated;
 * overloads without a component argument pass DataBindingUtil.getDefaultComponent(). setDataModel
 * is abstract, so a subclass decides how a new model reaches the views, while getDataModel only
 * returns the stored field.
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
import android.widget.LinearLayout;

import com.calnera.attendance.officeexpense.R;
import com.calnera.attendance.officeexpense.roomsDB.employee.EmployeeDataModel;

public abstract class ActivityAttendanceAddEditMultipleBinding extends ViewDataBinding {
    @NonNull
    public final EditText etBonus;

    @NonNull
    public final EditText etDebit;

    @NonNull
    public final ToolbarBindingBinding includedToolbar;

    @NonNull
    public final LinearLayout linDate;

    @NonNull
    public final LinearLayout linMain;

    @NonNull
    public final LinearLayout linRoot;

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
     * _localFieldCount is the number of observable slots a subclass registers change listeners in;
     * the subclass passes 4. The view arguments arrive already cast from the subclass's mapped
     * view array.
     */
    protected ActivityAttendanceAddEditMultipleBinding(DataBindingComponent _bindingComponent,
            View _root, int _localFieldCount, EditText etBonus, EditText etDebit,
            ToolbarBindingBinding includedToolbar, LinearLayout linDate, LinearLayout linMain,
            LinearLayout linRoot, LinearLayout radioAbsent, LinearLayout radioDouble,
            LinearLayout radioHalfDay, LinearLayout radioHoliday, LinearLayout radioOvertime,
            LinearLayout radioPresent, NestedScrollView scrollRoot) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etBonus = etBonus;
        this.etDebit = etDebit;
        this.includedToolbar = includedToolbar;
        // Links the toolbar binding to this one as its container; it needs the field assigned on
        // the line above.
        setContainedBinding(this.includedToolbar);
        this.linDate = linDate;
        this.linMain = linMain;
        this.linRoot = linRoot;
        this.radioAbsent = radioAbsent;
        this.radioDouble = radioDouble;
        this.radioHalfDay = radioHalfDay;
        this.radioHoliday = radioHoliday;
        this.radioOvertime = radioOvertime;
        this.radioPresent = radioPresent;
        this.scrollRoot = scrollRoot;
    }

    public abstract void setDataModel(@Nullable EmployeeDataModel dataModel);

    @Nullable
    public EmployeeDataModel getDataModel() {
        return mDataModel;
    }

    @NonNull
    public static ActivityAttendanceAddEditMultipleBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form, using the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAttendanceAddEditMultipleBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent bindingComponent) {
        // root supplies layout parameters for the inflated views and, when attachToRoot is true,
        // also becomes their parent.
        return DataBindingUtil.<ActivityAttendanceAddEditMultipleBinding>inflate(inflater, R.layout.activity_attendance_add_edit_multiple, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityAttendanceAddEditMultipleBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAttendanceAddEditMultipleBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must add getRoot() to a
        // view hierarchy itself.
        return DataBindingUtil.<ActivityAttendanceAddEditMultipleBinding>inflate(inflater, R.layout.activity_attendance_add_edit_multiple, null, false, bindingComponent);
    }

    public static ActivityAttendanceAddEditMultipleBinding bind(@NonNull View view) {
        // Wraps an existing view with the default component instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityAttendanceAddEditMultipleBinding bind(@NonNull View view,
            @Nullable DataBindingComponent bindingComponent) {
        // The cast holds only when view was inflated from activity_attendance_add_edit_multiple,
        // since the layout id passed here selects which binding class is created.
        return (ActivityAttendanceAddEditMultipleBinding)bind(bindingComponent, view, R.layout.activity_attendance_add_edit_multiple);
    }
}
