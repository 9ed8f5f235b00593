/*
 * Renders a SpinnerRowModel into a spinner row, putting its value into textValue as text and its
 * label into textHint as a hint. Pending work is kept as bits in mDirtyFlags, set under the lock
 * by setRowModel, invalidateAll or a whole-model change event, each followed by a rebind request.
 * executeBindings takes and clears the bits in one step and, for any bit, refreshes both text
 * views. Changes to individual model properties are not acted on, so the row repaints only when
 * the model is replaced or reports a whole change.
 */
package com.calnera.attendance.officeexpense.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.calnera.attendance.officeexpense.BR;
import com.calnera.attendance.officeexpense.R;

public class RowCustomSpinnerItemBindingImpl extends RowCustomSpinnerItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imgArrow, 3);
        // The image views are found by id at indexes 3 and 4, while indexes 0 to 2 hold linMain,
        // textValue and textHint in the 5-slot array.
        sViewsWithIds.put(R.id.imgDown, 4);
    }
    // views
    @NonNull
    private final android.widget.TextView textValue;
    @NonNull
    private final android.widget.TextView textHint;

    public RowCustomSpinnerItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private RowCustomSpinnerItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[0]
            );
        // The binding tags of the captured views are cleared; the two image views found by id are
        // not.
        this.linMain.setTag(null);
        this.textValue = (android.widget.TextView) bindings[1];
        this.textValue.setTag(null);
        this.textHint = (android.widget.TextView) bindings[2];
        this.textHint.setTag(null);
        setRootTag(root);
        // The invalidate bit 0x2 forces an initial pass that blanks both text views while no model
        // is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Other ids return false.
        if (BR.rowModel == variableId) {
            setRowModel((com.calnera.attendance.officeexpense.appBase.models.spinner.SpinnerRowModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRowModel(@Nullable com.calnera.attendance.officeexpense.appBase.models.spinner.SpinnerRowModel RowModel) {
        // Registers the new model in observable slot 0 so its events come back through
        // onFieldChange; null only removes the old registration.
        updateRegistration(0, RowModel);
        this.mRowModel = RowModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.rowModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeRowModel((com.calnera.attendance.officeexpense.appBase.models.spinner.SpinnerRowModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRowModel(com.calnera.attendance.officeexpense.appBase.models.spinner.SpinnerRowModel RowModel, int fieldId) {
        // Only a whole-model event marks the row dirty; any other property id returns false and
        // triggers no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and resetting the flags together under the lock leaves bits set during
            // binding for the following pass.
            mDirtyFlags = 0;
        }
        java.lang.String rowModelValue = null;
        java.lang.String rowModelLabel = null;
        com.calnera.attendance.officeexpense.appBase.models.spinner.SpinnerRowModel rowModel = mRowModel;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null model keeps both strings null, clearing the value text and the hint.
                if (rowModel != null) {
                    // read rowModel.value
                    rowModelValue = rowModel.getValue();
                    // read rowModel.label
                    rowModelLabel = rowModel.getLabel();
                }
        }

        if ((dirtyFlags & 0x3L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textValue, rowModelValue);
            this.textHint.setHint(rowModelLabel);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): rowModel
        flag 1 (0x2L): null
    flag mapping end*/
}
