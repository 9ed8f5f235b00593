/*
 * Completes the expenses main binding: it locates the layout's views, tracks dirty bits, and on
 * each rebind copies the no-data icon and texts of the StatisticsListModel into three views.
 * setModel, or a change reported for all of the model's properties, sets bit 0x2 and requests a
 * rebind. executeBindings then takes and clears the bits, and when 0x2 or the full-invalidation
 * bit 0x4 is present it reads the model once and updates those views. Bit 0x1 records a toolbar
 * change, and the included toolbar is invalidated, queried and executed alongside this binding.
 */
package com.calnera.attendance.officeexpense.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.calnera.attendance.officeexpense.BR;
import com.calnera.attendance.officeexpense.R;

public class ActivityExpensesMainBindingImpl extends ActivityExpensesMainBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are twenty-one slots: 0 to 3 are the layout's tagged views, 4 is the
        // toolbar_binding include under the root, and 5 to 20 are the views found by id below.
        // Most of the public fields come from these id slots.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(21);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_binding"},
            new int[] {4},
            new int[] {R.layout.toolbar_binding});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scrollRoot, 5);
        sViewsWithIds.put(R.id.linRoot, 6);
        sViewsWithIds.put(R.id.linData, 7);
        sViewsWithIds.put(R.id.chart, 8);
        sViewsWithIds.put(R.id.txtMonth, 9);
        sViewsWithIds.put(R.id.txtIncome, 10);
        sViewsWithIds.put(R.id.txtExpense, 11);
        sViewsWithIds.put(R.id.txtBalance, 12);
        sViewsWithIds.put(R.id.linNoData, 13);
        sViewsWithIds.put(R.id.linAddIncome, 14);
        sViewsWithIds.put(R.id.imgIcon, 15);
        sViewsWithIds.put(R.id.linAddExpense, 16);
        sViewsWithIds.put(R.id.linAllTransaction, 17);
        sViewsWithIds.put(R.id.linReports, 18);
        sViewsWithIds.put(R.id.linMangeCategory, 19);
        sViewsWithIds.put(R.id.linMangePaymentMode, 20);
    }
    // views
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mDirtyFlags starts with all bits set; the constructor's invalidateAll replaces it with 0x4.
     */
    public ActivityExpensesMainBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityExpensesMainBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are two observed fields: index 0 is the toolbar and index 1 is the model, as in
        // onFieldChange.
        super(bindingComponent, root, 2
            , (com.github.mikephil.charting.charts.PieChart) bindings[8]
            , (android.widget.ImageView) bindings[15]
            , (com.calnera.attendance.officeexpense.databinding.ToolbarBindingBinding) bindings[4]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[6]
            , (android.support.v4.widget.NestedScrollView) bindings[5]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            );
        // Clears the lookup tags of the root and of the three views that receive model values.
        this.linMain.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the bits with 0x4, which matches the 0x6 mask, so the next pass
                // rewrites all model-driven views.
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
        if (includedToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.model is handled; other ids return false and change nothing.
        if (BR.model == variableId) {
            setModel((com.calnera.attendance.officeexpense.expensesManager.models.StatisticsListModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.calnera.attendance.officeexpense.expensesManager.models.StatisticsListModel Model) {
        // Moves the change listener from the old model to this one under index 1; a null model
        // only removes the listener.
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

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludedToolbar((com.calnera.attendance.officeexpense.databinding.ToolbarBindingBinding) object, fieldId);
            case 1 :
                return onChangeModel((com.calnera.attendance.officeexpense.expensesManager.models.StatisticsListModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludedToolbar(com.calnera.attendance.officeexpense.databinding.ToolbarBindingBinding IncludedToolbar, int fieldId) {
        // Sets 0x1 so hasPendingBindings reports work; the toolbar's views are refreshed through
        // executeBindingsOn.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModel(com.calnera.attendance.officeexpense.expensesManager.models.StatisticsListModel Model, int fieldId) {
        // Only a change to all properties is acted on. A single-property notification from the
        // model returns false and causes no rebind here.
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
        synchronized(this) {
            // Takes and clears the bits under the lock, so changes made during the pass are kept
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.calnera.attendance.officeexpense.expensesManager.models.StatisticsListModel model = mModel;
        int modelNoDataIcon = 0;
        java.lang.String modelNoDataText = null;
        java.lang.String modelNoDataDetail = null;

        if ((dirtyFlags & 0x6L) != 0) {


                // With a null model the icon stays 0 and both texts stay null, and those defaults
                // are still written to the views below.
                if (model != null) {
                    // read model.noDataIcon
                    modelNoDataIcon = model.getNoDataIcon();
                    // read model.noDataText
                    modelNoDataText = model.getNoDataText();
                    // read model.noDataDetail
                    modelNoDataDetail = model.getNoDataDetail();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {
            // Example: a new model sets 0x2, and 0x2 & 0x6 is non-zero. Its icon therefore goes
            // through CustomBindingAdapter.setImage, and its two texts go into mboundView2 and
            // mboundView3.
            com.calnera.attendance.officeexpense.appBase.utils.CustomBindingAdapter.setImage(this.mboundView1, modelNoDataIcon);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, modelNoDataText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, modelNoDataDetail);
        }
        // Runs on every pass, so the toolbar's pending bindings are applied too.
        executeBindingsOn(includedToolbar);
    }
}
