/*
 * Implements the transaction list binding on top of the abstract handle. Construction maps the
 * view tree into a five-slot array, hands the slots to the parent's fields and marks everything
 * dirty. Later changes set bits in mDirtyFlags under a lock, and executeBindings clears those bits
 * and refreshes only the included toolbar. The toolbar's binding is kept in step, since
 * invalidateAll, hasPendingBindings and setLifecycleOwner each forward to it.
 */
package com.calnera.attendance.officeexpense.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.calnera.attendance.officeexpense.BR;
import com.calnera.attendance.officeexpense.R;
import com.calnera.attendance.officeexpense.expensesManager.models.transaction.TransactionListModel;

public class ActivityTransationListBindingImpl extends ActivityTransationListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Five slots: 0 is the root linMain, 1 is the toolbar include found inside slot 0, and 2
        // to 4 are the views looked up by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[]{"toolbar_binding"}, new int[]{1}, new int[]{R.layout.toolbar_binding});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recordView, 2);
        sViewsWithIds.put(R.id.calendarView, 3);
        sViewsWithIds.put(R.id.frameContainer, 4);
    }

    /**
     * Bit 0x1 marks a toolbar change, 0x2 a model change and 0x4 a full refresh. Starting at -1
     * sets every bit, so a binding is pending before the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1;

    public ActivityTransationListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ActivityTransationListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {

        // The 2 declares two observable slots, matching onFieldChange: slot 0 is the toolbar and
        // slot 1 the model.
        super(bindingComponent, root, 2
                , (LinearLayout) bindings[3]
                , (FrameLayout) bindings[4]
                , (ToolbarBindingBinding) bindings[1]
                , (LinearLayout) bindings[0]
                , (LinearLayout) bindings[2]
        );
        this.linMain.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of OR-ing, because the full-refresh bit already covers the other
            // bits.
            mDirtyFlags = 0x4L;
        }
        includedToolbar.invalidateAll();
        // Schedules executeBindings after the flags are set, so the pass sees the full-refresh
        // bit.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Own bits are checked first, and the toolbar binding is asked only when none are set.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any other id returns false, so the caller learns it
        // was not handled.
        if (BR.model == variableId) {
            setModel((TransactionListModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable TransactionListModel Model) {
        this.mModel = Model;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the included toolbar binding the same lifecycle owner as this one.
        includedToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot the changed object was registered in; an unknown slot reports
        // no change.
        switch (localFieldId) {
            case 0:
                return onChangeIncludedToolbar((ToolbarBindingBinding) object, fieldId);
            case 1:
                return onChangeModel((TransactionListModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeIncludedToolbar(ToolbarBindingBinding IncludedToolbar,
                                            int fieldId) {
        // Only a whole-object change sets the bit; any specific property id returns false and
        // causes no rebind.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModel(TransactionListModel Model, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and resets the flags under the lock, so changes that arrive during this pass set
        // fresh bits for the next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs on every pass, whatever bits were set.
        executeBindingsOn(includedToolbar);
    }
}
