/*
 * Holds the activity_main views that code reaches directly, as final fields set in the
 * constructor. The app bar binding is registered as contained, so it is refreshed along with this
 * one. Instances come from the inflate or bind overloads, which fall back to DataBindingUtil's
 * default component and pass R.layout.activity_main.
 */
package com.calnera.attendance.officeexpense.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calnera.attendance.officeexpense.R;

/**
 * Binding for activity_main: the drawer layout, the included app bar with the dashboard, and the
 * drawer panel with the admin's name, company and the menu list. It has no variables.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
    @NonNull
    public final AppBarMainBinding appBarMain;
    @NonNull
    public final DrawerLayout drawerLayout;
    @NonNull
    public final LinearLayout linDrawer;
    @NonNull
    public final RecyclerView recyclerDrawer;
    @NonNull
    public final TextView txtCompanyName;
    @NonNull
    public final TextView txtUserName;

    /**
     * The parameter order is fixed: the subclass passes its found views by position, so for
     * example slot 5 becomes recyclerDrawer.
     */
    protected ActivityMainBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
            , AppBarMainBinding appBarMain, DrawerLayout drawerLayout, LinearLayout linDrawer
            , RecyclerView recyclerDrawer, TextView txtCompanyName, TextView txtUserName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarMain = appBarMain;
        // Making the app bar contained routes its rebind requests through this binding, so both
        // refresh in one pass.
        setContainedBinding(this.appBarMain);
        this.drawerLayout = drawerLayout;
        this.linDrawer = linDrawer;
        this.recyclerDrawer = recyclerDrawer;
        this.txtCompanyName = txtCompanyName;
        this.txtUserName = txtUserName;
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is null unless one has been set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // When attachToRoot is false, root only lends layout parameters.
        return DataBindingUtil.<ActivityMainBinding>inflate(inflater, R.layout.activity_main, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With no parent the new tree stays detached.
        return DataBindingUtil.<ActivityMainBinding>inflate(inflater, R.layout.activity_main, null, false, bindingComponent);
    }
    public static ActivityMainBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityMainBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must be the root of activity_main, or the cast fails.
        return (ActivityMainBinding) bind(bindingComponent, view, R.layout.activity_main);
    }
}
