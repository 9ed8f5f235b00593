/*
 * Declares the binding type for the row_custom_spinner_item_open_value layout. It holds the
 * SpinnerRowModel variable and the three views that carry ids, and offers static inflate and bind
 * helpers that all pass that layout id to DataBindingUtil and cast the result to this type.
 * Overloads without a component use DataBindingUtil's default component. Those without a parent
 * pass null and false, so the row is created detached. setRowModel is abstract; the implementation
 * stores the model, marks dirty bits and requests a rebind.
 */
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

import com.calnera.attendance.officeexpense.appBase.models.spinner.SpinnerRowModel;

public abstract class RowCustomSpinnerItemOpenValueBinding extends ViewDataBinding {
    // variables
    @Bindable
    protected SpinnerRowModel mRowModel;
    // Variable Getters
    @Nullable
    public SpinnerRowModel getRowModel() { return mRowModel; }
    /**
     * Called by the generated implementation when the layout is bound.
     * {@link #bind(View)} should be used to bind views.
     *
     * @param root The root view we are binding.
     * @param localFieldCount The number of observed fields in the layout.
     */
    protected RowCustomSpinnerItemOpenValueBinding(DataBindingComponent bindingComponent, View root,
            int localFieldCount, @NonNull ImageView imgArrow, @NonNull LinearLayout linMain,
            @NonNull View viewBottom) {
        // localFieldCount is passed straight through; the view fields are final and set only here.
        super(bindingComponent, root, localFieldCount);
        this.imgArrow = imgArrow;
        this.linMain = linMain;
        this.viewBottom = viewBottom;
    }

    /**
     * getRowModel returns whatever was last passed here, or null before any call.
     */
    public abstract void setRowModel(@Nullable SpinnerRowModel RowModel);

    @NonNull
    public final ImageView imgArrow;
    @NonNull
    public final LinearLayout linMain;
    @NonNull
    public final View viewBottom;

    @NonNull
    public static RowCustomSpinnerItemOpenValueBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RowCustomSpinnerItemOpenValueBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (RowCustomSpinnerItemOpenValueBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, com.calnera.attendance.officeexpense.R.layout.row_custom_spinner_item_open_value, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static RowCustomSpinnerItemOpenValueBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RowCustomSpinnerItemOpenValueBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (RowCustomSpinnerItemOpenValueBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, com.calnera.attendance.officeexpense.R.layout.row_custom_spinner_item_open_value, null, false, bindingComponent);
    }
    /**
     * Wraps a view already inflated from this layout, using the default component.
     */
    public static RowCustomSpinnerItemOpenValueBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static RowCustomSpinnerItemOpenValueBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (RowCustomSpinnerItemOpenValueBinding)bind(bindingComponent, view, com.calnera.attendance.officeexpense.R.layout.row_custom_spinner_item_open_value);
    }
}
