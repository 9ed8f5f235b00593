/*
 * Binds a SpinnerRowModel to a row in which the root LinearLayout and two TextViews follow the
 * model. The first TextView shows the label, the second shows the value, and all three take
 * colours from the selected flag. setRowModel registers the model as observed field 0 and marks
 * 0x1. Model notifications reach onFieldChange, which marks 0x1 or 0x2, and invalidateAll marks
 * 0x4; each of these requests a rebind. executeBindings later takes and clears the bits under the
 * object's lock. It recomputes colours when any of the three bits is set, and texts only when 0x1
 * or 0x4 is.
 */
package com.calnera.attendance.officeexpense.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.calnera.attendance.officeexpense.BR;
import com.calnera.attendance.officeexpense.R;

public class RowCustomSpinnerItemOpenBindingImpl extends RowCustomSpinnerItemOpenBinding {

    /**
     * The layout includes no other layouts, so mapBindings has no included bindings to place.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives slots 3 and 4 of the bindings array to imgArrow and viewBottom, which have ids but no
     * bound expressions; the root and the two text views take slots 0 to 2.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imgArrow, 3);
        sViewsWithIds.put(R.id.viewBottom, 4);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public RowCustomSpinnerItemOpenBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the length of the bindings array, covering slots 0 to 4 as cast in the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private RowCustomSpinnerItemOpenBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observed fields: the row model at local id 0, which matches
        // updateRegistration(0, …) and case 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            , (android.view.View) bindings[4]
            );
        // Drops the tag the layout used to locate this view now that a field holds the reference;
        // the two TextViews below get the same treatment.
        this.linMain.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Schedules the first full bind. With no model set yet, the texts are written as null and
        // the colours take their unselected values.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs, so the all-ones start value of mDirtyFlags never reaches
     * executeBindings; only 0x4 remains.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * True from any dirty mark until the next executeBindings clears the bits.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only BR.rowModel is accepted. Other ids return false. The cast throws if the value is not a
     * SpinnerRowModel.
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

    /**
     * updateRegistration moves the property listener to this model, so its later notifications
     * arrive with localFieldId 0. A null model still marks 0x1, so the next pass writes null texts
     * and unselected colours.
     */
    public void setRowModel(@Nullable com.calnera.attendance.officeexpense.appBase.models.spinner.SpinnerRowModel RowModel) {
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
        // Only local id 0 is ever registered, which is why the cast to SpinnerRowModel holds.
        switch (localFieldId) {
            case 0 :
                return onChangeRowModel((com.calnera.attendance.officeexpense.appBase.models.spinner.SpinnerRowModel) object, fieldId);
        }
        return false;
    }
    /**
     * Field 0 means any property may have changed, which sets 0x1. A selection-only change (21)
     * sets 0x2, which passes the 0x7 test but not 0x5: it recomputes the colours and leaves the
     * texts unwritten. Other single properties return false and schedule nothing.
     */
    private boolean onChangeRowModel(com.calnera.attendance.officeexpense.appBase.models.spinner.SpinnerRowModel RowModel, int fieldId) {
        // 0: any property, 21: rowModel.selected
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
        // Copying and zeroing in one locked step means a mark made while this pass runs stays in
        // mDirtyFlags for the next pass instead of being wiped.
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

        // Example: after setRowModel the bits are 0x1, and both 0x1&0x7 and 0x1&0x5 are nonzero,
        // so texts and colours are refreshed. After a selected-only notice the bits are 0x2, so
        // 0x2&0x7 is 2 but 0x2&0x5 is 0.
        if ((dirtyFlags & 0x7L) != 0) {


            if ((dirtyFlags & 0x5L) != 0) {

                    if (rowModel != null) {
                        // read rowModel.value
                        rowModelValue = rowModel.getValue();
                        // read rowModel.label
                        rowModelLabel = rowModel.getLabel();
                    }
            }

                // Read for every colour pass; a null model leaves false, which picks the
                // unselected colours.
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

        // Selected gives an actionbar background with white texts. Unselected gives a white
        // background, a textColorLight label and a textColorRegular value. The background colour
        // is wrapped as a drawable first.
        if ((dirtyFlags & 0x7L) != 0) {

                android.databinding.adapters.ViewBindingAdapter.setBackground(this.linMain, android.databinding.adapters.Converters.convertColorToDrawable(linMainBackgroundColor));
                this.mboundView1.setTextColor(mboundView1TextColor);
                this.mboundView2.setTextColor(mboundView2TextColor);
        }
        // Label goes to the first TextView and value to the second; both are null when no model is
        // set.
        if ((dirtyFlags & 0x5L) != 0) {

                android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, rowModelLabel);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, rowModelValue);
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
