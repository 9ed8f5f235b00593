/*
 * Provides the typed handle for the transaction list layout. It holds one final field per view
 * that has an id, the included toolbar's own binding, and a nullable TransactionListModel slot.
 * Every static inflate and bind overload ends in DataBindingUtil with
 * R.layout.activity_transation_list, and each uses the default component when none is passed. The
 * concrete subclass supplies setModel and all rebind logic.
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
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.calnera.attendance.officeexpense.R;
import com.calnera.attendance.officeexpense.expensesManager.models.transaction.TransactionListModel;

/**
 * Callers get instances from the static factories below, not from the protected constructor, which
 * the concrete subclass calls with views it has already looked up.
 */
public abstract class ActivityTransationListBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout calendarView;
    @NonNull
    public final FrameLayout frameContainer;
    @NonNull
    public final ToolbarBindingBinding includedToolbar;
    /**
     * Read by getModel and assigned by the subclass's setModel; it is null until a model is set.
     */
    @Bindable
    protected TransactionListModel mModel;
    @NonNull
    public final LinearLayout linMain;
    @NonNull
    public final LinearLayout recordView;

    /**
     * The views arrive in the same order as the fields, so the subclass must pass each one from
     * the matching slot of its mapped view array.
     */
    protected ActivityTransationListBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, LinearLayout calendarView, FrameLayout frameContainer, ToolbarBindingBinding includedToolbar, LinearLayout linMain, LinearLayout recordView) {
        super(bindingComponent, root, localFieldCount);
        this.calendarView = calendarView;
        this.frameContainer = frameContainer;
        this.includedToolbar = includedToolbar;
        // Marks this binding as the container of the toolbar's binding right after the field is
        // assigned.
        setContainedBinding(this.includedToolbar);
        this.linMain = linMain;
        this.recordView = recordView;
    }

    @Nullable
    public TransactionListModel getModel() {
        return mModel;
    }

    public abstract void setModel(@Nullable TransactionListModel model);

    @NonNull
    public static ActivityTransationListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityTransationListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityTransationListBinding>inflate(inflater, R.layout.activity_transation_list, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityTransationListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityTransationListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Passes a null parent and false, so the view is inflated detached and gets no layout
        // params from a parent.
        return DataBindingUtil.<ActivityTransationListBinding>inflate(inflater, R.layout.activity_transation_list, null, false, bindingComponent);
    }

    public static ActivityTransationListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps a view already inflated from activity_transation_list instead of inflating a new one;
     * the cast relies on the view coming from that layout.
     */
    public static ActivityTransationListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityTransationListBinding) bind(bindingComponent, view, R.layout.activity_transation_list);
    }
}
