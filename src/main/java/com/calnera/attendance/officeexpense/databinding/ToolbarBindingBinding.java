/*
 * Exposes the views of the toolbar_binding layout as public final fields, plus a bindable
 * ToolbarModel. Callers reach the title, back, menu, search, spinner, progress bar and action
 * icons without looking views up. A concrete subclass calls the constructor with views it has
 * already found. The static inflate and bind overloads create or recover that subclass through
 * DataBindingUtil with the layout id, and use the default binding component when none is given.
 * Writing the model is left to the subclass.
 */
package com.calnera.attendance.officeexpense.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.SearchView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import com.calnera.attendance.officeexpense.R;
import com.calnera.attendance.officeexpense.appBase.models.toolbar.ToolbarModel;

public abstract class ToolbarBindingBinding extends ViewDataBinding {
  /**
   * Each view field is assigned once in the constructor and declared non-null, so callers may use
   * it directly for as long as they hold the binding.
   */
  @NonNull
  public final EditText etOther;

  @NonNull
  public final ImageView imageHome;

  @NonNull
  public final ImageView imgAdd;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgDelete;

  @NonNull
  public final ImageView imgDrawer;

  @NonNull
  public final ImageView imgOther;

  @NonNull
  public final ImageView imgShare;

  @NonNull
  public final LinearLayout linBack;

  @NonNull
  public final FrameLayout linMainTool;

  @NonNull
  public final LinearLayout linMenu;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final SearchView search;

  @NonNull
  public final Spinner spinner;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Only the subclass's setModel writes this field; getModel returns it as it is, possibly null.
   */
  @Bindable
  protected ToolbarModel mModel;

  /**
   * Each view argument is stored in the field of the same name, and _localFieldCount goes straight
   * to the base class, which sizes its observed-field slots from it.
   */
  protected ToolbarBindingBinding(DataBindingComponent _bindingComponent, View _root,
        int _localFieldCount, EditText etOther, ImageView imageHome, ImageView imgAdd,
        ImageView imgBack, ImageView imgDelete, ImageView imgDrawer, ImageView imgOther,
        ImageView imgShare, LinearLayout linBack, FrameLayout linMainTool, LinearLayout linMenu,
        ProgressBar progressbar, SearchView search, Spinner spinner, TextView textTitle,
        Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etOther = etOther;
    this.imageHome = imageHome;
    this.imgAdd = imgAdd;
    this.imgBack = imgBack;
    this.imgDelete = imgDelete;
    this.imgDrawer = imgDrawer;
    this.imgOther = imgOther;
    this.imgShare = imgShare;
    this.linBack = linBack;
    this.linMainTool = linMainTool;
    this.linMenu = linMenu;
    this.progressbar = progressbar;
    this.search = search;
    this.spinner = spinner;
    this.textTitle = textTitle;
    this.toolbar = toolbar;
  }

  /**
   * Declared abstract here; nothing in this class writes mModel.
   */
  public abstract void setModel(@Nullable ToolbarModel model);

  @Nullable
  public ToolbarModel getModel() {
    return mModel;
  }

  @NonNull
  public static ToolbarBindingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ToolbarBindingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // The supplied component, which may be null, is passed on to DataBindingUtil together with the
    // layout id.
    return DataBindingUtil.<ToolbarBindingBinding>inflate(inflater, R.layout.toolbar_binding, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ToolbarBindingBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating detached from any parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ToolbarBindingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Detached inflation: the root view has no parent until the caller adds it.
    return DataBindingUtil.<ToolbarBindingBinding>inflate(inflater, R.layout.toolbar_binding, null, false, bindingComponent);
  }

  public static ToolbarBindingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ToolbarBindingBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Finds or creates the binding for a view already inflated from toolbar_binding, returned as
    // this abstract type.
    return (ToolbarBindingBinding)bind(bindingComponent, view, R.layout.toolbar_binding);
  }
}
