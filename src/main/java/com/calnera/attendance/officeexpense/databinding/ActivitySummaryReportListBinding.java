/*
 * Declares the views and the model slot for the summary report list screen, with static helpers
 * that inflate or bind the activity_summary_report_list layout. A subclass passes every view to
 * the constructor and implements setModel. getModel returns whatever was last stored in mModel.
 * The inflate and bind overloads that take no DataBindingComponent use DataBindingUtil's default
 * component.
 */
package com.calnera.attendance.officeexpense.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.calnera.attendance.officeexpense.appBase.models.summaryrepo.SummaryReportListModel;

public abstract class ActivitySummaryReportListBinding extends android.databinding.ViewDataBinding {

    @Bindable
    protected SummaryReportListModel mModel;
    @NonNull
    public final android.widget.Button btnGenerateReport;
    @NonNull
    public final android.widget.EditText etEmployee;
    @NonNull
    public final android.widget.EditText etFromDate;
    @NonNull
    public final android.widget.EditText etToDate;
    @NonNull
    public final android.support.design.widget.FloatingActionButton fabAdd;
    /**
     * A nested binding for the included toolbar layout rather than a plain view; the constructor
     * links it to this binding.
     */
    @NonNull
    public final com.calnera.attendance.officeexpense.databinding.ToolbarBindingBinding includedToolbar;
    @NonNull
    public final android.widget.LinearLayout linData;
    @NonNull
    public final android.widget.LinearLayout linEmployee;
    @NonNull
    public final android.widget.LinearLayout linMain;
    @NonNull
    public final android.widget.LinearLayout linMonth;
    @NonNull
    public final android.widget.LinearLayout linNoData;
    @NonNull
    public final android.widget.ProgressBar progress;
    @NonNull
    public final android.support.v7.widget.RecyclerView recycler;
    @NonNull
    public final android.widget.LinearLayout textInputEmployee;
    @NonNull
    public final android.support.design.widget.TextInputLayout textInputFromDate;
    @NonNull
    public final android.support.design.widget.TextInputLayout textInputToDate;
    @NonNull
    public final android.webkit.WebView webView;

    /**
     * Stores the views handed over by the subclass. _localFieldCount is the number of observables
     * the subclass watches, and it goes straight to ViewDataBinding.
     */
    protected ActivitySummaryReportListBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button btnGenerateReport, android.widget.EditText etEmployee, android.widget.EditText etFromDate
        , android.widget.EditText etToDate, android.support.design.widget.FloatingActionButton fabAdd, com.calnera.attendance.officeexpense.databinding.ToolbarBindingBinding includedToolbar
        , android.widget.LinearLayout linData, android.widget.LinearLayout linEmployee, android.widget.LinearLayout linMain
        , android.widget.LinearLayout linMonth, android.widget.LinearLayout linNoData, android.widget.ProgressBar progress
        , android.support.v7.widget.RecyclerView recycler, android.widget.LinearLayout textInputEmployee, android.support.design.widget.TextInputLayout textInputFromDate
        , android.support.design.widget.TextInputLayout textInputToDate, android.webkit.WebView webView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnGenerateReport = btnGenerateReport;
        this.etEmployee = etEmployee;
        this.etFromDate = etFromDate;
        this.etToDate = etToDate;
        this.fabAdd = fabAdd;
        this.includedToolbar = includedToolbar;
        // Registers includedToolbar as a binding contained in this one, so its rebind requests are
        // handled through this binding.
        setContainedBinding(this.includedToolbar);
        this.linData = linData;
        this.linEmployee = linEmployee;
        this.linMain = linMain;
        this.linMonth = linMonth;
        this.linNoData = linNoData;
        this.progress = progress;
        this.recycler = recycler;
        this.textInputEmployee = textInputEmployee;
        this.textInputFromDate = textInputFromDate;
        this.textInputToDate = textInputToDate;
        this.webView = webView;
    }
    public abstract void setModel(@Nullable SummaryReportListModel Model);
    @Nullable
    public SummaryReportListModel getModel() {
        return mModel;
    }
    /**
     * Falls through to the four-argument overload with DataBindingUtil's default component.
     */
    @NonNull
    public static ActivitySummaryReportListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySummaryReportListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The type holds only because this layout resource is bound to this binding class.
        return android.databinding.DataBindingUtil.<ActivitySummaryReportListBinding>inflate(inflater, com.calnera.attendance.officeexpense.R.layout.activity_summary_report_list, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent and attachToRoot false, so the caller must add the returned root
     * view to a parent itself.
     */
    @NonNull
    public static ActivitySummaryReportListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySummaryReportListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivitySummaryReportListBinding>inflate(inflater, com.calnera.attendance.officeexpense.R.layout.activity_summary_report_list, null, false, bindingComponent);
    }
    /**
     * Passes the default component to the two-argument bind.
     */
    public static ActivitySummaryReportListBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * The cast succeeds only when the binding found for the view was created for
     * activity_summary_report_list.
     */
    public static ActivitySummaryReportListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (ActivitySummaryReportListBinding)bind(bindingComponent, view, com.calnera.attendance.officeexpense.R.layout.activity_summary_report_list);
    }
}
