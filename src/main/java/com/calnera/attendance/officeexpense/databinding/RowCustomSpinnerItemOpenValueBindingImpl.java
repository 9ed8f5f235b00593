/*
 * Keeps a row of the open-value spinner layout in step with a SpinnerRowModel. The first TextView
 * shows the model's value, and the second shows its label as a hint rather than as text. The root
 * LinearLayout and both TextViews take colours from the selected flag. setRowModel marks 0x1,
 * model notifications mark 0x1 or 0x2 through onFieldChange, and invalidateAll marks 0x4; each
 * then requests a rebind. executeBindings consumes the bits under the lock, recolours on any bit
 * in 0x7, and rewrites value and hint only on 0x5.
 */
package com.calnera.attendance.officeexpense.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.calnera.attendance.officeexpense.BR;
import com.calnera.attendance.officeexpense.R;

public class RowCustomSpinnerItemOpenValueBindingImpl extends RowCustomSpinnerItemOpenValueBinding {

    /**
     * No included layouts, so mapBindings places none.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // imgArrow and viewBottom take slots 3 and 4; slots 0 to 2 hold the root and the two bound
        // TextViews.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imgArrow, 3);
        sViewsWithIds.put(R.id.viewBottom, 4);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public RowCustomSpinnerItemOpenValueBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots, matching the indices 0 to 4 cast below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private RowCustomSpinnerItemOpenValueBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field, the row model registered at local id 0.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            , (android.view.View) bindings[4]
            );
        this.linMain.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Marks 0x4 so the first pass writes colours and the value and hint, all based on a null
        // model until setRowModel runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones initial value with 0x4 alone.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any unconsumed bit means a bind pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only BR.rowModel is recognised; any other id returns false and changes nothing. A value that
     * is not a SpinnerRowModel fails the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 68: rowModel
        if (BR.rowModel == variableId) {
            setRowModel((com.calnera.attendance.officeexpense.appBase.models.spinner.SpinnerRowModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setRowModel(@Nullable com.calnera.attendance.officeexpense.appBase.models.spinner.SpinnerRowModel RowModel) {
        // The listener moves to the new model, so its notifications arrive as local field 0.
        // Marking 0x1 makes the next pass reread value, label and selected.
        updateRegistration(0, RowModel);
        this.mRowModel = RowModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.rowModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch covers the single registered field; any other id returns false and schedules
        // nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeRowModel((com.calnera.attendance.officeexpense.appBase.models.spinner.SpinnerRowModel) object, fieldId);
        }
        return false;
    }
    /**
     * BR._all sets 0x1, a full rebind. BR.selected sets 0x2, which recomputes only the colours,
     * because the 0x5 text test excludes it. Other properties return false.
     */
    private boolean onChangeRowModel(com.calnera.attendance.officeexpense.appBase.models.spinner.SpinnerRowModel RowModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.selected) {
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
        // The flags are copied and cleared together under the lock, so marks made during this pass
        // survive for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String rowModelValue = null;
        boolean rowModelSelected = false;
        com.calnera.attendance.officeexpense.appBase.models.spinner.SpinnerRowModel rowModel = mRowModel;
        java.lang.String rowModelLabel = null;
        int mboundView1TextColor = 0;
        int mboundView2TextColor = 0;
        int linMainBackgroundColor = 0;

        // Example: bits 0x4 from invalidateAll pass both 0x7 and 0x5, giving a full write; bits
        // 0x2 pass only 0x7, giving colours alone.
        if ((dirtyFlags & 0x7L) != 0) {


            if ((dirtyFlags & 0x5L) != 0) {

                    if (rowModel != null) {
                        // read rowModel.value
                        rowModelValue = rowModel.getValue();
                        // read rowModel.label
                        rowModelLabel = rowModel.getLabel();
                    }
            }

                // A null model keeps selected false and so gives the unselected colours.
                if (rowModel != null) {
                    // read rowModel.selected
                    rowModelSelected = rowModel.isSelected();
                }


            if((dirtyFlags & 0x7L) != 0) {
                if(rowModelSelected) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(rowModelSelected) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x100L;
                }
            }


                // read rowModel.selected ? @color/white : @color/textColorLight
                mboundView1TextColor = ((rowModelSelected) ? (getColorFromResource(mboundView1, R.color.white)) : (getColorFromResource(mboundView1, R.color.textColorLight)));
                // read rowModel.selected ? @color/white : @color/textColorRegular
                mboundView2TextColor = ((rowModelSelected) ? (getColorFromResource(mboundView2, R.color.white)) : (getColorFromResource(mboundView2, R.color.textColorRegular)));
                // read rowModel.selected ? @color/actionbar : @color/white
                linMainBackgroundColor = ((rowModelSelected) ? (getColorFromResource(linMain, R.color.actionbar)) : (getColorFromResource(linMain, R.color.white)));
        }

        // Selected gives an actionbar background and white texts. Otherwise the background is
        // white, the first text is textColorLight and the second is textColorRegular.
        if ((dirtyFlags & 0x7L) != 0) {

                android.databinding.adapters.ViewBindingAdapter.setBackground(this.linMain, android.databinding.adapters.Converters.convertColorToDrawable(linMainBackgroundColor));
                this.mboundView1.setTextColor(mboundView1TextColor);
                this.mboundView2.setTextColor(mboundView2TextColor);
        }
        if ((dirtyFlags & 0x5L) != 0) {

                // The value is set as text, while the label goes in as a hint. A hint shows only
                // while the view's text is empty, and this binding never writes text to the second
                // view.
                android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, rowModelValue);
                this.mboundView2.setHint(rowModelLabel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffff_ffff_ffff_ffffL;
    /* flag mapping
        flag 0 (0x1L): rowModel
        flag 1 (0x2L): rowModel.selected
        flag 2 (0x4L): null
        flag 3 (0x8L): rowModel.selected ? @color/white : @color/textColorLight
        flag 4 (0x10L): rowModel.selected ? @color/white : @color/textColorLight
        flag 5 (0x20L): rowModel.selected ? @color/actionbar : @color/white
        flag 6 (0x40L): rowModel.selected ? @color/actionbar : @color/white
        flag 7 (0x80L): rowModel.selected ? @color/white : @color/textColorRegular
        flag 8 (0x100L): rowModel.selected ? @color/white : @color/textColorRegular
    flag mapping end*/
}
