/*
 * Binds the open-state spinner row layout row_custom_spinner_item_open to a SpinnerRowModel,
 * exposing the arrow image, the main LinearLayout and a bottom View. Instances come from an
 * inflate overload, which builds the hierarchy, or from bind, which attaches to a view already
 * inflated from that layout. Both go through DataBindingUtil with the default component unless one
 * is given. setRowModel is abstract, so a concrete subclass decides how the model reaches the
 * views, and getRowModel returns the stored reference.
 */
package com.calnera.attendance.officeexpense.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.calnera.attendance.officeexpense.R;
import com.calnera.attendance.officeexpense.appBase.models.spinner.SpinnerRowModel;

public abstract class RowCustomSpinnerItemOpenBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgArrow;

  @NonNull
  public final LinearLayout linMain;

  /**
   * Null until a subclass's setRowModel stores a model.
   */
  @Bindable
  protected SpinnerRowModel mRowModel;

  /**
   * Typed as a plain View, so callers get only generic View operations on it, such as visibility.
   */
  @NonNull
  public final View viewBottom;

  /**
   * The views arrive in the order arrow, main layout, bottom view, already cast by the subclass;
   * _localFieldCount is its number of observable slots.
   */
  protected RowCustomSpinnerItemOpenBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView imgArrow, LinearLayout linMain, View viewBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgArrow = imgArrow;
    this.linMain = linMain;
    this.viewBottom = viewBottom;
  }

  public abstract void setRowModel(@Nullable SpinnerRowModel rowModel);

  @Nullable
  public SpinnerRowModel getRowModel() {
    return mRowModel;
  }

  @NonNull
  public static RowCustomSpinnerItemOpenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowCustomSpinnerItemOpenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the
    // returned root view.
    return DataBindingUtil.<RowCustomSpinnerItemOpenBinding>inflate(inflater, R.layout.row_custom_spinner_item_open, root, attachToRoot, component);
  }

  @NonNull
  public static RowCustomSpinnerItemOpenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowCustomSpinnerItemOpenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return DataBindingUtil.<RowCustomSpinnerItemOpenBinding>inflate(inflater, R.layout.row_custom_spinner_item_open, null, false, component);
  }

  public static RowCustomSpinnerItemOpenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static RowCustomSpinnerItemOpenBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The cast matches only if the view came from row_custom_spinner_item_open.
    return (RowCustomSpinnerItemOpenBinding)bind(component, view, R.layout.row_custom_spinner_item_open);
  }
}
