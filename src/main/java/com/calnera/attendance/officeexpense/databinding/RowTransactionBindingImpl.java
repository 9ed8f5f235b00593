/*
 * Concrete binding for row_transaction. It maps the nine views of the layout into slots, watches
 * the row model for property changes and writes the model's texts, the header visibility and the
 * amount colour into six text views. Setting the model, or a change to one of its watched
 * properties, sets a dirty bit and requests a rebind. executeBindings later takes and clears the
 * bits under the lock and rewrites every view from the current model. The constructor grabs the
 * views once, and its closing invalidateAll schedules the first full bind.
 */
package com.calnera.attendance.officeexpense.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.calnera.attendance.officeexpense.BR;
import com.calnera.attendance.officeexpense.R;
import com.calnera.attendance.officeexpense.appBase.utils.Constants;

/**
 * Dirty bits: 0x1 row model (replaced, or one of its shown properties changed), 0x2 full rebind.
 * Every text is rewritten under the one mask 0x3.
 */
public class RowTransactionBindingImpl extends RowTransactionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1-6 are the bound texts; the two views the adapter styles sit after them.
        sViewsWithIds.put(R.id.cardview, 7);
        sViewsWithIds.put(R.id.divider, 8);
    }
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

    public RowTransactionBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 9-slot array: slots 0 to 6 are the root and the expression-bound
        // views, and slots 7 and 8 are found by id through sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private RowTransactionBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed slot: 0 holds the row model.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[7]
            , (android.view.View) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that located this view during mapBindings, once the reference is held in
        // a field.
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
        // Links the root view to this binding, so a later bind() on the same view can find it.
        setRootTag(root);
        // Runs last, so every field is assigned before the first rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Because executeBindings tests the mask 0x3, this bit
                // alone still causes a full rewrite.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero value means a rebind is queued but executeBindings has not yet consumed
            // the bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // rowModel is the only variable of this layout. Any other id returns false, so callers can
        // tell the variable was not applied.
        if (BR.rowModel == variableId) {
            setRowModel((com.calnera.attendance.officeexpense.roomsDB.transation.TransactionRowModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRowModel(@Nullable com.calnera.attendance.officeexpense.roomsDB.transation.TransactionRowModel RowModel) {
        // Moves the slot-0 change listener from the previous model to this one, or drops it for
        // null. After that, changes to a replaced model no longer mark this row.
        updateRegistration(0, RowModel);
        this.mRowModel = RowModel;
        synchronized(this) {
            // ORed so that a pending full-rebind bit 0x2 is kept.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.rowModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is registered, so any other localFieldId is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeRowModel((com.calnera.attendance.officeexpense.roomsDB.transation.TransactionRowModel) object, fieldId);
        }
        return false;
    }
    /**
     * A whole-object change and categoryRowModel, modeRowModel, note, dateTimeInMillis and type,
     * the properties the row shows, mark it; any other id causes no rebind.
     */
    private boolean onChangeRowModel(com.calnera.attendance.officeexpense.roomsDB.transation.TransactionRowModel RowModel, int fieldId) {
        if (fieldId == BR._all || fieldId == BR.categoryRowModel || fieldId == BR.modeRowModel
                || fieldId == BR.note || fieldId == BR.dateTimeInMillis || fieldId == BR.type) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true tells the base class to schedule a rebind.
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared under the lock. A change that arrives while binding
            // runs sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.calnera.attendance.officeexpense.roomsDB.transation.TransactionRowModel rowModel = mRowModel;
        java.lang.String rowModelHeaderLabel = null;
        int rowModelStatus = 0;
        java.lang.String rowModelCategoryRowModelName = null;
        java.lang.String rowModelModeRowModelName = null;
        java.lang.String rowModelNote = null;
        java.lang.String rowModelAmountWithCurrency = null;
        java.lang.String rowModelDateFormatted = null;
        boolean rowModelTypeCatTypeIncome = false;
        int mboundView5TextColor = 0;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null model leaves every text null and the amount in the expense colour.
                if (rowModel != null) {
                    // read rowModel.headerLabel
                    rowModelHeaderLabel = rowModel.getHeaderLabel();
                    // read rowModel.status
                    rowModelStatus = rowModel.getStatus();
                    // read rowModel.categoryRowModel.name
                    if (rowModel.getCategoryRowModel() != null) {
                        // A missing category or mode leaves the name null, so that text view is
                        // cleared instead of the read throwing.
                        rowModelCategoryRowModelName = rowModel.getCategoryRowModel().getName();
                    }
                    // read rowModel.modeRowModel.name
                    if (rowModel.getModeRowModel() != null) {
                        rowModelModeRowModelName = rowModel.getModeRowModel().getName();
                    }
                    // read rowModel.note
                    rowModelNote = rowModel.getNote();
                    // read rowModel.amountWithCurrency
                    rowModelAmountWithCurrency = rowModel.getAmountWithCurrency();
                    // read rowModel.dateFormatted
                    rowModelDateFormatted = rowModel.getDateFormatted();
                    // read rowModel.type == Constants.CAT_TYPE_INCOME
                    rowModelTypeCatTypeIncome = (rowModel.getType()) == (Constants.CAT_TYPE_INCOME);
                }
                // read rowModel.type == Constants.CAT_TYPE_INCOME ? @color/colorIncome : @color/colorExpense
                mboundView5TextColor = ((rowModelTypeCatTypeIncome) ? (getColorFromResource(mboundView5, R.color.colorIncome)) : (getColorFromResource(mboundView5, R.color.colorExpense)));
        }
        // Uses the same mask as the read block above, so the views are written exactly when the
        // values were read.
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, rowModelHeaderLabel);
            // status goes straight to setVisibility, so the model must hold View.VISIBLE,
            // INVISIBLE or GONE. With a null model, the default 0 leaves the header visible.
            this.mboundView1.setVisibility(rowModelStatus);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, rowModelCategoryRowModelName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, rowModelModeRowModelName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, rowModelNote);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, rowModelAmountWithCurrency);
            // A type equal to Constants.CAT_TYPE_INCOME gives colorIncome. Any other type, or no
            // model at all, gives colorExpense.
            this.mboundView5.setTextColor(mboundView5TextColor);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, rowModelDateFormatted);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): rowModel
        flag 1 (0x2L): null
    flag mapping end*/
}
