package com.calnera.attendance.officeexpense.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.calnera.attendance.officeexpense.BR;
import com.calnera.attendance.officeexpense.R;

/**
 * The dirty bits are 0x1 for a model replaced or wholly changed, 0x2 for selected and
 * 0x4 for a full invalidate. The label uses mask 0x5; the chip's background and text colour use
 * mask 0x7, so a selected-only change re-colours the chip without resetting the label.
 */
public class RowDayOfWeekItemBindingImpl extends RowDayOfWeekItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Both views carry binding tags (root linMain in slot 0, the label in slot 1).
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView1;

    public RowDayOfWeekItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private RowDayOfWeekItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field: slot 0 holds the row model.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[0]
            );
        this.linMain.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is in both masks, so one bit refreshes the label and the colours.
                mDirtyFlags = 0x4L;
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
        // Any other id is refused with false.
        if (BR.rowModel == variableId) {
            setRowModel((com.calnera.attendance.officeexpense.appBase.models.selection.SelectionRowModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRowModel(@Nullable com.calnera.attendance.officeexpense.appBase.models.selection.SelectionRowModel RowModel) {
        // The listener moves to the new model before the field changes. Null drops it.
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
                return onChangeRowModel((com.calnera.attendance.officeexpense.appBase.models.selection.SelectionRowModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRowModel(com.calnera.attendance.officeexpense.appBase.models.selection.SelectionRowModel RowModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.selected) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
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
        java.lang.String rowModelLabel = null;
        boolean rowModelSelected = false;
        int mboundView1TextColor = 0;
        android.graphics.drawable.Drawable linMainBackground = null;
        com.calnera.attendance.officeexpense.appBase.models.selection.SelectionRowModel rowModel = mRowModel;

        if ((dirtyFlags & 0x7L) != 0) {

                if ((dirtyFlags & 0x5L) != 0) {
                        if (rowModel != null) {
                            // read rowModel.label
                            rowModelLabel = rowModel.getLabel();
                        }
                }

                // A null model counts as not selected, so the chip is drawn unselected.
                if (rowModel != null) {
                    // read rowModel.selected
                    rowModelSelected = rowModel.isSelected();
                }
                if((dirtyFlags & 0x7L) != 0) {
                    if(rowModelSelected) {
                            // Bits 0x8 and 0x10 are set only on this local copy to record the
                            // branch taken.
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }

                // read rowModel.selected ? @drawable/rounded_rectangle_right : @drawable/rounded_rectangle_box
                linMainBackground = rowModelSelected ? getDrawableFromResource(linMain, R.drawable.rounded_rectangle_right) : getDrawableFromResource(linMain, R.drawable.rounded_rectangle_box);
                // read rowModel.selected ? @color/white : @color/colorPrimary
                mboundView1TextColor = rowModelSelected ? getColorFromResource(mboundView1, R.color.white) : getColorFromResource(mboundView1, R.color.colorPrimary);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            android.databinding.adapters.ViewBindingAdapter.setBackground(this.linMain, linMainBackground);
            this.mboundView1.setTextColor(mboundView1TextColor);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, rowModelLabel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): rowModel
        flag 1 (0x2L): rowModel.selected
        flag 2 (0x4L): null
        flag 3 (0x8L): rowModel.selected ? @drawable/rounded_rectangle_right : @drawable/rounded_rectangle_box
        flag 4 (0x10L): rowModel.selected ? @drawable/rounded_rectangle_right : @drawable/rounded_rectangle_box
    flag mapping end*/
}
