/*
 * Binds the employee list screen: it maps the layout's views, holds an included toolbar binding,
 * and switches between a data panel and a no-data panel from an EmployeeListModel. setModel or
 * setVariable stores the model, sets a dirty bit and requests a rebind. executeBindings later
 * reads and clears the bits under a lock, then writes visibility, icon and texts. Bit 0x1 marks
 * the toolbar, 0x2 the model and 0x4 a full invalidation.
 */
package com.calnera.attendance.officeexpense.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.FloatingActionButton;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calnera.attendance.officeexpense.BR;
import com.calnera.attendance.officeexpense.R;
import com.calnera.attendance.officeexpense.appBase.models.employee.EmployeeListModel;
import com.calnera.attendance.officeexpense.appBase.utils.CustomBindingAdapter;

import in.myinnos.alphabetsindexfastscrollrecycler.IndexFastScrollRecyclerView;

public class ActivityEmployeesListBindingImpl extends ActivityEmployeesListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nine slots: 0 is the root, 1 to 5 hold bound views, 6 the included toolbar, and 7 and 8
        // the views reached only by id; the root's include places toolbar_binding in slot 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_binding"},
            new int[] {6},
            new int[] {R.layout.toolbar_binding});
        // Views with an id but no binding expression are listed here so mapBindings stores
        // recycler at slot 7 and fabAdd at slot 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recycler, 7);
        sViewsWithIds.put(R.id.fabAdd, 8);
    }
    // views
    @NonNull
    private final ImageView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;

    public ActivityEmployeesListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityEmployeesListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed local fields: 0 is the included toolbar and 1 the model, the same numbers
        // onFieldChange switches on.
        super(bindingComponent, root, 2
            , (FloatingActionButton) bindings[8]
            , (ToolbarBindingBinding) bindings[6]
            , (LinearLayout) bindings[1]
            , (LinearLayout) bindings[0]
            , (LinearLayout) bindings[2]
            , (IndexFastScrollRecyclerView) bindings[7]
            );
        this.linData.setTag(null);
        this.linMain.setTag(null);
        this.linNoData.setTag(null);
        this.mboundView3 = (ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        // Schedules a first full pass, so the views show the model state, or its null defaults,
        // before any setModel call.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing replaces the all-ones start value with the single
                // full-pass bit.
                mDirtyFlags = 0x4L;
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
        // Pending work in the included toolbar also counts, so a clean own state alone does not
        // return false.
        if (includedToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // For example, setVariable(BR.model, m) calls setModel(m) and returns true; a value that
        // is not an EmployeeListModel under that id fails at the cast.
        boolean variableSet = true;
        // Only BR.model maps to the model. Any other id returns false.
        if (BR.model == variableId) {
            setModel((EmployeeListModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable EmployeeListModel Model) {
        // Registering under local field 1 routes the model's change notifications to
        // onFieldChange; the field and bit 0x2 are set before the rebind request, so the next pass
        // sees the new model.
        updateRegistration(1, Model);
        this.mModel = Model;
        synchronized(this) {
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
                return onChangeIncludedToolbar((ToolbarBindingBinding) object, fieldId);
            case 1 :
                return onChangeModel((EmployeeListModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludedToolbar(ToolbarBindingBinding IncludedToolbar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModel(EmployeeListModel Model, int fieldId) {
        // Only BR._all, a whole-object change, marks the model dirty; a change reported for a
        // single property id returns false and sets no bit.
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
        // Copying and zeroing inside the lock means a setModel arriving mid-pass sets fresh bits
        // and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        EmployeeListModel model = mModel;
        boolean modelIsListData = false;
        boolean modelIsNotListData = false;
        int dataVisibility = 0;
        int modelNoDataIcon = 0;
        int noDataVisibility = 0;
        String modelNoDataText = null;
        String modelNoDataDetail = null;

        // Runs for a model change (0x2) or a full invalidation (0x4). A null model keeps the
        // defaults: listData false gives linData GONE, linNoData VISIBLE, icon 0 and null texts.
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


            if ((dirtyFlags & 0x6L) != 0) {
                if (modelIsListData) {
                        dirtyFlags |= 0x10L;
                } else {
                        dirtyFlags |= 0x8L;
                }
            }


            // read !model.isListData()
            modelIsNotListData = !modelIsListData;

            if ((dirtyFlags & 0x6L) != 0) {
                if (modelIsNotListData) {
                        dirtyFlags |= 0x40L;
                } else {
                        dirtyFlags |= 0x20L;
                }
            }


            // read model.listData ? View.VISIBLE : View.GONE
            dataVisibility = ((modelIsListData) ? (View.VISIBLE) : (View.GONE));
            // read !model.isListData() ? View.VISIBLE : View.GONE
            noDataVisibility = ((modelIsNotListData) ? (View.VISIBLE) : (View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

            // Example: listData true gives linData VISIBLE and linNoData GONE, so one panel shows
            // at a time; the icon and texts are written either way.
            this.linData.setVisibility(dataVisibility);
            this.linNoData.setVisibility(noDataVisibility);
            CustomBindingAdapter.setImage(this.mboundView3, modelNoDataIcon);
            TextViewBindingAdapter.setText(this.mboundView4, modelNoDataText);
            TextViewBindingAdapter.setText(this.mboundView5, modelNoDataDetail);
        }
        // The toolbar binds its own views here whatever the bits; a toolbar-only change (0x1)
        // skips the model block above.
        executeBindingsOn(includedToolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
