/*
 * Keeps the add/edit employee form and an EmployeeDataModel in sync in both directions. Setting
 * the data model, or a change notification from the model, its row model or the included toolbar,
 * sets bits in mDirtyFlags and asks for a rebind. executeBindings then takes and clears those bits
 * under the lock, rereads only the row model fields whose bits are set, and pushes text,
 * visibility and colours into the views. In the other direction, text watchers installed on the
 * initial pass call the inverse listeners, which write edited text into the row model's setters.
 * The flag mapping at the end of the class gives the bit for each watched value.
 */
package com.calnera.attendance.officeexpense.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.calnera.attendance.officeexpense.BR;
import com.calnera.attendance.officeexpense.R;
import com.calnera.attendance.officeexpense.roomsDB.employee.EmployeeDataModel;
import com.calnera.attendance.officeexpense.roomsDB.employee.EmployeeRowModel;

public class ActivityEmployeeAddEditBindingImpl extends ActivityEmployeeAddEditBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Reserves 24 binding slots. Indices 0 to 12 hold the thirteen views whose tags the
        // constructor clears, 13 holds the included toolbar, and 14 to 23 hold the views
        // registered by id below.
        sIncludes = new ViewDataBinding.IncludedLayouts(24);
        // The root layout (slot 0) includes toolbar_binding, and the binding for that include is
        // placed in slot 13.
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_binding"},
            new int[] {13},
            new int[] {com.calnera.attendance.officeexpense.R.layout.toolbar_binding});
        // Views that carry an id but no bound expression are found by that id and placed in slots
        // 14 to 23.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.calnera.attendance.officeexpense.R.id.scrollRoot, 14);
        sViewsWithIds.put(com.calnera.attendance.officeexpense.R.id.linRoot, 15);
        sViewsWithIds.put(com.calnera.attendance.officeexpense.R.id.image, 16);
        sViewsWithIds.put(com.calnera.attendance.officeexpense.R.id.defaultProfile, 17);
        sViewsWithIds.put(com.calnera.attendance.officeexpense.R.id.name, 18);
        sViewsWithIds.put(com.calnera.attendance.officeexpense.R.id.textInputJoiningDate, 19);
        sViewsWithIds.put(com.calnera.attendance.officeexpense.R.id.etBasicPay, 20);
        sViewsWithIds.put(com.calnera.attendance.officeexpense.R.id.textInputNoOfHolidays, 21);
        sViewsWithIds.put(com.calnera.attendance.officeexpense.R.id.etNoOfHolidays, 22);
        sViewsWithIds.put(com.calnera.attendance.officeexpense.R.id.recyclerList, 23);
    }
    // Inverse Binding Event Handlers
    private InverseBindingListener etAddressandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the edited text back to dataModel.rowModel.address
            java.lang.String text = TextViewBindingAdapter.getTextString(etAddress);
            // Copying mDataModel into a local means the null check and the setter call see one
            // reference.
            EmployeeDataModel dataModel = mDataModel;
            // With no data model or no row model the edit is dropped: the EditText keeps the typed
            // text but nothing is stored.
            if (dataModel != null) {
                EmployeeRowModel dataModelRowModel = dataModel.getRowModel();
                if (dataModelRowModel != null) {
                    dataModelRowModel.setAddress(text);
                }
            }
        }
    };
    /**
     * Same write-back as the address listener, for designation; like the others, it is attached to
     * its EditText only in the initial-binding pass of executeBindings.
     */
    private InverseBindingListener etDesignationandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the edited text back to dataModel.rowModel.designation
            java.lang.String text = TextViewBindingAdapter.getTextString(etDesignation);
            EmployeeDataModel dataModel = mDataModel;
            if (dataModel != null) {
                EmployeeRowModel dataModelRowModel = dataModel.getRowModel();
                if (dataModelRowModel != null) {
                    dataModelRowModel.setDesignation(text);
                }
            }
        }
    };
    private InverseBindingListener etDetailsandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the edited text back to dataModel.rowModel.details
            java.lang.String text = TextViewBindingAdapter.getTextString(etDetails);
            EmployeeDataModel dataModel = mDataModel;
            if (dataModel != null) {
                EmployeeRowModel dataModelRowModel = dataModel.getRowModel();
                if (dataModelRowModel != null) {
                    dataModelRowModel.setDetails(text);
                }
            }
        }
    };
    private InverseBindingListener etEmployeeIdandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the edited text back to dataModel.rowModel.employeeId
            java.lang.String text = TextViewBindingAdapter.getTextString(etEmployeeId);
            EmployeeDataModel dataModel = mDataModel;
            if (dataModel != null) {
                EmployeeRowModel dataModelRowModel = dataModel.getRowModel();
                if (dataModelRowModel != null) {
                    dataModelRowModel.setEmployeeId(text);
                }
            }
        }
    };
    private InverseBindingListener etFullNameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the edited text back to dataModel.rowModel.fullName
            java.lang.String text = TextViewBindingAdapter.getTextString(etFullName);
            EmployeeDataModel dataModel = mDataModel;
            if (dataModel != null) {
                EmployeeRowModel dataModelRowModel = dataModel.getRowModel();
                if (dataModelRowModel != null) {
                    dataModelRowModel.setFullName(text);
                }
            }
        }
    };
    private InverseBindingListener etMobileNoandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the edited text back to dataModel.rowModel.mobileNo
            java.lang.String text = TextViewBindingAdapter.getTextString(etMobileNo);
            EmployeeDataModel dataModel = mDataModel;
            if (dataModel != null) {
                EmployeeRowModel dataModelRowModel = dataModel.getRowModel();
                if (dataModelRowModel != null) {
                    dataModelRowModel.setMobileNo(text);
                }
            }
        }
    };

    public ActivityEmployeeAddEditBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated view tree once and fills the 24-slot array from the view
        // tags, the include table and the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ActivityEmployeeAddEditBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 3 as the number of observed local fields: slot 0 is the included toolbar, 1 the
        // data model and 2 the row model, matching the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[17]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[20]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[22]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (com.calnera.attendance.officeexpense.databinding.ToolbarBindingBinding) bindings[13]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[18]
            , (android.support.v7.widget.RecyclerView) bindings[23]
            , (android.support.v4.widget.NestedScrollView) bindings[14]
            , (android.widget.LinearLayout) bindings[19]
            , (android.support.design.widget.TextInputLayout) bindings[21]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            );
        // These views were located through their layout tags; the tags are cleared now that the
        // fields hold the views.
        this.etAddress.setTag(null);
        this.etDesignation.setTag(null);
        this.etDetails.setTag(null);
        this.etEmployeeId.setTag(null);
        this.etFullName.setTag(null);
        this.etJoiningDate.setTag(null);
        this.etMobileNo.setTag(null);
        this.framImge.setTag(null);
        this.imgProfile.setTag(null);
        this.imgRemoveImage.setTag(null);
        this.linMain.setTag(null);
        this.txtPerDay.setTag(null);
        this.txtPerMonth.setTag(null);
        // Stores this binding on the root view so later DataBindingUtil lookups on that view find
        // it.
        setRootTag(root);
        // Schedules the first full pass; until it runs, the views show their layout defaults.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x800 is the initial-binding bit and appears in every
                // mask in executeBindings, so this one bit makes every view refresh and the text
                // watchers get attached again.
                mDirtyFlags = 0x800L;
        }
        // The toolbar keeps its own flags, so it has to be invalidated separately.
        includedToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Work is pending if this binding has any dirty bit or the included toolbar still has
            // bindings waiting.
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
        // Only BR.dataModel is accepted; passing an object that is not an EmployeeDataModel under
        // that id throws ClassCastException.
        boolean variableSet = true;
        // Any other id is not handled and returns false.
        if (BR.dataModel == variableId) {
            setDataModel((EmployeeDataModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDataModel(@Nullable EmployeeDataModel DataModel) {
        // Moves the change listener from the previous data model to this one as local field 1, so
        // its later notifications arrive through onFieldChange case 1.
        updateRegistration(1, DataModel);
        this.mDataModel = DataModel;
        synchronized(this) {
            // Bit 0x2 is part of every field mask, so a new data model rereads every row model
            // field on the next pass.
            mDirtyFlags |= 0x2L;
        }
        // Tells observers of this binding that dataModel changed.
        notifyPropertyChanged(BR.dataModel);
        // requestRebind schedules the pass instead of running it now; executePendingBindings
        // forces it immediately.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included toolbar gets the same lifecycle owner as this binding.
        includedToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. A true result means a dirty bit
        // was set for this change; unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludedToolbar((com.calnera.attendance.officeexpense.databinding.ToolbarBindingBinding) object, fieldId);
            case 1 :
                return onChangeDataModel((EmployeeDataModel) object, fieldId);
            case 2 :
                return onChangeDataModelRowModel((EmployeeRowModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludedToolbar(com.calnera.attendance.officeexpense.databinding.ToolbarBindingBinding IncludedToolbar, int fieldId) {
        // For the toolbar only a whole-binding notification counts. Bit 0x1 lies outside the 0xffe
        // model mask, so it causes no model reads; the toolbar's own pass at the end of
        // executeBindings does the work.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataModel(EmployeeDataModel DataModel, int fieldId) {
        // BR._all marks the data model itself (0x2). A rowModel notification marks 0x4, which also
        // forces every row model field to be reread, because 0x4 is in every field mask.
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
        return false;
    }
    /**
     * Each rowModel field id sets the single flag listed in the flag mapping. For example,
     * BR.profileImagePath sets 0x8 and BR.payType sets 0x400. BR._all marks the whole rowModel.
     */
    private boolean onChangeDataModelRowModel(EmployeeRowModel DataModelRowModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.profileImagePath) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.employeeId) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.fullName) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.designation) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.mobileNo) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == BR.address) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == BR.details) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == BR.payType) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        // Field ids not listed set no bit and return false. Because joiningDateFormatted has no
        // bit of its own, its view refreshes only when 0x2, 0x4 or 0x800 is set.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking the flags and resetting them in one locked step means a notification arriving
        // during this pass sets bits for the next pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.graphics.drawable.Drawable imgProfileAndroidDrawableDrawable = null;
        java.lang.String rowModelAddress = null;
        java.lang.String rowModelDesignation = null;
        java.lang.String dataModelRowModelEmployeeId = null;
        com.calnera.attendance.officeexpense.roomsDB.employee.EmployeeDataModel dataModel = mDataModel;
        int txtPerMonthTxtColor = 0;
        java.lang.String rowModelDetails = null;
        java.lang.String rowModelMobileNo = null;
        java.lang.String rowModelFullName = null;
        int framImgeVisibleValueFramImgeAndroidVisibilityVisibleFramImgeAndroidVisibilityGone = 0;
        int rowModelPayType = 0;
        int txtPerDayTxtColor = 0;
        int imgRemoveImageVisibleValueRowModelProfileImagePathLengthJavaLangStringLength0ImgRemoveImageAndroidVisibilityVisibleImgRemoveImageAndroidVisibilityGONE = 0;
        com.calnera.attendance.officeexpense.roomsDB.employee.EmployeeRowModel rowModel = null;
        java.lang.String rowModelJoiningDateFormatted = null;
        java.lang.String rowModelProfileImagePath = null;
        boolean rowModelPayTypeInt0 = false;
        int txtPerDayBackgroundTintList = 0;
        int txtPerMonthBackgroundTintList = 0;
        boolean rowModelProfileImagePathLengthJavaLangStringLength0 = false;
        boolean rowModelPayTypeInt1 = false;

        // 0xffe covers bits 1 to 11, that is every flag except the toolbar's, so a toolbar-only
        // change skips all model reads.
        if ((dirtyFlags & 0xffeL) != 0) {


                if (dataModel != null) {
                    // read dataModel.rowModel
                    rowModel = dataModel.getRowModel();
                }
                // Re-registers the listener on whatever row model the data model holds now, as
                // local field 2, so a replaced row model is watched and notifications from the old
                // one stop arriving here.
                updateRegistration(2, rowModel);


                // Each mask is 0x800 | 0x2 | 0x4 plus one field's bit. For 0x906 that bit is 0x100
                // (address), so an address notification rereads only the address, while a new data
                // model or row model rereads it along with every other field.
                if ((dirtyFlags & 0x906L) != 0) {

                        if (rowModel != null) {
                            // read dataModel.rowModel.address
                            rowModelAddress = rowModel.getAddress();
                        }
                }
                if ((dirtyFlags & 0x846L) != 0) {

                        if (rowModel != null) {
                            // read dataModel.rowModel.designation
                            rowModelDesignation = rowModel.getDesignation();
                        }
                }
                if ((dirtyFlags & 0x816L) != 0) {

                        if (rowModel != null) {
                            // read dataModel.rowModel.employeeId
                            dataModelRowModelEmployeeId = rowModel.getEmployeeId();
                        }
                }
                if ((dirtyFlags & 0x826L) != 0) {

                        if (rowModel != null) {
                            // read dataModel.rowModel.fullName
                            rowModelFullName = rowModel.getFullName();
                        }
                }
                if ((dirtyFlags & 0xa06L) != 0) {

                        if (rowModel != null) {
                            // read dataModel.rowModel.details
                            rowModelDetails = rowModel.getDetails();
                        }
                }
                // Mask 0x80e adds bit 0x8, profileImagePath. A null or empty path counts as no
                // image: for "" the length test gives false, so imgRemoveImage becomes GONE and
                // framImge VISIBLE; any non-empty path gives the reverse.
                if ((dirtyFlags & 0x80eL) != 0) {

                        if (rowModel != null) {
                            // read dataModel.rowModel.profileImagePath
                            rowModelProfileImagePath = rowModel.getProfileImagePath();
                        }


                        // read dataModel.rowModel.profileImagePath.length() > 0
                        rowModelProfileImagePathLengthJavaLangStringLength0 = (rowModelProfileImagePath != null) ? (rowModelProfileImagePath.length()) > 0 : false;
                    if((dirtyFlags & 0x80eL) != 0) {
                        if(rowModelProfileImagePathLengthJavaLangStringLength0) {
                                dirtyFlags |= 0x2000L;
                                dirtyFlags |= 0x200000L;
                        }
                        else {
                                dirtyFlags |= 0x1000L;
                                dirtyFlags |= 0x100000L;
                        }
                    }


                    // read dataModel.rowModel.profileImagePath.length() > 0 ? View.VISIBLE : View.GONE
                    imgRemoveImageVisibleValueRowModelProfileImagePathLengthJavaLangStringLength0ImgRemoveImageAndroidVisibilityVisibleImgRemoveImageAndroidVisibilityGONE = rowModelProfileImagePathLengthJavaLangStringLength0 ? android.view.View.VISIBLE : android.view.View.GONE;
                    // read !dataModel.rowModel.profileImagePath.length() > 0 ? View.VISIBLE : View.GONE
                    framImgeVisibleValueFramImgeAndroidVisibilityVisibleFramImgeAndroidVisibilityGone = !rowModelProfileImagePathLengthJavaLangStringLength0 ? android.view.View.VISIBLE : android.view.View.GONE;
                }
                // joiningDateFormatted has no bit of its own, so its mask 0x806 contains only the
                // initial, data model and row model bits.
                if ((dirtyFlags & 0x806L) != 0) {

                        if (rowModel != null) {
                            // read dataModel.rowModel.joiningDateFormatted
                            rowModelJoiningDateFormatted = rowModel.getJoiningDateFormatted();
                        }
                }
                // Mask 0xc06 adds bit 0x400, payType. A selected label gets white text on an
                // actionbar tint. payType 1 selects txtPerMonth and payType 0 selects txtPerDay.
                // Any other value, say 2, leaves both labels with actionbar text on a white tint.
                if ((dirtyFlags & 0xc06L) != 0) {

                        // With a null row model, payType stays at its default 0, so txtPerDay is
                        // shown as selected.
                        if (rowModel != null) {
                            // read dataModel.rowModel.payType
                            rowModelPayType = rowModel.getPayType();
                        }


                        // read dataModel.rowModel.payType == 1
                        rowModelPayTypeInt1 = (rowModelPayType) == (1);
                    // read dataModel.rowModel.payType == 0
                    rowModelPayTypeInt0 = (rowModelPayType) == (0);
                    if((dirtyFlags & 0xc06L) != 0) {
                        if(rowModelPayTypeInt1) {
                                dirtyFlags |= 0x8000L;
                                dirtyFlags |= 0x80000L;
                        }
                        else {
                                dirtyFlags |= 0x4000L;
                                dirtyFlags |= 0x40000L;
                        }
                    }
                if((dirtyFlags & 0xc06L) != 0) {
                    if(rowModelPayTypeInt0) {
                            dirtyFlags |= 0x20000L;
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x400000L;
                    }
                }


                    // read dataModel.rowModel.payType == 1 ? com.calnera.attendance.officeexpense.R.color.white : com.calnera.attendance.officeexpense.R.color.actionbar
                    txtPerMonthTxtColor = ((rowModelPayTypeInt1) ? (getColorFromResource(txtPerMonth, R.color.white)) : (getColorFromResource(txtPerMonth, R.color.actionbar)));
                    // read dataModel.rowModel.payType == 1 ? com.calnera.attendance.officeexpense.R.color.actionbar : com.calnera.attendance.officeexpense.R.color.white
                    txtPerMonthBackgroundTintList = ((rowModelPayTypeInt1) ? (getColorFromResource(txtPerMonth, R.color.actionbar)) : (getColorFromResource(txtPerMonth, R.color.white)));
                    // read dataModel.rowModel.payType == 0 ? com.calnera.attendance.officeexpense.R.color.white : com.calnera.attendance.officeexpense.R.color.actionbar
                    txtPerDayTxtColor = ((rowModelPayTypeInt0) ? (getColorFromResource(txtPerDay, R.color.white)) : (getColorFromResource(txtPerDay, R.color.actionbar)));
                    // read dataModel.rowModel.payType == 0 ? com.calnera.attendance.officeexpense.R.color.actionbar : com.calnera.attendance.officeexpense.R.color.white
                    txtPerDayBackgroundTintList = ((rowModelPayTypeInt0) ? (getColorFromResource(txtPerDay, R.color.actionbar)) : (getColorFromResource(txtPerDay, R.color.white)));
                }
                // Mask 0x886 adds bit 0x80, mobileNo. As with the other text fields, a null row
                // model leaves the value null, and setText then empties the field.
                if ((dirtyFlags & 0x886L) != 0) {

                        if (rowModel != null) {
                            // read dataModel.rowModel.mobileNo
                            rowModelMobileNo = rowModel.getMobileNo();
                        }
                }
        }
            // The write phase repeats the read masks, so a view is touched only when its value was
            // reread above. TextViewBindingAdapter.setText skips unchanged text, which keeps a
            // model update caused by an inverse listener from resetting the text being edited.
            if ((dirtyFlags & 0x906L) != 0) {

                android.databinding.adapters.TextViewBindingAdapter.setText(this.etAddress, rowModelAddress);
            }
            // Watchers are attached only when 0x800 is set, that is after invalidateAll, not on
            // every pass. Without them the inverse listeners never fire and edits would not reach
            // the row model.
            if ((dirtyFlags & 0x800L) != 0) {

                android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etAddress, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etAddressandroidTextAttrChanged);
                android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etDesignation, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etDesignationandroidTextAttrChanged);
                android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etDetails, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etDetailsandroidTextAttrChanged);
                android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etEmployeeId, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etEmployeeIdandroidTextAttrChanged);
                android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etFullName, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etFullNameandroidTextAttrChanged);
                android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etMobileNo, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etMobileNoandroidTextAttrChanged);
            }
            if ((dirtyFlags & 0x846L) != 0) {

                android.databinding.adapters.TextViewBindingAdapter.setText(this.etDesignation, rowModelDesignation);
            }
            if ((dirtyFlags & 0xa06L) != 0) {

                android.databinding.adapters.TextViewBindingAdapter.setText(this.etDetails, rowModelDetails);
            }
            if ((dirtyFlags & 0x816L) != 0) {

                android.databinding.adapters.TextViewBindingAdapter.setText(this.etEmployeeId, dataModelRowModelEmployeeId);
            }
            if ((dirtyFlags & 0x826L) != 0) {

                android.databinding.adapters.TextViewBindingAdapter.setText(this.etFullName, rowModelFullName);
            }
            // etJoiningDate only receives text from the model; no watcher writes its edits back.
            if ((dirtyFlags & 0x806L) != 0) {

                android.databinding.adapters.TextViewBindingAdapter.setText(this.etJoiningDate, rowModelJoiningDateFormatted);
            }
            if ((dirtyFlags & 0x886L) != 0) {

                android.databinding.adapters.TextViewBindingAdapter.setText(this.etMobileNo, rowModelMobileNo);
            }
            // framImge and imgRemoveImage always get opposite visibilities, both taken from the
            // same length test.
            if ((dirtyFlags & 0x80eL) != 0) {

                this.framImge.setVisibility(framImgeVisibleValueFramImgeAndroidVisibilityVisibleFramImgeAndroidVisibilityGone);
                // Hands the path to the app's CustomBindingAdapter.setImageUrl with null for both
                // drawable arguments, true, and a null string. This runs on each profileImagePath
                // refresh, including when the path is null.
                com.calnera.attendance.officeexpense.appBase.utils.CustomBindingAdapter.setImageUrl(this.imgProfile, rowModelProfileImagePath, imgProfileAndroidDrawableDrawable, imgProfileAndroidDrawableDrawable, true, (String) null);
                this.imgRemoveImage.setVisibility(imgRemoveImageVisibleValueRowModelProfileImagePathLengthJavaLangStringLength0ImgRemoveImageAndroidVisibilityVisibleImgRemoveImageAndroidVisibilityGONE);
            }
            if ((dirtyFlags & 0xc06L) != 0) {
                // View.setBackgroundTintList exists only from API 21, so on older devices the
                // selected label differs only by its text colour.
                if(getBuildSdkInt() >= 21) {

                    this.txtPerDay.setBackgroundTintList(android.databinding.adapters.Converters.convertColorToColorStateList(txtPerDayBackgroundTintList));
                    this.txtPerMonth.setBackgroundTintList(android.databinding.adapters.Converters.convertColorToColorStateList(txtPerMonthBackgroundTintList));
                }

                this.txtPerDay.setTextColor(txtPerDayTxtColor);
                this.txtPerMonth.setTextColor(txtPerMonthTxtColor);
            }
        // The included toolbar's pending bindings run at the end of every pass, whatever flags
        // were set here.
        executeBindingsOn(includedToolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includedToolbar
        flag 1 (0x2L): dataModel
        flag 2 (0x4L): dataModel.rowModel
        flag 3 (0x8L): dataModel.rowModel.profileImagePath
        flag 4 (0x10L): dataModel.rowModel.employeeId
        flag 5 (0x20L): dataModel.rowModel.fullName
        flag 6 (0x40L): dataModel.rowModel.designation
        flag 7 (0x80L): dataModel.rowModel.mobileNo
        flag 8 (0x100L): dataModel.rowModel.address
        flag 9 (0x200L): dataModel.rowModel.details
        flag 10 (0x400L): dataModel.rowModel.payType
        flag 11 (0x800L): initial binding
    flag mapping end*/
}
