/*
 * Fills the param edit binding from an inflated view tree. The root layout's include puts the
 * toolbar binding in slot 1, and the id table maps the scroll view, the inner layout and each
 * TextInputLayout and EditText to slots 2 to 15. No expressions are bound, so the dirty flags
 * track only the toolbar and full invalidation. executeBindings clears them and passes the work on
 * to the toolbar, and invalidateAll, hasPendingBindings and setLifecycleOwner each include the
 * toolbar alongside this binding.
 */
package com.calnera.attendance.officeexpense.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.calnera.attendance.officeexpense.BR;
import com.calnera.attendance.officeexpense.R;

public class ActivityAttendanceParamEditBindingImpl extends ActivityAttendanceParamEditBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Uses 16 slots: 0 is the root LinearLayout, 1 the toolbar include, and 2 to 15 the views
        // mapped by id.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_binding"},
            new int[] {1},
            new int[] {R.layout.toolbar_binding});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scrollRoot, 2);
        sViewsWithIds.put(R.id.linRoot, 3);
        sViewsWithIds.put(R.id.textInputPresent, 4);
        sViewsWithIds.put(R.id.etPresent, 5);
        sViewsWithIds.put(R.id.textInputAbsent, 6);
        sViewsWithIds.put(R.id.etAbsent, 7);
        sViewsWithIds.put(R.id.textInputHalfDay, 8);
        sViewsWithIds.put(R.id.etHalfDay, 9);
        sViewsWithIds.put(R.id.textInputDouble, 10);
        sViewsWithIds.put(R.id.etDouble, 11);
        sViewsWithIds.put(R.id.textInputOvertime, 12);
        sViewsWithIds.put(R.id.etOverTime, 13);
        sViewsWithIds.put(R.id.textInputPayableLeave, 14);
        sViewsWithIds.put(R.id.etPayableLeave, 15);
    }

    public ActivityAttendanceParamEditBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityAttendanceParamEditBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single observed field, the included toolbar, which onFieldChange handles as
        // local id 0.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[11]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[13]
            , (android.widget.EditText) bindings[15]
            , (android.widget.EditText) bindings[5]
            , (com.calnera.attendance.officeexpense.databinding.ToolbarBindingBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[3]
            , (android.support.v4.widget.NestedScrollView) bindings[2]
            , (android.support.design.widget.TextInputLayout) bindings[6]
            , (android.support.design.widget.TextInputLayout) bindings[10]
            , (android.support.design.widget.TextInputLayout) bindings[8]
            , (android.support.design.widget.TextInputLayout) bindings[12]
            , (android.support.design.widget.TextInputLayout) bindings[14]
            , (android.support.design.widget.TextInputLayout) bindings[4]
            );
        // Only linMain, the root in slot 0, has its tag cleared; the other views were found by id.
        this.linMain.setTag(null);
        setRootTag(root);
        // invalidateAll runs after all fields are set, so the first pass can use them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit; the toolbar is invalidated separately on the next
                // line.
                mDirtyFlags = 0x2L;
        }
        includedToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Work is pending if this binding has any bit set or the toolbar has bindings of its own.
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
        // The same owner is passed on to the toolbar.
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
        // Only a whole-binding toolbar change is tracked. It sets bit 0x1, and returning true asks
        // for a rebind.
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
        // Clearing the flags under the lock ends this binding's pending state. After that,
        // hasPendingBindings reports work only while the toolbar has its own.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // All binding work is in the included toolbar, which runs here on every pass.
        executeBindingsOn(includedToolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includedToolbar
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
