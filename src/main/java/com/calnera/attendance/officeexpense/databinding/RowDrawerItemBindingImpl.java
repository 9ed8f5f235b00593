/*
 * Connects a DrawerRowModel to one drawer row: the icon image, the linMain root and a title text
 * view. setRowModel, or setVariable with BR.rowModel, stores the model, observes it in slot 0,
 * sets dirty bit 0x1 and requests a rebind. Change callbacks from the model reach onFieldChange,
 * which only marks the row dirty. executeBindings later takes and clears the dirty flags and
 * pushes the icon through CustomBindingAdapter.setImage and the title through
 * TextViewBindingAdapter.setText.
 */
package com.calnera.attendance.officeexpense.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.calnera.attendance.officeexpense.BR;

/**
 * Binds one drawer row: the icon through the imageRes adapter and the title. The dirty bits are 0x1 for the row model replaced or
 * wholly changed and 0x2 for a full invalidate; both refresh the icon and the title.
 */
public class RowDrawerItemBindingImpl extends RowDrawerItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The root linMain is slot 0; the icon and the title are bound by expression and come
        // from their binding_1 and binding_2 tags.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.TextView mboundView2;

    public RowDrawerItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 3-slot array from the layout tags: 0 is the root linMain, 1 the icon
        // and 2 the title.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private RowDrawerItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the observed-field count, for the model alone. bindings[1] becomes imgIcon and
        // bindings[0] becomes linMain.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            );
        // The tags that mapBindings used to find these views are cleared.
        this.imgIcon.setTag(null);
        this.linMain.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // This replaces the all-ones starting flags with 0x2, so even a row with no model gets a
        // first pass with icon 0 and a null title.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, but 0x2 alone already passes the 0x3 mask, so no
                // pending update is lost.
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
        // Only the rowModel id is accepted. A value of another type fails the cast.
        if (BR.rowModel == variableId) {
            setRowModel((com.calnera.attendance.officeexpense.appBase.models.drawer.DrawerRowModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRowModel(@Nullable com.calnera.attendance.officeexpense.appBase.models.drawer.DrawerRowModel RowModel) {
        // The listener moves from the previous model to this one, so changes to an old model no
        // longer dirty this row.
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
                return onChangeRowModel((com.calnera.attendance.officeexpense.appBase.models.drawer.DrawerRowModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRowModel(com.calnera.attendance.officeexpense.appBase.models.drawer.DrawerRowModel RowModel, int fieldId) {
        // Only a whole-object change is handled. A notification for one property id returns false
        // and schedules no rebind.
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
        // Flags are copied and cleared under the lock, so a change during the pass sets fresh bits
        // for another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int rowModelIcon = 0;
        java.lang.String rowModelTitle = null;
        com.calnera.attendance.officeexpense.appBase.models.drawer.DrawerRowModel rowModel = mRowModel;

        // For example, a new model gives 0x1 & 0x3 = 0x1, and a full invalidate gives 0x2. Either
        // one refreshes both views.
        if ((dirtyFlags & 0x3L) != 0) {
                // With a null model the icon stays 0 and the title stays null, and both values are
                // still passed to the adapters.
                if (rowModel != null) {
                    // read rowModel.icon
                    rowModelIcon = rowModel.getIcon();
                    // read rowModel.title
                    rowModelTitle = rowModel.getTitle();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            com.calnera.attendance.officeexpense.appBase.utils.CustomBindingAdapter.setImage(this.imgIcon, rowModelIcon);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, rowModelTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): rowModel
        flag 1 (0x2L): null
    flag mapping end*/
}
