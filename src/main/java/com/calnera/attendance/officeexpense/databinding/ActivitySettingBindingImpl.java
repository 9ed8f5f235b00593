/*
 * Binds activity_setting with no layout variables. The only bound work is driving the included
 * toolbar's own pass. The constructor maps thirteen slots, hands twelve views to the parent class,
 * and calls invalidateAll. From then on, every executeBindings pass clears the local mask and runs
 * the toolbar's bindings. invalidateAll, hasPendingBindings and setLifecycleOwner each reach into
 * the toolbar as well, so the screen and its toolbar stay in step. A toolbar change arrives
 * through local field 0 and sets bit 0x1. executeBindings does not test any bit, so every pass
 * runs the toolbar.
 */
package com.calnera.attendance.officeexpense.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.calnera.attendance.officeexpense.BR;
import com.calnera.attendance.officeexpense.R;

/**
 * Only the toolbar include is bound. The other views are found by id and are filled by
 * SettingActivity.
 */
public class ActivitySettingBindingImpl extends ActivitySettingBinding  {

    /**
     * Filled in the static block, because it needs a call after construction.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots for views that carry no binding tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, slot 1 is the toolbar include, and slots 2 to 12 are found by id.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(13);
        // Marks slot 1 under the root as an include of toolbar_binding, so mapBindings creates a
        // child binding there instead of storing a plain view.
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_binding"},
            new int[] {1},
            new int[] {R.layout.toolbar_binding});
        // Each value is a slot index and must match a cast in the private constructor. For
        // example, spinnerDateFormat at 2 becomes bindings[2].
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.spinnerDateFormat, 2);
        sViewsWithIds.put(R.id.spinnerTime, 3);
        sViewsWithIds.put(R.id.spinnerCurrency, 4);
        sViewsWithIds.put(R.id.cardSysLock, 5);
        sViewsWithIds.put(R.id.imgSysLock, 6);
        sViewsWithIds.put(R.id.cardSetNotification, 7);
        sViewsWithIds.put(R.id.txtnotification, 8);
        sViewsWithIds.put(R.id.cardAttendanceParam, 9);
        sViewsWithIds.put(R.id.cardEditProfile, 10);
        sViewsWithIds.put(R.id.cardViewTakeBackup, 11);
        sViewsWithIds.put(R.id.cardViewClearAllData, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivitySettingBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 13 must equal the IncludedLayouts size and cover the highest slot, 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    /**
     * The casts reorder the slots into the parent's parameter order. For example, bindings[9] is
     * cardAttendanceParam, the first card argument.
     */
    private ActivitySettingBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only one local field is observed, the toolbar at index 0.
        super(bindingComponent, root, 1
            , (android.support.v7.widget.CardView) bindings[9]
            , (android.support.v7.widget.CardView) bindings[10]
            , (android.support.v7.widget.CardView) bindings[7]
            , (android.support.v7.widget.CardView) bindings[5]
            , (android.support.v7.widget.CardView) bindings[12]
            , (android.support.v7.widget.CardView) bindings[11]
            , (android.widget.ImageView) bindings[6]
            , (com.calnera.attendance.officeexpense.databinding.ToolbarBindingBinding) bindings[1]
            , (android.widget.Spinner) bindings[4]
            , (android.widget.Spinner) bindings[2]
            , (android.widget.Spinner) bindings[3]
            , (android.widget.TextView) bindings[8]
            );
        // Slot 0 is always the root view that was passed in.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to find the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit. It replaces the mask rather than adding to it.
                mDirtyFlags = 0x2L;
        }
        // Without this, the toolbar would keep stale flags after a full invalidation.
        includedToolbar.invalidateAll();
        requestRebind();
    }

    /**
     * Pending if either this binding or the toolbar has work.
     */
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

    /**
     * Accepts every id and ignores the value, because no variables exist.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The parent call comes first. The toolbar then gets the same owner.
        super.setLifecycleOwner(lifecycleOwner);
        includedToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is the toolbar. Any other id falls through and returns false.
            case 0 :
                return onChangeIncludedToolbar((com.calnera.attendance.officeexpense.databinding.ToolbarBindingBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludedToolbar(com.calnera.attendance.officeexpense.databinding.ToolbarBindingBinding IncludedToolbar, int fieldId) {
        // Only a whole-object change sets bit 0x1. Changes to a single property are ignored.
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
            // The snapshot is never read. The pass does not depend on which bits were set.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs on every pass, even when only the local invalidate-all bit was set.
        executeBindingsOn(includedToolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includedToolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
