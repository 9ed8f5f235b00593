/*
 * Fills the attendance add/edit layout from an EmployeeDataModel, following the chain dataModel,
 * attendanceDataModel, rowModel to show the row's formatted date in one TextView and a radio_on or
 * radio_off drawable in four ImageViews. Setters and change callbacks only set bits in the shared
 * mDirtyFlags word under a lock and ask for a rebind; executeBindings later takes and clears those
 * bits and rewrites only the views whose inputs changed. Bits 0x1, 0x2, 0x4 and 0x8 stand for
 * listener slots 0 to 3, 0x10 for rowModel.attendanceType, and 0x20 for a full refresh.
 */
package com.calnera.attendance.officeexpense.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.calnera.attendance.officeexpense.BR;
import com.calnera.attendance.officeexpense.R;

public class ActivityAttendanceAddEditMultipleBindingImpl extends ActivityAttendanceAddEditMultipleBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eighteen mapped slots: slot 0 is the root, slots 1 to 5 are the views this class writes
        // to, and slot 6 receives the binding of the toolbar_binding layout included under the
        // root.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_binding"},
            new int[] {6},
            new int[] {R.layout.toolbar_binding});
        // Maps view ids to slots 7 to 17; executeBindings does not write to these views, they are
        // only located so the constructor can fill the public fields.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scrollRoot, 7);
        sViewsWithIds.put(R.id.linRoot, 8);
        sViewsWithIds.put(R.id.linDate, 9);
        sViewsWithIds.put(R.id.radioPresent, 10);
        sViewsWithIds.put(R.id.radioAbsent, 11);
        sViewsWithIds.put(R.id.radioHalfDay, 12);
        sViewsWithIds.put(R.id.radioHoliday, 13);
        sViewsWithIds.put(R.id.radioOvertime, 14);
        sViewsWithIds.put(R.id.radioDouble, 15);
        sViewsWithIds.put(R.id.etDebit, 16);
        sViewsWithIds.put(R.id.etBonus, 17);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView1;
    /**
     * mboundView1 to mboundView5 come from slots 1 to 5 and have no public field: executeBindings
     * sets the date text on the first and a radio drawable on each of the other four.
     */
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView4;
    @NonNull
    private final android.widget.ImageView mboundView5;

    public ActivityAttendanceAddEditMultipleBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns an 18-entry array indexed by the
        // slot numbers set up in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityAttendanceAddEditMultipleBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of listener slots (0 to 3) that updateRegistration and onFieldChange
        // use. Each array index below must match its slot in the static block, for example etBonus
        // at 17 and the root LinearLayout linMain at 0.
        super(bindingComponent, root, 4
            , (android.widget.EditText) bindings[17]
            , (android.widget.EditText) bindings[16]
            , (com.calnera.attendance.officeexpense.databinding.ToolbarBindingBinding) bindings[6]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[10]
            , (android.support.v4.widget.NestedScrollView) bindings[7]
            );
        // Each mapped view's tag is cleared once the view is stored.
        this.linMain.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        // Stores this binding on the root view so the bind methods can find it later.
        setRootTag(root);
        // Replaces the starting all-ones dirty word with just the full-refresh bit and schedules
        // the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 lies inside both masks that executeBindings tests, 0x3d and 0x2d, so the
                // next pass rewrites every view. Assigning rather than OR-ing drops pending bits,
                // which the full refresh already covers.
                mDirtyFlags = 0x20L;
        }
        includedToolbar.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding has unprocessed bits or the included toolbar has its
     * own pending bindings.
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
        // Only BR.dataModel is handled; any other id leaves everything unchanged and returns
        // false, telling the caller the variable does not belong to this layout.
        if (BR.dataModel == variableId) {
            setDataModel((com.calnera.attendance.officeexpense.roomsDB.employee.EmployeeDataModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDataModel(@Nullable com.calnera.attendance.officeexpense.roomsDB.employee.EmployeeDataModel DataModel) {
        // Slot 2 now listens to the new model, so its later property changes arrive in
        // onChangeDataModel; a null model leaves the slot with nothing to observe.
        updateRegistration(2, DataModel);
        this.mDataModel = DataModel;
        synchronized(this) {
            // 0x4 lies in both masks, so the next pass re-reads the whole chain down to the row.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.dataModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includedToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 attendanceDataModel, 1 the
        // toolbar, 2 dataModel, 3 rowModel. A true result means a dirty bit was set; false means
        // the change is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeDataModelAttendanceDataModel((com.calnera.attendance.officeexpense.roomsDB.attendance.AttendanceDataModel) object, fieldId);
            case 1 :
                return onChangeIncludedToolbar((com.calnera.attendance.officeexpense.databinding.ToolbarBindingBinding) object, fieldId);
            case 2 :
                return onChangeDataModel((com.calnera.attendance.officeexpense.roomsDB.employee.EmployeeDataModel) object, fieldId);
            case 3 :
                return onChangeDataModelAttendanceDataModelRowModel((com.calnera.attendance.officeexpense.roomsDB.attendance.AttendanceRowModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataModelAttendanceDataModel(com.calnera.attendance.officeexpense.roomsDB.attendance.AttendanceDataModel DataModelAttendanceDataModel, int fieldId) {
        // BR._all means every property of the object may have changed, so the slot's own bit is
        // set.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.rowModel) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludedToolbar(com.calnera.attendance.officeexpense.databinding.ToolbarBindingBinding IncludedToolbar, int fieldId) {
        // Only a whole-object change sets 0x2. Neither mask in executeBindings contains 0x2, so
        // the toolbar's views are updated through executeBindingsOn, not through this class's view
        // code.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataModel(com.calnera.attendance.officeexpense.roomsDB.employee.EmployeeDataModel DataModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.attendanceDataModel) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataModelAttendanceDataModelRowModel(com.calnera.attendance.officeexpense.roomsDB.attendance.AttendanceRowModel DataModelAttendanceDataModelRowModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.attendanceType) {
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
            // The flags are copied and cleared under the lock, so changes that arrive during this
            // pass set fresh bits for a later rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts at null, 0 or false, so a null anywhere in the chain leaves the type
        // at 0 and the date null.
        com.calnera.attendance.officeexpense.roomsDB.employee.EmployeeDataModel dataModel = mDataModel;
        com.calnera.attendance.officeexpense.roomsDB.attendance.AttendanceDataModel dataModelAttendanceDataModel = null;
        com.calnera.attendance.officeexpense.roomsDB.attendance.AttendanceRowModel dataModelAttendanceDataModelRowModel = null;
        int rowModelAttendanceType = 0;
        boolean rowModelAttendanceTypeType0 = false;
        boolean rowModelAttendanceTypeType1 = false;
        boolean rowModelAttendanceTypeType2 = false;
        boolean rowModelAttendanceTypeType5 = false;
        android.graphics.drawable.Drawable rowModelAttendanceTypeType0AndroidDrawableRadioOnAndroidDrawableRadioOff = null;
        android.graphics.drawable.Drawable rowModelAttendanceTypeType1AndroidDrawableRadioOnAndroidDrawableRadioOff = null;
        android.graphics.drawable.Drawable rowModelAttendanceTypeType2AndroidDrawableRadioOnAndroidDrawableRadioOff = null;
        android.graphics.drawable.Drawable rowModelAttendanceTypeType5AndroidDrawableRadioOnAndroidDrawableRadioOff = null;
        java.lang.String rowModelAttendanceDateFormatted = null;

        // 0x3d is 0x1, 0x4, 0x8, 0x10 and 0x20 together: any change in the chain, in the type or a
        // full refresh.
        if ((dirtyFlags & 0x3dL) != 0) {

                if (dataModel != null) {
                    // read dataModel.attendanceDataModel
                    dataModelAttendanceDataModel = dataModel.getAttendanceDataModel();
                }
                // Points slot 0's listener at the attendanceDataModel just read, so later changes
                // to it reach case 0 of onFieldChange; slot 3 below does the same for the row.
                updateRegistration(0, dataModelAttendanceDataModel);
                if (dataModelAttendanceDataModel != null) {
                    // read dataModel.attendanceDataModel.rowModel
                    dataModelAttendanceDataModelRowModel = dataModelAttendanceDataModel.getRowModel();
                }
                updateRegistration(3, dataModelAttendanceDataModelRowModel);
                // With no row the type stays 0, so the first image shows radio_on even when there
                // is no data.
                if (dataModelAttendanceDataModelRowModel != null) {
                    // read dataModel.attendanceDataModel.rowModel.attendanceType
                    rowModelAttendanceType = dataModelAttendanceDataModelRowModel.getAttendanceType();
                }


                // read dataModel.attendanceDataModel.rowModel.attendanceType == 2
                rowModelAttendanceTypeType2 = (rowModelAttendanceType) == (2);
                // read dataModel.attendanceDataModel.rowModel.attendanceType == 0
                rowModelAttendanceTypeType0 = (rowModelAttendanceType) == (0);
                // read dataModel.attendanceDataModel.rowModel.attendanceType == 5
                rowModelAttendanceTypeType5 = (rowModelAttendanceType) == (5);
                // read dataModel.attendanceDataModel.rowModel.attendanceType == 1
                rowModelAttendanceTypeType1 = (rowModelAttendanceType) == (1);
            // These four checks set one bit of each pair from 0x40 to 0x2000 in the local copy
            // only; the drawable choices below read the booleans directly.
            if((dirtyFlags & 0x3dL) != 0) {
                if(rowModelAttendanceTypeType2) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3dL) != 0) {
                if(rowModelAttendanceTypeType0) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0x3dL) != 0) {
                if(rowModelAttendanceTypeType5) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x3dL) != 0) {
                if(rowModelAttendanceTypeType1) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }


                // Each image gets radio_on when the type equals its number and radio_off
                // otherwise. For example, type 5 gives mboundView5 radio_on and mboundView2, 3 and
                // 4 radio_off, while a type other than 0, 1, 2 or 5 leaves all four off.
                if((dirtyFlags & 0x3dL) != 0) {
                    // read dataModel.attendanceDataModel.rowModel.attendanceType == 2 ? @drawable/radio_on : @drawable/radio_off
                    rowModelAttendanceTypeType2AndroidDrawableRadioOnAndroidDrawableRadioOff = ((rowModelAttendanceTypeType2) ? (getDrawableFromResource(mboundView4, R.drawable.radio_on)) : (getDrawableFromResource(mboundView4, R.drawable.radio_off)));
                }

                if((dirtyFlags & 0x3dL) != 0) {
                    // read dataModel.attendanceDataModel.rowModel.attendanceType == 0 ? @drawable/radio_on : @drawable/radio_off
                    rowModelAttendanceTypeType0AndroidDrawableRadioOnAndroidDrawableRadioOff = ((rowModelAttendanceTypeType0) ? (getDrawableFromResource(mboundView2, R.drawable.radio_on)) : (getDrawableFromResource(mboundView2, R.drawable.radio_off)));
                }

                if((dirtyFlags & 0x3dL) != 0) {
                    // read dataModel.attendanceDataModel.rowModel.attendanceType == 5 ? @drawable/radio_on : @drawable/radio_off
                    rowModelAttendanceTypeType5AndroidDrawableRadioOnAndroidDrawableRadioOff = ((rowModelAttendanceTypeType5) ? (getDrawableFromResource(mboundView5, R.drawable.radio_on)) : (getDrawableFromResource(mboundView5, R.drawable.radio_off)));
                }
                if((dirtyFlags & 0x3dL) != 0) {
                    // read dataModel.attendanceDataModel.rowModel.attendanceType == 1 ? @drawable/radio_on : @drawable/radio_off
                    rowModelAttendanceTypeType1AndroidDrawableRadioOnAndroidDrawableRadioOff = ((rowModelAttendanceTypeType1) ? (getDrawableFromResource(mboundView3, R.drawable.radio_on)) : (getDrawableFromResource(mboundView3, R.drawable.radio_off)));
                }
        }

        // 0x2d is 0x3d without 0x10, since the date does not depend on attendanceType; it reuses
        // the row object read in the block above, which runs whenever this one does.
        if ((dirtyFlags & 0x2dL) != 0) {

                if (dataModelAttendanceDataModelRowModel != null) {
                    // read dataModel.attendanceDataModel.rowModel.attendanceDateFormatted
                    rowModelAttendanceDateFormatted = dataModelAttendanceDataModelRowModel.getAttendanceDateFormatted();
                }
        }
        if ((dirtyFlags & 0x2dL) != 0) {

            // With no row this passes null as the date text.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, rowModelAttendanceDateFormatted);
        }
        if ((dirtyFlags & 0x3dL) != 0) {

            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView2, rowModelAttendanceTypeType0AndroidDrawableRadioOnAndroidDrawableRadioOff);
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView3, rowModelAttendanceTypeType1AndroidDrawableRadioOnAndroidDrawableRadioOff);
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView4, rowModelAttendanceTypeType2AndroidDrawableRadioOnAndroidDrawableRadioOff);
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView5, rowModelAttendanceTypeType5AndroidDrawableRadioOnAndroidDrawableRadioOff);
        }
        // Runs the toolbar's pending bindings after this layout's own views are set.
        executeBindingsOn(includedToolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
