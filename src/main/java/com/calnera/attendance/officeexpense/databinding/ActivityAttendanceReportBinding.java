/*
 * Holds the views and the bindable model for the attendance report layout: the included toolbar
 * binding, the root LinearLayout, and a SummaryReportDataModel kept in mModel. setModel is left to
 * a subclass, which decides how the model reaches the views, and getModel returns whatever mModel
 * currently holds. Static inflate and bind methods produce instances for the
 * activity_attendance_report layout.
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
import android.widget.LinearLayout;

import com.calnera.attendance.officeexpense.R;
import com.calnera.attendance.officeexpense.roomsDB.summaryrep.SummaryReportDataModel;

public abstract class ActivityAttendanceReportBinding extends ViewDataBinding {
    /**
     * Starts null as a field default and is written by the subclass's setModel.
     */
    @Bindable
    protected SummaryReportDataModel mModel;
    @NonNull
    public final ToolbarBindingBinding includedToolbar;
    @NonNull
    public final LinearLayout linMain;
    protected ActivityAttendanceReportBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , ToolbarBindingBinding includedToolbar
        , LinearLayout linMain
    ) {
        super(bindingComponent, root, localFieldCount);
        this.includedToolbar = includedToolbar;
        // Links the toolbar binding to this one as its containing binding.
        setContainedBinding(this.includedToolbar);
        this.linMain = linMain;
    }
    public abstract void setModel(@Nullable SummaryReportDataModel Model);
    @Nullable
    public SummaryReportDataModel getModel() {
        return mModel;
    }
    @NonNull
    public static ActivityAttendanceReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component; attachToRoot decides whether the view is added
        // to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityAttendanceReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityAttendanceReportBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_attendance_report, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityAttendanceReportBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityAttendanceReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // This inflates with no parent and without attaching, so the caller adds the root view
        // itself.
        return (ActivityAttendanceReportBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_attendance_report, null, false, bindingComponent);
    }
    public static ActivityAttendanceReportBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityAttendanceReportBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Looks up or creates the binding for a view already inflated from
        // activity_attendance_report.
        return (ActivityAttendanceReportBinding)bind(bindingComponent, view, R.layout.activity_attendance_report);
    }
}
