/*
 * Keeps a category row's name text and check icon in step with a CategoryRowModel. setRowModel and
 * onChangeRowModel record what changed as bits in mDirtyFlags under the object lock and then
 * request a rebind. executeBindings takes the bits, re-reads name and selected only when their
 * masks are hit, and writes the text and the check or un_check drawable. The current row model is
 * watched through the single observable slot, slot 0.
 */
package com.calnera.attendance.officeexpense.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calnera.attendance.officeexpense.BR;
import com.calnera.attendance.officeexpense.R;
import com.calnera.attendance.officeexpense.roomsDB.category.CategoryRowModel;

/**
 * Dirty bits are 0x1 for the model replaced or wholly changed, 0x2 for name, 0x4 for selected
 * and 0x8 for full invalidation. Mask 0xb (0x1, 0x2, 0x8) redraws the name; mask 0xd (0x1, 0x4,
 * 0x8) redraws the check icon.
 */
public class RowCategoryBindingImpl extends RowCategoryBinding {

    /**
     * Both are null, so this layout has no included layouts and no views found only by id; all
     * three views come from the mapped bindings array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Starts with all bits set; the constructor's invalidateAll sets it to 0x8, which lies in both
     * masks, so the first pass sets both the name and the icon.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final ImageView mboundView2;

    public RowCategoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private RowCategoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, the row model, which is slot 0 in setRowModel and onFieldChange.
        super(bindingComponent, root, 1);

        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        boolean variableSet = true;
        // Any other id returns false, which tells a caller that sets variables by id that this
        // layout does not take it.
        if (BR.rowModel == variableId) {
            setRowModel((CategoryRowModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setRowModel(@Nullable CategoryRowModel RowModel) {
        // Moves the listener from the previous model to this one, or drops it for null, before the
        // model is stored, so the old model's changes no longer mark this row dirty.
        updateRegistration(0, RowModel);
        this.mRowModel = RowModel;
        synchronized (this) {
            // 0x1 hits both masks, so replacing the model rewrites the name and the icon.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.rowModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeRowModel((CategoryRowModel) object, fieldId);
        }
        return false;
    }
    /**
     * Field 0 means the whole object changed. Field ids other than BR._all, BR.name and
     * BR.selected return false and cause no rebind.
     */
    private boolean onChangeRowModel(CategoryRowModel RowModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.name) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.selected) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reads and clears the bits in one locked step, so a change reported during the view
            // writes sets bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String rowModelName = null;
        boolean rowModelSelected = false;
        com.calnera.attendance.officeexpense.roomsDB.category.CategoryRowModel rowModel = mRowModel;
        Drawable mboundView2AndroidDrawableCheckAndroidDrawableUnCheck = null;

        if ((dirtyFlags & 0xfL) != 0) {

            // Example: a name change sets 0x2; 0x2 & 0xb is non-zero, so the name is re-read here,
            // while 0x2 & 0xd is 0, so the icon is left alone.
            if ((dirtyFlags & 0xbL) != 0) {
                if (rowModel != null) {
                    // read rowModel.name
                    rowModelName = rowModel.getName();
                }
            }
            if ((dirtyFlags & 0xdL) != 0) {

                // With a null model, selected stays false, so the row shows un_check and a null
                // name.
                if (rowModel != null) {
                    // read rowModel.selected
                    rowModelSelected = rowModel.isSelected();
                }
                // This test repeats the enclosing one, so it always passes here; the 0x20 and 0x10
                // bits it adds lie outside masks 0xb and 0xd and do not change which views are
                // written below.
                if((dirtyFlags & 0xdL) != 0) {
                    if(rowModelSelected) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                    // read rowModel.selected ? @drawable/check : @drawable/un_check
                    mboundView2AndroidDrawableCheckAndroidDrawableUnCheck = rowModelSelected ? getDrawableFromResource(mboundView2, R.drawable.check) : getDrawableFromResource(mboundView2, R.drawable.un_check);
            }
        }
        if ((dirtyFlags & 0xbL) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, rowModelName);
        }
        // Example: toggling selected sets 0x4; 0x4 & 0xd is non-zero, so the drawable picked above
        // replaces the icon, while the name view is skipped.
        if ((dirtyFlags & 0xdL) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.mboundView2, mboundView2AndroidDrawableCheckAndroidDrawableUnCheck);
        }
    }
}
