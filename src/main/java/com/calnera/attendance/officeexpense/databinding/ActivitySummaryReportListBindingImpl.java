/*
 * Fills the summary report list screen from a SummaryReportListModel: the date fields, the month
 * text, the employee label, and a switch between the data list and an empty-state panel. setModel,
 * and changes reported by the observed model or the included toolbar, set bits in mDirtyFlags
 * under the instance lock and request a rebind. executeBindings then takes the bits and rewrites
 * only the views they cover. A change reported for employeeNameLabel alone updates just
 * etEmployee, while a model swap or invalidateAll rewrites every bound view. The toolbar binding
 * is invalidated, given the lifecycle owner and executed with this one.
 */
package com.calnera.attendance.officeexpense.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.calnera.attendance.officeexpense.BR;
import com.calnera.attendance.officeexpense.appBase.models.summaryrepo.SummaryReportListModel;

public class ActivitySummaryReportListBindingImpl extends ActivitySummaryReportListBinding  {

    /**
     * The root view at slot 0 holds the toolbar_binding include, whose binding goes into slot 10
     * of the 21-slot bindings array.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views located by id, in slots 11 to 20. None of them gets a value in executeBindings.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(21);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_binding"},
            new int[] {10},
            new int[] {com.calnera.attendance.officeexpense.R.layout.toolbar_binding});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.calnera.attendance.officeexpense.R.id.textInputFromDate, 11);
        sViewsWithIds.put(com.calnera.attendance.officeexpense.R.id.textInputToDate, 12);
        sViewsWithIds.put(com.calnera.attendance.officeexpense.R.id.linMonth, 13);
        sViewsWithIds.put(com.calnera.attendance.officeexpense.R.id.textInputEmployee, 14);
        sViewsWithIds.put(com.calnera.attendance.officeexpense.R.id.linEmployee, 15);
        sViewsWithIds.put(com.calnera.attendance.officeexpense.R.id.btnGenerateReport, 16);
        sViewsWithIds.put(com.calnera.attendance.officeexpense.R.id.webView, 17);
        sViewsWithIds.put(com.calnera.attendance.officeexpense.R.id.progress, 18);
        sViewsWithIds.put(com.calnera.attendance.officeexpense.R.id.recycler, 19);
        sViewsWithIds.put(com.calnera.attendance.officeexpense.R.id.fabAdd, 20);
    }
    // views
    @NonNull
    private final android.widget.TextView monthText;
    /**
     * These four views appear only in this class. noDataImage, noDataTitle and noDataDetailText
     * show the model's empty-state icon and texts, and monthText shows its formatted month.
     */
    @NonNull
    private final android.widget.ImageView noDataImage;
    @NonNull
    private final android.widget.TextView noDataTitle;
    @NonNull
    private final android.widget.TextView noDataDetailText;

    /**
     * The size 21 must cover every slot index used here, up to fabAdd at 20.
     */
    public ActivitySummaryReportListBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivitySummaryReportListBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed local fields: 0 is the toolbar and 1 the model, matching onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[16]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.support.design.widget.FloatingActionButton) bindings[20]
            , (com.calnera.attendance.officeexpense.databinding.ToolbarBindingBinding) bindings[10]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ProgressBar) bindings[18]
            , (android.support.v7.widget.RecyclerView) bindings[19]
            , (android.widget.LinearLayout) bindings[14]
            , (android.support.design.widget.TextInputLayout) bindings[11]
            , (android.support.design.widget.TextInputLayout) bindings[12]
            , (android.webkit.WebView) bindings[17]
            );
        // Views that were found through their tags have those tags cleared once each one is taken
        // from the array.
        this.etEmployee.setTag(null);
        this.etFromDate.setTag(null);
        this.etToDate.setTag(null);
        this.linData.setTag(null);
        this.linMain.setTag(null);
        this.linNoData.setTag(null);
        this.monthText = (android.widget.TextView) bindings[3];
        this.monthText.setTag(null);
        this.noDataImage = (android.widget.ImageView) bindings[7];
        this.noDataImage.setTag(null);
        this.noDataTitle = (android.widget.TextView) bindings[8];
        this.noDataTitle.setTag(null);
        this.noDataDetailText = (android.widget.TextView) bindings[9];
        this.noDataDetailText.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value of mDirtyFlags with 0x8, so the first pass binds every
        // view.
        invalidateAll();
    }

    /**
     * 0x8 lies inside both 0xe and 0xa, so the next pass rewrites every bound view; the toolbar is
     * invalidated on its own.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        includedToolbar.invalidateAll();
        requestRebind();
    }

    /**
     * Reports true when this binding has bits set or the toolbar has pending work.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includedToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR.model goes to setModel. Other ids return false.
        if (BR.model == variableId) {
            // A variable passed for BR.model that is not a SummaryReportListModel makes this cast
            // throw ClassCastException.
            setModel((SummaryReportListModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Moves the local field 1 listener onto the new model, and null removes it. It sets 0x2 so
     * both view groups rebind, then notifies BR.model listeners and requests a rebind.
     */
    @Override
    public void setModel(@Nullable SummaryReportListModel Model) {
        updateRegistration(1, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    /**
     * Passes the same owner to the toolbar binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includedToolbar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Returns true when a dirty bit was set. Ids other than 0 and 1 return false and leave the
     * flags alone.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludedToolbar((com.calnera.attendance.officeexpense.databinding.ToolbarBindingBinding) object, fieldId);
            case 1 :
                return onChangeModel((SummaryReportListModel) object, fieldId);
        }
        return false;
    }
    /**
     * Only BR._all sets 0x1, which lies outside 0xe. Such a change only re-executes the toolbar
     * binding.
     */
    private boolean onChangeIncludedToolbar(com.calnera.attendance.officeexpense.databinding.ToolbarBindingBinding IncludedToolbar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModel(SummaryReportListModel Model, int fieldId) {
        // fieldId 0 marks the whole model (0x2). BR.employeeNameLabel marks only that label (0x4).
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.employeeNameLabel) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are taken and zeroed under the lock, so bits set during this pass start the
        // next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SummaryReportListModel model = mModel;
        // With a null model these stay null, 0 and false, so the text views get null text and the
        // no-data panel is shown.
        java.lang.String modelFromDateFormatted = null;
        boolean modelListData = false;
        java.lang.String modelToDateFormatted = null;
        java.lang.String modelEmployeeNameLabel = null;
        int modelNoDataIcon = 0;
        java.lang.String modelNoDataText = null;
        java.lang.String modelNoDataDetail = null;
        int modelListDataViewVISIBLEViewGONE = 0;
        java.lang.String modelMonthFormatted = null;
        int modelListDataViewGONEViewVISIBLE = 0;

        // 0xe covers model, employeeNameLabel and invalidateAll. A toolbar-only change (0x1) skips
        // to the included binding.
        if ((dirtyFlags & 0xeL) != 0) {


                // Every property is read whenever any bit in 0xe is set, even when only etEmployee
                // will be written afterwards.
                if (model != null) {
                    // read model.fromDateFormatted
                    modelFromDateFormatted = model.getFromDateFormatted();
                    // read model.toDateFormatted
                    modelToDateFormatted = model.getToDateFormatted();
                    // read model.employeeNameLabel
                    modelEmployeeNameLabel = model.getEmployeeNameLabel();
                    // read model.noDataIcon
                    modelNoDataIcon = model.getNoDataIcon();
                    // read model.noDataText
                    modelNoDataText = model.getNoDataText();
                    // read model.noDataDetail
                    modelNoDataDetail = model.getNoDataDetail();
                    // read model.monthFormatted
                    modelMonthFormatted = model.getMonthFormatted();
                    // read model.listData
                    modelListData = model.isListData();
                }
            if((dirtyFlags & 0xaL) != 0) {
                if(modelListData) {
                        dirtyFlags |= 0x20L;
                } else {
                        dirtyFlags |= 0x10L;
                }
            }

            if((dirtyFlags & 0xaL) != 0) {
                if(!modelListData) {
                        dirtyFlags |= 0x80L;
                } else {
                        dirtyFlags |= 0x40L;
                }
            }
                // read model.listData ? View.VISIBLE : View.GONE
                modelListDataViewVISIBLEViewGONE = ((modelListData) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read model.listData ? View.GONE : View.VISIBLE
                modelListDataViewGONEViewVISIBLE = ((modelListData) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // The employee label refreshes for any bit in 0xe, including a label-only change (0x4).
        if ((dirtyFlags & 0xeL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.etEmployee, modelEmployeeNameLabel);
        }
        // 0xa is model or invalidateAll. A change reported only with BR.employeeNameLabel
        // sets 0x4 and leaves these views as they were.
        if ((dirtyFlags & 0xaL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.etFromDate, modelFromDateFormatted);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.etToDate, modelToDateFormatted);
            // listData true shows linData and hides linNoData; false, including a null model, does
            // the reverse. For example, isListData returning false gives GONE for linData and
            // VISIBLE for linNoData, so after this pass only one of the two panels is visible.
            this.linData.setVisibility(modelListDataViewVISIBLEViewGONE);
            this.linNoData.setVisibility(modelListDataViewGONEViewVISIBLE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.monthText, modelMonthFormatted);
            // A null model passes icon 0 to setImage.
            com.calnera.attendance.officeexpense.appBase.utils.CustomBindingAdapter.setImage(this.noDataImage, modelNoDataIcon);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.noDataTitle, modelNoDataText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.noDataDetailText, modelNoDataDetail);
        }
        // The toolbar binding is executed at the end of every pass, including passes that changed
        // nothing here.
        executeBindingsOn(includedToolbar);
    }
    // dirty flag
    private   long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includedToolbar
        flag 1 (0x2L): model
        flag 2 (0x4L): model.employeeNameLabel
        flag 3 (0x8L): null
    flag mapping end*/
}
