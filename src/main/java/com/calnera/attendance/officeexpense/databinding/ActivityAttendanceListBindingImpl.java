/*
 * Binds an AttendanceListModel to the attendance list screen. The header shows the employee row
 * model's profile image, full name and designation. The body shows the formatted from and to
 * dates, a month label, and either the data container or a no-data panel with its text, detail and
 * icon. Changes come through onFieldChange from three observed sources (the row model, the
 * included toolbar and the model), and each one sets bits in mDirtyFlags. executeBindings later
 * takes and clears those bits under the lock and updates only the views whose mask matches, while
 * the included toolbar is invalidated, checked and given the lifecycle owner alongside this
 * binding.
 */
package com.calnera.attendance.officeexpense.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.calnera.attendance.officeexpense.BR;
import com.calnera.attendance.officeexpense.R;
import com.calnera.attendance.officeexpense.appBase.models.salaryslip.AttendanceListModel;

public class ActivityAttendanceListBindingImpl extends ActivityAttendanceListBinding {

    /**
     * Slot 12 of the 22-slot binding array is filled from the toolbar_binding layout included in
     * the root layout at index 0, and the constructor casts that slot to the included toolbar
     * binding.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views found by id rather than through binding expressions are mapped to slots 13 to 21. They
     * are passed to the parent constructor but get no values from executeBindings.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(22);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_binding"},
            new int[] {12},
            new int[] {R.layout.toolbar_binding});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.name, 13);
        sViewsWithIds.put(R.id.textInputFromDate, 14);
        sViewsWithIds.put(R.id.textInputToDate, 15);
        sViewsWithIds.put(R.id.linMonth, 16);
        sViewsWithIds.put(R.id.btnViewReport, 17);
        sViewsWithIds.put(R.id.webView, 18);
        sViewsWithIds.put(R.id.progress, 19);
        sViewsWithIds.put(R.id.recycler, 20);
        sViewsWithIds.put(R.id.fabAdd, 21);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.ImageView mboundView9;

    /**
     * mapBindings walks the root view and fills a 22-slot array (slots 0 to 21) from the two
     * static tables, and the private constructor then unpacks that array.
     */
    public ActivityAttendanceListBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivityAttendanceListBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of locally observed fields, matching ids 0 (row model), 1 (toolbar)
        // and 2 (model) in onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.Button) bindings[17]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[5]
            , (android.support.design.widget.FloatingActionButton) bindings[21]
            , (android.widget.ImageView) bindings[1]
            , (com.calnera.attendance.officeexpense.databinding.ToolbarBindingBinding) bindings[12]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ProgressBar) bindings[19]
            , (android.support.v7.widget.RecyclerView) bindings[20]
            , (android.support.design.widget.TextInputLayout) bindings[14]
            , (android.support.design.widget.TextInputLayout) bindings[15]
            , (android.webkit.WebView) bindings[18]
            );
        // The views that binding expressions write to have their tags cleared once they are taken
        // from the array; the id-only views are left as they are.
        this.etFromDate.setTag(null);
        this.etToDate.setTag(null);
        this.imgProfile.setTag(null);
        this.linData.setTag(null);
        this.linMain.setTag(null);
        this.linNoData.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView9 = (android.widget.ImageView) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // invalidateAll must run after every view field is assigned, because the first
        // executeBindings pass reads all of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // This overwrites the flags instead of ORing them. 0x40 alone satisfies every mask in
        // executeBindings (0x7d, 0x65, 0x55, 0x4d, 0x44), so every view is rebound on the next
        // pass.
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        // The included toolbar is invalidated as well, so its own bindings rerun when
        // executeBindingsOn is reached.
        includedToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Work is pending if this binding has any dirty bit set or the included toolbar still has
        // bindings of its own.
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
        // Only BR.model is accepted. Any other id leaves state unchanged and returns false. A
        // value of the wrong type passed with BR.model fails the cast.
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((AttendanceListModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable AttendanceListModel Model) {
        // Registers the new model as local field 2, so its later property changes come back
        // through onFieldChange case 2.
        updateRegistration(2, Model);
        this.mModel = Model;
        // Bit 0x4 matches 0x7d, 0x65, 0x55, 0x4d and 0x44, so a new model refreshes the whole
        // screen, including a fresh read of its row model.
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Tells observers of this binding that the model changed, before the rebind is queued.
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The same owner is passed to the included toolbar, so both bindings follow one lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        includedToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot used at registration: 0 for the row model (executeBindings), 2
        // for the model (setModel) and 1 for the toolbar. Any other id is ignored and returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeModelEmployeeRowModel((com.calnera.attendance.officeexpense.roomsDB.employee.EmployeeRowModel) object, fieldId);
            case 1 :
                return onChangeIncludedToolbar((com.calnera.attendance.officeexpense.databinding.ToolbarBindingBinding) object, fieldId);
            case 2 :
                return onChangeModel((com.calnera.attendance.officeexpense.appBase.models.salaryslip.AttendanceListModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelEmployeeRowModel(com.calnera.attendance.officeexpense.roomsDB.employee.EmployeeRowModel ModelEmployeeRowModel, int fieldId) {
        // Field id 0 means the whole row model changed, so it is marked for a full reread. The
        // profileImagePath, fullName and designation ids set their own flags. Returning true
        // requests a rebind; other ids are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.profileImagePath) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.fullName) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.designation) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Only a whole-binding toolbar change is tracked. Its bit 0x2 matches none of the masks in
     * executeBindings, so the only work it leads to is executeBindingsOn for the toolbar.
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
    private boolean onChangeModel(com.calnera.attendance.officeexpense.appBase.models.salaryslip.AttendanceListModel Model, int fieldId) {
        // A whole-model change sets the model flag 0x4. BR.employeeRowModel sets only the row
        // model flag 0x1, so just the profile image, name and designation are recomputed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.employeeRowModel) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared in one locked step. A change that arrives while the
        // views are being updated then sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // All locals start at their defaults. With a null model they keep them, which gives null
        // texts, icon 0 and listData false, so linData is hidden and linNoData is shown.
        com.calnera.attendance.officeexpense.appBase.models.salaryslip.AttendanceListModel model = mModel;
        java.lang.String modelDesignation = null;
        java.lang.String modelEmployeeRowModelProfileImagePath = null;
        com.calnera.attendance.officeexpense.roomsDB.employee.EmployeeRowModel modelEmployeeRowModel = null;
        java.lang.String modelToDateFormatted = null;
        java.lang.String modelMonthFormatted = null;
        java.lang.String modelNoDataDetail = null;
        java.lang.String modelNoDataText = null;
        java.lang.String modelFromDateFormatted = null;
        int modelNoDataIcon = 0;
        boolean modelListData = false;
        java.lang.String modelEmployeeRowModelFullName = null;
        int modelListDataViewVISIBLEViewGONE = 0;
        int modelListDataViewGONEViewVISIBLE = 0;

        // 0x7d covers every bit except the toolbar's 0x2, so any change to the model, the row
        // model, a row field, or a full invalidation rereads the row model.
        if ((dirtyFlags & 0x7dL) != 0) {



                if (model != null) {
                    // read model.employeeRowModel
                    modelEmployeeRowModel = model.getEmployeeRowModel();
                }
                // The row model is registered again as local field 0 on each such pass. Later
                // field changes of whatever row model the model now holds then reach
                // onChangeModelEmployeeRowModel.
                updateRegistration(0, modelEmployeeRowModel);


                // Each row field is read only when its own bit, the row model bit 0x1, the model
                // bit 0x4 or the invalidate bit 0x40 is set: 0x65 for designation, 0x55 for full
                // name, 0x4d for the image path. Example: a fullName change sets 0x10, which
                // passes 0x7d and 0x55 but not 0x65, 0x4d or 0x44, so only the name TextView is
                // updated.
                if (((dirtyFlags & 0x65L) != 0)) {
                        if (modelEmployeeRowModel != null) {
                            // read model.employeeRowModel.designation
                            modelDesignation = modelEmployeeRowModel.getDesignation();
                        }
                }
                if (((dirtyFlags & 0x55L) != 0)) {
                        if (modelEmployeeRowModel != null) {
                            // read model.employeeRowModel.fullName
                            modelEmployeeRowModelFullName = modelEmployeeRowModel.getFullName();
                        }
                }
                if (((dirtyFlags & 0x4dL) != 0)) {
                        if (modelEmployeeRowModel != null) {
                            // read model.employeeRowModel.profileImagePath
                            modelEmployeeRowModelProfileImagePath = modelEmployeeRowModel.getProfileImagePath();
                        }
                }
            // Model-level values are reread only for the model bit 0x4 or a full invalidation
            // (0x40). A row model change alone leaves the dates, month and no-data views
            // untouched.
            if ((dirtyFlags & 0x44L) != 0) {


                    if (model != null) {
                        // read model.monthFormatted
                        modelMonthFormatted = model.getMonthFormatted();
                        // read model.toDateFormatted
                        modelToDateFormatted = model.getToDateFormatted();
                        // read model.noDataDetail
                        modelNoDataDetail = model.getNoDataDetail();
                        // read model.noDataText
                        modelNoDataText = model.getNoDataText();
                        // read model.listData
                        modelListData = model.isListData();
                        // read model.noDataIcon
                        modelNoDataIcon = model.getNoDataIcon();
                        // read model.fromDateFormatted
                        modelFromDateFormatted = model.getFromDateFormatted();
                    }


                    // The chosen branch is recorded in the local flags, 0x100 for listData true
                    // and 0x80 for false.
                    if ((dirtyFlags & 0x44L) != 0) {
                        if(modelListData) {
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                    }


                    // read model.listData ? View.VISIBLE : View.GONE
                    modelListDataViewVISIBLEViewGONE = ((modelListData) ? (View.VISIBLE) : (View.GONE));
                    // read model.listData ? View.GONE : View.VISIBLE
                    modelListDataViewGONEViewVISIBLE = ((modelListData) ? (View.GONE) : (View.VISIBLE));

            }
        }
        // Model-level views are written under the same 0x44 mask used to read them, so they get
        // default values only when the model itself is null.
        if ((dirtyFlags & 0x44L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.etFromDate, modelFromDateFormatted);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.etToDate, modelToDateFormatted);
            // linData and linNoData take opposite visibilities, so exactly one is shown: listData
            // true gives VISIBLE and GONE, false gives GONE and VISIBLE.
            this.linData.setVisibility(modelListDataViewVISIBLEViewGONE);
            this.linNoData.setVisibility(modelListDataViewGONEViewVISIBLE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, modelNoDataText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, modelNoDataDetail);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, modelMonthFormatted);
            // The no-data icon goes through CustomBindingAdapter.setImage with the int from
            // getNoDataIcon, which is 0 when the model is null.
            com.calnera.attendance.officeexpense.appBase.utils.CustomBindingAdapter.setImage(this.mboundView9, modelNoDataIcon);
        }
        if ((dirtyFlags & 0x4dL) != 0) {

            // The profile image uses the row model's path and the user drawable resolved through
            // imgProfile. It reruns whenever the 0x4d mask matches, even if the path has not
            // changed.
            com.calnera.attendance.officeexpense.appBase.utils.CustomBindingAdapter.setImageUrl(this.imgProfile, modelEmployeeRowModelProfileImagePath, getDrawableFromResource(imgProfile, R.drawable.user), null, true, null);
        }
        if ((dirtyFlags & 0x55L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, modelEmployeeRowModelFullName);
        }
        if ((dirtyFlags & 0x65L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, modelDesignation);
        }
        // The toolbar's bindings run last, after this binding's views, on every pass whatever bits
        // were set.
        executeBindingsOn(includedToolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.employeeRowModel
        flag 1 (0x2L): includedToolbar
        flag 2 (0x4L): model
        flag 3 (0x8L): model.employeeRowModel.profileImagePath
        flag 4 (0x10L): model.employeeRowModel.fullName
        flag 5 (0x20L): model.employeeRowModel.designation
        flag 6 (0x40L): invalidate all
        flag 7 (0x80L): model.listData is false
        flag 8 (0x100L): model.listData is true
    flag mapping end*/
}
