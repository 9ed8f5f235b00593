/*
 * Gives typed access to the views of the activity_expenses_main layout and to one bindable
 * StatisticsListModel. The views include a pie chart, summary texts and several action rows.
 * Instances come from the static inflate and bind methods, which go through DataBindingUtil with
 * that layout id; the concrete subclass then hands the located views to the protected constructor,
 * which stores each one in a final field. The model is kept in mModel, written by the subclass's
 * setModel and returned by getModel.
 */
package com.calnera.attendance.officeexpense.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.github.mikephil.charting.charts.PieChart;
import com.calnera.attendance.officeexpense.R;
import com.calnera.attendance.officeexpense.expensesManager.models.StatisticsListModel;

public abstract class ActivityExpensesMainBinding extends ViewDataBinding {
  @NonNull
  public final PieChart chart;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final ToolbarBindingBinding includedToolbar;

  @NonNull
  public final LinearLayout linAddExpense;

  @NonNull
  public final LinearLayout linAddIncome;

  @NonNull
  public final LinearLayout linAllTransaction;

  @NonNull
  public final LinearLayout linData;

  @NonNull
  public final LinearLayout linMain;

  @NonNull
  public final LinearLayout linMangeCategory;

  @NonNull
  public final LinearLayout linMangePaymentMode;

  @NonNull
  public final LinearLayout linNoData;

  @NonNull
  public final LinearLayout linReports;

  @NonNull
  public final LinearLayout linRoot;

  @NonNull
  public final NestedScrollView scrollRoot;

  @NonNull
  public final TextView txtBalance;

  @NonNull
  public final TextView txtExpense;

  @NonNull
  public final TextView txtIncome;

  @NonNull
  public final TextView txtMonth;

  /**
   * Null until the subclass's setModel stores a model.
   */
  @Bindable
  protected StatisticsListModel mModel;

  protected ActivityExpensesMainBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, PieChart chart, ImageView imgIcon, ToolbarBindingBinding includedToolbar,
      LinearLayout linAddExpense, LinearLayout linAddIncome, LinearLayout linAllTransaction,
      LinearLayout linData, LinearLayout linMain, LinearLayout linMangeCategory,
      LinearLayout linMangePaymentMode, LinearLayout linNoData, LinearLayout linReports,
      LinearLayout linRoot, NestedScrollView scrollRoot, TextView txtBalance, TextView txtExpense,
      TextView txtIncome, TextView txtMonth) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chart = chart;
    this.imgIcon = imgIcon;
    this.includedToolbar = includedToolbar;
    // Links the included toolbar binding to this one as its container, so the subclass can
    // invalidate, query and execute both together.
    setContainedBinding(this.includedToolbar);
    this.linAddExpense = linAddExpense;
    this.linAddIncome = linAddIncome;
    this.linAllTransaction = linAllTransaction;
    this.linData = linData;
    this.linMain = linMain;
    this.linMangeCategory = linMangeCategory;
    this.linMangePaymentMode = linMangePaymentMode;
    this.linNoData = linNoData;
    this.linReports = linReports;
    this.linRoot = linRoot;
    this.scrollRoot = scrollRoot;
    this.txtBalance = txtBalance;
    this.txtExpense = txtExpense;
    this.txtIncome = txtIncome;
    this.txtMonth = txtMonth;
  }

  /**
   * The subclass stores the model, registers for its change notifications and requests a rebind;
   * null is accepted.
   */
  public abstract void setModel(@Nullable StatisticsListModel model);

  @Nullable
  public StatisticsListModel getModel() {
    return mModel;
  }

  @NonNull
  public static ActivityExpensesMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates using the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityExpensesMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // With attachToRoot true the inflated tree is added to root; otherwise root only supplies
    // layout parameters for the top view.
    return DataBindingUtil.<ActivityExpensesMainBinding>inflate(inflater, R.layout.activity_expenses_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityExpensesMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates using the default binding component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityExpensesMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates without a parent or attachment, so the top view gets no parent layout parameters.
    return DataBindingUtil.<ActivityExpensesMainBinding>inflate(inflater, R.layout.activity_expenses_main, null, false, component);
  }

  public static ActivityExpensesMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityExpensesMainBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The binding is looked up against the activity_expenses_main layout id and then cast, so the
    // view must be the root of that layout.
    return (ActivityExpensesMainBinding)bind(component, view, R.layout.activity_expenses_main);
  }
}
