/*
 * Drives the two included bindings of the main app bar from this outer binding. It tracks them as
 * observed slots, forwards invalidation, the lifecycle owner and pending checks to them, and runs
 * their passes from its own. Three flag bits exist: 0x1 for the dashboard, 0x2 for the toolbar and
 * 0x4 for a full pass. executeBindings clears them and then runs both includes whatever bits were
 * set. So the bits decide whether hasPendingBindings reports work, and each pass refreshes the
 * toolbar first, then the dashboard.
 */
package com.calnera.attendance.officeexpense.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.calnera.attendance.officeexpense.BR;
import com.calnera.attendance.officeexpense.R;

/**
 * Only the two includes are bound; this layout has no expressions of its own.
 */
public class AppBarMainBindingImpl extends AppBarMainBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, slot 1 the toolbar include and slot 2 the dashboard include.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(3);
        // Slot 0 is the view group that holds the includes. The names, slots and layout ids line
        // up by array position, so toolbar_binding goes to slot 1 with R.layout.toolbar_binding.
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_binding", "activity_main_dashboard"},
            new int[] {1, 2},
            new int[] {R.layout.toolbar_binding, R.layout.activity_main_dashboard});
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public AppBarMainBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private AppBarMainBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields are observed: the dashboard at index 0 and the toolbar at index 1.
        super(bindingComponent, root, 2
            , (com.calnera.attendance.officeexpense.databinding.ActivityMainDashboardBinding) bindings[2]
            , (com.calnera.attendance.officeexpense.databinding.ToolbarBindingBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the full-pass bit is set here; the includes are then invalidated
                // themselves, so their own flags are set before the rebind runs.
                mDirtyFlags = 0x4L;
        }
        includedToolbar.invalidateAll();
        includedDashboard.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // This binding's own flags are checked first, then each include in turn; the first one
        // that has work ends the search.
        if (includedToolbar.hasPendingBindings()) {
            return true;
        }
        if (includedDashboard.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // There are no variables, so every id is reported as taken.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so both includes get the same owner as this binding.
        includedToolbar.setLifecycleOwner(lifecycleOwner);
        includedDashboard.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludedDashboard((com.calnera.attendance.officeexpense.databinding.ActivityMainDashboardBinding) object, fieldId);
            case 1 :
                return onChangeIncludedToolbar((com.calnera.attendance.officeexpense.databinding.ToolbarBindingBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludedDashboard(com.calnera.attendance.officeexpense.databinding.ActivityMainDashboardBinding IncludedDashboard, int fieldId) {
        // Only a whole-binding change of the dashboard sets bit 0x1; any other field id returns
        // false and sets nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludedToolbar(com.calnera.attendance.officeexpense.databinding.ToolbarBindingBinding IncludedToolbar, int fieldId) {
        if (fieldId == BR._all) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The flags are cleared first, inside the lock, so a change that arrives during the
        // include passes leaves a bit for a later pass instead of being wiped.
        executeBindingsOn(includedToolbar);
        executeBindingsOn(includedDashboard);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includedDashboard
        flag 1 (0x2L): includedToolbar
        flag 2 (0x4L): null
    flag mapping end*/
}
