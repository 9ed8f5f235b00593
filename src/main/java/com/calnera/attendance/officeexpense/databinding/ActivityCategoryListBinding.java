/*
 * Exposes the views of activity_category_list and its model variable. The views are fixed in the
 * constructor. The model lives in mModel, whose setter the concrete subclass implements; @Bindable
 * gives it a BR id that can be used to signal changes. Inflate and bind overloads without a
 * component use DataBindingUtil's default and all end in DataBindingUtil with this layout's id.
 */
package com.calnera.attendance.officeexpense.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.calnera.attendance.officeexpense.R;
import com.calnera.attendance.officeexpense.expensesManager.models.category.CategoryListModel;

/**
 * View holder for activity_category_list that gives typed access to the views with ids and to
 * the bindable category list model.
 */
public abstract class ActivityCategoryListBinding extends android.databinding.ViewDataBinding {
  @NonNull
  public final android.support.design.widget.FloatingActionButton fabAdd;
  @NonNull
  public final com.calnera.attendance.officeexpense.databinding.ToolbarBindingBinding includedToolbar;
  @NonNull
  public final android.widget.LinearLayout linData;
  @NonNull
  public final android.widget.LinearLayout linMain;
  @NonNull
  public final android.widget.LinearLayout linNoData;
  @NonNull
  public final android.support.v7.widget.RecyclerView recycler;
  @Bindable
  protected CategoryListModel mModel;

  /**
   * The parameters must arrive in this order, because the subclass casts its found views into them
   * by position.
   */
  protected ActivityCategoryListBinding(android.databinding.DataBindingComponent _bindingComponent, android.view.View _root, int _localFieldCount
    , android.support.design.widget.FloatingActionButton fabAdd, com.calnera.attendance.officeexpense.databinding.ToolbarBindingBinding includedToolbar
    , android.widget.LinearLayout linData, android.widget.LinearLayout linMain, android.widget.LinearLayout linNoData
    , android.support.v7.widget.RecyclerView recycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fabAdd = fabAdd;
    this.includedToolbar = includedToolbar;
    // The toolbar is a child binding: invalidation, pending checks and the lifecycle owner reach
    // it along with this one.
    setContainedBinding(this.includedToolbar);
    this.linData = linData;
    this.linMain = linMain;
    this.linNoData = linNoData;
    this.recycler = recycler;
  }

  /**
   * Implemented by the concrete subclass; the parameter is nullable, so passing null is allowed.
   */
  public abstract void setModel(@Nullable CategoryListModel model);

  @Nullable
  public CategoryListModel getModel() {
    // Returns null until a model has been stored.
    return mModel;
  }

  @NonNull
  public static ActivityCategoryListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless the app has registered one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivityCategoryListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
    // With attachToRoot false, root only provides layout parameters and the view stays detached.
    return android.databinding.DataBindingUtil.<ActivityCategoryListBinding>inflate(inflater, R.layout.activity_category_list, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static ActivityCategoryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivityCategoryListBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
    // No parent is given, so the root is left unattached and gets no container layout parameters.
    return android.databinding.DataBindingUtil.<ActivityCategoryListBinding>inflate(inflater, R.layout.activity_category_list, null, false, bindingComponent);
  }
  public static ActivityCategoryListBinding bind(@NonNull android.view.View view) {
    // Attaches a binding to a tree that was inflated elsewhere.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  public static ActivityCategoryListBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
    // The view must be the root of activity_category_list for the cast to this type to hold.
    return (ActivityCategoryListBinding)bind(bindingComponent, view, R.layout.activity_category_list);
  }
}
