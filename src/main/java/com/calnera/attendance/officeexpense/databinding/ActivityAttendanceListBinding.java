/*
 * Declares the binding for the activity_attendance_list layout. Public final fields expose the
 * from and to date inputs with their TextInputLayouts, a report button, an add button, a profile
 * image, a name text, a progress bar, a RecyclerView, a WebView and several LinearLayout sections,
 * along with the included toolbar binding. A bindable field holds the AttendanceListModel for the
 * layout, and setModel is left abstract for a subclass to fill in. The static inflate and bind
 * overloads mirror each other, and those without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.calnera.attendance.officeexpense.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.FloatingActionButton;
import android.support.design.widget.TextInputLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.calnera.attendance.officeexpense.R;
import com.calnera.attendance.officeexpense.appBase.models.salaryslip.AttendanceListModel;

public abstract class ActivityAttendanceListBinding extends ViewDataBinding {
    @NonNull
    public final Button btnViewReport;

    @NonNull
    public final EditText etFromDate;

    @NonNull
    public final EditText etToDate;

    @NonNull
    public final FloatingActionButton fabAdd;

    @NonNull
    public final ImageView imgProfile;

    @NonNull
    public final ToolbarBindingBinding includedToolbar;

    @NonNull
    public final LinearLayout linData;

    @NonNull
    public final LinearLayout linMain;

    @NonNull
    public final LinearLayout linMonth;

    @NonNull
    public final LinearLayout linNoData;

    @NonNull
    public final TextView name;

    @NonNull
    public final ProgressBar progress;

    @NonNull
    public final RecyclerView recycler;

    @NonNull
    public final TextInputLayout textInputFromDate;

    @NonNull
    public final TextInputLayout textInputToDate;

    @NonNull
    public final WebView webView;

    /**
     * Last model given to setModel, null until one is set; getModel returns it as it is.
     */
    @Bindable
    protected AttendanceListModel mModel;

    /**
     * _localFieldCount is passed on unchanged and tells the base class how many observable slots a
     * subclass will use; the view arguments arrive already cast from that subclass's mapped views.
     */
    protected ActivityAttendanceListBinding(DataBindingComponent _bindingComponent, View _root,
            int _localFieldCount, Button btnViewReport, EditText etFromDate, EditText etToDate,
            FloatingActionButton fabAdd, ImageView imgProfile, ToolbarBindingBinding includedToolbar,
            LinearLayout linData, LinearLayout linMain, LinearLayout linMonth,
            LinearLayout linNoData, TextView name, ProgressBar progress, RecyclerView recycler,
            TextInputLayout textInputFromDate, TextInputLayout textInputToDate, WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnViewReport = btnViewReport;
        this.etFromDate = etFromDate;
        this.etToDate = etToDate;
        this.fabAdd = fabAdd;
        this.imgProfile = imgProfile;
        this.includedToolbar = includedToolbar;
        // Links the toolbar binding to this one as its container; it needs the field assigned on
        // the line above.
        setContainedBinding(this.includedToolbar);
        this.linData = linData;
        this.linMain = linMain;
        this.linMonth = linMonth;
        this.linNoData = linNoData;
        this.name = name;
        this.progress = progress;
        this.recycler = recycler;
        this.textInputFromDate = textInputFromDate;
        this.textInputToDate = textInputToDate;
        this.webView = webView;
    }

    public abstract void setModel(@Nullable AttendanceListModel model);

    @Nullable
    public AttendanceListModel getModel() {
        return mModel;
    }

    @NonNull
    public static ActivityAttendanceListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form, using the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAttendanceListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent bindingComponent) {
        // root supplies layout parameters and, when attachToRoot is true, becomes the parent of
        // the inflated list layout.
        return DataBindingUtil.<ActivityAttendanceListBinding>inflate(inflater, R.layout.activity_attendance_list, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityAttendanceListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAttendanceListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must place getRoot() in a
        // view hierarchy.
        return DataBindingUtil.<ActivityAttendanceListBinding>inflate(inflater, R.layout.activity_attendance_list, null, false, bindingComponent);
    }

    public static ActivityAttendanceListBinding bind(@NonNull View view) {
        // Wraps an existing view with the default component instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityAttendanceListBinding bind(@NonNull View view,
            @Nullable DataBindingComponent bindingComponent) {
        // The cast holds only when view was inflated from activity_attendance_list, since that
        // layout id selects which binding class is created.
        return (ActivityAttendanceListBinding)bind(bindingComponent, view, R.layout.activity_attendance_list);
    }
}
