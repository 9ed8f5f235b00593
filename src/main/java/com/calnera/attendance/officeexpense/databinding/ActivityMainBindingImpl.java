/*
 * Concrete binding for activity_main. One mapBindings walk over the tree fills six slots, which
 * the private constructor casts into the base class's fields. Because there are no expressions,
 * the dirty flags track only the app bar change and a full refresh, and executeBindings clears
 * them and runs the app bar's bindings. Invalidation, pending checks and the lifecycle owner all
 * pass on to the app bar.
 */
package com.calnera.attendance.officeexpense.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.calnera.attendance.officeexpense.BR;
import com.calnera.attendance.officeexpense.R;

/**
 * Only the app bar include is bound. The drawer views are found by id and set from code.
 */
public class ActivityMainBindingImpl extends ActivityMainBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root drawerLayout, slot 1 the app bar include, slots 2 to 5 are found by
        // id. Six slots in total must match the count given to mapBindings.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"app_bar_main"},
            new int[] {1},
            new int[] {R.layout.app_bar_main});
        sViewsWithIds = new android.util.SparseIntArray();
        // These indexes are what the constructor reads back: 2 is linDrawer, 3 is txtUserName, 4
        // is txtCompanyName and 5 is recyclerDrawer.
        sViewsWithIds.put(R.id.linDrawer, 2);
        sViewsWithIds.put(R.id.txtUserName, 3);
        sViewsWithIds.put(R.id.txtCompanyName, 4);
        sViewsWithIds.put(R.id.recyclerDrawer, 5);
    }

    public ActivityMainBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 6 must match sIncludes and cover slots 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only one local field is observed, the app bar at index 0.
        super(bindingComponent, root, 1
            , (com.calnera.attendance.officeexpense.databinding.AppBarMainBinding) bindings[1]
            , (android.support.v4.widget.DrawerLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[2]
            , (android.support.v7.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // Here the root is the drawerLayout field itself, so its lookup tag is cleared on that
        // field instead of a separate root view.
        this.drawerLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 drops any pending app bar flag, because the app bar is invalidated
                // directly just after.
                mDirtyFlags = 0x2L;
        }
        appBarMain.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The screen still counts as pending while the app bar has unbound changes.
        if (appBarMain.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Every id is accepted and the value is ignored, since the layout has no variables.
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The app bar shares the owner, so both bindings follow the same lifecycle.
        appBarMain.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the app bar; other ids return false.
                return onChangeAppBarMain((com.calnera.attendance.officeexpense.databinding.AppBarMainBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAppBarMain(com.calnera.attendance.officeexpense.databinding.AppBarMainBinding AppBarMain, int fieldId) {
        // Only a whole-object change (BR._all) sets flag 0x1 and requests a rebind; other field
        // ids are ignored.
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
            // The flags are reset under the lock, so a change during the pass schedules a new one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the app bar's pending bindings within this same pass.
        executeBindingsOn(appBarMain);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): appBarMain
        flag 1 (0x2L): null
    flag mapping end*/
}
