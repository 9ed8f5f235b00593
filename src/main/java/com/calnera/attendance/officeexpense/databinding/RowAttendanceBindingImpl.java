/*
 * Keeps one attendance row's three text views in step with an AttendanceDataModel and its nested
 * AttendanceRowModel. setDataModel and the change callbacks record what changed as bits in
 * mDirtyFlags under the object lock and then request a rebind. executeBindings later takes the
 * bits, re-reads only the values those bits cover and writes the date, the type label and the
 * currency-prefixed amount. Observable slot 0 watches the data model, and slot 1 watches its
 * current row model, which executeBindings registers again whenever the row model may have
 * changed.
 */
package com.calnera.attendance.officeexpense.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calnera.attendance.officeexpense.BR;
import com.calnera.attendance.officeexpense.R;
import com.calnera.attendance.officeexpense.appBase.utils.AppPref;
import com.calnera.attendance.officeexpense.roomsDB.attendance.AttendanceDataModel;
import com.calnera.attendance.officeexpense.roomsDB.attendance.AttendanceRowModel;

/**
 * Dirty bits are 0x1 for the model replaced or wholly changed, 0x2 for the row model changed, 0x4
 * for totalPaymentFormatted and 0x8 for full invalidation. Mask 0xd (0x1, 0x4, 0x8) redraws the
 * amount; mask 0xb (0x1, 0x2, 0x8) redraws the date and type.
 */
public class RowAttendanceBindingImpl extends RowAttendanceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Index 4 of the mapped views is the divider, which is found by its id; indices 0 to 3 are
        // the root layout and the three text views.
        sViewsWithIds.put(R.id.divider, 4);
    }

    /**
     * Starts with all bits set; the constructor's invalidateAll then sets it to 0x8, which lies in
     * both masks, so the first executeBindings fills every view.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;

    public RowAttendanceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 5 views, which is the array size the private constructor indexes
        // from 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private RowAttendanceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: 0 for the data model and 1 for its row model, matching the cases
        // in onFieldChange.
        super(bindingComponent, root, 2, (View) bindings[4]);

        this.mboundView0 = (LinearLayout) bindings[0];
        // Clearing the tags removes the markers that were used to locate these views, so they
        // behave as plain views afterwards.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns the value instead of ORing it, because 0x8 alone lies in both masks, 0xd and
            // 0xb, and so already triggers every view update.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return (mDirtyFlags != 0);
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for any id other than BR.dataModel, so a caller that sets variables by id
        // can tell this layout does not take that variable.
        boolean variableSet = true;
        if (BR.dataModel == variableId) {
            setDataModel((AttendanceDataModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setDataModel(@Nullable AttendanceDataModel DataModel) {
        // Moves the slot 0 listener to the new model, or drops it for null, before the model is
        // stored, so later changes to the old model no longer mark this row dirty.
        updateRegistration(0, DataModel);
        this.mDataModel = DataModel;
        synchronized (this) {
            // 0x1 lies in both masks, so a new model redraws the date, the type and the amount.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.dataModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers are the ones passed to updateRegistration: 0 comes from setDataModel and 1
        // from executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeDataModel((AttendanceDataModel) object, fieldId);
            case 1 :
                return onChangeDataModelRowModel((AttendanceRowModel) object, fieldId);
        }
        return false;
    }
    /**
     * Field 0 means the whole object changed. Field ids other than BR._all, BR.rowModel and
     * BR.totalPaymentFormatted return false and cause no rebind.
     */
    private boolean onChangeDataModel(AttendanceDataModel DataModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.rowModel) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.totalPaymentFormatted) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Only BR._all from the row model counts here; it sets 0x2, which redraws the date and the
     * type label through mask 0xb.
     */
    private boolean onChangeDataModelRowModel(AttendanceRowModel DataModelRowModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Takes and clears the bits in one locked step, so a change reported while the views
            // are being written sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataModelTotalPaymentFormatted = null;
        com.calnera.attendance.officeexpense.roomsDB.attendance.AttendanceDataModel dataModel = mDataModel;
        java.lang.String dataModelRowModelAttendanceTypeLabel = null;
        com.calnera.attendance.officeexpense.roomsDB.attendance.AttendanceRowModel dataModelRowModel = null;
        java.lang.String dataModelRowModelAttendanceDateFormatted = null;
        java.lang.String dataModelTotalPaymentFormattedAppPrefGetCurrencySymbolMboundView3AndroidContextDataModelTotalPaymentFormatted = null;

        if ((dirtyFlags & 0xfL) != 0) {

            if ((dirtyFlags & 0xdL) != 0) {
                // With a null model the amount stays null, and Java string concatenation below
                // turns it into the letters null after the currency symbol.
                if (dataModel != null) {
                    // read dataModel.totalPaymentFormatted
                    dataModelTotalPaymentFormatted = dataModel.getTotalPaymentFormatted();
                }

                    // read AppPref.getCurrencySymbol(root context) + dataModel.totalPaymentFormatted
                    dataModelTotalPaymentFormattedAppPrefGetCurrencySymbolMboundView3AndroidContextDataModelTotalPaymentFormatted = AppPref.getCurrencySymbol(getRoot().getContext()) + dataModelTotalPaymentFormatted;
            }
            // Example: a rowModel change sets 0x2; 0x2 & 0xb is 0x2, so this branch runs, while
            // 0x2 & 0xd is 0, so the amount is neither re-read nor rewritten.
            if ((dirtyFlags & 0xbL) != 0) {
                if (dataModel != null) {
                    // read dataModel.rowModel
                    dataModelRowModel = dataModel.getRowModel();
                }
                // Registers slot 1 again on whichever row model is current, so replacing the row
                // model inside the data model moves the listener to the new one; a null row model
                // leaves slot 1 with nothing to watch.
                updateRegistration(1, dataModelRowModel);

                // Without a row model, the date and the type stay null and both text views are set
                // to null.
                if (dataModelRowModel != null) {
                    // read dataModel.rowModel.attendanceTypeLabel
                    dataModelRowModelAttendanceTypeLabel = dataModelRowModel.getAttendanceTypeLabel();
                    // read dataModel.rowModel.attendanceDateFormatted
                    dataModelRowModelAttendanceDateFormatted = dataModelRowModel.getAttendanceDateFormatted();
                }
            }
        }
        // Views are written outside the lock, each under the same mask used to read its value
        // above, so a view whose bits are clear keeps its old text.
        if ((dirtyFlags & 0xbL) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, dataModelRowModelAttendanceDateFormatted);
            TextViewBindingAdapter.setText(this.mboundView2, dataModelRowModelAttendanceTypeLabel);
        }
        // Example: a totalPaymentFormatted change sets 0x4; 0x4 & 0xd is non-zero and 0x4 & 0xb is
        // 0, so only the amount view is rewritten.
        if ((dirtyFlags & 0xdL) != 0) {

            TextViewBindingAdapter.setText(this.mboundView3, dataModelTotalPaymentFormattedAppPrefGetCurrencySymbolMboundView3AndroidContextDataModelTotalPaymentFormatted);
        }
    }
}
