/*
 * Declares the typed handle for the row_category layout, which holds the CategoryRowModel set on
 * it and offers static factories. Every inflate and bind overload gives the row_category layout to
 * the data binding library and casts the result to this type. setRowModel is abstract, so a
 * subclass such as RowCategoryBindingImpl stores the model and redraws the name and the check
 * icon.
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
import com.calnera.attendance.officeexpense.roomsDB.category.CategoryRowModel;

public abstract class RowCategoryBinding extends ViewDataBinding {
    /**
     * Holds the model last passed to setRowModel in the subclass; getRowModel returns null until
     * one is set.
     */
    @Bindable
    protected CategoryRowModel mRowModel;

    /**
     * This class has no view fields, so the constructor only forwards the observable slot count;
     * RowCategoryBindingImpl passes 1.
     */
    protected RowCategoryBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
            ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setRowModel(@Nullable CategoryRowModel rowModel);

    @Nullable
    public CategoryRowModel getRowModel() {
        return mRowModel;
    }

    /**
     * The overloads without a DataBindingComponent call DataBindingUtil.getDefaultComponent() and
     * then the matching casting overload.
     */
    @NonNull
    public static RowCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RowCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (RowCategoryBinding)DataBindingUtil.inflate(inflater, R.layout.row_category, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static RowCategoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and attachToRoot false, so the caller attaches the returned root
     * view itself.
     */
    @NonNull
    public static RowCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (RowCategoryBinding)DataBindingUtil.inflate(inflater, R.layout.row_category, null, false, bindingComponent);
    }

    public static RowCategoryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds an already inflated row_category view instead of inflating one.
     */
    public static RowCategoryBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (RowCategoryBinding)bind(bindingComponent, view, R.layout.row_category);
    }
}
