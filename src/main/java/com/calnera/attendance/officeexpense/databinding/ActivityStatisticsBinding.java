/*
 * Declares the typed view holder for the statistics screen layout, and the static entry points
 * that create it. Each inflate overload either passes straight to DataBindingUtil with the layout
 * id or fills in the default binding component first. The bind overloads wrap a view tree that is
 * already inflated. The concrete subclass that DataBindingUtil picks for the layout id supplies
 * the views through the protected constructor and implements setModel. getModel only returns
 * mModel, which this class never writes itself.
 */
package com.calnera.attendance.officeexpense.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.calnera.attendance.officeexpense.R;
import com.calnera.attendance.officeexpense.expensesManager.models.StatisticsListModel;

/**
 * View holder for activity_statistics: the three grouping tabs (type, category, mode), the pie
 * chart and list inside the scroll view, the empty-state panel and the bindable statistics model.
 */
public abstract class ActivityStatisticsBinding extends android.databinding.ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout categoryLin;
  @NonNull
  public final com.github.mikephil.charting.charts.PieChart chart;
  @NonNull
  public final com.calnera.attendance.officeexpense.databinding.ToolbarBindingBinding includedToolbar;
  @NonNull
  public final android.widget.LinearLayout linData;
  @NonNull
  public final android.widget.LinearLayout linMain;
  @NonNull
  public final android.widget.LinearLayout linNoData;
  @NonNull
  public final android.widget.LinearLayout modLin;
  @NonNull
  public final android.support.v7.widget.RecyclerView recycler;
  @NonNull
  public final android.support.v4.widget.NestedScrollView scrollRoot;
  @NonNull
  public final android.widget.LinearLayout typeLin;
  @Bindable
  protected StatisticsListModel mModel;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks, and the super
   * constructor sizes its listener table from it. The views arrive already found in the inflated
   * tree, so each final field is assigned exactly once here.
   */
  protected ActivityStatisticsBinding(android.databinding.DataBindingComponent _bindingComponent, android.view.View _root, int _localFieldCount
    , android.widget.LinearLayout categoryLin, com.github.mikephil.charting.charts.PieChart chart
    , com.calnera.attendance.officeexpense.databinding.ToolbarBindingBinding includedToolbar
    , android.widget.LinearLayout linData, android.widget.LinearLayout linMain, android.widget.LinearLayout linNoData
    , android.widget.LinearLayout modLin, android.support.v7.widget.RecyclerView recycler
    , android.support.v4.widget.NestedScrollView scrollRoot, android.widget.LinearLayout typeLin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.categoryLin = categoryLin;
    this.chart = chart;
    this.includedToolbar = includedToolbar;
    // The toolbar is a child binding: invalidation, pending checks and the lifecycle owner reach
    // it along with this one.
    setContainedBinding(this.includedToolbar);
    this.linData = linData;
    this.linMain = linMain;
    this.linNoData = linNoData;
    this.modLin = modLin;
    this.recycler = recycler;
    this.scrollRoot = scrollRoot;
    this.typeLin = typeLin;
  }

  /**
   * Implementations observe the model and its filterModel, so a change of
   * filterModel.statisticsByType re-colours the tabs.
   */
  public abstract void setModel(@Nullable StatisticsListModel model);

  /**
   * Returns null while no model has been stored in mModel.
   */
  @Nullable
  public StatisticsListModel getModel() {
    return mModel;
  }

  @NonNull
  public static ActivityStatisticsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivityStatisticsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
    return android.databinding.DataBindingUtil.<ActivityStatisticsBinding>inflate(inflater, R.layout.activity_statistics, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static ActivityStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivityStatisticsBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
    return android.databinding.DataBindingUtil.<ActivityStatisticsBinding>inflate(inflater, R.layout.activity_statistics, null, false, bindingComponent);
  }
  /**
   * Use this when the layout was inflated elsewhere; a root that already carries a binding gets
   * that binding back rather than a new one.
   */
  public static ActivityStatisticsBinding bind(@NonNull android.view.View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  public static ActivityStatisticsBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
    // The view must be the root of activity_statistics for the cast to this type to hold.
    return (ActivityStatisticsBinding)bind(bindingComponent, view, R.layout.activity_statistics);
  }
}
