/*
 * Binds an employee list screen with multi-selection to two observable models: an
 * EmployeeListModel for the list, no-data and selection views, and a ToolbarModel for the toolbar
 * icons, search, spinner, title and text field. Setters and model change callbacks set bits in
 * mDirtyFlags under a lock and ask for a rebind. executeBindings then takes and clears those bits,
 * reads only the model properties whose bits are set, and writes only the views those bits cover.
 * Bit 0x20000, set by invalidateAll, is in every mask, so a full invalidation refreshes every
 * bound view. Both models may be null, in which case booleans read as false, strings as null and
 * the icon as 0.
 */
package com.calnera.attendance.officeexpense.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import com.calnera.attendance.officeexpense.BR;
import com.calnera.attendance.officeexpense.R;
import com.calnera.attendance.officeexpense.appBase.models.employee.EmployeeListModel;
import com.calnera.attendance.officeexpense.appBase.models.toolbar.ToolbarModel;
import com.calnera.attendance.officeexpense.appBase.utils.CustomBindingAdapter;

public class ActivityEmployeesListMultiSelectionBindingImpl extends ActivityEmployeesListMultiSelectionBinding  {

    /**
     * No included layouts exist, so mapBindings gets null here and fills every slot from this
     * layout's own views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have ids but no binding expressions get fixed slots 21 to 28 in the bindings
     * array; bound views take slots 0 to 20.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 21);
        sViewsWithIds.put(R.id.linBack, 22);
        sViewsWithIds.put(R.id.linMenu, 23);
        sViewsWithIds.put(R.id.linBackSelection, 24);
        sViewsWithIds.put(R.id.imgBackSelection, 25);
        sViewsWithIds.put(R.id.searchSelection, 26);
        sViewsWithIds.put(R.id.recycler, 27);
        sViewsWithIds.put(R.id.fabAdd, 28);
    }
    // views
    @NonNull
    private final Toolbar mboundView13;
    /**
     * mboundView18, 19 and 20 show the model's no-data icon, text and detail, and the toolbar held
     * in mboundView13 shows only while multi-selection is enabled.
     */
    @NonNull
    private final ImageView mboundView18;
    @NonNull
    private final TextView mboundView19;
    @NonNull
    private final TextView mboundView20;

    public ActivityEmployeesListMultiSelectionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 29 is the array size, one slot for each index from 0 to 28 used by the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private ActivityEmployeesListMultiSelectionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields: index 0 for the model and index 1 for the
        // toolbar model, matching the updateRegistration calls in the setters. The array slots
        // must stay in the order the parent constructor declares its view parameters.
        super(bindingComponent, root, 2
            , (Button) bindings[16]
            , (EditText) bindings[12]
            , (FloatingActionButton) bindings[28]
            , (ImageView) bindings[3]
            , (ImageView) bindings[9]
            , (ImageView) bindings[2]
            , (ImageView) bindings[25]
            , (ImageView) bindings[10]
            , (ImageView) bindings[1]
            , (ImageView) bindings[11]
            , (ImageView) bindings[14]
            , (ImageView) bindings[8]
            , (LinearLayout) bindings[22]
            , (LinearLayout) bindings[24]
            , (LinearLayout) bindings[15]
            , (LinearLayout) bindings[0]
            , (LinearLayout) bindings[23]
            , (LinearLayout) bindings[17]
            , (ProgressBar) bindings[7]
            , (RecyclerView) bindings[27]
            , (SearchView) bindings[6]
            , (SearchView) bindings[26]
            , (Spinner) bindings[5]
            , (TextView) bindings[4]
            , (Toolbar) bindings[21]
            );
        // mapBindings uses the layout tags on these views to place them in their slots, and the
        // tags are cleared once mapping is done.
        this.btnMultiSelection.setTag(null);
        this.etOther.setTag(null);
        this.imageHome.setTag(null);
        this.imgAdd.setTag(null);
        this.imgBack.setTag(null);
        this.imgDelete.setTag(null);
        this.imgDrawer.setTag(null);
        this.imgOther.setTag(null);
        this.imgSelectAll.setTag(null);
        this.imgShare.setTag(null);
        this.linData.setTag(null);
        this.linMain.setTag(null);
        this.linNoData.setTag(null);
        this.mboundView13 = (Toolbar) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView18 = (ImageView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (TextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView20 = (TextView) bindings[20];
        this.mboundView20.setTag(null);
        this.progressbar.setTag(null);
        this.search.setTag(null);
        this.spinner.setTag(null);
        this.textTitle.setTag(null);
        // Tagging the root comes first, and invalidateAll must come last so the first pass writes
        // every bound view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Setters and change callbacks may run on other threads, and executeBindings reads and
        // clears the flags under this same lock.
        synchronized(this) {
                // Assigns instead of ORing, which is enough because 0x20000 is in every mask; for
                // example 0x20000 & 0x20802 is nonzero, so the add icon is refreshed along with
                // every other view.
                mDirtyFlags = 0x20000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports true while any bit is set, until executeBindings takes the flags and resets them
        // to zero.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * BR.model routes to setModel and BR.toolbarModel to setToolbarModel. Any other id returns
     * false and leaves the binding unchanged, and a value of the wrong type throws
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((EmployeeListModel) variable);
        }
        else if (BR.toolbarModel == variableId) {
            setToolbarModel((ToolbarModel) variable);
        }
        else {
            // Returning false lets the caller know this binding has no variable with that id.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable EmployeeListModel Model) {
        // Index 0 moves the change listener from the previous model to the new one, and
        // onFieldChange later sees the same index as localFieldId.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding's own model variable, which is separate from the view
        // refresh that requestRebind schedules.
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    @Override
    public void setToolbarModel(@Nullable ToolbarModel ToolbarModel) {
        // Index 1 is the toolbar model's listener slot, so its callbacks reach
        // onChangeToolbarModel.
        updateRegistration(1, ToolbarModel);
        this.mToolbarModel = ToolbarModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.toolbarModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateRegistration; each case casts the object back
        // to the type registered there.
        switch (localFieldId) {
            case 0 :
                return onChangeModel((EmployeeListModel) object, fieldId);
            case 1 :
                return onChangeToolbarModel((ToolbarModel) object, fieldId);
        }
        // An unknown index returns false, so no rebind is requested.
        return false;
    }
    /**
     * Field 0 means the whole object changed and marks 0x1, which all three model blocks test.
     * BR.multiSelectionEnable marks only 0x4 and BR.selectAll only 0x8. Any other field is
     * ignored.
     */
    private boolean onChangeModel(EmployeeListModel Model, int fieldId) {
        // BR._all arrives when the model reports that every property changed, and setModel sets
        // the same bit directly.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.multiSelectionEnable) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.selectAll) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Each field id maps to one bit, and executeBindings tests that bit together with 0x2. For
     * example, BR.home sets 0x10, which drives home, back and drawer, while BR.back sets 0x20,
     * which drives back and drawer only. Ids not listed return false and cause no rebind.
     */
    private boolean onChangeToolbarModel(ToolbarModel ToolbarModel, int fieldId) {
        // Bit 0x2 is shared with setToolbarModel and appears in every toolbar mask, so a
        // whole-object change refreshes all toolbar views.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.home) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.back) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.title) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.spinnerMenu) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == BR.searchMenu) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == BR.progressMenu) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == BR.share) {
            synchronized(this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == BR.add) {
            synchronized(this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == BR.delete) {
            synchronized(this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == BR.otherMenu) {
            synchronized(this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        else if (fieldId == BR.otherEtHint) {
            // The hint bit 0x4000 is only in mask 0x24002, so a hint change rewrites the hint
            // alone and leaves the text and visibility of the field as they are.
            synchronized(this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        else if (fieldId == BR.otherEtText) {
            synchronized(this) {
                mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        else if (fieldId == BR.otherEt) {
            // 0x10000 feeds mask 0x30002, which sets only the text field's visibility.
            synchronized(this) {
                mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking the flags and zeroing them under the lock means a change that arrives during this
        // pass sets fresh bits and causes another pass, so it is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reading each model into a local once keeps the whole pass on the same objects even if a
        // setter swaps a model on another thread.
        EmployeeListModel model = mModel;
        ToolbarModel toolbarModel = mToolbarModel;
        String btnMultiSelectionText;
        int multiSelectionVisibility;
        Drawable selectAllDrawable;
        String modelNoDataText;
        String modelNoDataDetail;
        int modelNoDataIcon;
        int linDataVisibility;
        int linNoDataVisibility;

        // 0x2000d combines the three model bits, 0x1, 0x4 and 0x8, with the invalidate bit
        // 0x20000, so this block is skipped when only toolbar bits are dirty.
        if ((dirtyFlags & 0x2000dL) != 0) {
            // 0x20005 covers a whole-model change or a multiSelectionEnable change. A null model
            // counts as disabled, so the button reads "Mark Multiple" and the selection toolbar is
            // GONE.
            if ((dirtyFlags & 0x20005L) != 0) {
                boolean modelIsMultiSelectionEnable = false;
                if (model != null) {
                    // read model.multiSelectionEnable
                    modelIsMultiSelectionEnable = model.isMultiSelectionEnable();
                }
                if (modelIsMultiSelectionEnable) {
                        dirtyFlags |= 0x80000L | 0x20000000000L;
                }
                else {
                        dirtyFlags |= 0x40000L | 0x10000000000L;
                }
                    // read model.multiSelectionEnable ? View.VISIBLE : View.GONE
                    multiSelectionVisibility = modelIsMultiSelectionEnable ? View.VISIBLE : View.GONE;
                    btnMultiSelectionText = modelIsMultiSelectionEnable ? "Continue" : "Mark Multiple";
            }
            else {
                // These placeholder values never reach a view, because the code that applies them
                // further down tests the same mask.
                btnMultiSelectionText = null;
                multiSelectionVisibility = 0;
            }
            // 0x20009 covers a whole-model change or a selectAll change. The drawable is loaded
            // through imgSelectAll, the view it will be shown in.
            if ((dirtyFlags & 0x20009L) != 0) {
                boolean modelIsSelectAll = false;
                if (model != null) {
                    // read model.selectAll
                    modelIsSelectAll = model.isSelectAll();
                }
                if (modelIsSelectAll) {
                        dirtyFlags |= 0x800000000000L;
                }
                else {
                        dirtyFlags |= 0x400000000000L;
                }
                    // read model.selectAll ? @drawable/check : @drawable/un_check
                    selectAllDrawable = modelIsSelectAll ? getDrawableFromResource(imgSelectAll, R.drawable.check) : getDrawableFromResource(imgSelectAll, R.drawable.un_check);
            }
            else {
                selectAllDrawable = null;
            }
            // listData and the no-data fields have no bit of their own, so they refresh only on a
            // whole-model change, setModel or invalidateAll. A change reported under any other
            // field id is ignored by onChangeModel.
            if ((dirtyFlags & 0x20001L) != 0) {
                boolean modelIsListData = false;
                if (model != null) {
                    modelNoDataDetail = model.getNoDataDetail();
                    modelNoDataText = model.getNoDataText();
                    modelIsListData = model.isListData();
                    modelNoDataIcon = model.getNoDataIcon();
                }
                else {
                    // With no model, listData counts as false, so the list panel is GONE and the
                    // no-data panel is VISIBLE, with null texts and icon 0.
                    modelNoDataDetail = null;
                    modelNoDataText = null;
                    modelNoDataIcon = 0;
                }
                if (modelIsListData) {
                        dirtyFlags |= 0x80000000L;
                }
                else {
                        dirtyFlags |= 0x40000000L;
                }
                    // read !model.listData
                    boolean modelIsNoData = !modelIsListData;
                    // read model.listData ? View.VISIBLE : View.GONE
                    linDataVisibility = modelIsListData ? View.VISIBLE : View.GONE;
                // The two panels always take opposite visibilities; for example, listData true
                // gives linData VISIBLE and linNoData GONE.
                if (modelIsNoData) {
                        dirtyFlags |= 0x8000000000000L;
                }
                else {
                        dirtyFlags |= 0x4000000000000L;
                }
                    // read !model.listData ? View.VISIBLE : View.GONE
                    linNoDataVisibility = modelIsNoData ? View.VISIBLE : View.GONE;
            }
            else {
                modelNoDataText = null;
                modelNoDataDetail = null;
                linDataVisibility = 0;
                linNoDataVisibility = 0;
                modelNoDataIcon = 0;
            }
        }
        else {
            modelNoDataText = null;
            btnMultiSelectionText = null;
            selectAllDrawable = null;
            modelNoDataDetail = null;
            linDataVisibility = 0;
            modelNoDataIcon = 0;
            linNoDataVisibility = 0;
            multiSelectionVisibility = 0;
        }

        boolean toolbarModelIsHomeBooleanFalse;
        int otherEtVisibility;
        int searchVisibility;
        int deleteVisibility;
        int homeVisibility;
        int otherMenuVisibility;
        int titleVisibility;
        int spinnerVisibility;
        String toolbarModelOtherEtHint;
        int progressVisibility;
        String toolbarModelOtherEtText;
        String toolbarModelTitle = null;
        int shareVisibility;
        int addVisibility;
        // 0x3fff2 is bit 0x2, every per-property toolbar bit from 0x10 to 0x10000, and the
        // invalidate bit, so any toolbar change enters here.
        if ((dirtyFlags & 0x3fff2L) != 0) {
            // 0x30002 tests the otherEt bit 0x10000 with the whole-object and invalidate bits. A
            // null toolbar model hides the text field.
            if ((dirtyFlags & 0x30002L) != 0) {
                boolean toolbarModelIsOtherEt = false;
                if (toolbarModel != null) {
                    // read toolbarModel.otherEt
                    toolbarModelIsOtherEt = toolbarModel.isOtherEt();
                }
                if (toolbarModelIsOtherEt) {
                        dirtyFlags |= 0x800000000L;
                }
                else {
                        dirtyFlags |= 0x400000000L;
                }
                    // read toolbarModel.otherEt ? View.VISIBLE : View.GONE
                    otherEtVisibility = toolbarModelIsOtherEt ? View.VISIBLE : View.GONE;
            }
            else {
                otherEtVisibility = 0;
            }
            // 0x20102 pairs the searchMenu bit 0x100 with the whole-object and invalidate bits;
            // the same mask later applies the result to the search view.
            if ((dirtyFlags & 0x20102L) != 0) {
                boolean toolbarModelIsSearchMenu = false;
                if (toolbarModel != null) {
                    // read toolbarModel.searchMenu
                    toolbarModelIsSearchMenu = toolbarModel.isSearchMenu();
                }
                if (toolbarModelIsSearchMenu) {
                        dirtyFlags |= 0x200000000000L;
                }
                else {
                        dirtyFlags |= 0x100000000000L;
                }
                    // read toolbarModel.searchMenu ? View.VISIBLE : View.GONE
                    searchVisibility = toolbarModelIsSearchMenu ? View.VISIBLE : View.GONE;
            }
            else {
                searchVisibility = 0;
            }
            // 0x21002 uses the delete bit 0x1000 and decides whether the delete icon is shown.
            if ((dirtyFlags & 0x21002L) != 0) {
                boolean toolbarModelIsDelete = false;
                if (toolbarModel != null) {
                    // read toolbarModel.delete
                    toolbarModelIsDelete = toolbarModel.isDelete();
                }
                if (toolbarModelIsDelete) {
                        dirtyFlags |= 0x2000000000L;
                }
                else {
                        dirtyFlags |= 0x1000000000L;
                }
                    // read toolbarModel.delete ? View.VISIBLE : View.GONE
                    deleteVisibility = toolbarModelIsDelete ? View.VISIBLE : View.GONE;
            }
            else {
                deleteVisibility = 0;
            }
            // The mask includes both home 0x10 and back 0x20, because the back and drawer icons
            // depend on home. The home icon itself only needs 0x20012, which the inner checks
            // test.
            if ((dirtyFlags & 0x20032L) != 0) {
                boolean toolbarModelIsHome = false;
                if (toolbarModel != null) {
                    // read toolbarModel.home
                    toolbarModelIsHome = toolbarModel.isHome();
                }
                // The home outcome bits set here are not part of any later mask; only the branch
                // on the negated value below steers later reads.
                if ((dirtyFlags & 0x20012L) != 0) {
                    if (toolbarModelIsHome) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }
                    // read !toolbarModel.home
                    toolbarModelIsHomeBooleanFalse = !toolbarModelIsHome;
                // these flags decide whether toolbarModel.back is read below
                if (toolbarModelIsHomeBooleanFalse) {
                        // Setting 0x8000000 and 0x80000000000 when home is hidden is what allows
                        // toolbarModel.back to be read further down. The else branch sets bits
                        // outside that mask, so with home shown the back property is never read.
                        dirtyFlags |= 0x8000000L | 0x80000000000L;
                }
                else {
                        dirtyFlags |= 0x4000000L | 0x40000000000L;
                }
                if ((dirtyFlags & 0x20012L) != 0) {
                    // read toolbarModel.home ? View.VISIBLE : View.GONE
                    homeVisibility = toolbarModelIsHome ? View.VISIBLE : View.GONE;
                }
                else {
                    homeVisibility = 0;
                }
            }
            else {
                homeVisibility = 0;
                // false here is harmless, because the back and drawer code below tests the same
                // 0x20032 mask and is skipped too.
                toolbarModelIsHomeBooleanFalse = false;
            }
            // 0x22002 uses the otherMenu bit 0x2000 and controls the other-menu icon.
            if ((dirtyFlags & 0x22002L) != 0) {
                boolean toolbarModelIsOtherMenu = false;
                if (toolbarModel != null) {
                    // read toolbarModel.otherMenu
                    toolbarModelIsOtherMenu = toolbarModel.isOtherMenu();
                }
                if (toolbarModelIsOtherMenu) {
                        dirtyFlags |= 0x8000000000L;
                }
                else {
                        dirtyFlags |= 0x4000000000L;
                }
                    // read toolbarModel.otherMenu ? View.VISIBLE : View.GONE
                    otherMenuVisibility = toolbarModelIsOtherMenu ? View.VISIBLE : View.GONE;
            }
            else {
                otherMenuVisibility = 0;
            }
            // Spinner and title visibilities are computed together as opposites: spinnerMenu true
            // gives the spinner VISIBLE and the title text GONE, and false or a null model gives
            // the reverse.
            if ((dirtyFlags & 0x20082L) != 0) {
                boolean toolbarModelIsSpinnerMenu = false;
                if (toolbarModel != null) {
                    // read toolbarModel.spinnerMenu
                    toolbarModelIsSpinnerMenu = toolbarModel.isSpinnerMenu();
                }
                if (toolbarModelIsSpinnerMenu) {
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                }
                    // read toolbarModel.spinnerMenu ? View.VISIBLE : View.GONE
                    spinnerVisibility = toolbarModelIsSpinnerMenu ? View.VISIBLE : View.GONE;
                    boolean toolbarModelIsSpinnerMenuBooleanFalse = !toolbarModelIsSpinnerMenu;
                if (toolbarModelIsSpinnerMenuBooleanFalse) {
                        dirtyFlags |= 0x200000000L;
                }
                else {
                        dirtyFlags |= 0x100000000L;
                }
                    // read !toolbarModel.spinnerMenu ? View.VISIBLE : View.GONE
                    titleVisibility = toolbarModelIsSpinnerMenuBooleanFalse ? View.VISIBLE : View.GONE;
            }
            else {
                titleVisibility = 0;
                spinnerVisibility = 0;
            }
            // The hint is read only when its bit is set and the toolbar model exists; otherwise it
            // stays null, which clears the hint if that block is applied.
            if ((dirtyFlags & 0x24002L) != 0 && toolbarModel != null) {
                    // read toolbarModel.otherEtHint
                    toolbarModelOtherEtHint = toolbarModel.getOtherEtHint();
            }
            else {
                toolbarModelOtherEtHint = null;
            }
            // 0x20202 uses the progressMenu bit 0x200 and sets the progress bar's visibility.
            if ((dirtyFlags & 0x20202L) != 0) {
                boolean toolbarModelIsProgressMenu = false;
                if (toolbarModel != null) {
                    // read toolbarModel.progressMenu
                    toolbarModelIsProgressMenu = toolbarModel.isProgressMenu();
                }
                if (toolbarModelIsProgressMenu) {
                        dirtyFlags |= 0x80000000000000L;
                }
                else {
                        dirtyFlags |= 0x40000000000000L;
                }
                    // read toolbarModel.progressMenu ? View.VISIBLE : View.GONE
                    progressVisibility = toolbarModelIsProgressMenu ? View.VISIBLE : View.GONE;
            }
            else {
                progressVisibility = 0;
            }
            // Like the hint, the field text uses its own bit, 0x8000 in mask 0x28002, and a null
            // model writes null text.
            if ((dirtyFlags & 0x28002L) != 0 && toolbarModel != null) {
                    // read toolbarModel.otherEtText
                    toolbarModelOtherEtText = toolbarModel.getOtherEtText();
            }
            else {
                toolbarModelOtherEtText = null;
            }
            // toolbarModelTitle starts as null where it is declared, so no else branch is needed
            // for the dirty-but-null case.
            if ((dirtyFlags & 0x20042L) != 0 && toolbarModel != null) {
                    // read toolbarModel.title
                    toolbarModelTitle = toolbarModel.getTitle();
            }
            // 0x20402 uses the share bit 0x400 and sets the share icon's visibility.
            if ((dirtyFlags & 0x20402L) != 0) {
                boolean toolbarModelIsShare = false;
                if (toolbarModel != null) {
                    // read toolbarModel.share
                    toolbarModelIsShare = toolbarModel.isShare();
                }
                if (toolbarModelIsShare) {
                        dirtyFlags |= 0x2000000000000L;
                }
                else {
                        dirtyFlags |= 0x1000000000000L;
                }
                    // read toolbarModel.share ? View.VISIBLE : View.GONE
                    shareVisibility = toolbarModelIsShare ? View.VISIBLE : View.GONE;
            }
            else {
                shareVisibility = 0;
            }
            // 0x20802 uses the add bit 0x800 and sets the add icon's visibility.
            if ((dirtyFlags & 0x20802L) != 0) {
                boolean toolbarModelIsAdd = false;
                if (toolbarModel != null) {
                    // read toolbarModel.add
                    toolbarModelIsAdd = toolbarModel.isAdd();
                }
                if (toolbarModelIsAdd) {
                        dirtyFlags |= 0x20000000L;
                }
                else {
                        dirtyFlags |= 0x10000000L;
                }
                    // read toolbarModel.add ? View.VISIBLE : View.GONE
                    addVisibility = toolbarModelIsAdd ? View.VISIBLE : View.GONE;
            }
            else {
                addVisibility = 0;
            }
        }
        else {
            toolbarModelOtherEtText = null;
            toolbarModelOtherEtHint = null;
            toolbarModelTitle = null;
            toolbarModelIsHomeBooleanFalse = false;
            addVisibility = 0;
            otherEtVisibility = 0;
            deleteVisibility = 0;
            otherMenuVisibility = 0;
            homeVisibility = 0;
            shareVisibility = 0;
            progressVisibility = 0;
            searchVisibility = 0;
            spinnerVisibility = 0;
            titleVisibility = 0;
        }
        // batch finished
        boolean toolbarModelIsBack;
        boolean toolbarModelIsBackBooleanFalse;
        // Either bit set when home was hidden enables this read. Both are set together in that one
        // branch, so the inner test on 0x8000000 passes whenever this outer test does.
        if ((dirtyFlags & 0x80008000000L) != 0) {
            if (toolbarModel != null) {
                // read toolbarModel.back
                toolbarModelIsBack = toolbarModel.isBack();
            }
            else {
                toolbarModelIsBack = false;
            }
            if ((dirtyFlags & 0x8000000L) != 0) {
                // read !toolbarModel.back
                toolbarModelIsBackBooleanFalse = !toolbarModelIsBack;
            }
            else {
                toolbarModelIsBackBooleanFalse = false;
            }
        }
        else {
            toolbarModelIsBack = false;
            toolbarModelIsBackBooleanFalse = false;
        }
        int backVisibility;
        int drawerVisibility;
        // Back and drawer follow three cases: home shown hides both; home hidden with back true
        // shows back and hides the drawer; home hidden with back false hides back and shows the
        // drawer.
        if ((dirtyFlags & 0x20032L) != 0) {
            // back and drawer only show while home is hidden
            if (!toolbarModelIsHomeBooleanFalse) {
                // Without this reset, values left from the read above could apply while home is
                // visible; clearing both here keeps the two icons GONE in that case.
                toolbarModelIsBackBooleanFalse = false;
                toolbarModelIsBack = false;
            }
            if (toolbarModelIsBackBooleanFalse) {
                    dirtyFlags |= 0x2000000L;
            }
            else {
                    dirtyFlags |= 0x1000000L;
            }
            if (toolbarModelIsBack) {
                    dirtyFlags |= 0x20000000000000L;
            }
            else {
                    dirtyFlags |= 0x10000000000000L;
            }
                // read !toolbarModel.home ? toolbarModel.back : false ? View.VISIBLE : View.GONE
                backVisibility = toolbarModelIsBack ? View.VISIBLE : View.GONE;
                // read !toolbarModel.home ? !toolbarModel.back : false ? View.VISIBLE : View.GONE
                drawerVisibility = toolbarModelIsBackBooleanFalse ? View.VISIBLE : View.GONE;
        }
        else {
            backVisibility = 0;
            drawerVisibility = 0;
        }

        // Each apply block uses the same mask as the block that computed its values, so
        // placeholder zeros and nulls are never written to a view.
        if ((dirtyFlags & 0x20005L) != 0) {
            TextViewBindingAdapter.setText(this.btnMultiSelection, btnMultiSelectionText);
            // The visibility computed from multiSelectionEnable goes to the toolbar held in
            // mboundView13, while the button text changes in the same step.
            this.mboundView13.setVisibility(multiSelectionVisibility);
        }
        // Hint, text and visibility of the text field are applied separately, so a change to one
        // of them leaves the other two as they were.
        if ((dirtyFlags & 0x24002L) != 0) {
            this.etOther.setHint(toolbarModelOtherEtHint);
        }
        if ((dirtyFlags & 0x28002L) != 0) {
            TextViewBindingAdapter.setText(this.etOther, toolbarModelOtherEtText);
        }
        if ((dirtyFlags & 0x30002L) != 0) {
            this.etOther.setVisibility(otherEtVisibility);
        }
        if ((dirtyFlags & 0x20012L) != 0) {
            this.imageHome.setVisibility(homeVisibility);
        }
        if ((dirtyFlags & 0x20802L) != 0) {
            this.imgAdd.setVisibility(addVisibility);
        }
        // Both icons come from the same three-case decision and are written in one step so they
        // stay consistent.
        if ((dirtyFlags & 0x20032L) != 0) {
            this.imgBack.setVisibility(backVisibility);
            this.imgDrawer.setVisibility(drawerVisibility);
        }
        if ((dirtyFlags & 0x21002L) != 0) {
            this.imgDelete.setVisibility(deleteVisibility);
        }
        if ((dirtyFlags & 0x22002L) != 0) {
            this.imgOther.setVisibility(otherMenuVisibility);
        }
        if ((dirtyFlags & 0x20009L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.imgSelectAll, selectAllDrawable);
        }
        if ((dirtyFlags & 0x20402L) != 0) {
            this.imgShare.setVisibility(shareVisibility);
        }
        // The list panel, no-data panel, no-data icon and both no-data texts change together,
        // driven only by a whole-model change or invalidateAll.
        if ((dirtyFlags & 0x20001L) != 0) {
            this.linData.setVisibility(linDataVisibility);
            this.linNoData.setVisibility(linNoDataVisibility);
            CustomBindingAdapter.setImage(this.mboundView18, modelNoDataIcon);
            TextViewBindingAdapter.setText(this.mboundView19, modelNoDataText);
            TextViewBindingAdapter.setText(this.mboundView20, modelNoDataDetail);
        }
        if ((dirtyFlags & 0x20202L) != 0) {
            this.progressbar.setVisibility(progressVisibility);
        }
        if ((dirtyFlags & 0x20102L) != 0) {
            this.search.setVisibility(searchVisibility);
        }
        // Written together because their visibilities are opposites computed from spinnerMenu.
        if ((dirtyFlags & 0x20082L) != 0) {
            this.spinner.setVisibility(spinnerVisibility);
            this.textTitle.setVisibility(titleVisibility);
        }
        // The title text has its own bit, 0x40, so a title change does not touch the title's
        // visibility, which the spinner bit controls.
        if ((dirtyFlags & 0x20042L) != 0) {
            TextViewBindingAdapter.setText(this.textTitle, toolbarModelTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
}
