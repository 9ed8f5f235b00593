/*
 * Declares the typed handle for the row_category_filter layout, which holds a CategoryRowModel and
 * offers static factories. Every inflate and bind overload gives the row_category_filter layout to
 * the data binding library and casts the result to this type. setRowModel is abstract, so a
 * subclass such as RowCategoryFilterBindingImpl stores the model and draws the selection look and
 * the name.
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

public abstract class RowCategoryFilterBinding extends ViewDataBinding {
    /**
     * Set by the subclass in setRowModel and returned unchanged by getRowModel; it is null until a
     * model is set.
     */
    @Bindable
    protected CategoryRowModel mRowModel;

    /**
     * Only forwards the observable slot count, because this layout exposes no view fields;
     * RowCategoryFilterBindingImpl passes 1.
     */
    protected RowCategoryFilterBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setRowModel(@Nullable CategoryRowModel rowModel);

    @Nullable
    public CategoryRowModel getRowModel() {
        return mRowModel;
    }

    /**
     * The default-component overloads call DataBindingUtil.getDefaultComponent() and delegate to
     * the casting overload with the same parameters plus that component.
     */
    @NonNull
    public static RowCategoryFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RowCategoryFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (RowCategoryFilterBinding)DataBindingUtil.inflate(inflater, R.layout.row_category_filter, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static RowCategoryFilterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passes a null parent and attachToRoot false, so the returned root is not attached anywhere
     * until the caller adds it.
     */
    @NonNull
    public static RowCategoryFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (RowCategoryFilterBinding)DataBindingUtil.inflate(inflater, R.layout.row_category_filter, null, false, bindingComponent);
    }

    public static RowCategoryFilterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps an existing row_category_filter view instead of inflating a new one.
     */
    public static RowCategoryFilterBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (RowCategoryFilterBinding)bind(bindingComponent, view, R.layout.row_category_filter);
    }
}
