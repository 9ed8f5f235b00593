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
 * 0x4 for a full invalidate. The text uses mask 0x5 and the check image uses mask 0x7.
 */
public class RowSelectionItemBindingImpl extends RowSelectionItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // All three views carry binding tags, so none is looked up by id.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public RowSelectionItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private RowSelectionItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field: slot 0 holds the row model.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            );
        this.imgSelect.setTag(null);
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
                // 0x4 is in both masks, so one bit refreshes the text and the image.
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
        java.lang.String rowModelNamAndIdLabel = null;
        boolean rowModelSelected = false;
        android.graphics.drawable.Drawable rowModelSelectedImgSelectDrawableCheckImgSelectDrawableUnCheck = null;
        com.calnera.attendance.officeexpense.appBase.models.selection.SelectionRowModel rowModel = mRowModel;

        if ((dirtyFlags & 0x7L) != 0) {

                if ((dirtyFlags & 0x5L) != 0) {
                        if (rowModel != null) {
                            // read rowModel.namAndIdLabel
                            rowModelNamAndIdLabel = rowModel.getNamAndIdLabel();
                        }
                }

                // A null model leaves selected false, so the un_check image is shown.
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

                // read rowModel.selected ? @drawable/check : @drawable/un_check
                rowModelSelectedImgSelectDrawableCheckImgSelectDrawableUnCheck = ((rowModelSelected) ? (getDrawableFromResource(this.imgSelect, R.drawable.check)) : (getDrawableFromResource(this.imgSelect, R.drawable.un_check)));
        }
        if ((dirtyFlags & 0x7L) != 0) {

            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imgSelect, rowModelSelectedImgSelectDrawableCheckImgSelectDrawableUnCheck);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, rowModelNamAndIdLabel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): rowModel
        flag 1 (0x2L): rowModel.selected
        flag 2 (0x4L): null
        flag 3 (0x8L): rowModel.selected ? @drawable/check : @drawable/un_check
        flag 4 (0x10L): rowModel.selected ? @drawable/check : @drawable/un_check
    flag mapping end*/
}
