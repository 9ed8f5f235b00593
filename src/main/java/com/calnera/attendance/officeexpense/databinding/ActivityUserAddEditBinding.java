/*
 * Provides the typed handle for the user add/edit layout. It holds final fields for the profile
 * image controls, the five text inputs, the currency card and spinner, the scroll and layout
 * containers, and the included toolbar's binding, plus a nullable UserRowModel slot. Every inflate
 * and bind overload ends in DataBindingUtil with R.layout.activity_user_add_edit and falls back to
 * the default component. The concrete subclass implements setRowModel, which decides when the
 * inputs are refreshed from the row.
 */
package com.calnera.attendance.officeexpense.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.calnera.attendance.officeexpense.R;
import com.calnera.attendance.officeexpense.roomsDB.user.UserRowModel;

/**
 * Instances come from the static factories below; the protected constructor is only for the
 * concrete subclass.
 */
public abstract class ActivityUserAddEditBinding extends ViewDataBinding {

    @NonNull
    public final CardView cardCurrency;
    @NonNull
    public final ImageView defaultProfile;
    @NonNull
    public final EditText etCompanyName;
    @NonNull
    public final EditText etDesignation;
    @NonNull
    public final EditText etEmail;
    @NonNull
    public final EditText etFullName;
    @NonNull
    public final EditText etMobileNo;
    @NonNull
    public final FrameLayout framImge;
    @NonNull
    public final RelativeLayout image;
    @NonNull
    public final ImageView imgProfile;
    @NonNull
    public final ImageView imgRemoveImage;
    @NonNull
    public final ToolbarBindingBinding includedToolbar;
    /**
     * Assigned by the subclass's setRowModel; getRowModel returns it as is, and it stays null
     * until a row is set.
     */
    @Bindable
    protected UserRowModel mRowModel;
    @NonNull
    public final LinearLayout linMain;
    @NonNull
    public final LinearLayout linRoot;
    @NonNull
    public final TextView name;
    @NonNull
    public final NestedScrollView scrollRoot;
    @NonNull
    public final Spinner spinnerCurrency;

    /**
     * The arguments follow the field order. The subclass must take each view from its matching
     * mapped slot, because swapping two views of the same type, such as two EditTexts, would still
     * compile.
     */
    protected ActivityUserAddEditBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, CardView cardCurrency, ImageView defaultProfile, EditText etCompanyName, EditText etDesignation, EditText etEmail, EditText etFullName, EditText etMobileNo, FrameLayout framImge, RelativeLayout image, ImageView imgProfile, ImageView imgRemoveImage, ToolbarBindingBinding includedToolbar, LinearLayout linMain, LinearLayout linRoot, TextView name, NestedScrollView scrollRoot, Spinner spinnerCurrency) {
        super(bindingComponent, root, localFieldCount);
        this.cardCurrency = cardCurrency;
        this.defaultProfile = defaultProfile;
        this.etCompanyName = etCompanyName;
        this.etDesignation = etDesignation;
        this.etEmail = etEmail;
        this.etFullName = etFullName;
        this.etMobileNo = etMobileNo;
        this.framImge = framImge;
        this.image = image;
        this.imgProfile = imgProfile;
        this.imgRemoveImage = imgRemoveImage;
        this.includedToolbar = includedToolbar;
        // Marks this binding as the container of the toolbar's binding right after the field is
        // assigned.
        setContainedBinding(this.includedToolbar);
        this.linMain = linMain;
        this.linRoot = linRoot;
        this.name = name;
        this.scrollRoot = scrollRoot;
        this.spinnerCurrency = spinnerCurrency;
    }

    @Nullable
    public UserRowModel getRowModel() {
        return mRowModel;
    }

    public abstract void setRowModel(@Nullable UserRowModel rowModel);

    @NonNull
    public static ActivityUserAddEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityUserAddEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityUserAddEditBinding>inflate(inflater, R.layout.activity_user_add_edit, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityUserAddEditBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityUserAddEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached with no parent, so the caller must attach the root view.
        return DataBindingUtil.<ActivityUserAddEditBinding>inflate(inflater, R.layout.activity_user_add_edit, null, false, bindingComponent);
    }

    public static ActivityUserAddEditBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityUserAddEditBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Wraps a view already inflated from activity_user_add_edit; the cast relies on the view
        // coming from that layout.
        return (ActivityUserAddEditBinding) bind(bindingComponent, view, R.layout.activity_user_add_edit);
    }
}
