/*
 * Declares the binding type for the activity_employees_list layout: it holds final references to
 * that layout's views and the bound EmployeeListModel, with setModel left abstract for the
 * concrete binding class. The static inflate overloads create the layout through DataBindingUtil,
 * using the default binding component unless one is passed in. The bind overloads attach to a view
 * that is already inflated.
 */
package com.calnera.attendance.officeexpense.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.FloatingActionButton;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.calnera.attendance.officeexpense.appBase.models.employee.EmployeeListModel;

import in.myinnos.alphabetsindexfastscrollrecycler.IndexFastScrollRecyclerView;

public abstract class ActivityEmployeesListBinding extends ViewDataBinding {

    /**
     * getModel returns this field, which stays null until something assigns it.
     */
    @Bindable
    protected EmployeeListModel mModel;

    @NonNull
    public final FloatingActionButton fabAdd;
    @NonNull
    public final ToolbarBindingBinding includedToolbar;
    @NonNull
    public final LinearLayout linData;
    @NonNull
    public final LinearLayout linMain;
    @NonNull
    public final LinearLayout linNoData;
    @NonNull
    public final IndexFastScrollRecyclerView recycler;
    protected ActivityEmployeesListBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , FloatingActionButton fabAdd
        , ToolbarBindingBinding includedToolbar
        , LinearLayout linData
        , LinearLayout linMain
        , LinearLayout linNoData
        , IndexFastScrollRecyclerView recycler
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fabAdd = fabAdd;
        this.includedToolbar = includedToolbar;
        // Registers the included toolbar as a contained binding, with this binding as its
        // container.
        setContainedBinding(this.includedToolbar);
        this.linData = linData;
        this.linMain = linMain;
        this.linNoData = linNoData;
        this.recycler = recycler;
    }
    public abstract void setModel(@Nullable EmployeeListModel Model);

    @Nullable
    public EmployeeListModel getModel() {
        return mModel;
    }

    @NonNull
    public static ActivityEmployeesListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Without a component argument, DataBindingUtil's default DataBindingComponent is used.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityEmployeesListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<com.calnera.attendance.officeexpense.databinding.ActivityEmployeesListBinding>inflate(inflater, com.calnera.attendance.officeexpense.R.layout.activity_employees_list, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityEmployeesListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityEmployeesListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, so no parent layout params are applied;
        // the caller adds the root view itself.
        return DataBindingUtil.<com.calnera.attendance.officeexpense.databinding.ActivityEmployeesListBinding>inflate(inflater, com.calnera.attendance.officeexpense.R.layout.activity_employees_list, null, false, bindingComponent);
    }
    public static ActivityEmployeesListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityEmployeesListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Binds a view already inflated from activity_employees_list without inflating it again;
        // the layout id decides which binding class is created.
        return (ActivityEmployeesListBinding)bind(bindingComponent, view, com.calnera.attendance.officeexpense.R.layout.activity_employees_list);
    }
}
