/*
 * Wraps the app_bar_main layout so callers reach the toolbar binding and the dashboard binding it
 * includes as typed fields. The static inflate and bind methods obtain the concrete binding from
 * DataBindingUtil, using the default binding component when none is given. The constructor stores
 * each included binding and registers it as contained in this outer binding.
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

import com.calnera.attendance.officeexpense.R;

/**
 * Binding for app_bar_main, the main screen's content beside the drawer: the included toolbar and
 * the included dashboard. It has no variables.
 */
public abstract class AppBarMainBinding extends ViewDataBinding {
    @NonNull
    public final ActivityMainDashboardBinding includedDashboard;
    @NonNull
    public final ToolbarBindingBinding includedToolbar;

    /**
     * The parameter order is dashboard then toolbar, which differs from the include order. The
     * subclass casts slot 2 into the first parameter and slot 1 into the second.
     */
    protected AppBarMainBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
            , ActivityMainDashboardBinding includedDashboard, ToolbarBindingBinding includedToolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includedDashboard = includedDashboard;
        // Each include is registered as contained right after it is stored, before any caller can
        // reach it.
        setContainedBinding(this.includedDashboard);
        this.includedToolbar = includedToolbar;
        setContainedBinding(this.includedToolbar);
    }

    @NonNull
    public static AppBarMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AppBarMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // attachToRoot adds the result to root; the cast to AppBarMainBinding rests on the layout
        // id.
        return DataBindingUtil.<AppBarMainBinding>inflate(inflater, R.layout.app_bar_main, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static AppBarMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AppBarMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<AppBarMainBinding>inflate(inflater, R.layout.app_bar_main, null, false, bindingComponent);
    }
    public static AppBarMainBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static AppBarMainBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (AppBarMainBinding) bind(bindingComponent, view, R.layout.app_bar_main);
    }
}
