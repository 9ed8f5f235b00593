/*
 * Concrete binding for the mode row: it shows a ModeRowModel's name in a text view and its
 * selected state as a check or un_check icon. setRowModel and the model's property callbacks OR
 * bits into mDirtyFlags under the instance lock and ask for a rebind. executeBindings then takes
 * and clears those bits and rewrites only the view whose mask they hit. The constructor ends with
 * invalidateAll, so the first pass fills both views.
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
 * The dirty bits are 0x1 for a model replaced or wholly changed, 0x2 for name and 0x4 for
 * selected. 0x8 is a full invalidate. The text uses mask 0xb and the icon uses mask 0xd. For
 * example, a name change sets 0x2, so only the text is reset.
 */
public class RowModeBindingImpl extends RowModeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is looked up by id; all three are found by their binding tags.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;

    public RowModeBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The three slots are 0 root layout, 1 name text, 2 select icon.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private RowModeBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, 0, for the row model.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        // Stores this binding on the root so the library can find it from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is in both view masks, so this one bit makes the next pass read name and
                // selected afresh.
                mDirtyFlags = 0x8L;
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
        // Any id other than rowModel returns false, telling a generic caller the variable is not
        // in this layout.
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
        // Moves slot 0's listener from the old model to the new one, or only drops it for null.
        updateRegistration(0, RowModel);
        this.mRowModel = RowModel;
        synchronized(this) {
            // 0x1 is in both masks, so a new model resets text and icon together.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.rowModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A true result makes the library schedule a rebind; an unknown slot returns false and the
        // change is ignored.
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
        else if (fieldId == BR.selected) {
            synchronized(this) {
                    // Example: toggling selected sets 0x4, which is in 0xd but not 0xb, so only
                    // the icon changes.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // Notices for other properties return false and leave both views as they are.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags under the lock lets a change during the pass set fresh
            // bits and bring another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String rowModelName = null;
        // With a null model the reads are skipped, so the name is cleared to null and the icon
        // shows un_check.
        com.calnera.attendance.officeexpense.roomsDB.mode.ModeRowModel rowModel = mRowModel;
        android.graphics.drawable.Drawable rowModelSelectedImgSelectDrawableCheckImgSelectDrawableUnCheck = null;
        boolean rowModelSelected = false;

        if ((dirtyFlags & 0xfL) != 0) {


                if ((dirtyFlags & 0xbL) != 0) {
                        if (rowModel != null) {
                            // read rowModel.name
                            rowModelName = rowModel.getName();
                        }
                }
                if ((dirtyFlags & 0xdL) != 0) {
                        if (rowModel != null) {
                            // read rowModel.selected
                            rowModelSelected = rowModel.isSelected();
                        }
                        if((dirtyFlags & 0xdL) != 0) {
                            if(rowModelSelected) {
                                    // These two bits go only into the local copy, which is dropped
                                    // when the method returns.
                                    dirtyFlags |= 0x20L;
                            }
                            else {
                                    dirtyFlags |= 0x10L;
                            }
                        }


                        // read rowModel.selected ? @drawable/check : @drawable/un_check
                        rowModelSelectedImgSelectDrawableCheckImgSelectDrawableUnCheck = ((rowModelSelected) ? (getDrawableFromResource(this.mboundView2, R.drawable.check)) : (getDrawableFromResource(this.mboundView2, R.drawable.un_check)));
                }
        }
        if ((dirtyFlags & 0xbL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, rowModelName);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView2, rowModelSelectedImgSelectDrawableCheckImgSelectDrawableUnCheck);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
