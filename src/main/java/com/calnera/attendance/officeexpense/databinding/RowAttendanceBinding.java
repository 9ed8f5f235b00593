/*
 * Declares the typed handle for the row_attendance layout, which holds a public divider view, the
 * bound AttendanceDataModel and static factories. Every inflate and bind overload gives the
 * row_attendance layout to the data binding library and casts the result to this type.
 * setDataModel is abstract, so a subclass such as RowAttendanceBindingImpl stores the model and
 * redraws the views, while this class only returns the stored model.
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

import com.calnera.attendance.officeexpense.R;
import com.calnera.attendance.officeexpense.roomsDB.attendance.AttendanceDataModel;

public abstract class RowAttendanceBinding extends ViewDataBinding {
    @NonNull
    public final View divider;
    /**
     * Holds the model last passed to setDataModel in the subclass; getDataModel returns it
     * unchanged, so it is null until a model is set.
     */
    @Bindable
    protected AttendanceDataModel mDataModel;

    /**
     * _localFieldCount tells the base class how many observable slots the subclass will register;
     * RowAttendanceBindingImpl passes 2.
     */
    protected RowAttendanceBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
            , View divider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.divider = divider;
    }

    public abstract void setDataModel(@Nullable AttendanceDataModel dataModel);

    @Nullable
    public AttendanceDataModel getDataModel() {
        return mDataModel;
    }

    /**
     * The overloads without a DataBindingComponent call DataBindingUtil.getDefaultComponent(), so
     * each inflate path ends in one of the two casting overloads.
     */
    @NonNull
    public static RowAttendanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RowAttendanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (RowAttendanceBinding)DataBindingUtil.inflate(inflater, R.layout.row_attendance, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static RowAttendanceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and attachToRoot false, so the caller must add the returned row view
     * to a container itself.
     */
    @NonNull
    public static RowAttendanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (RowAttendanceBinding)DataBindingUtil.inflate(inflater, R.layout.row_attendance, null, false, bindingComponent);
    }

    /**
     * Wraps an already inflated row_attendance view instead of inflating a new one.
     */
    public static RowAttendanceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static RowAttendanceBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (RowAttendanceBinding)bind(bindingComponent, view, R.layout.row_attendance);
    }
}
