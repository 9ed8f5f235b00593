/*
 * Fills the attendance report's texts from one SummaryReportDataModel and keeps the included
 * toolbar binding in step. setModel stores the model, sets its dirty bit and asks for a rebind.
 * executeBindings then takes and clears the dirty bits, reads each value from the model and its
 * summary, writes them to the texts, and finishes with the toolbar's own bindings. The dirty bits
 * are shared between the setters and executeBindings, so every read and write of them happens
 * under synchronized(this).
 */
package com.calnera.attendance.officeexpense.databinding;

import android.arch.lifecycle.LifecycleOwner;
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
import com.calnera.attendance.officeexpense.roomsDB.summaryrep.AttendanceSummaryModel;
import com.calnera.attendance.officeexpense.roomsDB.summaryrep.SummaryReportDataModel;

/**
 * Binds one SummaryReportDataModel to the attendance report: the employee, the days per
 * attendance type, the payable days and the amounts. The model is a plain Parcelable, so it is read once per setModel and not observed;
 * the only observed slot is the included toolbar.
 */
public class ActivityAttendanceReportBindingImpl extends ActivityAttendanceReportBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root linMain, 1 to 7 are the bound texts, 8 is the toolbar include and 9
        // to 14 are the days per attendance type.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        // Registers one include under the root slot 0: toolbar_binding goes at binding index 8
        // with layout toolbar_binding, and mapBindings turns it into the ToolbarBindingBinding
        // that the constructor passes up.
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_binding"},
            new int[] {8},
            new int[] {R.layout.toolbar_binding});
        // Null, so no view is mapped by its id; each view here is reached through its index in the
        // bindings array.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final TextView mboundView7;
    /**
     * There is no mboundView8: index 8 holds the toolbar include, which goes to the super
     * constructor instead.
     */
    @NonNull
    private final TextView mboundView9;
    @NonNull
    private final TextView mboundView10;
    @NonNull
    private final TextView mboundView11;
    @NonNull
    private final TextView mboundView12;
    @NonNull
    private final TextView mboundView13;
    @NonNull
    private final TextView mboundView14;

    public ActivityAttendanceReportBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 15-entry array, indexes 0 to 14, from the root view and the include
        // table; the private constructor then casts each entry.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    /**
     * The casts must match the layout: index 0 is the LinearLayout root and index 8 is the toolbar
     * binding. A mismatch throws ClassCastException here.
     */
    private ActivityAttendanceReportBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed slot: the toolbar at index 0.
        super(bindingComponent, root, 1
            , (ToolbarBindingBinding) bindings[8]
            , (LinearLayout) bindings[0]
            );
        // Each mapped view's tag is cleared once the view has been read into its field.
        this.linMain.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.mboundView10 = (TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (TextView) bindings[14];
        this.mboundView14.setTag(null);
        setRootTag(root);
        // The constructor ends by marking everything dirty and scheduling the first bind, so the
        // texts are written, as empty with a null model, even if setModel is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside the 0x6 mask that executeBindings tests, so a full invalidate
                // rewrites every text. It replaces any pending bits rather than ORing them in.
                mDirtyFlags = 0x4L;
        }
        // The toolbar binding keeps its own dirty state, so it has to be invalidated separately.
        includedToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if this binding has any dirty bit or the toolbar still has work of its own.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includedToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * BR.model routes to setModel. Any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // A null variable reaches setModel and binds as null, which clears the texts. A variable
        // of any other type throws ClassCastException at this cast.
        if (BR.model == variableId) {
            setModel((SummaryReportDataModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable SummaryReportDataModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x2 marks the model. It is ORed in, so bits set earlier, such as 0x4 from
            // invalidateAll, survive until the next bind.
            mDirtyFlags |= 0x2L;
        }
        // Tells observers of this binding that its model property changed, then schedules
        // executeBindings instead of binding right away.
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar gets the same owner, so its bindings follow the same lifecycle as this
        // layout.
        includedToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the toolbar, is registered; any other id returns false and changes
        // nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludedToolbar((ToolbarBindingBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludedToolbar(ToolbarBindingBinding IncludedToolbar, int fieldId) {
        // Only a BR._all change of the toolbar binding sets bit 0x1; a change to a single field
        // returns false. Bit 0x1 is outside the 0x6 mask, so it rewrites none of this layout's
        // texts, and the toolbar refreshes through executeBindingsOn.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * A null model clears every text.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then zeroing under the lock means bits set while this pass runs are kept
            // for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SummaryReportDataModel model = mModel;
        String modelNamAndIdLabel = null;
        String modelDesignation = null;
        String modelTotalPayableDays = null;
        String modelTotalBasicPaymentFormatted = null;
        String modelDebitFormatted = null;
        String modelBonusFormatted = null;
        String modelTotalPaymentFormatted = null;
        AttendanceSummaryModel modelSummaryModel = null;
        String modelSummaryModelTotalPresents = null;
        String modelSummaryModelTotalAbsents = null;
        String modelSummaryModelTotalHalfs = null;
        String modelSummaryModelTotalHolidays = null;
        String modelSummaryModelTotalWeeklyOff = null;
        String modelSummaryModelTotalNotAvailable = null;

        // The 0x6 mask covers the model bit and the full-invalidate bit. After setModel alone,
        // dirtyFlags is 0x2 and 0x2 & 0x6 = 2, so all texts refresh. After only a toolbar change
        // it is 0x1 and 0x1 & 0x6 = 0, so none are touched.
        if ((dirtyFlags & 0x6L) != 0) {
                if (model != null) {
                    // read model.namAndIdLabel
                    modelNamAndIdLabel = model.getNamAndIdLabel();
                    // read model.designation
                    modelDesignation = model.getDesignation();
                    // read String.valueOf(model.totalPayableDays)
                    modelTotalPayableDays = String.valueOf(model.getTotalPayableDays());
                    // read model.totalBasicPaymentFormatted
                    modelTotalBasicPaymentFormatted = model.getTotalBasicPaymentFormatted();
                    // read model.debitFormatted
                    modelDebitFormatted = model.getDebitFormatted();
                    // read model.bonusFormatted
                    modelBonusFormatted = model.getBonusFormatted();
                    // read model.totalPaymentFormatted
                    modelTotalPaymentFormatted = model.getTotalPaymentFormatted();
                    // read model.summaryModel
                    modelSummaryModel = model.getSummaryModel();
                }
                // The counts are read only when the model returned a summary. A model without one
                // leaves the values for views 9 to 14 null, so those day texts clear while the
                // names and amounts still show.
                if (modelSummaryModel != null) {
                    // read String.valueOf(model.summaryModel.totalPresents) and the other counts
                    modelSummaryModelTotalPresents = String.valueOf(modelSummaryModel.getTotalPresents());
                    modelSummaryModelTotalAbsents = String.valueOf(modelSummaryModel.getTotalAbsents());
                    modelSummaryModelTotalHalfs = String.valueOf(modelSummaryModel.getTotalHalfs());
                    modelSummaryModelTotalHolidays = String.valueOf(modelSummaryModel.getTotalHolidays());
                    modelSummaryModelTotalWeeklyOff = String.valueOf(modelSummaryModel.getTotalWeeklyOff());
                    modelSummaryModelTotalNotAvailable = String.valueOf(modelSummaryModel.getTotalNotAvailable());
                }
        }
        // The writes sit outside the null checks, so each value left null by a missing model or
        // summary is written as null and empties its text.
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, modelNamAndIdLabel);
            TextViewBindingAdapter.setText(this.mboundView2, modelDesignation);
            TextViewBindingAdapter.setText(this.mboundView3, modelTotalPayableDays);
            TextViewBindingAdapter.setText(this.mboundView4, modelTotalBasicPaymentFormatted);
            TextViewBindingAdapter.setText(this.mboundView5, modelDebitFormatted);
            TextViewBindingAdapter.setText(this.mboundView6, modelBonusFormatted);
            TextViewBindingAdapter.setText(this.mboundView7, modelTotalPaymentFormatted);
            TextViewBindingAdapter.setText(this.mboundView9, modelSummaryModelTotalPresents);
            TextViewBindingAdapter.setText(this.mboundView10, modelSummaryModelTotalAbsents);
            TextViewBindingAdapter.setText(this.mboundView11, modelSummaryModelTotalHalfs);
            TextViewBindingAdapter.setText(this.mboundView12, modelSummaryModelTotalHolidays);
            TextViewBindingAdapter.setText(this.mboundView13, modelSummaryModelTotalWeeklyOff);
            TextViewBindingAdapter.setText(this.mboundView14, modelSummaryModelTotalNotAvailable);
        }
        // Runs the toolbar's pending bindings after this layout's own, whether or not any text
        // here changed.
        executeBindingsOn(includedToolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includedToolbar
        flag 1 (0x2L): model
        flag 2 (0x4L): null
    flag mapping end*/
}
