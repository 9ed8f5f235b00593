/*
 * Completes the employee selection binding: it finds the layout's views, keeps a set of dirty
 * bits, and on each rebind copies values from the EmployeeSelectionListModel into those views.
 * setModel and model property changes set bits and request a rebind; executeBindings later takes
 * and clears the bits, reads the model once, and updates only the view groups whose mask matches.
 * Bit 0x1 marks a toolbar change, 0x2 a new model or a change to all its properties, 0x4 a
 * selectAll change and 0x8 a full invalidation. The included toolbar binding is invalidated,
 * queried and executed together with this one.
 */
package com.calnera.attendance.officeexpense.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.calnera.attendance.officeexpense.BR;
import com.calnera.attendance.officeexpense.R;

public class ActivityEmployeesSelectionBindingImpl extends ActivityEmployeesSelectionBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // mapBindings fills eleven slots: slots 0 to 6 are views tagged in the layout, slot 7 is
        // the toolbar_binding include placed under the root view, and slots 8 to 10 are the views
        // found by id below.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_binding"},
            new int[] {7},
            new int[] {R.layout.toolbar_binding});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imgSelectAll, 8);
        sViewsWithIds.put(R.id.recycler, 9);
        sViewsWithIds.put(R.id.fabAdd, 10);
    }
    // views
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mDirtyFlags starts with every bit set, but the constructor's invalidateAll immediately
     * replaces it with 0x8.
     */
    public ActivityEmployeesSelectionBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityEmployeesSelectionBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed fields: index 0 is the included toolbar and index 1 is
        // the model, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.support.design.widget.FloatingActionButton) bindings[10]
            , (android.support.v7.widget.CardView) bindings[8]
            , (com.calnera.attendance.officeexpense.databinding.ToolbarBindingBinding) bindings[7]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[3]
            , (android.support.v7.widget.RecyclerView) bindings[9]
            );
        // Clears the layout tags used to locate these views, now that the fields hold them.
        this.linData.setTag(null);
        this.linMain.setTag(null);
        this.linNoData.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assignment replaces the bits rather than ORing them. 0x8 alone matches both
                // the 0xa and 0xe masks in executeBindings, so every model-driven view is
                // rewritten.
                mDirtyFlags = 0x8L;
        }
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
        // The toolbar counts as pending even when this binding has nothing left to do.
        if (includedToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.model is accepted; any other id changes nothing and returns false.
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((com.calnera.attendance.officeexpense.appBase.models.summaryrepo.EmployeeSelectionListModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.calnera.attendance.officeexpense.appBase.models.summaryrepo.EmployeeSelectionListModel Model) {
        // Moves the change listener from the previous model to this one under field index 1, so
        // later property changes reach onChangeModel; a null model only drops the listener.
        updateRegistration(1, Model);
        this.mModel = Model;
        synchronized(this) {
            // 0x2 falls inside both the 0xa and 0xe masks, so a new model refreshes both the check
            // image and the list section.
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

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A true result records the change and leads to a rebind; false ignores the notification.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludedToolbar((com.calnera.attendance.officeexpense.databinding.ToolbarBindingBinding) object, fieldId);
            case 1 :
                return onChangeModel((com.calnera.attendance.officeexpense.appBase.models.summaryrepo.EmployeeSelectionListModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludedToolbar(com.calnera.attendance.officeexpense.databinding.ToolbarBindingBinding IncludedToolbar, int fieldId) {
        // Sets 0x1 so hasPendingBindings reports work; the toolbar's own views are refreshed
        // through executeBindingsOn.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModel(com.calnera.attendance.officeexpense.appBase.models.summaryrepo.EmployeeSelectionListModel Model, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.selectAll) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bits under the lock, so changes that arrive during this pass set
        // fresh bits for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once into a local; with a null model every value below keeps its
        // default.
        com.calnera.attendance.officeexpense.appBase.models.summaryrepo.EmployeeSelectionListModel model = mModel;
        java.lang.String modelNoDataDetail = null;
        boolean modelListData = false;
        android.graphics.drawable.Drawable modelSelectAllMboundView1AndroidDrawableCheckMboundView1AndroidDrawableUn_check = null;
        int modelNoDataIcon = 0;
        int linDataVisibility = 0;
        boolean modelSelectAll = false;
        int linNoDataVisibility = 0;
        java.lang.String modelNoDataText = null;
        boolean modelListDataFalse = false;

        if ((dirtyFlags & 0xeL) != 0) {


                if (model != null) {
                    // read model.selectAll
                    modelSelectAll = model.isSelectAll();
                }
            // The bits from 0x10 upward are set only in the local copy and record which branch was
            // taken; they never reach mDirtyFlags.
            if ((dirtyFlags & 0xeL) != 0) {
                if(modelSelectAll) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                // Example: isSelectAll true gives the check drawable, while false or a null model
                // gives the un_check drawable.
                modelSelectAllMboundView1AndroidDrawableCheckMboundView1AndroidDrawableUn_check = modelSelectAll ? getDrawableFromResource(mboundView1, R.drawable.check) : getDrawableFromResource(mboundView1, R.drawable.un_check);
            if ((dirtyFlags & 0xaL) != 0) {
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
            if((dirtyFlags & 0xaL) != 0) {
                if(modelListData) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
                // Example: isListData true gives linData VISIBLE and linNoData GONE. False, or a
                // null model, gives the reverse, so exactly one of the two sections is shown.
                modelListDataFalse = !modelListData;
                linDataVisibility = ((modelListData) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            if((dirtyFlags & 0xaL) != 0) {
                if(modelListDataFalse) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
                linNoDataVisibility = ((modelListDataFalse) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // batch finished
        if ((dirtyFlags & 0xaL) != 0) {
            this.linData.setVisibility(linDataVisibility);
            this.linNoData.setVisibility(linNoDataVisibility);
            // The no-data icon and texts are written whether or not that section is visible; with
            // a null model the icon is 0 and the texts are null.
            com.calnera.attendance.officeexpense.appBase.utils.CustomBindingAdapter.setImage(this.mboundView4, modelNoDataIcon);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, modelNoDataText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, modelNoDataDetail);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView1, modelSelectAllMboundView1AndroidDrawableCheckMboundView1AndroidDrawableUn_check);
        }
        // Runs on every pass, whatever the bits, so pending toolbar bindings are applied along
        // with this binding's.
        executeBindingsOn(includedToolbar);
    }
}
