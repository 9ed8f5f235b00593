/*
 * Keeps the row_demo TextView showing the note of a DemoRowModel. setRowModel registers the model
 * in observable slot 0 and sets bit 0x1. Change events from that model pass through onFieldChange
 * into onChangeRowModel, which sets 0x1 or 0x2, and invalidateAll sets 0x4. Each path asks for a
 * rebind. executeBindings later takes and clears the flags under the lock and, when any of the
 * three bits is set, copies the note into the text view.
 */
package com.calnera.attendance.officeexpense.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.calnera.attendance.officeexpense.BR;

/**
 * The dirty bits are 0x1 for a model replaced or wholly changed, 0x2 for note and 0x4
 * for a full invalidate. The note text uses mask 0x7, so any of them rebinds it.
 */
public class RowDemoBindingImpl extends RowDemoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No ids are mapped, so both views come from layout tags, matching the count of 2 below.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public RowDemoBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots, the root and the text view, both found by layout tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private RowDemoBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replacing any pending bits loses nothing, since 0x4 alone passes the 0x7 mask.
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
            // The cast accepts null but throws ClassCastException for any other type.
            setRowModel((com.calnera.attendance.officeexpense.roomsDB.demo.DemoRowModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRowModel(@Nullable com.calnera.attendance.officeexpense.roomsDB.demo.DemoRowModel RowModel) {
        // Moves the change listener in slot 0 from the previous model to this one; passing null
        // just drops it.
        updateRegistration(0, RowModel);
        this.mRowModel = RowModel;
        synchronized(this) {
            // ORed in so that a pending note or invalidate bit survives.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.rowModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeRowModel((com.calnera.attendance.officeexpense.roomsDB.demo.DemoRowModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRowModel(com.calnera.attendance.officeexpense.roomsDB.demo.DemoRowModel RowModel, int fieldId) {
        // BR._all means the whole model changed, which is treated like a new model.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.note) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // Changes to any other property return false and trigger no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot then zero under the lock, so a change that arrives during this pass sets
            // fresh bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String rowModelNote = null;
        com.calnera.attendance.officeexpense.roomsDB.demo.DemoRowModel rowModel = mRowModel;

        // For example, a note change sets 0x2, and 0x2 & 0x7 = 0x2, so the note is read; with
        // flags 0 nothing runs.
        if ((dirtyFlags & 0x7L) != 0) {

                // A null model leaves the note empty.
                if (rowModel != null) {
                    // read rowModel.note
                    rowModelNote = rowModel.getNote();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, rowModelNote);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): rowModel
        flag 1 (0x2L): rowModel.note
        flag 2 (0x4L): null
    flag mapping end*/
}
