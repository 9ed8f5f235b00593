/*
 * Fills the twelve views of a summary row from one SummaryReportDataModel and the attendance
 * counts nested in it. setRowModel or invalidateAll sets a dirty bit and asks for a rebind. Later,
 * executeBindings takes the bits, reads every value and writes all texts in one pass. A caller
 * that changes fields inside a model already set must call setRowModel again or invalidateAll
 * before the row shows the change.
 */
package com.calnera.attendance.officeexpense.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.calnera.attendance.officeexpense.BR;

/**
 * The row model is a plain query result and is not observed: the dirty bits are 0x1 for a model
 * set and 0x2 for a full invalidate, and every view uses mask 0x3.
 */
public class RowSummaryBindingImpl extends RowSummaryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No ids are mapped: slot 0 is the root and slots 1 to 11 are the tagged texts.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;

    public RowSummaryBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 12 must match the number of tagged views in row_summary, because the
        // constructor below casts each slot from 0 to 11 to a view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private RowSummaryBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observed fields.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each setTag(null) clears the layout tag that mapBindings matched on, leaving the view's
        // tag free for other use.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        // Links the root view to this binding, so a later bind or lookup on the same root can find
        // this instance.
        setRootTag(root);
        // Runs last, after every view field is assigned, so the first pass never sees an unset
        // view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR replaces any pending bits; 0x2 lies inside the 0x3
                // mask, so the pass that follows rewrites every text.
                mDirtyFlags = 0x2L;
        }
        // Schedules executeBindings instead of running it now, so several changes in a row can
        // fold into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from a setRowModel or invalidateAll call until executeBindings copies and
            // clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id is refused with false.
        if (BR.rowModel == variableId) {
            // A non-null object of another type throws ClassCastException here; null passes
            // through and blanks the row.
            setRowModel((com.calnera.attendance.officeexpense.roomsDB.summaryrep.SummaryReportDataModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRowModel(@Nullable com.calnera.attendance.officeexpense.roomsDB.summaryrep.SummaryReportDataModel RowModel) {
        // Only the reference is replaced and nothing is registered on the object, so setting the
        // same instance again is the way to redraw it after its fields change.
        this.mRowModel = RowModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners on this binding that rowModel changed, for any outer binding or observer
        // that reads it.
        notifyPropertyChanged(BR.rowModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero observed fields no local field id can arrive, so every call returns false and
        // no field change ever requests a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear under the lock, so changes that arrive mid-bind queue another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String rowModelNamAndIdLabel = null;
        java.lang.String rowModelDesignation = null;
        com.calnera.attendance.officeexpense.roomsDB.summaryrep.AttendanceSummaryModel rowModelSummaryModel = null;
        long rowModelSummaryModelTotalPresents = 0;
        long rowModelSummaryModelTotalAbsents = 0;
        long rowModelSummaryModelTotalHalfs = 0;
        long rowModelSummaryModelTotalHolidays = 0;
        int rowModelSummaryModelTotalWeeklyOff = 0;
        int rowModelSummaryModelTotalNotAvailable = 0;
        java.lang.String rowModelDebitFormatted = null;
        java.lang.String rowModelBonusFormatted = null;
        java.lang.String rowModelTotalPaymentFormatted = null;
        // The field is read once into a local, so the whole pass uses one model even if
        // setRowModel replaces it during the pass.
        com.calnera.attendance.officeexpense.roomsDB.summaryrep.SummaryReportDataModel rowModel = mRowModel;

        // Every bit in use lies within 0x3, so any pending change recomputes all twelve values; no
        // view is updated on its own.
        if ((dirtyFlags & 0x3L) != 0) {

                // A null model leaves the texts empty and every count at 0.
                if (rowModel != null) {
                    // read rowModel.namAndIdLabel
                    rowModelNamAndIdLabel = rowModel.getNamAndIdLabel();
                    // read rowModel.designation
                    rowModelDesignation = rowModel.getDesignation();
                    // read rowModel.summaryModel
                    rowModelSummaryModel = rowModel.getSummaryModel();
                    // read rowModel.debitFormatted
                    rowModelDebitFormatted = rowModel.getDebitFormatted();
                    // read rowModel.bonusFormatted
                    rowModelBonusFormatted = rowModel.getBonusFormatted();
                    // read rowModel.totalPaymentFormatted
                    rowModelTotalPaymentFormatted = rowModel.getTotalPaymentFormatted();
                }

                // Checked separately because a model may have a null summary. For example, a model
                // with a label and designation but summaryModel null shows both texts and its
                // three money texts, while mboundView3 to mboundView8 each show 0.
                if (rowModelSummaryModel != null) {
                    // read rowModel.summaryModel.totalPresents
                    rowModelSummaryModelTotalPresents = rowModelSummaryModel.getTotalPresents();
                    // read rowModel.summaryModel.totalAbsents
                    rowModelSummaryModelTotalAbsents = rowModelSummaryModel.getTotalAbsents();
                    // read rowModel.summaryModel.totalHalfs
                    rowModelSummaryModelTotalHalfs = rowModelSummaryModel.getTotalHalfs();
                    // read rowModel.summaryModel.totalHolidays
                    rowModelSummaryModelTotalHolidays = rowModelSummaryModel.getTotalHolidays();
                    // read rowModel.summaryModel.totalWeeklyOff
                    rowModelSummaryModelTotalWeeklyOff = rowModelSummaryModel.getTotalWeeklyOff();
                    // read rowModel.summaryModel.totalNotAvailable
                    rowModelSummaryModelTotalNotAvailable = rowModelSummaryModel.getTotalNotAvailable();
                }
        }
        // Same mask as the read block above, so values are written only in the pass that computed
        // them.
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, rowModelNamAndIdLabel);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, rowModelDesignation);
            // read String.valueOf(...) of each count
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, java.lang.String.valueOf(rowModelSummaryModelTotalPresents));
            // String.valueOf turns each count into its decimal digits, so a count of 0 shows as
            // "0" and never as blank; 12 shows as "12".
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, java.lang.String.valueOf(rowModelSummaryModelTotalAbsents));
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, java.lang.String.valueOf(rowModelSummaryModelTotalHalfs));
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, java.lang.String.valueOf(rowModelSummaryModelTotalHolidays));
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, java.lang.String.valueOf(rowModelSummaryModelTotalWeeklyOff));
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, java.lang.String.valueOf(rowModelSummaryModelTotalNotAvailable));
            // The debit, bonus and total payment strings come already formatted from the model;
            // this binding adds no currency symbol or rounding.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, rowModelDebitFormatted);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, rowModelBonusFormatted);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, rowModelTotalPaymentFormatted);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): rowModel
        flag 1 (0x2L): null
    flag mapping end*/
}
