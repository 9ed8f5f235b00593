/*
 * Binds a note editor, with an included toolbar, to a DemoRowModel in both directions.
 * executeBindings copies the model's note into the EditText. A text watcher installed on full
 * refreshes sends each edit back through etNoteandroidTextAttrChanged into setNote. Flag bits in
 * mDirtyFlags (0x1 toolbar, 0x2 model, 0x4 full refresh), guarded by this object's lock, decide
 * which steps a pass runs.
 */
package com.calnera.attendance.officeexpense.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.calnera.attendance.officeexpense.BR;
import com.calnera.attendance.officeexpense.R;

public class ActivityDemoAddEditBindingImpl extends ActivityDemoAddEditBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six slots: slot 0 is the root layout, and its include of toolbar_binding goes to slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_binding"},
            new int[] {2},
            new int[] {R.layout.toolbar_binding});
        // The scroll view, inner layout and save button have ids but no expressions; they take
        // slots 3, 4 and 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scrollRoot, 3);
        sViewsWithIds.put(R.id.linRoot, 4);
        sViewsWithIds.put(R.id.btnSave, 5);
    }
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener etNoteandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Reads mRowModel at the moment of each edit, so the listener follows whichever model is
        // current without being reinstalled. With a null model the typed text is dropped.
        @Override
        public void onChange() {
                // Inverse of rowModel.note
                // rowModel != null
                boolean rowModelJavaLangObjectNull = false;
                // etNote.getText()
                java.lang.String callbackArg_0 = null;
                // rowModel
                com.calnera.attendance.officeexpense.roomsDB.demo.DemoRowModel rowModel = mRowModel;
                // rowModel != null
                rowModelJavaLangObjectNull = (rowModel) != (null);


                // The current text of etNote is read as a String before the model is checked.
                callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(etNote);

                if (rowModelJavaLangObjectNull) {


                    rowModel.setNote(((java.lang.String) (callbackArg_0)));
                }
        }
    };

    /**
     * mapBindings fills a six-element array by the slot numbers above.
     */
    public ActivityDemoAddEditBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityDemoAddEditBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 observes the toolbar and slot 1 the row model. Array order: 5 button, 1 EditText,
        // 2 toolbar, 0 root, 4 inner layout, 3 scroll view.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[5]
            , (android.widget.EditText) bindings[1]
            , (com.calnera.attendance.officeexpense.databinding.ToolbarBindingBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[4]
            , (android.support.v4.widget.NestedScrollView) bindings[3]
            );
        // Clears the tags mapBindings used to locate these views.
        this.etNote.setTag(null);
        this.linMain.setTag(null);
        // Stores this binding on the root so a later lookup from that view returns it.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Setting exactly 0x4 triggers both the text refresh and the watcher install in
     * executeBindings; the toolbar refreshes too.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        includedToolbar.invalidateAll();
        requestRebind();
    }

    /**
     * True if own bits are set or the toolbar still has pending work.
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
     * Only rowModel is accepted; any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.rowModel == variableId) {
            setRowModel((com.calnera.attendance.officeexpense.roomsDB.demo.DemoRowModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Registers the listener on the new model under slot 1 before storing it. It then sets bit 0x2
     * only, so the watcher is not reinstalled, and schedules a rebind.
     */
    public void setRowModel(@Nullable com.calnera.attendance.officeexpense.roomsDB.demo.DemoRowModel RowModel) {
        updateRegistration(1, RowModel);
        this.mRowModel = RowModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.rowModel);
        super.requestRebind();
    }

    /**
     * The toolbar is given the same lifecycle owner.
     */
    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includedToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludedToolbar((com.calnera.attendance.officeexpense.databinding.ToolbarBindingBinding) object, fieldId);
            case 1 :
                return onChangeRowModel((com.calnera.attendance.officeexpense.roomsDB.demo.DemoRowModel) object, fieldId);
        }
        return false;
    }
    /**
     * Only BR._all marks the toolbar stale.
     */
    private boolean onChangeIncludedToolbar(com.calnera.attendance.officeexpense.databinding.ToolbarBindingBinding IncludedToolbar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Single-property notifications from the model return false and cause no refresh; only BR._all
     * sets bit 0x2.
     */
    private boolean onChangeRowModel(com.calnera.attendance.officeexpense.roomsDB.demo.DemoRowModel RowModel, int fieldId) {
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
        // Taking and clearing the flags under the lock keeps changes made during the pass for the
        // next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String rowModelNote = null;
        com.calnera.attendance.officeexpense.roomsDB.demo.DemoRowModel rowModel = mRowModel;

        // A model change or a full refresh reads the note. A null model leaves it null.
        if ((dirtyFlags & 0x6L) != 0) {



                if (rowModel != null) {
                    // read rowModel.note
                    rowModelNote = rowModel.getNote();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The platform adapter skips setting the text when its contents are unchanged, which
            // stops a user edit from being written back onto itself.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.etNote, rowModelNote);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Only on a full refresh (0x4) is the watcher installed, here with inverse listener
            // alone and no before, on or after callbacks.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etNote, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etNoteandroidTextAttrChanged);
        }
        // Applies toolbar bindings on each pass, whatever bits were set.
        executeBindingsOn(includedToolbar);
    }
    // dirty flag
    private   long mDirtyFlags = 0xffffffffffffffffL;
}
