/*
 * Holds direct references to the views of the attendance parameter edit layout. These are six
 * EditText fields, each inside its own TextInputLayout, for present, absent, half day, double,
 * overtime and payable leave, plus the included toolbar binding, the containers and the scroll
 * view. The static inflate and bind methods produce instances for the
 * activity_attendance_param_edit layout, and a subclass constructor passes the views in. No
 * bindable variables are declared, so callers read and write the EditText fields directly.
 */
package com.calnera.attendance.officeexpense.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TextInputLayout;
import android.support.v4.widget.NestedScrollView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.calnera.attendance.officeexpense.R;

public abstract class ActivityAttendanceParamEditBinding extends ViewDataBinding {
    @NonNull
    public final EditText etAbsent;
    @NonNull
    public final EditText etDouble;
    @NonNull
    public final EditText etHalfDay;
    @NonNull
    public final EditText etOverTime;
    @NonNull
    public final EditText etPayableLeave;
    @NonNull
    public final EditText etPresent;
    /**
     * Child binding for the included toolbar layout, linked to this binding in the constructor.
     */
    @NonNull
    public final ToolbarBindingBinding includedToolbar;
    @NonNull
    public final LinearLayout linMain;
    @NonNull
    public final LinearLayout linRoot;
    @NonNull
    public final NestedScrollView scrollRoot;
    @NonNull
    public final TextInputLayout textInputAbsent;
    @NonNull
    public final TextInputLayout textInputDouble;
    @NonNull
    public final TextInputLayout textInputHalfDay;
    @NonNull
    public final TextInputLayout textInputOvertime;
    @NonNull
    public final TextInputLayout textInputPayableLeave;
    @NonNull
    public final TextInputLayout textInputPresent;
    /**
     * localFieldCount tells ViewDataBinding how many fields this binding observes. The views
     * arrive already cast, in the order of the parameters.
     */
    protected ActivityAttendanceParamEditBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , EditText etAbsent
        , EditText etDouble
        , EditText etHalfDay
        , EditText etOverTime
        , EditText etPayableLeave
        , EditText etPresent
        , ToolbarBindingBinding includedToolbar
        , LinearLayout linMain
        , LinearLayout linRoot
        , NestedScrollView scrollRoot
        , TextInputLayout textInputAbsent
        , TextInputLayout textInputDouble
        , TextInputLayout textInputHalfDay
        , TextInputLayout textInputOvertime
        , TextInputLayout textInputPayableLeave
        , TextInputLayout textInputPresent
    ) {
        super(bindingComponent, root, localFieldCount);
        this.etAbsent = etAbsent;
        this.etDouble = etDouble;
        this.etHalfDay = etHalfDay;
        this.etOverTime = etOverTime;
        this.etPayableLeave = etPayableLeave;
        this.etPresent = etPresent;
        this.includedToolbar = includedToolbar;
        // setContainedBinding links the toolbar binding to this one as its containing binding.
        setContainedBinding(this.includedToolbar);
        this.linMain = linMain;
        this.linRoot = linRoot;
        this.scrollRoot = scrollRoot;
        this.textInputAbsent = textInputAbsent;
        this.textInputDouble = textInputDouble;
        this.textInputHalfDay = textInputHalfDay;
        this.textInputOvertime = textInputOvertime;
        this.textInputPayableLeave = textInputPayableLeave;
        this.textInputPresent = textInputPresent;
    }
    @NonNull
    public static ActivityAttendanceParamEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The overloads that take no component use DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityAttendanceParamEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // attachToRoot decides whether the inflated view is added to root. The cast relies on the
        // layout id always being activity_attendance_param_edit.
        return (ActivityAttendanceParamEditBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_attendance_param_edit, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityAttendanceParamEditBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityAttendanceParamEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // This inflates with no parent and without attaching, so the caller must add the returned
        // root view to a hierarchy itself.
        return (ActivityAttendanceParamEditBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_attendance_param_edit, null, false, bindingComponent);
    }
    public static ActivityAttendanceParamEditBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityAttendanceParamEditBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Looks up or creates the binding for a view already inflated from this layout.
        return (ActivityAttendanceParamEditBinding)bind(bindingComponent, view, R.layout.activity_attendance_param_edit);
    }
}
