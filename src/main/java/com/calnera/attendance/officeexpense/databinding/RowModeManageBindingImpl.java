/*
 * Drives a row_mode_manage row from a ModeRowModel: the TextView shows the name and the delete
 * image is shown or hidden by the model's default flag, while the edit image is left untouched.
 * Setting the model, or a name or whole-object notification from it, ORs a bit into mDirtyFlags
 * and requests a rebind. executeBindings then takes and clears the bits under the lock and updates
 * only the views those bits reach.
 */
package com.calnera.attendance.officeexpense.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.calnera.attendance.officeexpense.BR;
import com.calnera.attendance.officeexpense.R;

/**
 * The delete visibility uses mask 0x5 and the name uses mask 0x7, so a name-only change (0x2) sets
 * the text without touching the delete image.
 */
public class RowModeManageBindingImpl extends RowModeManageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // imgEdit is found by its id and goes to slot 3, which is why four slots are mapped while
        // only slots 0 to 2 come from binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imgEdit, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView textName;

    public RowModeManageBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private RowModeManageBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is the delete image and slot 3 the edit image; the 1 reserves one observed slot
        // for the row model.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            );
        // The edit image's tag is not cleared, as that view was found by id rather than by a
        // binding tag.
        this.imgDelete.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.textName = (android.widget.TextView) bindings[1];
        this.textName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies in both masks, so this one bit redraws the name and the delete
                // visibility.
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
            setRowModel((com.calnera.attendance.officeexpense.roomsDB.mode.ModeRowModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRowModel(@Nullable com.calnera.attendance.officeexpense.roomsDB.mode.ModeRowModel RowModel) {
        // Moves the property listener to the new model; passing null only drops it.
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
                return onChangeRowModel((com.calnera.attendance.officeexpense.roomsDB.mode.ModeRowModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRowModel(com.calnera.attendance.officeexpense.roomsDB.mode.ModeRowModel RowModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.name) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // Notifications under any other property id return false and cause no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the same lock means changes made during this pass set new bits for
            // the next one.
            mDirtyFlags = 0;
        }
        int imgDeleteVisibility = 0;
        boolean rowModelNotDefault = false;
        java.lang.String rowModelName = null;
        com.calnera.attendance.officeexpense.roomsDB.mode.ModeRowModel rowModel = mRowModel;

        if ((dirtyFlags & 0x7L) != 0) {
            if ((dirtyFlags & 0x5L) != 0) {
                // read rowModel == null ? true : !rowModel.isDefault()
                rowModelNotDefault = (rowModel != null) ? (!rowModel.isDefault()) : (true);
                // Bits 0x8 and 0x10 land only on the local copy and are never written back to
                // mDirtyFlags.
                if(rowModelNotDefault) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
                // delete is hidden only for a default payment mode
                imgDeleteVisibility = ((rowModelNotDefault) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

                // The name's mask 0x7 covers every bit, so the name is read on any pass that has a
                // pending bit.
                if (rowModel != null) {
                    // read rowModel.name
                    rowModelName = rowModel.getName();
                }
        }

        if ((dirtyFlags & 0x5L) != 0) {
                // Example: a new model whose isDefault is true gives GONE; a null model counts as
                // not default and gives VISIBLE.
                this.imgDelete.setVisibility(imgDeleteVisibility);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textName, rowModelName);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): rowModel
        flag 1 (0x2L): rowModel.name
        flag 2 (0x4L): null
        flag 3 (0x8L): rowModel is default
        flag 4 (0x10L): rowModel == null or not default
    flag mapping end*/
}
