/*
 * Binds a RestoreListModel to the restore list screen and shows one of two panels: linData when
 * the model holds at least one backup, or linNoData with the model's icon and texts. setModel, the
 * model's whole-object notifications and invalidateAll set bits in mDirtyFlags, and
 * executeBindings reads and clears them in one pass. The toolbar include is a child binding with
 * its own flags, and it is invalidated, queried, given the lifecycle owner and executed alongside
 * this one.
 */
package com.calnera.attendance.officeexpense.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.calnera.attendance.officeexpense.BR;
import com.calnera.attendance.officeexpense.R;
import com.calnera.attendance.officeexpense.backupRestore.RestoreListModel;

/**
 * Fills ten view slots, watches the model and the toolbar binding, and shows either the list of
 * backups or the empty-state panel.
 */
public class ActivityRestoreListBindingImpl extends ActivityRestoreListBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root linMain, slots 1 to 5 are tagged views, slot 6 is the toolbar
        // include, and slots 7 to 9 are found by id. The index 6 must match the toolbar cast in
        // the constructor.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_binding"},
            new int[] {6},
            new int[] {R.layout.toolbar_binding});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.txtPath, 7);
        sViewsWithIds.put(R.id.recycler, 8);
        sViewsWithIds.put(R.id.fabAdd, 9);
    }
    // views
    @NonNull
    private final android.widget.ImageView imgNoData;
    @NonNull
    private final android.widget.TextView txtNoDataText;
    @NonNull
    private final android.widget.TextView txtNoDataDetail;

    public ActivityRestoreListBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 10 must match the size given to sIncludes, because mapBindings fills one
        // array element per slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityRestoreListBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed local fields: 0 is the toolbar include and 1 is the model, the same numbers
        // that onFieldChange switches on and that setModel registers under. The casts must follow
        // the base constructor's parameter order, not the slot order.
        super(bindingComponent, root, 2
            , (android.support.design.widget.FloatingActionButton) bindings[9]
            , (com.calnera.attendance.officeexpense.databinding.ToolbarBindingBinding) bindings[6]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[2]
            , (android.support.v7.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[7]
            );
        this.linData.setTag(null);
        this.linMain.setTag(null);
        this.linNoData.setTag(null);
        this.imgNoData = (android.widget.ImageView) bindings[3];
        this.imgNoData.setTag(null);
        this.txtNoDataText = (android.widget.TextView) bindings[4];
        this.txtNoDataText.setTag(null);
        this.txtNoDataDetail = (android.widget.TextView) bindings[5];
        this.txtNoDataDetail.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first scheduled pass fills every view even before a model
        // is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidate-all bit, and it falls inside the 0x6 mask checked by
                // executeBindings, so the model-derived views are rewritten (0x4 & 0x6 = 0x4,
                // which is not zero).
                mDirtyFlags = 0x4L;
        }
        // The include keeps its own dirty flags, so it has to be invalidated separately.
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
        // Only BR.model is accepted; any other id returns false, and a value of another type fails
        // the cast.
        if (BR.model == variableId) {
            setModel((RestoreListModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable RestoreListModel Model) {
        // Moves the change listener under local field 1 from the previous model to this one, so
        // the new model's notifications reach onChangeModel.
        updateRegistration(1, Model);
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x2 marks the model dirty, set under the same lock that executeBindings uses to
            // read and clear the flags.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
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
            case 1 :
                return onChangeModel((RestoreListModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludedToolbar(com.calnera.attendance.officeexpense.databinding.ToolbarBindingBinding IncludedToolbar, int fieldId) {
        // Only whole-object notifications (BR._all) mark the toolbar dirty; a single-property
        // change returns false and schedules nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModel(RestoreListModel Model, int fieldId) {
        // Only BR._all counts, and that is what the model's notifyChange in setArrayList sends; a
        // notifyPropertyChanged for one property would return false and leave the views unchanged.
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
        // Reading and clearing under the lock means a change that arrives while views are being
        // written sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int linDataVisibility = 0;
        java.lang.String modelNoDataText = null;
        boolean modelListData = false;
        java.lang.String modelNoDataDetail = null;
        RestoreListModel model = mModel;
        boolean noData = false;
        int linNoDataVisibility = 0;
        int modelNoDataIcon = 0;

        // 0x6 covers the model (0x2) and invalidate-all (0x4); a change that sets only the toolbar
        // bit 0x1 skips every model read and view write here.
        if ((dirtyFlags & 0x6L) != 0) {

                // With no model the defaults stand: listData is false, so linData is GONE and
                // linNoData VISIBLE, the icon is 0 and both texts are null.
                if (model != null) {
                    // read model.noDataDetail
                    modelNoDataDetail = model.getNoDataDetail();
                    // read model.noDataText
                    modelNoDataText = model.getNoDataText();
                    // read model.listData
                    modelListData = model.isListData();
                    // read model.noDataIcon
                    modelNoDataIcon = model.getNoDataIcon();
                }

                if((dirtyFlags & 0x6L) != 0) {
                    if(modelListData) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
                    // read !model.listData
                    noData = !modelListData;
                    // read model.listData ? View.VISIBLE : View.GONE
                    linDataVisibility = ((modelListData) ? (android.view.View.VISIBLE) : (android.view.View.GONE));


                if((dirtyFlags & 0x6L) != 0) {
                    if(noData) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                // read !model.listData ? View.VISIBLE : View.GONE
                linNoDataVisibility = ((noData) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        if ((dirtyFlags & 0x6L) != 0) {

                this.linData.setVisibility(linDataVisibility);
                this.linNoData.setVisibility(linNoDataVisibility);
                com.calnera.attendance.officeexpense.appBase.utils.CustomBindingAdapter.setImage(this.imgNoData, modelNoDataIcon);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.txtNoDataText, modelNoDataText);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.txtNoDataDetail, modelNoDataDetail);
        }
        // Runs on every pass, whatever this binding's own flags are, so any pending changes in the
        // toolbar include are applied here too.
        executeBindingsOn(includedToolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: includedToolbar
        0x2L: model
        0x4L: invalidate all
        0x8L, 0x10L: model.listData ? View.VISIBLE : View.GONE
        0x20L, 0x40L: !model.listData ? View.VISIBLE : View.GONE
    flag mapping end*/
}
