/*
 * Gives typed access to the views of the activity_employees_selection layout and to one bindable
 * EmployeeSelectionListModel. Callers get an instance from one of the static inflate or bind
 * methods, each of which ends in DataBindingUtil with that layout id; that call builds the
 * concrete subclass, which passes the located views to the protected constructor. The view fields
 * are final and set once there. The model lives in mModel, changes only through the subclass's
 * setModel, and getModel reads it back.
 */
package com.calnera.attendance.officeexpense.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.calnera.attendance.officeexpense.R;
import com.calnera.attendance.officeexpense.appBase.models.summaryrepo.EmployeeSelectionListModel;

public abstract class ActivityEmployeesSelectionBinding extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton fabAdd;

  @NonNull
  public final CardView imgSelectAll;

  @NonNull
  public final ToolbarBindingBinding includedToolbar;

  @NonNull
  public final LinearLayout linData;

  @NonNull
  public final LinearLayout linMain;

  @NonNull
  public final LinearLayout linNoData;

  @NonNull
  public final RecyclerView recycler;

  /**
   * Null until the subclass's setModel stores a model.
   */
  @Bindable
  protected EmployeeSelectionListModel mModel;

  protected ActivityEmployeesSelectionBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, FloatingActionButton fabAdd, CardView imgSelectAll,
      ToolbarBindingBinding includedToolbar, LinearLayout linData, LinearLayout linMain,
      LinearLayout linNoData, RecyclerView recycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fabAdd = fabAdd;
    this.imgSelectAll = imgSelectAll;
    this.includedToolbar = includedToolbar;
    // Links the included toolbar binding to this one as its container, so the subclass can
    // invalidate, query and refresh it together with its own views.
    setContainedBinding(this.includedToolbar);
    this.linData = linData;
    this.linMain = linMain;
    this.linNoData = linNoData;
    this.recycler = recycler;
  }

  /**
   * The subclass stores the model, listens for its change notifications and schedules the views to
   * be refreshed; null is accepted.
   */
  public abstract void setModel(@Nullable EmployeeSelectionListModel model);

  @Nullable
  public EmployeeSelectionListModel getModel() {
    return mModel;
  }

  @NonNull
  public static ActivityEmployeesSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityEmployeesSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // With attachToRoot true the inflated tree is added to root; otherwise root only supplies
    // layout parameters for the top view.
    return DataBindingUtil.<ActivityEmployeesSelectionBinding>inflate(inflater, R.layout.activity_employees_selection, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEmployeesSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityEmployeesSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent and without attaching, so the top view gets no layout parameters
    // from a parent.
    return DataBindingUtil.<ActivityEmployeesSelectionBinding>inflate(inflater, R.layout.activity_employees_selection, null, false, component);
  }

  public static ActivityEmployeesSelectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityEmployeesSelectionBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The lookup is made against the activity_employees_selection layout id before the cast, so
    // the view must be the root of that layout.
    return (ActivityEmployeesSelectionBinding)bind(component, view, R.layout.activity_employees_selection);
  }
}
