/*
 * Declares the binding type for the row_custom_tab layout, which binds no variables. It only
 * exposes three views by id: an icon ImageView, the root LinearLayout and a title TextView, which
 * callers fill in themselves. Static inflate and bind helpers pass that layout id to
 * DataBindingUtil and cast the result to this type. Overloads without a component use
 * DataBindingUtil's default one, and those without a parent inflate the row detached.
 */
package com.calnera.attendance.officeexpense.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class RowCustomTabBinding extends ViewDataBinding {
    /**
     * Called by the generated implementation when the layout is bound.
     * {@link #bind(View)} should be used to bind views.
     *
     * @param root The root view we are binding.
     * @param localFieldCount The number of observed fields in the layout.
     */
    protected RowCustomTabBinding(DataBindingComponent bindingComponent, View root,
            int localFieldCount, @NonNull ImageView imgIcon, @NonNull LinearLayout linMain,
            @NonNull TextView textTitle) {
        // localFieldCount is passed through unchanged; the three view fields are final and
        // assigned only here.
        super(bindingComponent, root, localFieldCount);
        this.imgIcon = imgIcon;
        this.linMain = linMain;
        this.textTitle = textTitle;
    }

    @NonNull
    public final ImageView imgIcon;
    @NonNull
    public final LinearLayout linMain;
    @NonNull
    public final TextView textTitle;

    @NonNull
    public static RowCustomTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RowCustomTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (RowCustomTabBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, com.calnera.attendance.officeexpense.R.layout.row_custom_tab, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static RowCustomTabBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RowCustomTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (RowCustomTabBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, com.calnera.attendance.officeexpense.R.layout.row_custom_tab, null, false, bindingComponent);
    }
    /**
     * Wraps a view already inflated from row_custom_tab, using the default component.
     */
    public static RowCustomTabBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static RowCustomTabBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (RowCustomTabBinding)bind(bindingComponent, view, com.calnera.attendance.officeexpense.R.layout.row_custom_tab);
    }
}
