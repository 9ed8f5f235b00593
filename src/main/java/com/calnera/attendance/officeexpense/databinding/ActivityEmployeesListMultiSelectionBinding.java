/*
 * Declares the binding for the multi-selection employee list layout. It holds final references to
 * the layout's id-bearing views and two bindable variables, the list model and the toolbar model.
 * The static inflate and bind methods build the layout through DataBindingUtil, or wrap an
 * existing view. They return an instance of a concrete subclass, which supplies setModel and
 * setToolbarModel. Callers then reach views through the public fields and push data through the
 * setters.
 */
package com.calnera.attendance.officeexpense.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import com.calnera.attendance.officeexpense.R;
import com.calnera.attendance.officeexpense.appBase.models.employee.EmployeeListModel;
import com.calnera.attendance.officeexpense.appBase.models.toolbar.ToolbarModel;

public abstract class ActivityEmployeesListMultiSelectionBinding extends ViewDataBinding {
    // variables
    @Bindable
    protected EmployeeListModel mModel;
    /**
     * Like mModel, this is the value the layout's expressions read; getToolbarModel returns it as
     * stored.
     */
    @Bindable
    protected ToolbarModel mToolbarModel;

    /**
     * Views arrive in the order a subclass casts them from its mapped array, and each is stored in
     * a final field; _localFieldCount is the number of observed objects handed to ViewDataBinding.
     */
    protected ActivityEmployeesListMultiSelectionBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , Button btnMultiSelection, EditText etOther, FloatingActionButton fabAdd, ImageView imageHome
        , ImageView imgAdd, ImageView imgBack, ImageView imgBackSelection, ImageView imgDelete, ImageView imgDrawer
        , ImageView imgOther, ImageView imgSelectAll, ImageView imgShare, LinearLayout linBack, LinearLayout linBackSelection
        , LinearLayout linData, LinearLayout linMain, LinearLayout linMenu, LinearLayout linNoData, ProgressBar progressbar
        , RecyclerView recycler, SearchView search, SearchView searchSelection, Spinner spinner, TextView textTitle
        , Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnMultiSelection = btnMultiSelection;
        this.etOther = etOther;
        this.fabAdd = fabAdd;
        this.imageHome = imageHome;
        this.imgAdd = imgAdd;
        this.imgBack = imgBack;
        this.imgBackSelection = imgBackSelection;
        this.imgDelete = imgDelete;
        this.imgDrawer = imgDrawer;
        this.imgOther = imgOther;
        this.imgSelectAll = imgSelectAll;
        this.imgShare = imgShare;
        this.linBack = linBack;
        this.linBackSelection = linBackSelection;
        this.linData = linData;
        this.linMain = linMain;
        this.linMenu = linMenu;
        this.linNoData = linNoData;
        this.progressbar = progressbar;
        this.recycler = recycler;
        this.search = search;
        this.searchSelection = searchSelection;
        this.spinner = spinner;
        this.textTitle = textTitle;
        this.toolbar = toolbar;
    }

    /**
     * Both getters return the stored variables directly; they are null until a setter stores a
     * value, since nothing in this class assigns them.
     */
    @Nullable
    public EmployeeListModel getModel() {
        return mModel;
    }

    @Nullable
    public ToolbarModel getToolbarModel() {
        return mToolbarModel;
    }

    /**
     * Left to the subclass; callers supply data through these rather than writing the protected
     * fields.
     */
    public abstract void setModel(@Nullable EmployeeListModel employee);
    public abstract void setToolbarModel(@Nullable ToolbarModel model);

    /**
     * The view fields are assigned only in the constructor and are final, so each reference stays
     * fixed for the binding's lifetime.
     */
    @NonNull
    public final Button btnMultiSelection;
    @NonNull
    public final EditText etOther;
    @NonNull
    public final FloatingActionButton fabAdd;
    @NonNull
    public final ImageView imageHome;
    @NonNull
    public final ImageView imgAdd;
    @NonNull
    public final ImageView imgBack;
    @NonNull
    public final ImageView imgBackSelection;
    @NonNull
    public final ImageView imgDelete;
    @NonNull
    public final ImageView imgDrawer;
    @NonNull
    public final ImageView imgOther;
    @NonNull
    public final ImageView imgSelectAll;
    @NonNull
    public final ImageView imgShare;
    @NonNull
    public final LinearLayout linBack;
    @NonNull
    public final LinearLayout linBackSelection;
    @NonNull
    public final LinearLayout linData;
    @NonNull
    public final LinearLayout linMain;
    @NonNull
    public final LinearLayout linMenu;
    @NonNull
    public final LinearLayout linNoData;
    @NonNull
    public final ProgressBar progressbar;
    @NonNull
    public final RecyclerView recycler;
    @NonNull
    public final SearchView search;
    @NonNull
    public final SearchView searchSelection;
    @NonNull
    public final Spinner spinner;
    @NonNull
    public final TextView textTitle;
    @NonNull
    public final Toolbar toolbar;

    /**
     * Uses the default binding component; with attachToRoot false the returned root is not added
     * to the given parent.
     */
    @NonNull
    public static ActivityEmployeesListMultiSelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The other inflate overloads funnel into this one or its parentless twin, both passing the
     * layout id activity_employees_list_multi_selection to DataBindingUtil.
     */
    @NonNull
    public static ActivityEmployeesListMultiSelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityEmployeesListMultiSelectionBinding>inflate(inflater, R.layout.activity_employees_list_multi_selection, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent and no attachment, so the caller must add getRoot() to a view
     * hierarchy itself.
     */
    @NonNull
    public static ActivityEmployeesListMultiSelectionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityEmployeesListMultiSelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityEmployeesListMultiSelectionBinding>inflate(inflater, R.layout.activity_employees_list_multi_selection, null, false, bindingComponent);
    }
    /**
     * Wraps a view already inflated from activity_employees_list_multi_selection, using the
     * default component.
     */
    public static ActivityEmployeesListMultiSelectionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityEmployeesListMultiSelectionBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The cast assumes the view came from this layout.
        return (ActivityEmployeesListMultiSelectionBinding)bind(bindingComponent, view, R.layout.activity_employees_list_multi_selection);
    }
}
