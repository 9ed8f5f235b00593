/*
 * Binds a layout with a list panel, an empty-state panel (image plus two texts) and an included
 * toolbar to a CategoryListModel. The constructor maps the inflated views into numbered slots, and
 * setModel registers the model and marks it stale. executeBindings later copies the model's list
 * flag, icon id and texts into the views, so only one of the two panels is shown. Pending work is
 * kept as bits in mDirtyFlags, guarded by this object's monitor: 0x1 for the toolbar, 0x2 for the
 * model and 0x4 for a full refresh. The included toolbar binding is invalidated, checked and
 * rebound together with this one.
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

public class ActivityCategoryListBindingImpl extends ActivityCategoryListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nine slots in all: slot 0 is the root layout, and its include of toolbar_binding is
        // placed in slot 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_binding"},
            new int[] {6},
            new int[] {R.layout.toolbar_binding});
        // These views carry an id but no expression: the RecyclerView takes slot 7 and the
        // floating button slot 8, so mapBindings still hands them to the base constructor.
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
     * mapBindings walks the root view once and fills a nine-element array using the slot numbers
     * above; the private constructor then casts each entry.
     */
    public ActivityCategoryListBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityCategoryListBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields are observed, slot 0 for the toolbar and slot 1 for the model, which
        // matches the cases in onFieldChange. Array order: 0 root, 1 list panel, 2 empty panel, 3
        // image, 4 and 5 texts.
        super(bindingComponent, root, 2
            , (android.support.design.widget.FloatingActionButton) bindings[8]
            , (com.calnera.attendance.officeexpense.databinding.ToolbarBindingBinding) bindings[6]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[2]
            , (android.support.v7.widget.RecyclerView) bindings[7]
            );
        // Clears the layout tag that mapBindings used to find this view.
        this.linData.setTag(null);
        this.linMain.setTag(null);
        this.linNoData.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        // Stores this binding on the root so a later lookup from that view returns it.
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x4 and schedules the first full bind.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs, because 0x4 alone already makes executeBindings refresh every
     * model-driven view. The toolbar is invalidated too, so its views refresh in the same pass.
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
     * Returns true if any own bit is set or the toolbar has unapplied changes; the lock is
     * released before the toolbar is asked.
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
     * Returns false for any id other than model, which tells the caller this layout has no such
     * variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((com.calnera.attendance.officeexpense.expensesManager.models.category.CategoryListModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The listener is moved from the previous model to this one under slot 1 before the field is
     * stored. Bit 0x2 then marks the views stale, and requestRebind schedules executeBindings. A
     * null model unregisters and leads to the empty-state defaults.
     */
    public void setModel(@Nullable com.calnera.attendance.officeexpense.expensesManager.models.category.CategoryListModel Model) {
        updateRegistration(1, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includedToolbar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * A true result makes the base class schedule a rebind; false leaves the views untouched.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludedToolbar((com.calnera.attendance.officeexpense.databinding.ToolbarBindingBinding) object, fieldId);
            case 1 :
                return onChangeModel((com.calnera.attendance.officeexpense.expensesManager.models.category.CategoryListModel) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object notification (BR._all) sets bit 0x1; a change reported for a single
     * property id returns false.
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
     * As with the toolbar, a per-property notification from the model returns false, so the views
     * refresh only on BR._all, setModel or invalidateAll.
     */
    private boolean onChangeModel(com.calnera.attendance.officeexpense.expensesManager.models.category.CategoryListModel Model, int fieldId) {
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
        // Snapshot and clear happen under the lock, so a change arriving mid-pass sets fresh bits
        // and gets its own rebind.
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
        com.calnera.attendance.officeexpense.expensesManager.models.category.CategoryListModel model = mModel;

        // Mask 0x6 means the model changed or a full refresh was asked for. With a null model the
        // defaults stay: list flag false, icon 0 and null texts.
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
        // With listData true, the list panel gets VISIBLE (0) and the empty panel GONE (8). With
        // false it is the reverse, so exactly one panel shows.
        if ((dirtyFlags & 0x6L) != 0) {
            this.linData.setVisibility(modelIsListDataViewVISIBLEViewGONE);
            this.linNoData.setVisibility(modelIsListDataViewGONEViewVISIBLE);
            // The icon id goes through the app's own adapter; it is 0 when the model is null.
            CustomBindingAdapter.setImage(this.mboundView3, modelNoDataIcon);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, modelNoDataText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, modelNoDataDetail);
        }
        // Runs on every pass, even when only bit 0x1 was set, so toolbar changes are applied after
        // this layout's views.
        executeBindingsOn(includedToolbar);
    }
    // dirty flag
    private   long mDirtyFlags = 0xffffffffffffffffL;
}
