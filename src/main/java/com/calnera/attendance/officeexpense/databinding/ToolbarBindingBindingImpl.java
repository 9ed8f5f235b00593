package com.calnera.attendance.officeexpense.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.SearchView;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import com.calnera.attendance.officeexpense.BR;
import com.calnera.attendance.officeexpense.R;
import com.calnera.attendance.officeexpense.appBase.models.toolbar.ToolbarModel;

/**
 * Binds a ToolbarModel (slot 0) to toolbar_binding: the title, the home/back/drawer icon, the
 * spinner in place of the title, the menu icons and the extra text field, as the inline toolbar
 * of activity_employees_list_multi_selection does.
 */
public class ToolbarBindingBindingImpl extends ToolbarBindingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 0 to 12 are the root and the expression-bound views; 13 to 15 are found by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 13);
        sViewsWithIds.put(R.id.linBack, 14);
        sViewsWithIds.put(R.id.linMenu, 15);
    }

    public ToolbarBindingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ToolbarBindingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot: 0 for model.
        super(bindingComponent, root, 1
            , (EditText) bindings[12]
            , (ImageView) bindings[3]
            , (ImageView) bindings[9]
            , (ImageView) bindings[2]
            , (ImageView) bindings[10]
            , (ImageView) bindings[1]
            , (ImageView) bindings[11]
            , (ImageView) bindings[8]
            , (LinearLayout) bindings[14]
            , (FrameLayout) bindings[0]
            , (LinearLayout) bindings[15]
            , (ProgressBar) bindings[7]
            , (SearchView) bindings[6]
            , (Spinner) bindings[5]
            , (TextView) bindings[4]
            , (Toolbar) bindings[13]
            );
        this.etOther.setTag(null);
        this.imageHome.setTag(null);
        this.imgAdd.setTag(null);
        this.imgBack.setTag(null);
        this.imgDelete.setTag(null);
        this.imgDrawer.setTag(null);
        this.imgOther.setTag(null);
        this.imgShare.setTag(null);
        this.linMainTool.setTag(null);
        this.progressbar.setTag(null);
        this.search.setTag(null);
        this.spinner.setTag(null);
        this.textTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4000L;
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

    /**
     * BR.model routes to setModel. Any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((ToolbarModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable ToolbarModel Model) {
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModel((ToolbarModel) object, fieldId);
        }
        return false;
    }
    /**
     * Field 0 (the whole model) marks 0x1, which every mask holds; each property of the model
     * marks its own bit (see the flag mapping at the end).
     */
    private boolean onChangeModel(ToolbarModel Model, int fieldId) {
        long flag;
        switch (fieldId) {
            case BR._all: flag = 0x1L; break;
            case BR.home: flag = 0x2L; break;
            case BR.back: flag = 0x4L; break;
            case BR.title: flag = 0x8L; break;
            case BR.spinnerMenu: flag = 0x10L; break;
            case BR.searchMenu: flag = 0x20L; break;
            case BR.progressMenu: flag = 0x40L; break;
            case BR.share: flag = 0x80L; break;
            case BR.add: flag = 0x100L; break;
            case BR.delete: flag = 0x200L; break;
            case BR.otherMenu: flag = 0x400L; break;
            case BR.otherEtHint: flag = 0x800L; break;
            case BR.otherEtText: flag = 0x1000L; break;
            case BR.otherEt: flag = 0x2000L; break;
            default: return false;
        }
        synchronized(this) {
            mDirtyFlags |= flag;
        }
        return true;
    }

    /**
     * Each view is written only when one of its inputs is dirty. A null model reads as all flags
     * false and null texts: only the drawer icon and the (empty) title are visible.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ToolbarModel model = mModel;
        boolean modelIsHome = false;
        boolean modelIsBack = false;
        boolean modelIsSpinnerMenu = false;
        String modelTitle = null;
        String modelOtherEtHint = null;
        String modelOtherEtText = null;

        if ((dirtyFlags & 0x4007L) != 0 && model != null) {
            // read model.home, model.back
            modelIsHome = model.isHome();
            modelIsBack = model.isBack();
        }
        if ((dirtyFlags & 0x4011L) != 0 && model != null) {
            // read model.spinnerMenu
            modelIsSpinnerMenu = model.isSpinnerMenu();
        }
        if ((dirtyFlags & 0x4009L) != 0 && model != null) {
            // read model.title
            modelTitle = model.getTitle();
        }
        if ((dirtyFlags & 0x4801L) != 0 && model != null) {
            // read model.otherEtHint
            modelOtherEtHint = model.getOtherEtHint();
        }
        if ((dirtyFlags & 0x5001L) != 0 && model != null) {
            // read model.otherEtText
            modelOtherEtText = model.getOtherEtText();
        }

        if ((dirtyFlags & 0x4007L) != 0) {
            // read model.home ? View.VISIBLE : View.GONE
            this.imageHome.setVisibility(modelIsHome ? View.VISIBLE : View.GONE);
            // read !model.home ? model.back : false ? View.VISIBLE : View.GONE
            this.imgBack.setVisibility(!modelIsHome && modelIsBack ? View.VISIBLE : View.GONE);
            // read !model.home ? !model.back : false ? View.VISIBLE : View.GONE
            this.imgDrawer.setVisibility(!modelIsHome && !modelIsBack ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0x4011L) != 0) {
            // exactly one of spinner and textTitle is visible
            this.spinner.setVisibility(modelIsSpinnerMenu ? View.VISIBLE : View.GONE);
            this.textTitle.setVisibility(!modelIsSpinnerMenu ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0x4009L) != 0) {
            TextViewBindingAdapter.setText(this.textTitle, modelTitle);
        }
        if ((dirtyFlags & 0x4021L) != 0) {
            this.search.setVisibility(model != null && model.isSearchMenu() ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0x4041L) != 0) {
            this.progressbar.setVisibility(model != null && model.isProgressMenu() ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0x4081L) != 0) {
            this.imgShare.setVisibility(model != null && model.isShare() ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0x4101L) != 0) {
            this.imgAdd.setVisibility(model != null && model.isAdd() ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0x4201L) != 0) {
            this.imgDelete.setVisibility(model != null && model.isDelete() ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0x4401L) != 0) {
            this.imgOther.setVisibility(model != null && model.isOtherMenu() ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0x4801L) != 0) {
            this.etOther.setHint(modelOtherEtHint);
        }
        if ((dirtyFlags & 0x5001L) != 0) {
            TextViewBindingAdapter.setText(this.etOther, modelOtherEtText);
        }
        if ((dirtyFlags & 0x6001L) != 0) {
            this.etOther.setVisibility(model != null && model.isOtherEt() ? View.VISIBLE : View.GONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): model.home
        flag 2 (0x4L): model.back
        flag 3 (0x8L): model.title
        flag 4 (0x10L): model.spinnerMenu
        flag 5 (0x20L): model.searchMenu
        flag 6 (0x40L): model.progressMenu
        flag 7 (0x80L): model.share
        flag 8 (0x100L): model.add
        flag 9 (0x200L): model.delete
        flag 10 (0x400L): model.otherMenu
        flag 11 (0x800L): model.otherEtHint
        flag 12 (0x1000L): model.otherEtText
        flag 13 (0x2000L): model.otherEt
        flag 14 (0x4000L): null
    flag mapping end*/
}
