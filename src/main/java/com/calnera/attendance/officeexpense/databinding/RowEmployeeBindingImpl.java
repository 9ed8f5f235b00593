/*
 * Concrete binding for the employee row: it takes the views found in the inflated layout, observes
 * the EmployeeDataModel and its nested attendance and row models, and copies their values into the
 * views. Setters and observable callbacks only OR bits into mDirtyFlags under the instance lock
 * and ask for a rebind. executeBindings later takes and clears all bits at once and rewrites only
 * the views whose masks they hit. Nested models are re-registered inside executeBindings each time
 * their path is re-read, so a replaced attendance or row object gets the listener.
 */
package com.calnera.attendance.officeexpense.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.calnera.attendance.officeexpense.BR;
import com.calnera.attendance.officeexpense.R;

/**
 * Each bit of mDirtyFlags marks one changed input. 0x1 is attendance data, 0x2 the model itself,
 * 0x4 the row model, 0x8 selectionEnable, 0x10 selected, 0x20 row profileImagePath, 0x40 row
 * designation, and 0x80 a full invalidate. Every view test below is a mask of these bits. For
 * example, a profileImagePath change sets 0x20, which only 0xe6 and 0xa6 contain, so only the
 * profile image reloads.
 */
public class RowEmployeeBindingImpl extends RowEmployeeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the name view is looked up by id, into slot 6 of the bindings array; every other
        // bound view is found by its binding tag.
        sViewsWithIds.put(R.id.name, 6);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public RowEmployeeBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills seven slots: 0 root layout, 1 profile image, 2 and 3 the two texts, 4
        // attendance icon, 5 select icon, 6 name.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private RowEmployeeBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable slots, matching onFieldChange: 0 attendance model, 1
        // employee model, 2 row model.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.imgAttendance.setTag(null);
        this.imgProfile.setTag(null);
        this.imgSelect.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        // Stores this binding on the root view so the library can find it from that view later.
        setRootTag(root);
        // Comes last because the scheduled pass writes to every view field assigned above.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is in every view mask, so this one bit makes the next pass read all inputs;
                // assigning instead of OR-ing is enough, since no finer bit matters once
                // everything is dirty.
                mDirtyFlags = 0x80L;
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
        // Only dataModel belongs to this layout; any other id returns false so a generic caller
        // can tell the variable was not taken.
        if (BR.dataModel == variableId) {
            setDataModel((com.calnera.attendance.officeexpense.roomsDB.employee.EmployeeDataModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDataModel(@Nullable com.calnera.attendance.officeexpense.roomsDB.employee.EmployeeDataModel DataModel) {
        // Moves slot 1's listener from the old model to the new one, or only drops it when the new
        // model is null.
        updateRegistration(1, DataModel);
        this.mDataModel = DataModel;
        synchronized(this) {
            // 0x2 is in every view mask, so a new model rewrites every bound view on the next
            // pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.dataModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; returning true makes the library
        // schedule a rebind, false drops the notice.
        switch (localFieldId) {
            case 0 :
                return onChangeDataModelAttendanceDataModel((com.calnera.attendance.officeexpense.roomsDB.attendance.AttendanceDataModel) object, fieldId);
            case 1 :
                return onChangeDataModel((com.calnera.attendance.officeexpense.roomsDB.employee.EmployeeDataModel) object, fieldId);
            case 2 :
                return onChangeDataModelRowModel((com.calnera.attendance.officeexpense.roomsDB.employee.EmployeeRowModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataModelAttendanceDataModel(com.calnera.attendance.officeexpense.roomsDB.attendance.AttendanceDataModel DataModelAttendanceDataModel, int fieldId) {
        // Only a whole-object change of the attendance model is tracked; a single-property notice
        // from it returns false and leaves the views as they are.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataModel(com.calnera.attendance.officeexpense.roomsDB.employee.EmployeeDataModel DataModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.rowModel) {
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
        else if (fieldId == BR.selectionEnable) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.selected) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataModelRowModel(com.calnera.attendance.officeexpense.roomsDB.employee.EmployeeRowModel DataModelRowModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.profileImagePath) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.designation) {
            synchronized(this) {
                    // For example, a designation change sets 0x40, which only masks 0xc6 and 0xe6
                    // contain, so only the row model fetch and the designation text run.
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        // namAndIdLabel has no bit of its own and is read only under 0x86, so a notice for that
        // property alone changes nothing until a whole-row, model or full refresh.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags under the lock means a change that arrives while the
            // views are written sets fresh bits and brings another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataModelRowModelId = null;
        java.lang.String dataModelRowModelProfileImagePath = null;
        boolean dataModelSelectionEnable = false;
        android.graphics.drawable.Drawable dataModelSelectedImgSelectDrawableCheckImgSelectDrawableUnCheck = null;
        com.calnera.attendance.officeexpense.roomsDB.attendance.AttendanceDataModel dataModelAttendanceDataModel = null;
        java.lang.String dataModelRowModelNamAndIdLabel = null;
        int dataModelSelectionEnableVisibleGone = 0;
        // When dataModel is null every read below is skipped, leaving these defaults: both texts
        // null, the select icon unchecked and hidden, and the attendance icon hidden because a
        // count of 0 is not 1.
        com.calnera.attendance.officeexpense.roomsDB.employee.EmployeeDataModel dataModel = mDataModel;
        boolean dataModelTotalCount1 = false;
        com.calnera.attendance.officeexpense.roomsDB.employee.EmployeeRowModel dataModelRowModel = null;
        boolean dataModelSelected = false;
        java.lang.String dataModelRowModelDesignation = null;
        boolean dataModelTotalCount1NotSelectionEnable = false;
        int imgAttendanceVisibility = 0;
        int dataModelTotalCount = 0;

        if ((dirtyFlags & 0xffL) != 0) {


                // 0x8b is 0x80, 0x8, 0x2 and 0x1: the attendance icon depends on both the
                // attendance count and selectionEnable.
                if ((dirtyFlags & 0x8bL) != 0) {
                        if (dataModel != null) {
                            // read dataModel.attendanceDataModel
                            dataModelAttendanceDataModel = dataModel.getAttendanceDataModel();
                        }
                    // Runs even for a null model and then passes null, which drops any listener
                    // left on an earlier attendance object.
                    updateRegistration(0, dataModelAttendanceDataModel);


                        if (dataModelAttendanceDataModel != null) {
                            // read dataModel.attendanceDataModel.totalCount
                            dataModelTotalCount = dataModelAttendanceDataModel.getTotalCount();
                        }


                        // read dataModel.attendanceDataModel.totalCount == 1
                        dataModelTotalCount1 = (dataModelTotalCount) == (1);
                    // 0x800 in the local copy marks a count of exactly 1 and gates the
                    // selectionEnable read further down; 0x400 marks any other count.
                    if((dirtyFlags & 0x8bL) != 0) {
                        if(dataModelTotalCount1) {
                                dirtyFlags |= 0x800L;
                        }
                        else {
                                dirtyFlags |= 0x400L;
                        }
                    }
                }
                if ((dirtyFlags & 0x8aL) != 0) {
                        if (dataModel != null) {
                            // read dataModel.selectionEnable
                            dataModelSelectionEnable = dataModel.isSelectionEnable();
                        }
                        if((dirtyFlags & 0x8aL) != 0) {
                            if(dataModelSelectionEnable) {
                                    dirtyFlags |= 0x8000L;
                            }
                            else {
                                    dirtyFlags |= 0x4000L;
                            }
                        }


                        // read dataModel.selectionEnable ? View.VISIBLE : View.GONE
                        dataModelSelectionEnableVisibleGone = ((dataModelSelectionEnable) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                // The row model is fetched and moved into slot 2 when any row-driven view needs
                // it; each getter inside then checks its own narrower mask.
                if ((dirtyFlags & 0xe6L) != 0) {
                        if (dataModel != null) {
                            // read dataModel.rowModel
                            dataModelRowModel = dataModel.getRowModel();
                        }
                    updateRegistration(2, dataModelRowModel);
                        if (dataModelRowModel != null) {
                            if ((dirtyFlags & 0xc6L) != 0) {
                                // read dataModel.rowModel.designation
                                dataModelRowModelDesignation = dataModelRowModel.getDesignation();
                            }
                            if ((dirtyFlags & 0x86L) != 0) {
                                // read dataModel.rowModel.namAndIdLabel
                                dataModelRowModelNamAndIdLabel = dataModelRowModel.getNamAndIdLabel();
                            }
                            // The id is read under the same mask as the path because the profile
                            // image call takes both.
                            if ((dirtyFlags & 0xa6L) != 0) {
                                // read dataModel.rowModel.profileImagePath
                                dataModelRowModelProfileImagePath = dataModelRowModel.getProfileImagePath();
                                // read dataModel.rowModel.id
                                dataModelRowModelId = dataModelRowModel.getId();
                            }
                        }
                }
                // 0x92 is 0x80, 0x10 and 0x2; the check or un_check drawable is resolved here
                // through imgSelect, so the write below only applies it.
                if ((dirtyFlags & 0x92L) != 0) {
                        if (dataModel != null) {
                            // read dataModel.selected
                            dataModelSelected = dataModel.isSelected();
                        }
                        if((dirtyFlags & 0x92L) != 0) {
                            if(dataModelSelected) {
                                    dirtyFlags |= 0x200L;
                            }
                            else {
                                    dirtyFlags |= 0x100L;
                            }
                        }


                        // read dataModel.selected ? @drawable/check : @drawable/un_check
                        dataModelSelectedImgSelectDrawableCheckImgSelectDrawableUnCheck = ((dataModelSelected) ? (getDrawableFromResource(this.imgSelect, R.drawable.check)) : (getDrawableFromResource(this.imgSelect, R.drawable.un_check)));
                }

                // Reached only when the count is exactly 1. selectionEnable is read again because
                // the 0x8a block may have been skipped, as when only 0x1 is dirty.
                if ((dirtyFlags & 0x800L) != 0) {

                        if (dataModel != null) {
                            // read dataModel.selectionEnable
                            dataModelSelectionEnable = dataModel.isSelectionEnable();
                        }
                    if((dirtyFlags & 0x8aL) != 0) {
                        if(dataModelSelectionEnable) {
                                dirtyFlags |= 0x8000L;
                        }
                        else {
                                dirtyFlags |= 0x4000L;
                        }
                    }


                        // read !dataModel.selectionEnable
                        dataModelTotalCount1NotSelectionEnable = !dataModelSelectionEnable;
                }

                // Example: a count of 1 with selection off gives VISIBLE; a count of 2, or a count
                // of 1 with selection on, gives GONE.
                if ((dirtyFlags & 0x8bL) != 0) {

                        // read dataModel.attendanceDataModel.totalCount == 1 ? !dataModel.selectionEnable : false
                        if (!dataModelTotalCount1) {
                            // A count other than 1 means the 0x800 block was skipped, so the
                            // result is forced to false.
                            dataModelTotalCount1NotSelectionEnable = false;
                        }
                    if((dirtyFlags & 0x8bL) != 0) {
                        if(dataModelTotalCount1NotSelectionEnable) {
                                dirtyFlags |= 0x2000L;
                        }
                        else {
                                dirtyFlags |= 0x1000L;
                        }
                    }


                        // visible only for a count of 1 while selection is disabled
                        imgAttendanceVisibility = ((dataModelTotalCount1NotSelectionEnable) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
        }
        if ((dirtyFlags & 0x8bL) != 0) {

            this.imgAttendance.setVisibility(imgAttendanceVisibility);
        }
        if ((dirtyFlags & 0xa6L) != 0) {

            // Path and row id share the 0xa6 mask, so a path change also re-sends the current id.
            com.calnera.attendance.officeexpense.appBase.utils.CustomBindingAdapter.setImageUrl(this.imgProfile, dataModelRowModelProfileImagePath, (android.graphics.drawable.Drawable) null, (android.graphics.drawable.Drawable) null, true, dataModelRowModelId);
        }
        if ((dirtyFlags & 0x92L) != 0) {

            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imgSelect, dataModelSelectedImgSelectDrawableCheckImgSelectDrawableUnCheck);
        }
        if ((dirtyFlags & 0x8aL) != 0) {

            this.imgSelect.setVisibility(dataModelSelectionEnableVisibleGone);
        }
        if ((dirtyFlags & 0x86L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataModelRowModelNamAndIdLabel);
        }
        if ((dirtyFlags & 0xc6L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, dataModelRowModelDesignation);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
