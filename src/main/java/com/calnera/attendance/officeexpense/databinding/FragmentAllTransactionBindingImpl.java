/*
 * Binds a TransactionListModel to the all-transactions screen, rewriting only the views whose
 * inputs changed. setModel and observed property changes set bits in mDirtyFlags under the object
 * lock. requestRebind later runs executeBindings, which takes and clears the bits, reads just the
 * model getters its masks select and then writes the matching views. A null model is accepted and
 * yields null texts, icon resource 0 and a closed summary.
 */
package com.calnera.attendance.officeexpense.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.calnera.attendance.officeexpense.BR;
import com.calnera.attendance.officeexpense.R;
import com.calnera.attendance.officeexpense.expensesManager.models.transaction.TransactionListModel;

/**
 * Dirty bits: 0x1 model (replaced or wholly changed), 0x2 showSummary, 0x4 income, 0x8 expense,
 * 0x10 balance, 0x20 full rebind. Each view is rewritten only when its mask in executeBindings
 * intersects these bits.
 */
public class FragmentAllTransactionBindingImpl extends FragmentAllTransactionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1-8 are bound views; these three only fill the public fields.
        sViewsWithIds.put(R.id.linData, 9);
        sViewsWithIds.put(R.id.recycler, 10);
        sViewsWithIds.put(R.id.linNoData, 11);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.ImageView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;

    public FragmentAllTransactionBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are twelve slots: the root is 0, the eight bound views 1 to 8 are found by their
        // binding tags, and the three id-only views take 9 to 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentAllTransactionBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed slot: 0 holds the list model.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[11]
            , (android.support.v7.widget.RecyclerView) bindings[10]
            );
        // Clears the binding tags mapBindings used. imgShow is slot 2, the only public view that
        // executeBindings writes.
        this.imgShow.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is part of every mask in executeBindings.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own bits are checked.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.model is accepted; other ids return false, so the caller knows the value was not
        // taken.
        if (BR.model == variableId) {
            setModel((TransactionListModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable TransactionListModel Model) {
        // Moves the observer from the previous model to this one before the field changes, so
        // property events from the old model stop setting bits.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x1 is in every mask, so a new model, including null, refreshes all model-driven
            // views on the next pass.
            mDirtyFlags |= 0x1L;
        }
        // Announces the change of the model property to observers of this binding before the
        // rebind is requested.
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModel((TransactionListModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(TransactionListModel Model, int fieldId) {
        // BR._all means the whole model changed and maps to 0x1. Each named property maps to its
        // own bit, and any other id returns false with no bit set.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.showSummary) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.income) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.expense) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.balance) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits under the lock means a property change that arrives
            // during the view writes sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TransactionListModel model = mModel;
        java.lang.String modelBalanceLabel = null;
        java.lang.String modelIncomeLabel = null;
        java.lang.String modelExpenseLabel = null;
        boolean modelShowSummary = false;
        int modelShowSummaryViewVISIBLEViewGONE = 0;
        android.graphics.drawable.Drawable modelShowSummaryImgShowSortUpImgShowSortDown = null;
        int modelNoDataIcon = 0;
        java.lang.String modelNoDataText = null;
        java.lang.String modelNoDataDetail = null;

        // A null model leaves the texts null and the summary closed.
        if ((dirtyFlags & 0x3fL) != 0) {
            // Worked case: a balance change alone gives 0x10. Since 0x10 & 0x31 is non-zero, the
            // balance label is read and written. 0x10 & 0x25, 0x29, 0x23 and 0x21 are all zero, so
            // the income, expense, summary and no-data views stay untouched.
            if ((dirtyFlags & 0x31L) != 0) {
                if (model != null) {
                    // read model.balanceLabel
                    modelBalanceLabel = model.getBalanceLabel();
                }
            }
            if ((dirtyFlags & 0x25L) != 0) {
                if (model != null) {
                    // read model.incomeLabel
                    modelIncomeLabel = model.getIncomeLabel();
                }
            }
            if ((dirtyFlags & 0x29L) != 0) {
                if (model != null) {
                    // read model.expenseLabel
                    modelExpenseLabel = model.getExpenseLabel();
                }
            }
            // showSummary drives both the arrow drawable on imgShow, resolved through imgShow's
            // resources, and the visibility of the LinearLayout in slot 3. False, which a null
            // model also gives, hides that layout and picks sort_down.
            if ((dirtyFlags & 0x23L) != 0) {
                if (model != null) {
                    // read model.showSummary
                    modelShowSummary = model.isShowSummary();
                }
                // read model.showSummary ? View.VISIBLE : View.GONE
                modelShowSummaryViewVISIBLEViewGONE = ((modelShowSummary) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read model.showSummary ? @drawable/sort_up : @drawable/sort_down
                modelShowSummaryImgShowSortUpImgShowSortDown = ((modelShowSummary) ? (getDrawableFromResource(imgShow, R.drawable.sort_up)) : (getDrawableFromResource(imgShow, R.drawable.sort_down)));
            }
            // The no-data icon and texts have no bit of their own. Mask 0x21 means they change
            // only with a new or wholly changed model or a full pass, never with a single named
            // property event.
            if ((dirtyFlags & 0x21L) != 0) {
                if (model != null) {
                    // read model.noDataIcon
                    modelNoDataIcon = model.getNoDataIcon();
                    // read model.noDataText
                    modelNoDataText = model.getNoDataText();
                    // read model.noDataDetail
                    modelNoDataDetail = model.getNoDataDetail();
                }
            }
        }
        // The writes follow the same masks as the reads, so a view is set only when its value was
        // just computed; otherwise it keeps what an earlier pass wrote.
        if ((dirtyFlags & 0x31L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, modelBalanceLabel);
        }
        if ((dirtyFlags & 0x23L) != 0) {
            // imgShow and the slot 3 layout share the 0x23 mask, so the arrow and that layout's
            // visibility always change together.
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imgShow, modelShowSummaryImgShowSortUpImgShowSortDown);
            this.mboundView3.setVisibility(modelShowSummaryViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x25L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, modelIncomeLabel);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, modelExpenseLabel);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            // The icon goes through the app's CustomBindingAdapter.setImage with the int read
            // above, which is 0 when the model is null.
            com.calnera.attendance.officeexpense.appBase.utils.CustomBindingAdapter.setImage(this.mboundView6, modelNoDataIcon);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, modelNoDataText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, modelNoDataDetail);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): model.showSummary
        flag 2 (0x4L): model.income
        flag 3 (0x8L): model.expense
        flag 4 (0x10L): model.balance
        flag 5 (0x20L): null
    flag mapping end*/
}
