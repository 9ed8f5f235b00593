/*
 * Implements the add/edit transaction binding. It copies values from a TransactionRowModel and its
 * nested mode and category models into the form's text views, and copies edits of the note field
 * back into the model. Changes arrive through setRowModel or through observers on the model
 * objects, which call onFieldChange. Both paths only set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits, then refreshes only the views whose bits are
 * set, and finishes with the included toolbar.
 */
package com.calnera.attendance.officeexpense.databinding;

import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.calnera.attendance.officeexpense.BR;

public class ActivityTransactionAddEditBindingImpl extends ActivityTransactionAddEditBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 contains an included toolbar_binding layout placed at bindings index 6. The 16
        // matches the slot count that the constructor passes to mapBindings.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(0, new java.lang.String[] {"toolbar_binding"}, new int[] {6}, new int[] {com.calnera.attendance.officeexpense.R.layout.toolbar_binding});
        // Views that have ids but no expressions get fixed slots 7 to 15, so mapBindings can put
        // them at known positions in the bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.calnera.attendance.officeexpense.R.id.scrollRoot, 7);
        sViewsWithIds.put(com.calnera.attendance.officeexpense.R.id.linRoot, 8);
        sViewsWithIds.put(com.calnera.attendance.officeexpense.R.id.radioGroup, 9);
        sViewsWithIds.put(com.calnera.attendance.officeexpense.R.id.radioIncome, 10);
        sViewsWithIds.put(com.calnera.attendance.officeexpense.R.id.radioExpense, 11);
        sViewsWithIds.put(com.calnera.attendance.officeexpense.R.id.etAmount, 12);
        sViewsWithIds.put(com.calnera.attendance.officeexpense.R.id.cardViewCategory, 13);
        sViewsWithIds.put(com.calnera.attendance.officeexpense.R.id.textInputJoiningDate, 14);
        sViewsWithIds.put(com.calnera.attendance.officeexpense.R.id.cardViewMode, 15);
    }
    /**
     * Text view at bindings slot 1. executeBindings fills it with the category model's name.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    /**
     * Text view at bindings slot 4. executeBindings fills it with the mode model's name.
     */
    @NonNull
    private final android.widget.TextView mboundView4;
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener etNoteandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Fires when the note EditText's text changes. It reads the current text and writes it
        // into the model, so typing "Lunch" ends in rowModel.setNote("Lunch").
        @Override
        public void onChange() {
            // Inverse of rowModel.note
            //         is rowModel.setNote((java.lang.String) callbackArg_0)
            java.lang.String rowModelNote = null;
            // localize variables for thread safety
            // rowModel.note
            rowModelNote = TextViewBindingAdapter.getTextString(etNote);
            // rowModel != null
            boolean rowModelJavaLangObjectNull = false;
            // rowModel
            com.calnera.attendance.officeexpense.roomsDB.transation.TransactionRowModel rowModel = mRowModel;

            // With no model there is nowhere to store the edit, so the typed text stays only in
            // the view.
            rowModelJavaLangObjectNull = (rowModel) != (null);
            if (rowModelJavaLangObjectNull) {
                rowModel.setNote(((java.lang.String) rowModelNote));
            }
        }
    };
    /**
     * Bit meanings: 0x1 mode model replaced or changed, 0x2 toolbar, 0x4 row model, 0x8 category
     * model, 0x10 mode name, 0x20 note, 0x40 category name, 0x80 full refresh. The field starts
     * with all bits set, but the constructor's invalidateAll immediately sets it to 0x80.
     */
    private long mDirtyFlags = -1L;

    public ActivityTransactionAddEditBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a 16-slot array using sIncludes and sViewsWithIds. The
        // private constructor then reads views from that array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityTransactionAddEditBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable slots that onFieldChange handles: 0 mode model, 1
        // toolbar, 2 row model, 3 category model. The array indices follow the slot numbers set in
        // the static block and the layout's expression-bound views 0 to 6.
        super(bindingComponent, root, 4
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.EditText) bindings[12]
            , (android.widget.EditText) bindings[5]
            , (com.calnera.attendance.officeexpense.databinding.ToolbarBindingBinding) bindings[6]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.RadioButton) bindings[11]
            , (android.widget.RadioGroup) bindings[9]
            , (android.widget.RadioButton) bindings[10]
            , (android.support.v4.widget.NestedScrollView) bindings[7]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[3]
            );
        // Expression-bound views carried tags only so they could be found during mapping, and
        // those tags are cleared here. setRootTag then links root to this binding so that
        // bind(view) can find it.
        this.etNote.setTag(null);
        this.linMain.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.txtDate.setTag(null);
        this.txtTime.setTag(null);
        setRootTag(root);
        // Schedules the first full pass, which also attaches the note text watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing: 0x80 is part of every mask in executeBindings, so a
                // full refresh updates every view anyway.
                mDirtyFlags = 0x80L;
        }
        // The toolbar keeps its own flags, so it is invalidated separately.
        includedToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock the writers use, so a bit set on another thread is seen.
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
        if (BR.rowModel == variableId) {
            setRowModel((com.calnera.attendance.officeexpense.roomsDB.transation.TransactionRowModel) variable);
        }
        else {
            // Any id other than rowModel returns false, which tells the caller the variable does
            // not belong to this layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRowModel(@Nullable com.calnera.attendance.officeexpense.roomsDB.transation.TransactionRowModel rowModel) {
        // Slot 2 starts observing the new model and drops the observer on any previous model, so
        // changes to a replaced model no longer arrive here.
        updateRegistration(2, rowModel);
        this.mRowModel = rowModel;
        synchronized(this) {
            // 0x4 is in every value mask, so replacing the model refreshes the note, date, time,
            // mode and category texts.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.rowModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding needs the same lifecycle owner, so the call is forwarded to it.
        includedToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches on the slot the object was registered under. Returning true asks for a
        // rebind, and false ignores the change.
        switch (localFieldId) {
            case 0 :
                return onChangeRowModelModeRowModel((com.calnera.attendance.officeexpense.roomsDB.mode.ModeRowModel) object, fieldId);
            case 1 :
                return onChangeIncludedToolbar((com.calnera.attendance.officeexpense.databinding.ToolbarBindingBinding) object, fieldId);
            case 2 :
                return onChangeRowModel((com.calnera.attendance.officeexpense.roomsDB.transation.TransactionRowModel) object, fieldId);
            case 3 :
                return onChangeRowModelCategoryRowModel((com.calnera.attendance.officeexpense.roomsDB.category.CategoryRowModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRowModelModeRowModel(com.calnera.attendance.officeexpense.roomsDB.mode.ModeRowModel rowModelModeRowModel, int fieldId) {
        // _all means any property may have changed and sets 0x1, while a name-only change sets
        // 0x10. Both bits fall in mask 0x95, so either way only the mode text is recomputed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.name) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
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
    private boolean onChangeRowModel(com.calnera.attendance.officeexpense.roomsDB.transation.TransactionRowModel RowModel, int fieldId) {
        // Each property maps to the bit for the views it feeds. A replaced nested mode model
        // reuses 0x1 and a replaced category model reuses 0x8, so the nested object is read again
        // and re-registered. Any other property id returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.categoryRowModel) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.modeRowModel) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.note) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRowModelCategoryRowModel(com.calnera.attendance.officeexpense.roomsDB.category.CategoryRowModel rowModelCategoryRowModel, int fieldId) {
        // Same pattern as the mode model: _all sets 0x8 and a name change sets 0x40, and both are
        // in mask 0xcc.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.name) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so changes that arrive during this pass set
        // new bits and schedule another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String androidStringModeRowModelName = null;
        java.lang.String androidStringTransactionRowModelDateFormatted = null;
        java.lang.String androidStringTransactionRowModelTimeFormatted = null;
        com.calnera.attendance.officeexpense.roomsDB.mode.ModeRowModel rowModelModeRowModel = null;
        com.calnera.attendance.officeexpense.roomsDB.transation.TransactionRowModel rowModel = mRowModel;
        java.lang.String androidStringCategoryRowModelName = null;
        java.lang.String androidStringTransactionRowModelNote = null;
        com.calnera.attendance.officeexpense.roomsDB.category.CategoryRowModel rowModelCategoryRowModel = null;

        // 0xfd is every bit except 0x2, so a change to the toolbar alone skips all model reads and
        // only rebinds the toolbar.
        if ((dirtyFlags & 0xfdL) != 0) {
            // Example: a mode name change sets 0x10. 0x10 & 0x95 is nonzero, while 0x10 & 0x84,
            // 0x10 & 0xa4 and 0x10 & 0xcc are all zero, so only the mode text is read and set.
            if ((dirtyFlags & 0x95L) != 0) {

                if (rowModel != null) {
                        // read rowModel.modeRowModel
                        rowModelModeRowModel = rowModel.getModeRowModel();
                }

                // Runs even when the model or its mode is null; registering null removes the
                // observer from a previously watched mode model.
                updateRegistration(0, rowModelModeRowModel);

                if (rowModelModeRowModel != null) {
                        // read rowModel.modeRowModel.name
                        androidStringModeRowModelName = rowModelModeRowModel.getName();
                }
            }
            if ((dirtyFlags & 0x84L) != 0) {

                // Date and time have no bits of their own, so they refresh only on a full refresh
                // or a model replacement.
                if (rowModel != null) {
                    // read rowModel.dateFormatted
                    androidStringTransactionRowModelDateFormatted = rowModel.getDateFormatted();
                    // read rowModel.timeFormatted
                    androidStringTransactionRowModelTimeFormatted = rowModel.getTimeFormatted();
                }
            }
            // Mask 0xa4 covers a full refresh, model replacement and note changes (0x20).
            if ((dirtyFlags & 0xa4L) != 0) {

                if (rowModel != null) {
                    // read rowModel.note
                    androidStringTransactionRowModelNote = rowModel.getNote();
                }
            }
            if ((dirtyFlags & 0xccL) != 0) {

                if (rowModel != null)
                {
                        // read rowModel.categoryRowModel
                        rowModelCategoryRowModel = rowModel.getCategoryRowModel();
                }

                // Like slot 0, slot 0 being mode: slot 3 moves to the current category model, or
                // is cleared when there is none.
                updateRegistration(3, rowModelCategoryRowModel);

                if (rowModelCategoryRowModel != null)
                {
                        // read rowModel.categoryRowModel.name
                        androidStringCategoryRowModelName = rowModelCategoryRowModel.getName();
                }
            }
        }
        // When rowModel is null the strings stay null, so these views are given null text.
        if ((dirtyFlags & 0xa4L) != 0) {
            TextViewBindingAdapter.setText(this.etNote, androidStringTransactionRowModelNote);
        }
        if ((dirtyFlags & 0x80L) != 0) {
            // Only a full refresh (0x80) attaches the watcher, so the inverse listener is
            // installed once rather than on every change.
            TextViewBindingAdapter.setTextWatcher(this.etNote, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etNoteandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xccL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, androidStringCategoryRowModelName);
        }
        if ((dirtyFlags & 0x95L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView4, androidStringModeRowModelName);
        }
        if ((dirtyFlags & 0x84L) != 0) {
            TextViewBindingAdapter.setText(this.txtDate, androidStringTransactionRowModelDateFormatted);
            TextViewBindingAdapter.setText(this.txtTime, androidStringTransactionRowModelTimeFormatted);
        }
        // The toolbar's pending bindings run last, after this layout's own views are set.
        executeBindingsOn(includedToolbar);
    }
}
