/*
 * Binds a layout holding a RecyclerView panel, an empty-state panel and an included toolbar to a
 * DemoListModel. The model decides which panel is visible and supplies the empty-state icon id and
 * two strings. setModel registers the model for notifications and sets a dirty bit;
 * executeBindings later reads the bits, pulls the values and writes them to the views. mDirtyFlags
 * uses 0x1 for the toolbar, 0x2 for the model and 0x4 for everything, and each access holds this
 * object's lock.
 */
package com.calnera.attendance.officeexpense.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.calnera.attendance.officeexpense.BR;
import com.calnera.attendance.officeexpense.R;
import com.calnera.attendance.officeexpense.appBase.utils.CustomBindingAdapter;

public class ActivityDemoListBindingImpl extends ActivityDemoListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root whose toolbar_binding include becomes slot 6, out of nine.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_binding"},
            new int[] {6},
            new int[] {R.layout.toolbar_binding});
        // Id-only views: recycler in slot 7 and the add button in slot 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recycler, 7);
        sViewsWithIds.put(R.id.fabAdd, 8);
    }
    // views
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;

    /**
     * A single mapBindings walk over root yields the nine views by slot.
     */
    public ActivityDemoListBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityDemoListBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed local fields: 0 toolbar, 1 model. Slots 1 and 2 are the data and no-data
        // panels, and 3 to 5 are the empty-state image and texts.
        super(bindingComponent, root, 2
            , (android.support.design.widget.FloatingActionButton) bindings[8]
            , (com.calnera.attendance.officeexpense.databinding.ToolbarBindingBinding) bindings[6]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[2]
            , (android.support.v7.widget.RecyclerView) bindings[7]
            );
        // Drops the binding tag now that the view has been located.
        this.linData.setTag(null);
        this.linMain.setTag(null);
        this.linNoData.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        // Lets the binding be found again from its root view.
        setRootTag(root);
        // The all-ones value set by the field initializer becomes 0x4, and the first bind is
        // scheduled.
        invalidateAll();
    }

    /**
     * Overwrites the flags with 0x4, which covers every model-driven view, and invalidates the
     * toolbar so both refresh together.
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
     * The own bits are checked under the lock, then the toolbar's pending state.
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
     * The model id is the only one handled; the result tells the caller whether the variable
     * exists here.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((com.calnera.attendance.officeexpense.expensesManager.models.demo.DemoListModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The registration for slot 1 switches from the old model to the new one first, then the field
     * is stored and bit 0x2 is set. A rebind is requested afterwards; null clears the
     * registration.
     */
    public void setModel(@Nullable com.calnera.attendance.officeexpense.expensesManager.models.demo.DemoListModel Model) {
        updateRegistration(1, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    /**
     * Passes the owner on to the toolbar binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includedToolbar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Routes a notification by slot; returning true requests a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludedToolbar((com.calnera.attendance.officeexpense.databinding.ToolbarBindingBinding) object, fieldId);
            case 1 :
                return onChangeModel((com.calnera.attendance.officeexpense.expensesManager.models.demo.DemoListModel) object, fieldId);
        }
        return false;
    }
    /**
     * Returns true, with bit 0x1 set, only for BR._all.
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
     * Notifications naming a single field of the model return false, so only a whole-object
     * change, a new model or invalidateAll refresh the views.
     */
    private boolean onChangeModel(com.calnera.attendance.officeexpense.expensesManager.models.demo.DemoListModel Model, int fieldId) {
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
        // Flags are swapped out under the lock; bits set by other threads meanwhile remain for the
        // next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int modelIsListDataViewVISIBLEViewGONE = 0;
        boolean modelIsListData = false;
        int modelNoDataIcon = 0;
        java.lang.String modelNoDataText = null;
        java.lang.String modelNoDataDetail = null;
        int modelIsListDataViewGONEViewVISIBLE = 0;
        com.calnera.attendance.officeexpense.expensesManager.models.demo.DemoListModel model = mModel;

        // Entered for bit 0x2 or 0x4. If the model is null, the defaults apply: listData false
        // shows the no-data panel, with icon id 0 and empty texts.
        if ((dirtyFlags & 0x6L) != 0) {



                if (model != null) {
                    // read model.noDataDetail
                    modelNoDataDetail = model.getNoDataDetail();
                    // read model.noDataText
                    modelNoDataText = model.getNoDataText();
                    // read model.listData
                    modelIsListData = model.isListData();
                    // read model.noDataIcon
                    modelNoDataIcon = model.getNoDataIcon();
                }
            if((dirtyFlags & 0x6L) != 0) {
                if(modelIsListData) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(modelIsListData) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            // read model.isListData ? View.VISIBLE : View.GONE
            modelIsListDataViewVISIBLEViewGONE = ((modelIsListData) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read model.isListData ? View.GONE : View.VISIBLE
            modelIsListDataViewGONEViewVISIBLE = ((modelIsListData) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Example: listData false gives linData GONE (8) and linNoData VISIBLE (0), then icon and
        // texts fill the empty state. True flips both panels.
        if ((dirtyFlags & 0x6L) != 0) {
            this.linData.setVisibility(modelIsListDataViewVISIBLEViewGONE);
            this.linNoData.setVisibility(modelIsListDataViewGONEViewVISIBLE);
            // The empty-state image is set from the icon resource id via the app's adapter.
            CustomBindingAdapter.setImage(this.mboundView3, modelNoDataIcon);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, modelNoDataText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, modelNoDataDetail);
        }
        // The toolbar is rebound after this layout's views on each pass.
        executeBindingsOn(includedToolbar);
    }
    // dirty flag
    private   long mDirtyFlags = 0xffffffffffffffffL;
}
