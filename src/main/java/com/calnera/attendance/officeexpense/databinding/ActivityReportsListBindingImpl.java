/*
 * Implements the reports list binding, whose layout has no binding expressions of its own. It
 * locates the views once through mapBindings, and after that its only job is to keep the included
 * toolbar binding in step. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each pass through to the toolbar binding. The dirty flags here record a toolbar
 * change (0x1) or a full invalidation (0x2), and they are cleared without updating any view.
 */
package com.calnera.attendance.officeexpense.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.calnera.attendance.officeexpense.BR;
import com.calnera.attendance.officeexpense.R;

public class ActivityReportsListBindingImpl extends ActivityReportsListBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots: the root linMain at 0, the included toolbar at 1, and txtPath, linData,
        // recycler and linNoData, found by id, at 2 to 5, matching the casts in the private
        // constructor.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_binding"},
            new int[] {1},
            new int[] {R.layout.toolbar_binding});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.txtPath, 2);
        sViewsWithIds.put(R.id.linData, 3);
        sViewsWithIds.put(R.id.recycler, 4);
        sViewsWithIds.put(R.id.linNoData, 5);
    }

    public ActivityReportsListBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityReportsListBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, slot 0, which onFieldChange handles as the toolbar.
        super(bindingComponent, root, 1
            , (com.calnera.attendance.officeexpense.databinding.ToolbarBindingBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[5]
            , (android.support.v7.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        // Only the root is cleared of its binding tag here; the other views were found by id.
        this.linMain.setTag(null);
        setRootTag(root);
        // Queues the first bind, which for this layout amounts to binding the toolbar.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the full-invalidation bit, so hasPendingBindings reports work until
                // executeBindings next runs.
                mDirtyFlags = 0x2L;
        }
        includedToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includedToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includedToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludedToolbar((com.calnera.attendance.officeexpense.databinding.ToolbarBindingBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludedToolbar(com.calnera.attendance.officeexpense.databinding.ToolbarBindingBinding IncludedToolbar, int fieldId) {
        // Only a BR._all notification from the toolbar sets the toolbar bit; other field ids
        // return false.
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
            // Clearing the flags under the lock makes hasPendingBindings return false afterwards
            // unless the toolbar itself has work.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Binding the toolbar is the only view work this binding performs.
        executeBindingsOn(includedToolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includedToolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
