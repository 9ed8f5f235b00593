/*
 * Binds a TransactionFilterModel to a filter screen that has sort-type options, a date-filter
 * toggle with from/to date texts, and all/income/expense type options, and drives an included
 * toolbar binding alongside it. setRowModel (or setVariable with BR.rowModel) stores the model,
 * registers for its property changes and sets a dirty bit; onFieldChange later turns each property
 * notification into its own bit. executeBindings takes and clears those bits, reads only the model
 * properties whose group is dirty, and gives each option one of two looks: white text on
 * rounded_rectangle_right when its comparison holds, colorPrimary text on rounded_rectangle_box
 * when it does not. The mDirtyFlags word is shared by the setters and the binding pass and is
 * changed under this object's lock; the toolbar binding keeps its own flags.
 */
package com.calnera.attendance.officeexpense.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.calnera.attendance.officeexpense.BR;
import com.calnera.attendance.officeexpense.R;
import com.calnera.attendance.officeexpense.appBase.utils.Constants;

public class ActivityTransactionFilterAddEditBindingImpl extends ActivityTransactionFilterAddEditBinding  {

    /**
     * Records that the layout at slot 0 (the root LinearLayout) includes toolbar_binding, and that
     * its binding object goes into slot 23 of the mapped array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have an id but no bound expression, placed in slots 24 to 30, after the
     * expression views in 0 to 22 and the include in 23.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The capacity of 31 must equal the slot count passed to mapBindings in the public
        // constructor, because the highest slot used, 30, comes from sViewsWithIds.
        sIncludes = new ViewDataBinding.IncludedLayouts(31);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_binding"},
            new int[] {23},
            new int[] {com.calnera.attendance.officeexpense.R.layout.toolbar_binding});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scrollRoot, 24);
        sViewsWithIds.put(R.id.linRoot, 25);
        sViewsWithIds.put(R.id.radioDateFilter, 26);
        sViewsWithIds.put(R.id.linFromDate, 27);
        sViewsWithIds.put(R.id.linToDate, 28);
        sViewsWithIds.put(R.id.recyclerCategories, 29);
        sViewsWithIds.put(R.id.recyclerModes, 30);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView13;
    /**
     * The LinearLayout whose visibility follows dateFilter; with View.GONE it takes no space in
     * the layout, so the date rows vanish instead of leaving a gap.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView14;
    @NonNull
    private final android.widget.TextView mboundView18;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView20;
    @NonNull
    private final android.widget.TextView mboundView22;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView8;

    /**
     * mapBindings walks the inflated root once and fills a 31-slot array using the include and id
     * tables above; the private constructor then picks views out of it by index.
     */
    public ActivityTransactionFilterAddEditBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    /**
     * The 2 passed to super is the number of local observable slots: slot 0 for rowModel and slot
     * 1 for includedToolbar, matching the two cases in onFieldChange.
     */
    private ActivityTransactionFilterAddEditBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (com.calnera.attendance.officeexpense.databinding.ToolbarBindingBinding) bindings[23]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[19]
            , (RecyclerView) bindings[29]
            , (RecyclerView) bindings[30]
            , (NestedScrollView) bindings[24]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            );
        // Each view located through a binding tag has that tag cleared here once it is held in a
        // field, so its tag is free again.
        this.linMain.setTag(null);
        // Text colours in executeBindings go to these labels as follows: 2 for all or
        // between-dates, 4 today, 6 yesterday, 8 last week, 10 this month, 12 last month, 13 the
        // date filter, 18 type all, 20 income, 22 expense.
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.LinearLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView18 = (android.widget.TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (android.widget.TextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView22 = (android.widget.TextView) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.radioSortAll.setTag(null);
        this.radioSortLastMonth.setTag(null);
        this.radioSortLastWeek.setTag(null);
        this.radioSortThisMonth.setTag(null);
        this.radioSortToday.setTag(null);
        this.radioSortYesterday.setTag(null);
        this.radioTypeAll.setTag(null);
        this.radioTypeExpense.setTag(null);
        this.radioTypeIncome.setTag(null);
        this.txtFromDate.setTag(null);
        this.txtToDate.setTag(null);
        // Tags the root with this binding so the binding can later be found again from the view.
        setRootTag(root);
        // Marks everything dirty before the first pass, so the views show the model state, or the
        // null-model defaults, from the first frame on.
        invalidateAll();
    }

    /**
     * Sets only flag 5 (0x20), which is in every group mask that executeBindings tests (0x3d,
     * 0x21, 0x25, 0x29, 0x31), so the next pass refreshes every view group. Assigning rather than
     * OR-ing drops any bits set before.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        // The toolbar binding has its own dirty state, so it has to be invalidated separately for
        // the whole screen to refresh.
        includedToolbar.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work when this binding has any dirty bit, including the toolbar bit 0x2, or
     * when the included toolbar has its own unapplied changes.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id other than BR.rowModel is reported as not set, so the caller can try the variable
        // on another binding.
        boolean variableSet = true;
        if (BR.rowModel == variableId) {
            setRowModel((com.calnera.attendance.officeexpense.expensesManager.models.transaction.TransactionFilterModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * A null model is accepted; executeBindings then falls back to empty texts, false flags and
     * zero ints.
     */
    @Override
    public void setRowModel(@Nullable com.calnera.attendance.officeexpense.expensesManager.models.transaction.TransactionFilterModel rowModel) {
        // Local slot 0 is the slot that onFieldChange routes to onChangeRowModel, so property
        // changes on the new model flow back into this binding's dirty bits.
        updateRegistration(0, rowModel);
        this.mRowModel = rowModel;
        synchronized(this) {
            // Bit 0x1 is part of every group mask, so a new model refreshes all groups on the next
            // pass.
            mDirtyFlags |= 0x1L;
        }
        // BR.rowModel is the same id that setVariable routes to setRowModel, so observers of this
        // binding see the model swap.
        notifyPropertyChanged(BR.rowModel);
        // Schedules executeBindings instead of running it inline; several setter calls before the
        // next frame merge into one pass.
        super.requestRebind();
    }

    /**
     * The included toolbar binding receives the same lifecycle owner, so both bindings are tied to
     * the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includedToolbar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId is the slot given to updateRegistration; any unknown slot returns false, and no
     * rebind follows.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeRowModel((com.calnera.attendance.officeexpense.expensesManager.models.transaction.TransactionFilterModel) object, fieldId);
            case 1 :
                return onChangeIncludedToolbar((com.calnera.attendance.officeexpense.databinding.ToolbarBindingBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRowModel(com.calnera.attendance.officeexpense.expensesManager.models.transaction.TransactionFilterModel RowModel, int fieldId) {
        // Field id 0 is the Observable "all properties" notification and maps to flag 0x1, which
        // every group mask includes. The sortType, dateFilter and filterType ids each mark a single
        // group: 0x4, 0x8 and 0x10.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.sortType) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.dateFilter) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.filterType) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // Other property ids on the model are ignored: no bit is set and false tells the caller
        // that this binding did not change.
        return false;
    }
    /**
     * Bit 0x2 is in none of the view group masks, so it changes no view here; it only makes
     * hasPendingBindings true, while the toolbar updates itself through executeBindingsOn at the
     * end of executeBindings.
     */
    private boolean onChangeIncludedToolbar(com.calnera.attendance.officeexpense.databinding.ToolbarBindingBinding IncludedToolbar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs in three stages: it takes a snapshot of the dirty bits, computes values for each dirty
     * group from the model, and then applies them to the views. A group's views are written only
     * when one of that group's bits is set, so a change to one property leaves the other groups
     * untouched.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock, so a property change that arrives during
        // this pass sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read into a local once, so a setRowModel call from another thread during
        // the pass cannot mix values from two models.
        com.calnera.attendance.officeexpense.expensesManager.models.transaction.TransactionFilterModel rowModel = mRowModel;
        // These defaults are what the views receive when rowModel is null: null date texts,
        // sortType and filterType 0, and dateFilter false, which hides the date rows.
        java.lang.String rowModelFromDateFormatted = null;
        java.lang.String rowModelToDateFormatted = null;
        int rowModelSortType = 0;
        boolean rowModelSortTypeSortTypeYesterday = false;
        boolean rowModelSortTypeSortTypeLastMonth = false;
        boolean rowModelSortTypeSortTypeLastWeek = false;
        boolean rowModelSortTypeSortTypeToday = false;
        boolean rowModelSortTypeSortTypeThisMonth = false;
        boolean rowModelSortTypeSortTypeAll = false;
        boolean rowModelSortTypeSortTypeAllOrBetweenDates = false;
        boolean rowModelDateFilter = false;
        int rowModelFilterType = 0;
        boolean rowModelFilterTypeCatTypeAll = false;
        boolean rowModelFilterTypeCatTypeIncome = false;
        boolean rowModelFilterTypeCatTypeExpense = false;
        int mboundView2TextColor = 0;
        int mboundView4TextColor = 0;
        int mboundView6TextColor = 0;
        int mboundView8TextColor = 0;
        int mboundView10TextColor = 0;
        int mboundView12TextColor = 0;
        int mboundView13TextColor = 0;
        int mboundView14Visibility = 0;
        int mboundView18TextColor = 0;
        int mboundView20TextColor = 0;
        int mboundView22TextColor = 0;
        android.graphics.drawable.Drawable radioSortAllBackground = null;
        android.graphics.drawable.Drawable radioSortTodayBackground = null;
        android.graphics.drawable.Drawable radioSortYesterdayBackground = null;
        android.graphics.drawable.Drawable radioSortLastWeekBackground = null;
        android.graphics.drawable.Drawable radioSortThisMonthBackground = null;
        android.graphics.drawable.Drawable radioSortLastMonthBackground = null;
        android.graphics.drawable.Drawable mboundView13Background = null;
        android.graphics.drawable.Drawable radioTypeAllBackground = null;
        android.graphics.drawable.Drawable radioTypeIncomeBackground = null;
        android.graphics.drawable.Drawable radioTypeExpenseBackground = null;

        // 0x3d covers every bit except the toolbar bit 0x2, so a toolbar-only change skips reading
        // the model.
        if ((dirtyFlags & 0x3dL) != 0) {


            // 0x21 is the new-model bit plus the full-refresh bit; the formatted dates have no
            // property bit of their own, so they are re-read only on those two.
            if (((dirtyFlags & 0x21L) != 0)) {
                if (rowModel != null) {
                    // read rowModel.fromDateFormatted
                    rowModelFromDateFormatted = rowModel.getFromDateFormatted();
                    // read rowModel.toDateFormatted
                    rowModelToDateFormatted = rowModel.getToDateFormatted();
                }
            }
            // 0x25 is new model, sortType change or full refresh. Example: sortType equal to
            // SORT_TYPE_LAST_WEEK makes only the last-week comparison true, so radioSortLastWeek
            // gets rounded_rectangle_right and mboundView8 turns white, while every option whose
            // comparison is false gets the box drawable and colorPrimary text.
            if (((dirtyFlags & 0x25L) != 0)) {
                if (rowModel != null) {
                    // read rowModel.sortType
                    rowModelSortType = rowModel.getSortType();
                }


                    // read rowModel.sortType == Constants.SORT_TYPE_YESTERDAY
                    rowModelSortTypeSortTypeYesterday = (rowModelSortType) == (Constants.SORT_TYPE_YESTERDAY);
                    // read rowModel.sortType == Constants.SORT_TYPE_LAST_MONTH
                    rowModelSortTypeSortTypeLastMonth = (rowModelSortType) == (Constants.SORT_TYPE_LAST_MONTH);
                    // read rowModel.sortType == Constants.SORT_TYPE_LAST_WEEK
                    rowModelSortTypeSortTypeLastWeek = (rowModelSortType) == (Constants.SORT_TYPE_LAST_WEEK);
                    // read rowModel.sortType == Constants.SORT_TYPE_TODAY
                    rowModelSortTypeSortTypeToday = (rowModelSortType) == (Constants.SORT_TYPE_TODAY);
                    // read rowModel.sortType == Constants.SORT_TYPE_THIS_MONTH
                    rowModelSortTypeSortTypeThisMonth = (rowModelSortType) == (Constants.SORT_TYPE_THIS_MONTH);
                    // read rowModel.sortType == Constants.SORT_TYPE_ALL
                    rowModelSortTypeSortTypeAll = (rowModelSortType) == (Constants.SORT_TYPE_ALL);
            // These high bits live only in the local copy and are discarded after the pass; of the
            // sort-branch bits, only 0x10000000000 (set when sortType is not SORT_TYPE_ALL) is
            // read again, at the between-dates check below.
            if ((dirtyFlags & 0x25L) != 0) {
                if (rowModelSortTypeSortTypeYesterday) {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x2000000000L;
                }
                else {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x1000000000L;
                }
            }
            if ((dirtyFlags & 0x25L) != 0) {
                if (rowModelSortTypeSortTypeLastMonth) {
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x80000000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x40000000L;
                }
            }
            if ((dirtyFlags & 0x25L) != 0) {
                if (rowModelSortTypeSortTypeLastWeek) {
                        dirtyFlags |= 0x800000L;
                        dirtyFlags |= 0x2000000L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                        dirtyFlags |= 0x1000000L;
                }
            }
            if ((dirtyFlags & 0x25L) != 0) {
                if (rowModelSortTypeSortTypeToday) {
                        dirtyFlags |= 0x20000000L;
                        dirtyFlags |= 0x800000000L;
                }
                else {
                        dirtyFlags |= 0x10000000L;
                        dirtyFlags |= 0x400000000L;
                }
            }
            if ((dirtyFlags & 0x25L) != 0) {
                if (rowModelSortTypeSortTypeThisMonth) {
                        dirtyFlags |= 0x80000L;
                        dirtyFlags |= 0x800000000000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                        dirtyFlags |= 0x400000000000L;
                }
            }
            // This branch decides whether the between-dates comparison is needed: a true
            // SORT_TYPE_ALL match already settles the all/between-dates highlight.
            if ((dirtyFlags & 0x25L) != 0) {
                if (rowModelSortTypeSortTypeAll) {
                        dirtyFlags |= 0x20000000000L;
                }
                else {
                        dirtyFlags |= 0x10000000000L;
                }
            }


                // read rowModel.sortType == Constants.SORT_TYPE_YESTERDAY ? @color/white : @color/colorPrimary
                mboundView6TextColor = ((rowModelSortTypeSortTypeYesterday) ? (getColorFromResource(mboundView6, R.color.white)) : (getColorFromResource(mboundView6, R.color.colorPrimary)));
                // read rowModel.sortType == Constants.SORT_TYPE_YESTERDAY ? @drawable/rounded_rectangle_right : @drawable/rounded_rectangle_box
                radioSortYesterdayBackground = ((rowModelSortTypeSortTypeYesterday) ? (getDrawableFromResource(radioSortYesterday, R.drawable.rounded_rectangle_right)) : (getDrawableFromResource(radioSortYesterday, R.drawable.rounded_rectangle_box)));
                // read rowModel.sortType == Constants.SORT_TYPE_LAST_MONTH ? @drawable/rounded_rectangle_right : @drawable/rounded_rectangle_box
                radioSortLastMonthBackground = ((rowModelSortTypeSortTypeLastMonth) ? (getDrawableFromResource(radioSortLastMonth, R.drawable.rounded_rectangle_right)) : (getDrawableFromResource(radioSortLastMonth, R.drawable.rounded_rectangle_box)));
                // read rowModel.sortType == Constants.SORT_TYPE_LAST_MONTH ? @color/white : @color/colorPrimary
                mboundView12TextColor = ((rowModelSortTypeSortTypeLastMonth) ? (getColorFromResource(mboundView12, R.color.white)) : (getColorFromResource(mboundView12, R.color.colorPrimary)));
                // read rowModel.sortType == Constants.SORT_TYPE_LAST_WEEK ? @drawable/rounded_rectangle_right : @drawable/rounded_rectangle_box
                radioSortLastWeekBackground = ((rowModelSortTypeSortTypeLastWeek) ? (getDrawableFromResource(radioSortLastWeek, R.drawable.rounded_rectangle_right)) : (getDrawableFromResource(radioSortLastWeek, R.drawable.rounded_rectangle_box)));
                // read rowModel.sortType == Constants.SORT_TYPE_LAST_WEEK ? @color/white : @color/colorPrimary
                mboundView8TextColor = ((rowModelSortTypeSortTypeLastWeek) ? (getColorFromResource(mboundView8, R.color.white)) : (getColorFromResource(mboundView8, R.color.colorPrimary)));
                // read rowModel.sortType == Constants.SORT_TYPE_TODAY ? @color/white : @color/colorPrimary
                mboundView4TextColor = ((rowModelSortTypeSortTypeToday) ? (getColorFromResource(mboundView4, R.color.white)) : (getColorFromResource(mboundView4, R.color.colorPrimary)));
                // read rowModel.sortType == Constants.SORT_TYPE_TODAY ? @drawable/rounded_rectangle_right : @drawable/rounded_rectangle_box
                radioSortTodayBackground = ((rowModelSortTypeSortTypeToday) ? (getDrawableFromResource(radioSortToday, R.drawable.rounded_rectangle_right)) : (getDrawableFromResource(radioSortToday, R.drawable.rounded_rectangle_box)));
                // read rowModel.sortType == Constants.SORT_TYPE_THIS_MONTH ? @drawable/rounded_rectangle_right : @drawable/rounded_rectangle_box
                radioSortThisMonthBackground = ((rowModelSortTypeSortTypeThisMonth) ? (getDrawableFromResource(radioSortThisMonth, R.drawable.rounded_rectangle_right)) : (getDrawableFromResource(radioSortThisMonth, R.drawable.rounded_rectangle_box)));
                // read rowModel.sortType == Constants.SORT_TYPE_THIS_MONTH ? @color/white : @color/colorPrimary
                mboundView10TextColor = ((rowModelSortTypeSortTypeThisMonth) ? (getColorFromResource(mboundView10, R.color.white)) : (getColorFromResource(mboundView10, R.color.colorPrimary)));
            }
            // 0x29 is new model, dateFilter change or full refresh; a single boolean drives the
            // toggle label's colour and background and also the visibility of the date rows.
            if ((dirtyFlags & 0x29L) != 0) {
                if (rowModel != null) {
                    // read rowModel.dateFilter
                    rowModelDateFilter = rowModel.isDateFilter();
                }
            if ((dirtyFlags & 0x29L) != 0) {
                // With dateFilter true, mboundView14 is VISIBLE and mboundView13 is white on
                // rounded_rectangle_right; with false it is GONE and mboundView13 is colorPrimary
                // on rounded_rectangle_box.
                if (rowModelDateFilter) {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x8000000L;
                        dirtyFlags |= 0x2000000000000L;
                }
                else {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x4000000L;
                        dirtyFlags |= 0x1000000000000L;
                }
            }

                // read rowModel.dateFilter ? View.VISIBLE : View.GONE
                mboundView14Visibility = ((rowModelDateFilter) ? (View.VISIBLE) : (View.GONE));
                // read rowModel.dateFilter ? @color/white : @color/colorPrimary
                mboundView13TextColor = ((rowModelDateFilter) ? (getColorFromResource(mboundView13, R.color.white)) : (getColorFromResource(mboundView13, R.color.colorPrimary)));
                // read rowModel.dateFilter ? @drawable/rounded_rectangle_right : @drawable/rounded_rectangle_box
                mboundView13Background = ((rowModelDateFilter) ? (getDrawableFromResource(mboundView13, R.drawable.rounded_rectangle_right)) : (getDrawableFromResource(mboundView13, R.drawable.rounded_rectangle_box)));
            }
            // Only the raw filterType is read inside the 0x3d block; the comparisons come after
            // it, which still works because 0x31 is a subset of 0x3d.
            if ((dirtyFlags & 0x31L) != 0) {
                if (rowModel != null) {
                    // read rowModel.filterType
                    rowModelFilterType = rowModel.getFilterType();
                }
            }
        }


        // 0x31 is new model, filterType change or full refresh. Example: filterType equal to
        // CAT_TYPE_INCOME makes radioTypeIncome use rounded_rectangle_right and mboundView20
        // white; the all and expense options are styled from their own comparisons.
        if (((dirtyFlags & 0x31L) != 0)) {

                    // read rowModel.filterType == Constants.CAT_TYPE_All
                    rowModelFilterTypeCatTypeAll = (rowModelFilterType) == (Constants.CAT_TYPE_All);
                    // read rowModel.filterType == Constants.CAT_TYPE_INCOME
                    rowModelFilterTypeCatTypeIncome = (rowModelFilterType) == (Constants.CAT_TYPE_INCOME);
                    // read rowModel.filterType == Constants.CAT_TYPE_EXPENSE
                    rowModelFilterTypeCatTypeExpense = (rowModelFilterType) == (Constants.CAT_TYPE_EXPENSE);
            if ((dirtyFlags & 0x31L) != 0) {
                if (rowModelFilterTypeCatTypeAll) {
                        dirtyFlags |= 0x80000000000L;
                        dirtyFlags |= 0x200000000000L;
                }
                else {
                        dirtyFlags |= 0x40000000000L;
                        dirtyFlags |= 0x100000000000L;
                }
            }
            if ((dirtyFlags & 0x31L) != 0) {
                if (rowModelFilterTypeCatTypeIncome) {
                        dirtyFlags |= 0x20000L;
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x100000L;
                }
            }
            if ((dirtyFlags & 0x31L) != 0) {
                if (rowModelFilterTypeCatTypeExpense) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x8000000000L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x4000000000L;
                }
            }


            // read rowModel.filterType == Constants.CAT_TYPE_All ? @drawable/rounded_rectangle_right : @drawable/rounded_rectangle_box
            radioTypeAllBackground = ((rowModelFilterTypeCatTypeAll) ? (getDrawableFromResource(radioTypeAll, R.drawable.rounded_rectangle_right)) : (getDrawableFromResource(radioTypeAll, R.drawable.rounded_rectangle_box)));
            // read rowModel.filterType == Constants.CAT_TYPE_All ? @color/white : @color/colorPrimary
            mboundView18TextColor = ((rowModelFilterTypeCatTypeAll) ? (getColorFromResource(mboundView18, R.color.white)) : (getColorFromResource(mboundView18, R.color.colorPrimary)));
            // read rowModel.filterType == Constants.CAT_TYPE_INCOME ? @drawable/rounded_rectangle_right : @drawable/rounded_rectangle_box
            radioTypeIncomeBackground = ((rowModelFilterTypeCatTypeIncome) ? (getDrawableFromResource(radioTypeIncome, R.drawable.rounded_rectangle_right)) : (getDrawableFromResource(radioTypeIncome, R.drawable.rounded_rectangle_box)));
            // read rowModel.filterType == Constants.CAT_TYPE_INCOME ? @color/white : @color/colorPrimary
            mboundView20TextColor = ((rowModelFilterTypeCatTypeIncome) ? (getColorFromResource(mboundView20, R.color.white)) : (getColorFromResource(mboundView20, R.color.colorPrimary)));
            // read rowModel.filterType == Constants.CAT_TYPE_EXPENSE ? @drawable/rounded_rectangle_right : @drawable/rounded_rectangle_box
            radioTypeExpenseBackground = ((rowModelFilterTypeCatTypeExpense) ? (getDrawableFromResource(radioTypeExpense, R.drawable.rounded_rectangle_right)) : (getDrawableFromResource(radioTypeExpense, R.drawable.rounded_rectangle_box)));
            // read rowModel.filterType == Constants.CAT_TYPE_EXPENSE ? @color/white : @color/colorPrimary
            mboundView22TextColor = ((rowModelFilterTypeCatTypeExpense) ? (getColorFromResource(mboundView22, R.color.white)) : (getColorFromResource(mboundView22, R.color.colorPrimary)));
        }
        // This runs only when the SORT_TYPE_ALL check above came out false. Example: sortType
        // equal to SORT_TYPE_BETWEEN_DATES leaves the ALL comparison false, sets 0x10000000000,
        // and this check then yields true.
        if ((dirtyFlags & 0x10000000000L) != 0) {

                // read rowModel.sortType == Constants.SORT_TYPE_BETWEEN_DATES
                rowModelSortTypeSortTypeAllOrBetweenDates = (rowModelSortType) == (Constants.SORT_TYPE_BETWEEN_DATES);
        }
        // The combined flag is true when sortType matches SORT_TYPE_ALL directly, or, from the
        // step above, SORT_TYPE_BETWEEN_DATES; in either case radioSortAll gets
        // rounded_rectangle_right and mboundView2 turns white.
        if (((dirtyFlags & 0x25L) != 0)) {
            // the "all" option is also highlighted for a between-dates sort
            if (rowModelSortTypeSortTypeAll) {
                rowModelSortTypeSortTypeAllOrBetweenDates = true;
            }
            if ((dirtyFlags & 0x25L) != 0) {
                if (rowModelSortTypeSortTypeAllOrBetweenDates) {
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x200000000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x100000000L;
                }
            }


            // read (rowModel.sortType == Constants.SORT_TYPE_ALL || rowModel.sortType == Constants.SORT_TYPE_BETWEEN_DATES) ? @color/white : @color/colorPrimary
            mboundView2TextColor = ((rowModelSortTypeSortTypeAllOrBetweenDates) ? (getColorFromResource(mboundView2, R.color.white)) : (getColorFromResource(mboundView2, R.color.colorPrimary)));
            // read (rowModel.sortType == Constants.SORT_TYPE_ALL || rowModel.sortType == Constants.SORT_TYPE_BETWEEN_DATES) ? @drawable/rounded_rectangle_right : @drawable/rounded_rectangle_box
            radioSortAllBackground = ((rowModelSortTypeSortTypeAllOrBetweenDates) ? (getDrawableFromResource(radioSortAll, R.drawable.rounded_rectangle_right)) : (getDrawableFromResource(radioSortAll, R.drawable.rounded_rectangle_box)));
        }
        // The apply stage uses the same masks as the compute stage, so a view is written only with
        // a value computed in this pass and never with a leftover default from an unrelated group.
        if ((dirtyFlags & 0x25L) != 0) {

            this.mboundView10.setTextColor(mboundView10TextColor);
            this.mboundView12.setTextColor(mboundView12TextColor);
            this.mboundView2.setTextColor(mboundView2TextColor);
            this.mboundView4.setTextColor(mboundView4TextColor);
            this.mboundView6.setTextColor(mboundView6TextColor);
            this.mboundView8.setTextColor(mboundView8TextColor);
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.radioSortAll, radioSortAllBackground);
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.radioSortLastMonth, radioSortLastMonthBackground);
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.radioSortLastWeek, radioSortLastWeekBackground);
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.radioSortThisMonth, radioSortThisMonthBackground);
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.radioSortToday, radioSortTodayBackground);
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.radioSortYesterday, radioSortYesterdayBackground);
        }
        // Background, text colour and visibility for the date-filter toggle and its date rows are
        // set together, so they always reflect the same dateFilter value.
        if ((dirtyFlags & 0x29L) != 0) {

            android.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView13, mboundView13Background);
            this.mboundView13.setTextColor(mboundView13TextColor);
            this.mboundView14.setVisibility(mboundView14Visibility);
        }
        // The three type options are written as a set, so exactly those whose comparison holds in
        // this pass show the highlighted look.
        if ((dirtyFlags & 0x31L) != 0) {

            this.mboundView18.setTextColor(mboundView18TextColor);
            this.mboundView20.setTextColor(mboundView20TextColor);
            this.mboundView22.setTextColor(mboundView22TextColor);
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.radioTypeAll, radioTypeAllBackground);
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.radioTypeExpense, radioTypeExpenseBackground);
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.radioTypeIncome, radioTypeIncomeBackground);
        }
        // When rowModel is null these texts are set to null, which clears both date fields.
        if ((dirtyFlags & 0x21L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.txtFromDate, rowModelFromDateFormatted);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.txtToDate, rowModelToDateFormatted);
        }
        // Runs any pending bindings of the included toolbar as part of this pass, whether or not
        // its bit 0x2 was set here.
        executeBindingsOn(includedToolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): rowModel._all
        flag 1 (0x2L): includedToolbar._all
        flag 2 (0x4L): rowModel.sortType
        flag 3 (0x8L): rowModel.dateFilter
        flag 4 (0x10L): rowModel.filterType
        flag 5 (0x20L): null
    flag mapping end*/
}
