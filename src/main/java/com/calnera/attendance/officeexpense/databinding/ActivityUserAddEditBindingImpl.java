/*
 * Implements the user add/edit form binding and keeps five EditTexts and the profile image in
 * two-way sync with a UserRowModel. setRowModel registers the row in observable slot 1. Each
 * property change the row reports then reaches onChangeRowModel and sets one bit in mDirtyFlags,
 * and executeBindings clears the flags and writes only the fields whose bits are set. In the other
 * direction, five InverseBindingListeners, attached on a full refresh, copy typed text back into
 * the current row. The included toolbar binding shares the lifecycle owner, the pending check and
 * every rebind pass.
 */
package com.calnera.attendance.officeexpense.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.calnera.attendance.officeexpense.BR;
import com.calnera.attendance.officeexpense.R;
import com.calnera.attendance.officeexpense.appBase.utils.CustomBindingAdapter;
import com.calnera.attendance.officeexpense.roomsDB.user.UserRowModel;

public class ActivityUserAddEditBindingImpl extends ActivityUserAddEditBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Seventeen slots: 0 is linMain, 1 to 8 are the views that receive bound values, 9 is the
        // toolbar include inside slot 0, and 10 to 16 are views looked up only by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(0, new String[]{"toolbar_binding"}, new int[]{9}, new int[]{R.layout.toolbar_binding});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scrollRoot, 10);
        sViewsWithIds.put(R.id.linRoot, 11);
        sViewsWithIds.put(R.id.image, 12);
        sViewsWithIds.put(R.id.defaultProfile, 13);
        sViewsWithIds.put(R.id.name, 14);
        sViewsWithIds.put(R.id.cardCurrency, 15);
        sViewsWithIds.put(R.id.spinnerCurrency, 16);
    }

    /**
     * Reads the EditText as a String and writes it into whichever row is current when the text
     * changes. With no row set, the text is dropped.
     */
    private InverseBindingListener etCompanyNameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mRowModel.getCompanyName()
            //         is mRowModel.setCompanyName((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etCompanyName);
            // localize variables for thread safety
            UserRowModel rowModel = mRowModel;
            // Reading mRowModel once into a local makes the null check and the setter call use the
            // same row, even if setRowModel runs in between.
            boolean rowModelJavaLangObjectNull = false;

            // Holds true when a row is present; only then is the setter called.
            rowModelJavaLangObjectNull = (rowModel) != (null);
            if (rowModelJavaLangObjectNull) {
                rowModel.setCompanyName(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same pattern for etDesignation, feeding setDesignation on the current row.
     */
    private InverseBindingListener etDesignationandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mRowModel.getDesignation()
            //         is mRowModel.setDesignation((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etDesignation);
            // localize variables for thread safety
            UserRowModel rowModel = mRowModel;
            boolean rowModelJavaLangObjectNull = false;

            rowModelJavaLangObjectNull = (rowModel) != (null);
            if (rowModelJavaLangObjectNull) {
                rowModel.setDesignation(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Writes back to emailId. Its refresh bit is 0x80, from BR.emailId.
     */
    private InverseBindingListener etEmailandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mRowModel.getEmailId()
            //         is mRowModel.setEmailId((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etEmail);
            // localize variables for thread safety
            UserRowModel rowModel = mRowModel;
            boolean rowModelJavaLangObjectNull = false;

            rowModelJavaLangObjectNull = (rowModel) != (null);
            // If the row reports this change, it comes back as bit 0x80 and rewrites etEmail with
            // the text it already shows.
            if (rowModelJavaLangObjectNull) {
                rowModel.setEmailId(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same pattern for etFullName, feeding setFullName; a reported change comes back as bit 0x20.
     */
    private InverseBindingListener etFullNameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mRowModel.getFullName()
            //         is mRowModel.setFullName((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etFullName);
            // localize variables for thread safety
            UserRowModel rowModel = mRowModel;
            boolean rowModelJavaLangObjectNull = false;

            rowModelJavaLangObjectNull = (rowModel) != (null);
            if (rowModelJavaLangObjectNull) {
                rowModel.setFullName(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same pattern for etMobileNo, feeding setMobileNo; a reported change comes back as bit 0x40.
     */
    private InverseBindingListener etMobileNoandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mRowModel.getMobileNo()
            //         is mRowModel.setMobileNo((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etMobileNo);
            // localize variables for thread safety
            UserRowModel rowModel = mRowModel;
            boolean rowModelJavaLangObjectNull = false;

            rowModelJavaLangObjectNull = (rowModel) != (null);
            if (rowModelJavaLangObjectNull) {
                rowModel.setMobileNo(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Bits: 0x1 is the toolbar, 0x2 the whole row, 0x4 to 0x80 single row properties, and 0x100 a
     * full refresh. Starting at -1 leaves every bit set until the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1;

    public ActivityUserAddEditBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private ActivityUserAddEditBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {

        // Two observable slots, 0 for the toolbar and 1 for the row, matching onFieldChange and
        // the updateRegistration call in setRowModel. Slots go to fields by position, for example
        // etEmail from 8 and etFullName from 6.
        super(bindingComponent, root, 2
                , (CardView) bindings[15]
                , (ImageView) bindings[13]
                , (EditText) bindings[4]
                , (EditText) bindings[5]
                , (EditText) bindings[8]
                , (EditText) bindings[6]
                , (EditText) bindings[7]
                , (FrameLayout) bindings[3]
                , (RelativeLayout) bindings[12]
                , (ImageView) bindings[1]
                , (ImageView) bindings[2]
                , (ToolbarBindingBinding) bindings[9]
                , (LinearLayout) bindings[0]
                , (LinearLayout) bindings[11]
                , (TextView) bindings[14]
                , (NestedScrollView) bindings[10]
                , (Spinner) bindings[16]
        );
        // Clears the tags on the bound views, which mapBindings has already used to locate them.
        this.etCompanyName.setTag(null);
        this.etDesignation.setTag(null);
        this.etEmail.setTag(null);
        this.etFullName.setTag(null);
        this.etMobileNo.setTag(null);
        this.framImge.setTag(null);
        this.imgProfile.setTag(null);
        this.imgRemoveImage.setTag(null);
        this.linMain.setTag(null);

        setRootTag(root);
        // Sets 0x100, so the first executeBindings attaches the text watchers and fills every
        // field.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only 0x100 is set; every field mask in executeBindings includes it, so all fields
            // refresh.
            mDirtyFlags = 0x100L;
        }
        includedToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any other id returns false.
        if (BR.rowModel == variableId) {
            setRowModel((UserRowModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setRowModel(@Nullable UserRowModel RowModel) {
        // Registers the row in slot 1 before storing it, so its property changes reach
        // onChangeRowModel.
        updateRegistration(1, RowModel);
        this.mRowModel = RowModel;
        synchronized (this) {
            // 0x2 is part of every field mask, so a new row refreshes all five texts and the
            // image.
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of this binding that rowModel changed, then schedules the rebind.
        notifyPropertyChanged(BR.rowModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includedToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers come from the registrations: 0 for the toolbar and 1 from setRowModel.
        switch (localFieldId) {
            case 0:
                return onChangeIncludedToolbar((ToolbarBindingBinding) object, fieldId);
            case 1:
                return onChangeRowModel((UserRowModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeIncludedToolbar(ToolbarBindingBinding IncludedToolbar,
                                            int fieldId) {
        // Only a whole-toolbar change marks bit 0x1; other ids return false.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Maps row field ids to refresh bits: the whole row (0x2), profileImagePath (0x4), companyName
     * (0x8), designation (0x10), fullName (0x20), mobileNo (0x40) and emailId (0x80). Other ids
     * cause no rebind.
     */
    private boolean onChangeRowModel(UserRowModel RowModel, int fieldId) {
        // Returning true from any branch reports that a rebind is needed.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == BR.profileImagePath) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == BR.companyName) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == BR.designation) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        } else if (fieldId == BR.fullName) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        } else if (fieldId == BR.mobileNo) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        } else if (fieldId == BR.emailId) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and resets the flags under the lock; bits set while this pass runs stay for the
        // next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stand when no row is set: null texts and a length of 0, which means no
        // image.
        String rowModelCompanyName = null;
        UserRowModel rowModel = mRowModel;
        java.lang.String rowModelDesignation = null;
        java.lang.String rowModelEmail = null;
        java.lang.String rowModelFullName = null;
        int rowModelProfileImagePathJavaLangStringLength = 0;
        boolean rowModelHasProfileImage = false;
        java.lang.String rowModelMobileNumber = null;
        java.lang.String rowModelProfileImage = null;
        int framImgeVisibility = 0;
        int imgRemoveImageVisibility = 0;

        // 0x1fe is every bit except the toolbar's 0x1, so a change to the toolbar alone skips all
        // row reads.
        if ((dirtyFlags & 0x1feL) != 0) {

            // Each mask is the field's own bit plus 0x2 and 0x100. For example, after only
            // fullName changes the flags are 0x20, which passes 0x1fe and 0x122 but no other mask,
            // so only etFullName is read and written.
            if ((dirtyFlags & 0x182L) != 0) {

                if (rowModel != null) {
                    // read mRowModel.emailId
                    rowModelEmail = rowModel.getEmailId();
                }
            }
            if ((dirtyFlags & 0x10aL) != 0) {

                if (rowModel != null) {
                    // read mRowModel.companyName
                    rowModelCompanyName = rowModel.getCompanyName();
                }
            }
            if ((dirtyFlags & 0x112L) != 0) {

                if (rowModel != null) {
                    // read mRowModel.designation
                    rowModelDesignation = rowModel.getDesignation();
                }
            }
            if ((dirtyFlags & 0x122L) != 0) {

                if (rowModel != null) {
                    // read mRowModel.fullName
                    rowModelFullName = rowModel.getFullName();
                }
            }
            // A null path and an empty path both leave the length at 0, so both count as no image.
            // For a path of length 12, the image flag is true, framImge becomes GONE and
            // imgRemoveImage becomes VISIBLE.
            if ((dirtyFlags & 0x106L) != 0) {

                if (rowModel != null) {
                    // read mRowModel.profileImagePath
                    rowModelProfileImage = rowModel.getProfileImagePath();
                }

                if (rowModelProfileImage != null) {
                    // read mRowModel.profileImagePath.length()
                    rowModelProfileImagePathJavaLangStringLength = rowModelProfileImage.length();
                }

                // read mRowModel.profileImagePath.length() > 0
                rowModelHasProfileImage = (rowModelProfileImagePathJavaLangStringLength) > (0);

                // the placeholder frame hides and the remove button shows once an image is set
                framImgeVisibility = rowModelHasProfileImage ? View.GONE : View.VISIBLE;
                imgRemoveImageVisibility = rowModelHasProfileImage ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x142L) != 0) {

                if (rowModel != null) {
                    // read mRowModel.mobileNo
                    rowModelMobileNumber = rowModel.getMobileNo();
                }
            }
        }
        // Writes use the same masks as the reads, so each field is set only when its value was
        // just read; with no row, null text is passed.
        if ((dirtyFlags & 0x10aL) != 0) {
            TextViewBindingAdapter.setText(this.etCompanyName, rowModelCompanyName);
        }
        // Watchers are attached only on a full refresh, not when the row or one field changes.
        // Each listener reads mRowModel when it fires, so a row set later still receives edits.
        if ((dirtyFlags & 0x100L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.etCompanyName, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, etCompanyNameandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etDesignation, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, etDesignationandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etEmail, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, etEmailandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etFullName, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, etFullNameandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etMobileNo, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, etMobileNoandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x112L) != 0) {
            TextViewBindingAdapter.setText(this.etDesignation, rowModelDesignation);
        }
        if ((dirtyFlags & 0x182L) != 0) {
            TextViewBindingAdapter.setText(this.etEmail, rowModelEmail);
        }
        if ((dirtyFlags & 0x122L) != 0) {
            TextViewBindingAdapter.setText(this.etFullName, rowModelFullName);
        }
        if ((dirtyFlags & 0x142L) != 0) {
            TextViewBindingAdapter.setText(this.etMobileNo, rowModelMobileNumber);
        }
        // Both visibilities and the image load come from the same path read above, so they change
        // together.
        if ((dirtyFlags & 0x106L) != 0) {
            this.framImge.setVisibility(framImgeVisibility);
            CustomBindingAdapter.setImageUrl(this.imgProfile, rowModelProfileImage, (Drawable) null, (Drawable) null, true, (String) null);
            this.imgRemoveImage.setVisibility(imgRemoveImageVisibility);
        }
        // The toolbar binding runs on every pass, whatever bits were set.
        executeBindingsOn(includedToolbar);
    }
}
