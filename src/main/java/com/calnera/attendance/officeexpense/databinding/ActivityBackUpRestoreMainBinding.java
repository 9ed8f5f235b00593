/*
 * Gives typed access to the views of activity_back_up_restore_main, namely the three card views
 * and the included toolbar binding, all fixed once in the constructor. Callers get an instance
 * through an inflate overload or through bind. Overloads without a DataBindingComponent fill in
 * DataBindingUtil's default component and delegate to the fuller overload, so every path reaches
 * DataBindingUtil with the same layout id. The concrete subclass finds the views in the inflated
 * tree and passes them up in the constructor's parameter order.
 */
package com.calnera.attendance.officeexpense.databinding;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.calnera.attendance.officeexpense.R;

/**
 * View holder for activity_back_up_restore_main. The layout declares no variables: the three
 * cards take a backup and open the local and the Drive restore lists.
 */
public abstract class ActivityBackUpRestoreMainBinding extends android.databinding.ViewDataBinding {
  @NonNull
  public final android.support.v7.widget.CardView driveBackup;
  @NonNull
  public final com.calnera.attendance.officeexpense.databinding.ToolbarBindingBinding includedToolbar;
  @NonNull
  public final android.support.v7.widget.CardView localBackup;
  @NonNull
  public final android.support.v7.widget.CardView takeBackup;

  /**
   * Protected, so only a subclass builds it, passing views already found in the tree;
   * _localFieldCount is the number of observed fields the base class tracks.
   */
  protected ActivityBackUpRestoreMainBinding(android.databinding.DataBindingComponent _bindingComponent, android.view.View _root, int _localFieldCount
    , android.support.v7.widget.CardView driveBackup
    , com.calnera.attendance.officeexpense.databinding.ToolbarBindingBinding includedToolbar
    , android.support.v7.widget.CardView localBackup
    , android.support.v7.widget.CardView takeBackup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.driveBackup = driveBackup;
    this.includedToolbar = includedToolbar;
    // Registering the toolbar as contained routes its rebind requests through this binding, so
    // both are refreshed in one pass.
    setContainedBinding(this.includedToolbar);
    this.localBackup = localBackup;
    this.takeBackup = takeBackup;
  }

  @NonNull
  public static ActivityBackUpRestoreMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // getDefaultComponent returns null unless the app has set a default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivityBackUpRestoreMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is not
    // added to it.
    return android.databinding.DataBindingUtil.<ActivityBackUpRestoreMainBinding>inflate(inflater, R.layout.activity_back_up_restore_main, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static ActivityBackUpRestoreMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivityBackUpRestoreMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
    // No parent is given, so the root gets no layout parameters from a container and is not
    // attached.
    return android.databinding.DataBindingUtil.<ActivityBackUpRestoreMainBinding>inflate(inflater, R.layout.activity_back_up_restore_main, null, false, bindingComponent);
  }
  public static ActivityBackUpRestoreMainBinding bind(@NonNull android.view.View view) {
    // Binds a view tree that is already inflated rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  public static ActivityBackUpRestoreMainBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
    // The view must be the root of activity_back_up_restore_main for the cast to this type to hold.
    return (ActivityBackUpRestoreMainBinding)bind(bindingComponent, view, R.layout.activity_back_up_restore_main);
  }
}
