/*
 * Fills a statistics category row from a StatisticRowModel. One TextView gets the category name
 * and another gets the currency symbol from AppPref, followed by the total formatted by
 * AppConstants. The model occupies observed slot 0, so its whole-object and name notifications
 * reach onChangeRowModel, which ORs a bit and asks for a rebind. executeBindings copies and clears
 * the bits under the lock, then sets each text only when its mask is hit.
 */
package com.calnera.attendance.officeexpense.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.calnera.attendance.officeexpense.BR;

/**
 * The dirty bits are 0x1 for a model replaced or wholly changed, 0x2 for name and 0x4
 * for a full invalidate. The name uses mask 0x7 and the total uses mask 0x5, so a name-only change
 * leaves the total as it is.
 */
public class RowStatisticCategoryBindingImpl extends RowStatisticCategoryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Both tables are null because all three views are found by binding tags alone.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public RowStatisticCategoryBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private RowStatisticCategoryBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves the single observed slot for the row model.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the binding tag once the view is mapped, as is done for the other two views.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Schedules the first bind, so a row shows its empty state before any model arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than ORed; 0x4 is in both masks, so it covers every pending
                // change.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id is refused with false.
        if (BR.rowModel == variableId) {
            // A value that is not a StatisticRowModel makes the cast throw.
            setRowModel((com.calnera.attendance.officeexpense.roomsDB.statistics.StatisticRowModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRowModel(@Nullable com.calnera.attendance.officeexpense.roomsDB.statistics.StatisticRowModel RowModel) {
        // Moves the listener from the old model to the new one; passing null only removes it.
        updateRegistration(0, RowModel);
        this.mRowModel = RowModel;
        synchronized(this) {
            // 0x1 is in both masks, so a new model refreshes both the name and the total.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.rowModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeRowModel((com.calnera.attendance.officeexpense.roomsDB.statistics.StatisticRowModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRowModel(com.calnera.attendance.officeexpense.roomsDB.statistics.StatisticRowModel RowModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.name) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // A notification under any other property id returns false, so changes reported that way
        // never reach the total.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing in one locked step lets changes made during binding set bits for
            // the next pass.
            mDirtyFlags = 0;
        }
        java.lang.String rowModelName = null;
        double rowModelCatTotal = 0.0;
        java.lang.String appPrefGetCurrencySymbolContextAppConstantsGetFormattedPriceRowModelCatTotal = null;
        com.calnera.attendance.officeexpense.roomsDB.statistics.StatisticRowModel rowModel = mRowModel;

        if ((dirtyFlags & 0x7L) != 0) {

                // A null model leaves the name empty and shows a total of 0.
                if (rowModel != null) {
                    // read rowModel.name
                    rowModelName = rowModel.getName();
                }
                // Example: a name notification leaves 0x2; 0x2 & 0x5 is zero, so catTotal is not
                // read and the total text is not rebuilt.
                if ((dirtyFlags & 0x5L) != 0) {
                        if (rowModel != null) {
                            // read rowModel.catTotal
                            rowModelCatTotal = rowModel.getCatTotal();
                        }

                        // read AppPref.getCurrencySymbol(context) + AppConstants.getFormattedPrice(rowModel.catTotal)
                        appPrefGetCurrencySymbolContextAppConstantsGetFormattedPriceRowModelCatTotal = (com.calnera.attendance.officeexpense.appBase.utils.AppPref.getCurrencySymbol(getRoot().getContext())) + (com.calnera.attendance.officeexpense.appBase.utils.AppConstants.getFormattedPrice(rowModelCatTotal));
                }
        }
        // The name mask covers every bit, so the name text is set on any pass that has a pending
        // bit.
        if ((dirtyFlags & 0x7L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, rowModelName);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The symbol and the formatted price are joined with no separator, and the symbol is
            // looked up through the root view's context on each refresh.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, appPrefGetCurrencySymbolContextAppConstantsGetFormattedPriceRowModelCatTotal);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): rowModel
        flag 1 (0x2L): rowModel.name
        flag 2 (0x4L): null
    flag mapping end*/
}
