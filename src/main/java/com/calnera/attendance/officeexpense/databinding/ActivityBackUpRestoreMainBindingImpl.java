/*
 * Concrete binding for activity_back_up_restore_main. At construction it walks the inflated tree
 * once with mapBindings, fills a five-slot array from the include table and the id table, and
 * casts each slot into the base class's fields. Because the layout has no expressions, the dirty
 * flags only track the included toolbar and a pending full pass, and executeBindings clears them
 * and forwards to the toolbar. Invalidation, pending checks and the lifecycle owner are each
 * passed on to the toolbar as well.
 */
package com.calnera.attendance.officeexpense.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.calnera.attendance.officeexpense.BR;
import com.calnera.attendance.officeexpense.R;

/**
 * Only the toolbar include is bound. The three cards are found by id.
 */
public class ActivityBackUpRestoreMainBindingImpl extends ActivityBackUpRestoreMainBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, slot 1 is the toolbar include, and the other slots are found by id.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_binding"},
            new int[] {1},
            new int[] {R.layout.toolbar_binding});
        sViewsWithIds = new android.util.SparseIntArray();
        // These indexes choose the array slot the constructor casts, so 2 becomes takeBackup, 3
        // becomes localBackup and 4 becomes driveBackup.
        sViewsWithIds.put(R.id.take_backup, 2);
        sViewsWithIds.put(R.id.local_backup, 3);
        sViewsWithIds.put(R.id.drive_backup, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityBackUpRestoreMainBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 5 covers slots 0 to 4 and must agree with the size of sIncludes and the
        // highest index in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityBackUpRestoreMainBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only one local field is observed, the toolbar at index 0.
        super(bindingComponent, root, 1
            , (android.support.v7.widget.CardView) bindings[4]
            , (com.calnera.attendance.officeexpense.databinding.ToolbarBindingBinding) bindings[1]
            , (android.support.v7.widget.CardView) bindings[3]
            , (android.support.v7.widget.CardView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the lookup tag on the root so the tag is free again; setRootTag then stores this
        // binding on the root so it can be found later from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing drops flag 0x1, because the toolbar is invalidated
                // directly on the next line.
                mDirtyFlags = 0x2L;
        }
        includedToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending means this binding has flags set or the toolbar still has unbound changes.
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
        // The layout declares no variables.
        boolean variableSet = true;
            // Returning true for every id means no setVariable call on this binding reports a
            // failure.
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar gets the same owner, so both bindings follow one lifecycle.
        includedToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the toolbar binding, the only observed field; any other id
                // falls through to false.
                return onChangeIncludedToolbar((com.calnera.attendance.officeexpense.databinding.ToolbarBindingBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludedToolbar(com.calnera.attendance.officeexpense.databinding.ToolbarBindingBinding IncludedToolbar, int fieldId) {
        // Only a whole-object change (BR._all) sets flag 0x1 and returns true so that a rebind is
        // requested, and any other field id is ignored.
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
            // Flags are read and reset under the lock, so a change arriving during this pass sets
            // fresh flags and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the toolbar's pending bindings now, inside this pass.
        executeBindingsOn(includedToolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includedToolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
