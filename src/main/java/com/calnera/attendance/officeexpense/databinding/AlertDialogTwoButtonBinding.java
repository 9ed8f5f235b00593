/*
 * Exposes the title, the message and the two buttons of the alert_dialog_two_button layout as
 * public final fields, so callers can set text and click listeners without looking views up.
 * Inflation goes through DataBindingUtil, and the overloads without a component argument fill in
 * the default one before delegating. bind attaches to a view tree that was inflated elsewhere. No
 * variables or observable state live here, so a binding made by any path behaves the same once it
 * is constructed.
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
import android.widget.Button;
import android.widget.TextView;

import com.calnera.attendance.officeexpense.R;

/**
 * Binding for alert_dialog_two_button, with no variables. AppConstants.showTwoButtonDialog fills
 * the title, the message and the two buttons.
 */
public abstract class AlertDialogTwoButtonBinding extends ViewDataBinding {
    @NonNull
    public final Button btnCancel;
    @NonNull
    public final Button btnOk;
    @NonNull
    public final TextView txtMessage;
    @NonNull
    public final TextView txtTitle;

    /**
     * The parameter order is cancel, ok, message, title, and the subclass must match it when it
     * casts its mapped slots.
     */
    protected AlertDialogTwoButtonBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
            , Button btnCancel
            , Button btnOk
            , TextView txtMessage
            , TextView txtTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCancel = btnCancel;
        this.btnOk = btnOk;
        this.txtMessage = txtMessage;
        this.txtTitle = txtTitle;
    }

    @NonNull
    public static AlertDialogTwoButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AlertDialogTwoButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Returns the binding that DataBindingUtil creates for this layout id; the generic cast
        // assumes that layout maps to this type.
        return DataBindingUtil.<AlertDialogTwoButtonBinding>inflate(inflater, R.layout.alert_dialog_two_button, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static AlertDialogTwoButtonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AlertDialogTwoButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<AlertDialogTwoButtonBinding>inflate(inflater, R.layout.alert_dialog_two_button, null, false, bindingComponent);
    }
    public static AlertDialogTwoButtonBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The view must be the root of an alert_dialog_two_button layout for the cast to this type to
     * hold.
     */
    public static AlertDialogTwoButtonBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (AlertDialogTwoButtonBinding) bind(bindingComponent, view, R.layout.alert_dialog_two_button);
    }
}
