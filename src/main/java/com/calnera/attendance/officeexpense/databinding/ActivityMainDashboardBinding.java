/*
 * Binds activity_main_dashboard and exposes its one recycler view. Overloads without a
 * DataBindingComponent use DataBindingUtil's default and delegate to the fuller ones, which pass
 * R.layout.activity_main_dashboard to DataBindingUtil. bind works on a tree already inflated.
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
import android.support.v7.widget.RecyclerView;

import com.calnera.attendance.officeexpense.R;

/**
 * Binding for activity_main_dashboard, with no variables: the main screen's tile grid.
 */
public abstract class ActivityMainDashboardBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recycler;

    /**
     * The concrete subclass passes the recycler it finds in the tree, along with its
     * observed-field count.
     */
    protected ActivityMainDashboardBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
            , RecyclerView recycler) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recycler = recycler;
    }

    @NonNull
    public static ActivityMainDashboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is null unless one is registered.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMainDashboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot false, root only lends layout parameters and the view stays detached.
        return DataBindingUtil.<ActivityMainDashboardBinding>inflate(inflater, R.layout.activity_main_dashboard, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityMainDashboardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMainDashboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // A null parent leaves the root unattached and without container layout parameters.
        return DataBindingUtil.<ActivityMainDashboardBinding>inflate(inflater, R.layout.activity_main_dashboard, null, false, bindingComponent);
    }
    public static ActivityMainDashboardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityMainDashboardBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must be the root of activity_main_dashboard, or the cast fails.
        return (ActivityMainDashboardBinding) bind(bindingComponent, view, R.layout.activity_main_dashboard);
    }
}
