package com.calnera.attendance.officeexpense.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.calnera.attendance.officeexpense.appBase.models.drawer.DrawerRowModel;

/**
 * Base binding for row_drawer_item, one drawer menu row. It holds the bindable DrawerRowModel and
 * exposes imgIcon and linMain.
 */
public abstract class RowDrawerItemBinding extends ViewDataBinding {
    // variables
    @Bindable
    protected DrawerRowModel mRowModel;
    // Variable Getters
    @Nullable
    public DrawerRowModel getRowModel() { return mRowModel; }
    /**
     * Called by the generated implementation when the layout is bound.
     * {@link #bind(View)} should be used to bind views.
     *
     * @param root The root view we are binding.
     * @param localFieldCount The number of observed fields in the layout.
     */
    protected RowDrawerItemBinding(DataBindingComponent bindingComponent, View root,
            int localFieldCount, @NonNull ImageView imgIcon, @NonNull LinearLayout linMain) {
        // localFieldCount sizes the observed-field table that the implementation registers the
        // model in.
        super(bindingComponent, root, localFieldCount);
        this.imgIcon = imgIcon;
        this.linMain = linMain;
    }

    /**
     * The implementation stores the model, registers it for observation and schedules a rebind. A
     * null value is allowed.
     */
    public abstract void setRowModel(@Nullable DrawerRowModel RowModel);

    @NonNull
    public final ImageView imgIcon;
    @NonNull
    public final LinearLayout linMain;

    @NonNull
    public static RowDrawerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // The overloads without a component use DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RowDrawerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The cast assumes row_drawer_item is bound to this class.
        return (RowDrawerItemBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, com.calnera.attendance.officeexpense.R.layout.row_drawer_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static RowDrawerItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RowDrawerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // No parent is given, so the root's layout_* attributes are not resolved against one.
        return (RowDrawerItemBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, com.calnera.attendance.officeexpense.R.layout.row_drawer_item, null, false, bindingComponent);
    }
    public static RowDrawerItemBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static RowDrawerItemBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A view that already carries a binding gets that binding back.
        return (RowDrawerItemBinding)bind(bindingComponent, view, com.calnera.attendance.officeexpense.R.layout.row_drawer_item);
    }
}
