/*
 * Keeps the statistics screen's views in step with a StatisticsListModel and the
 * TransactionFilterModel it holds. setModel, or a change reported by the model, its filter model
 * or the included toolbar, sets bits in mDirtyFlags under the instance lock and asks for a rebind.
 * executeBindings later takes and clears those bits, reads the model, and rewrites only the views
 * those bits cover. The filter model's statisticsByType decides which of the categoryLin, typeLin
 * and modLin rows gets the highlighted background and white text. The model's no-data fields fill
 * the empty-state image and texts, and the toolbar binding is invalidated, given the lifecycle
 * owner and executed along with this one.
 */
package com.calnera.attendance.officeexpense.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.calnera.attendance.officeexpense.BR;
import com.calnera.attendance.officeexpense.R;

public class ActivityStatisticsBindingImpl extends ActivityStatisticsBinding  {

    /**
     * Tells mapBindings that the root view at slot 0 holds a toolbar_binding include, whose
     * binding is stored in slot 10 of the 16-slot bindings array.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views found by id rather than by tag, each mapped to its slot (11 to 15) in the bindings
     * array; executeBindings here writes no value to any of them.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_binding"},
            new int[] {10},
            new int[] {com.calnera.attendance.officeexpense.R.layout.toolbar_binding});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.calnera.attendance.officeexpense.R.id.linData, 11);
        sViewsWithIds.put(com.calnera.attendance.officeexpense.R.id.scrollRoot, 12);
        sViewsWithIds.put(com.calnera.attendance.officeexpense.R.id.chart, 13);
        sViewsWithIds.put(com.calnera.attendance.officeexpense.R.id.recycler, 14);
        sViewsWithIds.put(com.calnera.attendance.officeexpense.R.id.linNoData, 15);
    }
    // views
    @NonNull
    private final android.widget.TextView typeText;
    @NonNull
    private final android.widget.TextView categoryText;
    @NonNull
    private final android.widget.TextView modeText;
    /**
     * noDataImage, noDataTitle and noDataDetailText are written only when bit 0x2 or 0x10 is set,
     * from the model's noDataIcon, noDataText and noDataDetail.
     */
    @NonNull
    private final android.widget.ImageView noDataImage;
    @NonNull
    private final android.widget.TextView noDataTitle;
    @NonNull
    private final android.widget.TextView noDataDetailText;

    /**
     * Builds the 16-slot bindings array from the view tree and hands it to the private
     * constructor; the size must cover every slot index used in sIncludes and sViewsWithIds, up to
     * 15.
     */
    public ActivityStatisticsBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityStatisticsBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observed local fields: 0 is the included toolbar, 1 the model and 2 the model's
        // filterModel, matching the three cases in onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.LinearLayout) bindings[3]
            , (com.github.mikephil.charting.charts.PieChart) bindings[13]
            , (com.calnera.attendance.officeexpense.databinding.ToolbarBindingBinding) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[5]
            , (android.support.v7.widget.RecyclerView) bindings[14]
            , (android.support.v4.widget.NestedScrollView) bindings[12]
            , (android.widget.LinearLayout) bindings[1]
            );
        // Views that were found through their tags have those tags cleared once they have been
        // taken from the bindings array.
        this.categoryLin.setTag(null);
        this.linMain.setTag(null);
        this.typeText = (android.widget.TextView) bindings[2];
        this.typeText.setTag(null);
        this.categoryText = (android.widget.TextView) bindings[4];
        this.categoryText.setTag(null);
        this.modeText = (android.widget.TextView) bindings[6];
        this.modeText.setTag(null);
        this.noDataImage = (android.widget.ImageView) bindings[7];
        this.noDataImage.setTag(null);
        this.noDataTitle = (android.widget.TextView) bindings[8];
        this.noDataTitle.setTag(null);
        this.noDataDetailText = (android.widget.TextView) bindings[9];
        this.noDataDetailText.setTag(null);
        this.modLin.setTag(null);
        this.typeLin.setTag(null);
        // Attaches this binding to the root view so that later lookups of a binding on that root
        // find this instance.
        setRootTag(root);
        // Runs after the mDirtyFlags field initializer, so the all-ones start value is replaced by
        // 0x10 before the first binding pass.
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x10 rather than ORing them in. That bit passes every 0x1e and 0x12
     * test in executeBindings, so the next pass recomputes every bound value. The toolbar keeps
     * its own flags, so it is invalidated separately.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        includedToolbar.invalidateAll();
        requestRebind();
    }

    /**
     * Checks this binding's own flags under the lock, then the toolbar's; pending work in either
     * one reports true.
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
        boolean variableSet = true;
        // BR.model is routed to setModel. Any other id returns false and changes nothing.
        if (BR.model == variableId) {
            // A variable passed for BR.model that is not a StatisticsListModel makes this cast
            // throw ClassCastException.
            setModel((com.calnera.attendance.officeexpense.expensesManager.models.StatisticsListModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * updateRegistration moves the local field 1 listener onto the new model, and null drops it,
     * so later model changes reach onChangeModel. Bit 0x2 then makes the next pass re-read
     * everything under both 0x1e and 0x12.
     */
    @Override
    public void setModel(@Nullable com.calnera.attendance.officeexpense.expensesManager.models.StatisticsListModel Model) {
        updateRegistration(1, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    /**
     * Passes the same owner to the toolbar binding so both bindings follow one lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includedToolbar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Routes a change from a registered observable by its local field id. A true result means a
     * dirty bit was set; unknown ids return false and leave the flags alone.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludedToolbar((com.calnera.attendance.officeexpense.databinding.ToolbarBindingBinding) object, fieldId);
            case 1 :
                return onChangeModel((com.calnera.attendance.officeexpense.expensesManager.models.StatisticsListModel) object, fieldId);
            case 2 :
                return onChangeModelFilterModel((com.calnera.attendance.officeexpense.expensesManager.models.transaction.TransactionFilterModel) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-binding change sets 0x1. That bit is outside 0x1e and 0x12, so the next pass
     * only runs executeBindingsOn for the toolbar.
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
    private boolean onChangeModel(com.calnera.attendance.officeexpense.expensesManager.models.StatisticsListModel Model, int fieldId) {
        // fieldId 0 means every property changed, so the whole model is marked dirty (0x2).
        // BR.filterModel marks only filterModel (0x4).
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.filterModel) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelFilterModel(com.calnera.attendance.officeexpense.expensesManager.models.transaction.TransactionFilterModel ModelFilterModel, int fieldId) {
        // fieldId 0 marks the whole filterModel (0x4). BR.statisticsByType marks only
        // statisticsByType (0x8).
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.statisticsByType) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags inside the lock means a change that arrives during this
        // pass sets fresh bits, which the next pass handles instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mModel is read once into a local, so every read in this pass uses the same model.
        com.calnera.attendance.officeexpense.expensesManager.models.StatisticsListModel model = mModel;
        // These defaults are what the views receive when model or filterModel is null: icon 0,
        // null texts, and all three statisticsByType checks false.
        int modelNoDataIcon = 0;
        java.lang.String modelFilterModelStatisticsByType = null;
        int categoryTextColor = 0;
        int typeTextColor = 0;
        int modeTextColor = 0;
        android.graphics.drawable.Drawable categoryLinAndroidDrawableRoundedRectangleRightCategoryAndroidDrawableRoundedRectangleBoxAndroidDrawableRoundedRectangleBox = null;
        boolean modelFilterModelStatisticsByTypeType = false;
        android.graphics.drawable.Drawable typeLinAndroidDrawableRoundedRectangleRightAndroidDrawableRoundedRectangleBoxTypeAndroidDrawableRoundedRectangleBoxAndroidDrawableRoundedRectangleBox = null;
        java.lang.String modelNoDataDetail = null;
        boolean modelFilterModelStatisticsByTypeMode = false;
        boolean modelFilterModelStatisticsByTypeCategory = false;
        android.graphics.drawable.Drawable modeLinAndroidDrawableRoundedRectangleRightModeAndroidDrawableRoundedRectangleBoxModeAndroidDrawableRoundedRectangleBox = null;
        java.lang.String modelNoDataText = null;
        com.calnera.attendance.officeexpense.expensesManager.models.transaction.TransactionFilterModel modelFilterModel = null;

        // 0x1e is model, filterModel, statisticsByType or invalidateAll. A change carrying only
        // 0x1 skips both view blocks and goes straight to the toolbar.
        if ((dirtyFlags & 0x1eL) != 0) {



                // 0x12 is model or invalidateAll. The no-data fields are read only then, and only
                // when a model exists.
                if ((dirtyFlags & 0x12L) != 0 && model != null) {
                    // read model.noDataIcon
                    modelNoDataIcon = model.getNoDataIcon();
                    // read model.noDataDetail
                    modelNoDataDetail = model.getNoDataDetail();
                    // read model.noDataText
                    modelNoDataText = model.getNoDataText();
                }
                // read model.filterModel
                modelFilterModel = ((model != null) ? model.getFilterModel() : null);


                // read model.filterModel.statisticsByType
                modelFilterModelStatisticsByType = ((modelFilterModel != null) ? modelFilterModel.getStatisticsByType() : null);

            // Moves the local field 2 listener onto the current filterModel, or drops it when that
            // is null, so a later statisticsByType change reaches onChangeModelFilterModel. This
            // runs on every 0x1e pass because a new model may carry a different filter model.
            updateRegistration(2, modelFilterModel);



                // read model.filterModel.statisticsByType == "Category"
                modelFilterModelStatisticsByTypeCategory = (modelFilterModelStatisticsByType) == ("Category");
                // read model.filterModel.statisticsByType == "Type"
                modelFilterModelStatisticsByTypeType = (modelFilterModelStatisticsByType) == ("Type");
                // read model.filterModel.statisticsByType == "Mode"
                modelFilterModelStatisticsByTypeMode = (modelFilterModelStatisticsByType) == ("Mode");
            if((dirtyFlags & 0x1eL) != 0) {
                if(modelFilterModelStatisticsByTypeCategory) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x1000L;
                } else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x800L;
                }
            }
            if((dirtyFlags & 0x1eL) != 0) {
                if(modelFilterModelStatisticsByTypeType) {
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x10000L;
                } else {
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x8000L;
                }
            }
            if((dirtyFlags & 0x1eL) != 0) {
                if(modelFilterModelStatisticsByTypeMode) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x400L;
                } else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x200L;
                }
            }


                // read model.filterModel.statisticsByType == "Category" ? @drawable/rounded_rectangle_right : @drawable/rounded_rectangle_box
                categoryLinAndroidDrawableRoundedRectangleRightCategoryAndroidDrawableRoundedRectangleBoxAndroidDrawableRoundedRectangleBox = modelFilterModelStatisticsByTypeCategory ? getDrawableFromResource(categoryLin, R.drawable.rounded_rectangle_right) : getDrawableFromResource(categoryLin, R.drawable.rounded_rectangle_box);
                // read model.filterModel.statisticsByType == "Category" ? @color/white : @color/colorPrimary
                categoryTextColor = modelFilterModelStatisticsByTypeCategory ? getColorFromResource(categoryText, R.color.white) : getColorFromResource(categoryText, R.color.colorPrimary);
                // read model.filterModel.statisticsByType == "Type" ? @drawable/rounded_rectangle_right : @drawable/rounded_rectangle_box
                typeLinAndroidDrawableRoundedRectangleRightAndroidDrawableRoundedRectangleBoxTypeAndroidDrawableRoundedRectangleBoxAndroidDrawableRoundedRectangleBox = modelFilterModelStatisticsByTypeType ? getDrawableFromResource(typeLin, R.drawable.rounded_rectangle_right) : getDrawableFromResource(typeLin, R.drawable.rounded_rectangle_box);
                // read model.filterModel.statisticsByType == "Type" ? @color/white : @color/colorPrimary
                typeTextColor = modelFilterModelStatisticsByTypeType ? getColorFromResource(typeText, R.color.white) : getColorFromResource(typeText, R.color.colorPrimary);
                // read model.filterModel.statisticsByType == "Mode" ? @color/white : @color/colorPrimary
                modeTextColor = modelFilterModelStatisticsByTypeMode ? getColorFromResource(modeText, R.color.white) : getColorFromResource(modeText, R.color.colorPrimary);
                // read model.filterModel.statisticsByType == "Mode" ? @drawable/rounded_rectangle_right : @drawable/rounded_rectangle_box
                modeLinAndroidDrawableRoundedRectangleRightModeAndroidDrawableRoundedRectangleBoxModeAndroidDrawableRoundedRectangleBox = modelFilterModelStatisticsByTypeMode ? getDrawableFromResource(modLin, R.drawable.rounded_rectangle_right) : getDrawableFromResource(modLin, R.drawable.rounded_rectangle_box);
        }
        // A row whose own check holds gets rounded_rectangle_right and white text; every other row
        // gets rounded_rectangle_box and colorPrimary. For example, when only the Type check
        // holds, typeLin and typeText are highlighted while categoryLin, modLin and their texts
        // stay plain. When no check holds, all three rows stay plain.
        if ((dirtyFlags & 0x1eL) != 0) {

            android.databinding.adapters.ViewBindingAdapter.setBackground(this.categoryLin, categoryLinAndroidDrawableRoundedRectangleRightCategoryAndroidDrawableRoundedRectangleBoxAndroidDrawableRoundedRectangleBox);
            this.typeText.setTextColor(typeTextColor);
            this.categoryText.setTextColor(categoryTextColor);
            this.modeText.setTextColor(modeTextColor);
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.modLin, modeLinAndroidDrawableRoundedRectangleRightModeAndroidDrawableRoundedRectangleBoxModeAndroidDrawableRoundedRectangleBox);
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.typeLin, typeLinAndroidDrawableRoundedRectangleRightAndroidDrawableRoundedRectangleBoxTypeAndroidDrawableRoundedRectangleBoxAndroidDrawableRoundedRectangleBox);
        }
        // Runs for a model change or invalidateAll. With a null model it still passes icon 0 and
        // null title and detail to these views.
        if ((dirtyFlags & 0x12L) != 0) {

            com.calnera.attendance.officeexpense.appBase.utils.CustomBindingAdapter.setImage(this.noDataImage, modelNoDataIcon);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.noDataTitle, modelNoDataText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.noDataDetailText, modelNoDataDetail);
        }
        // The toolbar binding is executed at the end of every pass, whatever bits were set here.
        executeBindingsOn(includedToolbar);
    }
    // dirty flag
    private   long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includedToolbar
        flag 1 (0x2L): model
        flag 2 (0x4L): model.filterModel
        flag 3 (0x8L): model.filterModel.statisticsByType
        flag 4 (0x10L): null
    flag mapping end*/
}
