/*
 * Draws a category filter row from a CategoryRowModel, showing the name as text and the selection
 * state as a background drawable on the inner LinearLayout and a text colour. setRowModel and
 * onChangeRowModel record changes as bits in mDirtyFlags under the object lock and then request a
 * rebind. executeBindings takes the bits, re-reads only the properties whose masks are hit and
 * writes the affected views. The current row model is watched through the single observable
 * registration, slot 0.
 */
package com.calnera.attendance.officeexpense.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calnera.attendance.officeexpense.BR;
import com.calnera.attendance.officeexpense.R;
import com.calnera.attendance.officeexpense.roomsDB.category.CategoryRowModel;

/**
 * Dirty bits are 0x1 for the model replaced or wholly changed, 0x2 for selected, 0x4 for name
 * and 0x8 for full invalidation. Mask 0xb redraws the background and text colour; mask 0xd redraws
 * the name. The 0x2 and 0x4 bits sit in the reverse order from RowCategoryBindingImpl, but both
 * classes map selected to the selection views and name to the name.
 */
public class RowCategoryFilterBindingImpl extends RowCategoryFilterBinding {

    /**
     * There are no included layouts and no views found only by id, so the three views are taken
     * from the mapped bindings array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Starts with all bits set; invalidateAll in the constructor sets it to 0x8, which lies in
     * both masks, so the first pass sets the background, the colour and the text.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    private final TextView mboundView2;

    public RowCategoryFilterBindingImpl(@Nullable DataBindingComponent bindingComponent
            , @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private RowCategoryFilterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, used as slot 0 by setRowModel and onFieldChange.
        super(bindingComponent, root, 1);

        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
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
        // Returns false for other ids, so callers that set variables by id learn that this layout
        // does not take them.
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
        // Moves the listener to the new model, or drops it for null, before the field is replaced,
        // so the old model's changes stop marking this row dirty.
        updateRegistration(0, RowModel);
        this.mRowModel = RowModel;
        synchronized (this) {
            // 0x1 lies in both 0xb and 0xd, so a new model rewrites every view.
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
     * Field 0 means the whole object changed. Field ids other than BR._all, BR.selected and
     * BR.name return false and cause no rebind.
     */
    private boolean onChangeRowModel(CategoryRowModel RowModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.selected) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.name) {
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
            // Reads and clears the bits under the lock in one step, so a change reported while the
            // views are written is kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String rowModelName = null;
        int mboundView2AndroidColorWhiteRowModelSelectedAndroidColorColorPrimary = 0;
        com.calnera.attendance.officeexpense.roomsDB.category.CategoryRowModel rowModel = mRowModel;
        boolean rowModelSelected = false;
        Drawable mboundView1AndroidDrawableRoundedRectangleRightMboundView1AndroidDrawableRoundedRectangleBox = null;

        if ((dirtyFlags & 0xfL) != 0) {

            if ((dirtyFlags & 0xdL) != 0) {
                if (rowModel != null) {
                    // read rowModel.name
                    rowModelName = rowModel.getName();
                }
            }
            // Example: toggling selected sets 0x2; 0x2 & 0xb is non-zero, so selected is re-read
            // and both the background and the colour are recomputed, while 0x2 & 0xd is 0, so the
            // text is untouched.
            if ((dirtyFlags & 0xbL) != 0) {

                // With a null model, selected stays false, which gives the rounded_rectangle_box
                // background, colorPrimary text and a null name.
                if (rowModel != null) {
                    // read rowModel.selected
                    rowModelSelected = rowModel.isSelected();
                }
                // This is the same test as the enclosing branch, so it always passes here; the
                // 0x10 to 0x80 bits it sets lie outside 0xb and 0xd and change no view write
                // below.
                if((dirtyFlags & 0xbL) != 0) {
                    if(rowModelSelected) {
                            dirtyFlags |= 0x20L;
                                dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                                dirtyFlags |= 0x40L;
                    }
                }


                    // read rowModel.selected ? @color/white : @color/colorPrimary
                    mboundView2AndroidColorWhiteRowModelSelectedAndroidColorColorPrimary = rowModelSelected ? getColorFromResource(mboundView2, R.color.white) : getColorFromResource(mboundView2, R.color.colorPrimary);
                    // read rowModel.selected ? @drawable/rounded_rectangle_right : @drawable/rounded_rectangle_box
                    mboundView1AndroidDrawableRoundedRectangleRightMboundView1AndroidDrawableRoundedRectangleBox = rowModelSelected ? getDrawableFromResource(mboundView1, R.drawable.rounded_rectangle_right) : getDrawableFromResource(mboundView1, R.drawable.rounded_rectangle_box);
            }
        }
        // The background and the text colour share mask 0xb, so they always change together and
        // stay matched: selected gives rounded_rectangle_right with white text, and unselected
        // gives rounded_rectangle_box with colorPrimary text.
        if ((dirtyFlags & 0xbL) != 0) {

            ViewBindingAdapter.setBackground(this.mboundView1, mboundView1AndroidDrawableRoundedRectangleRightMboundView1AndroidDrawableRoundedRectangleBox);
            this.mboundView2.setTextColor(mboundView2AndroidColorWhiteRowModelSelectedAndroidColorColorPrimary);
        }
        // Example: a name change sets 0x4; 0x4 & 0xd is non-zero while 0x4 & 0xb is 0, so only the
        // text is rewritten and the selection look keeps its old values.
        if ((dirtyFlags & 0xdL) != 0) {

            TextViewBindingAdapter.setText(this.mboundView2, rowModelName);
        }
    }
}
