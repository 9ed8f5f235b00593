/*
 * Concrete binding for the attendance add/edit layout. It captures the layout's views into fields,
 * observes an EmployeeDataModel and the nested objects reachable from it, and copies their values
 * into texts, images and one visibility. Every observed change sets one bit in a dirty mask.
 * setDataModel, onFieldChange and invalidateAll only mark bits and request a rebind;
 * executeBindings later reads the mask once, re-reads only the getters whose bits are set, and
 * writes only the views those bits cover. Listener slots 0, 2, 3 and 4 are re-pointed with
 * updateRegistration on each pass, so replaced nested objects are followed. The included toolbar
 * binding is invalidated, bound and given the lifecycle owner together with this one.
 */
package com.calnera.attendance.officeexpense.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.calnera.attendance.officeexpense.BR;
import com.calnera.attendance.officeexpense.R;
import com.calnera.attendance.officeexpense.appBase.utils.CustomBindingAdapter;
import com.calnera.attendance.officeexpense.roomsDB.attendance.AttendanceDataModel;
import com.calnera.attendance.officeexpense.roomsDB.attendance.AttendanceRowModel;
import com.calnera.attendance.officeexpense.roomsDB.employee.EmployeeDataModel;
import com.calnera.attendance.officeexpense.roomsDB.employee.EmployeeRowModel;

/**
 * The dirty bits are: 0x1 attendanceDataModel, 0x2 included toolbar, 0x4 dataModel itself, 0x8
 * employee rowModel, 0x10 attendance rowModel, 0x20 totalPaymentFormatted, 0x40 profileImagePath,
 * 0x80 designation, 0x100 attendanceType, and 0x200 full invalidation. Every mask tested in
 * executeBindings is a union of these bits.
 */
public class ActivityAttendanceAddEditBindingImpl extends ActivityAttendanceAddEditBinding  {

    /**
     * Describes the single include: the view at binding index 0 holds the toolbar_binding layout,
     * and its binding is stored at index 13.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view IDs to binding-array slots 14 to 26, for views that are found by ID rather than by
     * binding tag.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 27 is the length of the bindings array (slots 0 to 26). It must match the count passed
        // to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(27);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_binding"},
            new int[] {13},
            new int[] {R.layout.toolbar_binding});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scrollRoot, 14);
        sViewsWithIds.put(R.id.linRoot, 15);
        sViewsWithIds.put(R.id.imgUnMarkAttendance, 16);
        sViewsWithIds.put(R.id.linDate, 17);
        sViewsWithIds.put(R.id.name, 18);
        sViewsWithIds.put(R.id.radioPresent, 19);
        sViewsWithIds.put(R.id.radioAbsent, 20);
        sViewsWithIds.put(R.id.radioHalfDay, 21);
        sViewsWithIds.put(R.id.radioHoliday, 22);
        sViewsWithIds.put(R.id.radioOvertime, 23);
        sViewsWithIds.put(R.id.radioDouble, 24);
        sViewsWithIds.put(R.id.etDebit, 25);
        sViewsWithIds.put(R.id.etBonus, 26);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView10;
    @NonNull
    private final android.widget.ImageView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.ImageView mboundView8;
    @NonNull
    private final android.widget.ImageView mboundView9;

    public ActivityAttendanceAddEditBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns a 27-entry Object array in which
        // each view or nested binding sits at a fixed index. The private constructor then casts
        // the entries by position.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private ActivityAttendanceAddEditBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observable listener slots, IDs 0 to 4, as handled in onFieldChange.
        // The casted indices must agree with sIncludes, sViewsWithIds and the layout; a mismatch
        // either assigns the wrong view or fails the cast.
        super(bindingComponent, root, 5
            , (android.widget.EditText) bindings[26]
            , (android.widget.EditText) bindings[25]
            , (android.widget.EditText) bindings[12]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[16]
            , (com.calnera.attendance.officeexpense.databinding.ToolbarBindingBinding) bindings[13]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[18]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[19]
            , (android.support.v4.widget.NestedScrollView) bindings[14]
            );
        // Views found by binding tag have that tag cleared once they are captured.
        this.etTotalPayment.setTag(null);
        this.imgProfile.setTag(null);
        this.linMain.setTag(null);
        // The views at indices 1, 2 and 4 to 11 have no public field. They are kept privately only
        // because bound expressions write to them.
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.ImageView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.ImageView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.ImageView) bindings[9];
        this.mboundView9.setTag(null);
        // Stores this binding on the root view so that it can later be looked up from that view.
        setRootTag(root);
        // Marks everything dirty and schedules the first pass. If setDataModel has not run by
        // then, that pass writes null texts, lights only the type-0 radio image at index 8, and
        // hides the view at index 1 because the count reads as 0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs the mask. 0x200 alone is enough, because every mask in
                // executeBindings contains that bit, so every view is rewritten on the next pass.
                // This also overwrites the field's all-ones initial value when the constructor
                // calls here.
                mDirtyFlags = 0x200L;
        }
        // The toolbar include keeps its own dirty state, so it must be invalidated separately.
        includedToolbar.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding has any dirty bit, or if the included toolbar still has
     * unbound changes.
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

    /**
     * Generic entry point for layout variables by BR ID. Only BR.dataModel is accepted; any other
     * ID returns false and changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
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
        // Moves listener slot 2 from the previous model to this one, so changes to the old model
        // stop marking this binding dirty. A null model simply leaves the slot empty.
        updateRegistration(2, DataModel);
        this.mDataModel = DataModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Notifies observers of this binding's own dataModel property. requestRebind then
        // schedules executeBindings rather than running it here.
        notifyPropertyChanged(BR.dataModel);
        super.requestRebind();
    }
    /**
     * Passes the owner on to the include as well, so that both bindings follow the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includedToolbar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called when an observed object in slot localFieldId reports a change to property fieldId.
     * Each handler maps that property to a dirty bit. A true return makes the base class schedule
     * a rebind; false, for properties no view depends on, leaves the binding idle.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDataModelAttendanceDataModel((com.calnera.attendance.officeexpense.roomsDB.attendance.AttendanceDataModel) object, fieldId);
            case 1 :
                return onChangeIncludedToolbar((com.calnera.attendance.officeexpense.databinding.ToolbarBindingBinding) object, fieldId);
            case 2 :
                return onChangeDataModel((com.calnera.attendance.officeexpense.roomsDB.employee.EmployeeDataModel) object, fieldId);
            case 3 :
                return onChangeDataModelRowModel((com.calnera.attendance.officeexpense.roomsDB.employee.EmployeeRowModel) object, fieldId);
            case 4 :
                return onChangeDataModelAttendanceDataModelRowModel((com.calnera.attendance.officeexpense.roomsDB.attendance.AttendanceRowModel) object, fieldId);
        }
        return false;
    }
    /**
     * BR._all sets 0x1, which re-reads everything taken from the attendance model. A rowModel
     * change sets 0x10, the same bit a whole-row change sets, because replacing the row and
     * changing it both require re-reading and re-registering it.
     */
    private boolean onChangeDataModelAttendanceDataModel(com.calnera.attendance.officeexpense.roomsDB.attendance.AttendanceDataModel DataModelAttendanceDataModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.rowModel) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 appears in no mask tested by executeBindings, since the toolbar binds its own views
     * through executeBindingsOn at the end of each pass.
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
     * A replaced attendanceDataModel maps to 0x1 and a replaced rowModel maps to 0x8. These are
     * the same bits used for whole-object changes inside those objects, so either event re-reads
     * them. Properties not listed here return false.
     */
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
        else if (fieldId == BR.rowModel) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.totalPaymentFormatted) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * profileImagePath and designation get their own bits, so a change to one refreshes only the
     * profile image or only the designation text. payTypeLabel, namAndIdLabel and
     * basicPayFormatted have no bit of their own, so they refresh only on a whole-row change or
     * when the row reference changes.
     */
    private boolean onChangeDataModelRowModel(com.calnera.attendance.officeexpense.roomsDB.employee.EmployeeRowModel RowModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.profileImagePath) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.designation) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * attendanceType sets 0x100, which appears only in the 0x315 mask. A type change therefore
     * redraws the four radio images but not the date text.
     */
    private boolean onChangeDataModelAttendanceDataModelRowModel(com.calnera.attendance.officeexpense.roomsDB.attendance.AttendanceRowModel RowModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.attendanceType) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Takes and clears the dirty mask, then walks the getter chains dataModel →
     * attendanceDataModel → rowModel and dataModel → rowModel. It skips any branch whose mask has
     * no set bit, and finally writes only the views whose masks match.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and reset happen under the lock. A change that arrives while this pass runs
        // sets a fresh bit in mDirtyFlags and triggers another pass, rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        EmployeeDataModel dataModel = mDataModel;
        String dataModelTotalPaymentFormatted = null;
        AttendanceDataModel dataModelAttendanceDataModel = null;
        String rowModelDesignation = null;
        AttendanceRowModel dataModelAttendanceDataModelRowModel = null;
        int dataModelAttendanceDataModelRowModelAttendanceType = 0;
        boolean dataModelAttendanceDataModelRowModelAttendanceType0 = false;
        boolean dataModelAttendanceDataModelRowModelAttendanceType1 = false;
        boolean dataModelAttendanceDataModelRowModelAttendanceType2 = false;
        boolean dataModelAttendanceDataModelRowModelAttendanceType5 = false;
        String rowModelAttendanceDateFormatted = null;
        boolean dataModelTotalCount1 = false;
        int dataModelTotalCount = 0;
        String rowModelProfileImagePath = null;
        int mboundView1Visibility = 0;
        String rowModelPayTypeLabel = null;
        String rowModelBasicPayFormatted = null;
        Drawable mboundView8Drawable = null;
        Drawable mboundView9Drawable = null;
        Drawable mboundView10Drawable = null;
        Drawable mboundView11Drawable = null;
        EmployeeRowModel dataModelRowModel = null;
        String rowModelNamAndIdLabel = null;

        // 0x3fd is every bit except the toolbar's 0x2, so all reads are skipped when only the
        // include changed.
        if ((dirtyFlags & 0x3fdL) != 0) {
            // 0x315 covers dataModel, the attendance model, its row, attendanceType and full
            // invalidation. Any of these may have replaced an object in the chain, so the chain is
            // walked from the top.
            if ((dirtyFlags & 0x315L) != 0) {
                    if (dataModel != null) {
                        // read dataModel.attendanceDataModel
                        dataModelAttendanceDataModel = dataModel.getAttendanceDataModel();
                    }


                    // Points slot 0 at the current attendance model, possibly null, so a replaced
                    // model stops notifying and the new one starts.
                    updateRegistration(0, dataModelAttendanceDataModel);


                    if (dataModelAttendanceDataModel != null) {
                        // read dataModel.attendanceDataModel.rowModel
                        dataModelAttendanceDataModelRowModel = dataModelAttendanceDataModel.getRowModel();
                    }


                    // Slot 4 follows the attendance row in the same way, using the row read from
                    // the model fetched just above.
                    updateRegistration(4, dataModelAttendanceDataModelRowModel);


                    // With no attendance row the type stays 0, so the radio image at index 8 is
                    // shown as on.
                    if (dataModelAttendanceDataModelRowModel != null) {
                        // read dataModel.attendanceDataModel.rowModel.attendanceType
                        dataModelAttendanceDataModelRowModelAttendanceType = dataModelAttendanceDataModelRowModel.getAttendanceType();
                    }

                    // Each comparison drives one radio image: type 0 for index 8, 1 for index 9, 2
                    // for index 10, and 5 for index 11. For example, type 2 turns index 10 on and
                    // the other three off, while types 3 and 4 leave all four off.
                    dataModelAttendanceDataModelRowModelAttendanceType2 = dataModelAttendanceDataModelRowModelAttendanceType == 2;
                    dataModelAttendanceDataModelRowModelAttendanceType0 = dataModelAttendanceDataModelRowModelAttendanceType == 0;
                    dataModelAttendanceDataModelRowModelAttendanceType5 = dataModelAttendanceDataModelRowModelAttendanceType == 5;
                    dataModelAttendanceDataModelRowModelAttendanceType1 = dataModelAttendanceDataModelRowModelAttendanceType == 1;

                    // Bits 0x400 to 0x80000 record which branch each comparison took. They are set
                    // only in the local copy and never written back to mDirtyFlags.
                    if ((dirtyFlags & 0x315L) != 0) {
                            if(dataModelAttendanceDataModelRowModelAttendanceType2) {
                                    dirtyFlags |= 0x80000L;
                            }
                            else {
                                    dirtyFlags |= 0x40000L;
                            }
                    }
                    if ((dirtyFlags & 0x315L) != 0) {
                            if(dataModelAttendanceDataModelRowModelAttendanceType0) {
                                    dirtyFlags |= 0x8000L;
                            }
                            else {
                                    dirtyFlags |= 0x4000L;
                            }
                    }
                    if ((dirtyFlags & 0x315L) != 0) {
                            if(dataModelAttendanceDataModelRowModelAttendanceType5) {
                                    dirtyFlags |= 0x800L;
                            }
                            else {
                                    dirtyFlags |= 0x400L;
                            }
                    }
                    if ((dirtyFlags & 0x315L) != 0) {
                            if(dataModelAttendanceDataModelRowModelAttendanceType1) {
                                    dirtyFlags |= 0x20000L;
                            }
                            else {
                                    dirtyFlags |= 0x10000L;
                            }
                    }


                    // each radio image is on when the attendance type matches it
                    mboundView10Drawable = ((dataModelAttendanceDataModelRowModelAttendanceType2) ? (getDrawableFromResource(mboundView10, R.drawable.radio_on)) : (getDrawableFromResource(mboundView10, R.drawable.radio_off)));
                    mboundView8Drawable = ((dataModelAttendanceDataModelRowModelAttendanceType0) ? (getDrawableFromResource(mboundView8, R.drawable.radio_on)) : (getDrawableFromResource(mboundView8, R.drawable.radio_off)));
                    mboundView11Drawable = ((dataModelAttendanceDataModelRowModelAttendanceType5) ? (getDrawableFromResource(mboundView11, R.drawable.radio_on)) : (getDrawableFromResource(mboundView11, R.drawable.radio_off)));
                    mboundView9Drawable = ((dataModelAttendanceDataModelRowModelAttendanceType1) ? (getDrawableFromResource(mboundView9, R.drawable.radio_on)) : (getDrawableFromResource(mboundView9, R.drawable.radio_off)));

                // 0x215 leaves out attendanceType, so the date text is re-read only when the
                // model, the attendance model or the row changes.
                if ((dirtyFlags & 0x215L) != 0) {

                        if (dataModelAttendanceDataModelRowModel != null) {
                            // read dataModel.attendanceDataModel.rowModel.attendanceDateFormatted
                            rowModelAttendanceDateFormatted = dataModelAttendanceDataModelRowModel.getAttendanceDateFormatted();
                        }
                }
                // 0x205 covers dataModel, the attendance model and full invalidation. A null
                // attendance model leaves the count at 0. Only a count of exactly 1 shows the view
                // at index 1; for example, a count of 3 hides it.
                if ((dirtyFlags & 0x205L) != 0) {

                        if (dataModelAttendanceDataModel != null) {
                            // read dataModel.attendanceDataModel.totalCount
                            dataModelTotalCount = dataModelAttendanceDataModel.getTotalCount();
                        }

                        // read dataModel.attendanceDataModel.totalCount == 1
                        dataModelTotalCount1 = (dataModelTotalCount) == (1);
                    if((dirtyFlags & 0x205L) != 0) {
                        if(dataModelTotalCount1) {
                                dirtyFlags |= 0x2000L;
                        }
                        else {
                                dirtyFlags |= 0x1000L;
                        }
                    }


                    // read dataModel.attendanceDataModel.totalCount == 1 ? View.VISIBLE : View.GONE
                    mboundView1Visibility = ((dataModelTotalCount1) ? (View.VISIBLE) : (View.GONE));
                }
            }
            // The payment text depends only on dataModel itself and its totalPaymentFormatted
            // property.
            if ((dirtyFlags & 0x224L) != 0) {

                    if (dataModel != null) {
                        // read dataModel.totalPaymentFormatted
                        dataModelTotalPaymentFormatted = dataModel.getTotalPaymentFormatted();
                    }
            }
            // 0x2cc joins every bit that affects the employee row or one of its properties. The
            // row is therefore fetched, and slot 3 re-registered, whenever any of the three reads
            // below may run.
            if ((dirtyFlags & 0x2ccL) != 0) {

                    if (dataModel != null) {
                        // read dataModel.rowModel
                        dataModelRowModel = dataModel.getRowModel();
                    }


                    updateRegistration(3, dataModelRowModel);
                // 0x28c adds the designation bit, so a designation change re-reads only this
                // value.
                if ((dirtyFlags & 0x28cL) != 0) {

                        if (dataModelRowModel != null) {
                            // read dataModel.rowModel.designation
                            rowModelDesignation = dataModelRowModel.getDesignation();
                        }
                }
                // 0x20c holds no property bit; these three labels refresh only when dataModel, the
                // row reference or everything changes.
                if ((dirtyFlags & 0x20cL) != 0) {

                        if (dataModelRowModel != null) {
                            // read dataModel.rowModel.payTypeLabel
                            rowModelPayTypeLabel = dataModelRowModel.getPayTypeLabel();
                            // read dataModel.rowModel.namAndIdLabel
                            rowModelNamAndIdLabel = dataModelRowModel.getNamAndIdLabel();
                            // read dataModel.rowModel.basicPayFormatted
                            rowModelBasicPayFormatted = dataModelRowModel.getBasicPayFormatted();
                        }
                }
                // 0x24c adds the profileImagePath bit 0x40, so a path change re-reads only this
                // value.
                if ((dirtyFlags & 0x24cL) != 0) {

                        if (dataModelRowModel != null) {
                            // read dataModel.rowModel.profileImagePath
                            rowModelProfileImagePath = dataModelRowModel.getProfileImagePath();
                        }
                }
            }
        }
        // The write phase uses the same masks as the reads, so a view is written only in a pass
        // that recomputed its value. Otherwise it would receive the local's null or zero default.
        if ((dirtyFlags & 0x224L) != 0) {
            TextViewBindingAdapter.setText(this.etTotalPayment, dataModelTotalPaymentFormatted);
        }
        if ((dirtyFlags & 0x24cL) != 0) {
            // A null path, as when there is no row model, is passed on unchanged, with the user
            // drawable resource as the adapter's third argument.
            CustomBindingAdapter.setImageUrl(this.imgProfile, rowModelProfileImagePath, getDrawableFromResource(imgProfile, R.drawable.user), (Drawable)null, true, (String)null);
        }
        // GONE means the view at index 1 takes no space in the layout whenever the count is not 1.
        if ((dirtyFlags & 0x205L) != 0) {
            this.mboundView1.setVisibility(mboundView1Visibility);
        }
        // All four images are written together, because a single attendanceType change can switch
        // which of them is on.
        if ((dirtyFlags & 0x315L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.mboundView10, mboundView10Drawable);
            ImageViewBindingAdapter.setImageDrawable(this.mboundView11, mboundView11Drawable);
            ImageViewBindingAdapter.setImageDrawable(this.mboundView8, mboundView8Drawable);
            ImageViewBindingAdapter.setImageDrawable(this.mboundView9, mboundView9Drawable);
        }
        if ((dirtyFlags & 0x215L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, rowModelAttendanceDateFormatted);
        }
        if ((dirtyFlags & 0x20cL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView4, rowModelNamAndIdLabel);
            TextViewBindingAdapter.setText(this.mboundView6, rowModelBasicPayFormatted);
            TextViewBindingAdapter.setText(this.mboundView7, rowModelPayTypeLabel);
        }
        if ((dirtyFlags & 0x28cL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView5, rowModelDesignation);
        }
        // At the end of every pass, the included toolbar binds its own pending changes.
        executeBindingsOn(includedToolbar);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
