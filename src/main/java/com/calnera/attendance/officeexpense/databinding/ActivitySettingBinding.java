/*
 * Exposes the settings screen's cards, spinners, lock image, notification text and included
 * toolbar as final fields. The fields are set once by the constructor and never reassigned. The
 * inflate overloads and bind all resolve through DataBindingUtil with the activity_setting layout
 * id. The toolbar is the only field that is itself a binding: the constructor links it as a child,
 * and the concrete subclass relies on that link to forward invalidation and the lifecycle owner.
 */
package com.calnera.attendance.officeexpense.databinding;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.calnera.attendance.officeexpense.R;

/**
 * View holder for activity_setting. The layout declares no variables: SettingActivity fills the
 * spinners, the switch image and the reminder time itself and listens to the cards.
 */
public abstract class ActivitySettingBinding extends android.databinding.ViewDataBinding {
  /**
   * These six CardView fields are the tappable rows. Their order in the constructor parameters
   * must match the casts in the subclass.
   */
  @NonNull
  public final android.support.v7.widget.CardView cardAttendanceParam;
  @NonNull
  public final android.support.v7.widget.CardView cardEditProfile;
  @NonNull
  public final android.support.v7.widget.CardView cardSetNotification;
  @NonNull
  public final android.support.v7.widget.CardView cardSysLock;
  @NonNull
  public final android.support.v7.widget.CardView cardViewClearAllData;
  @NonNull
  public final android.support.v7.widget.CardView cardViewTakeBackup;
  /**
   * Shows the lock state. It is set from outside, because no expression targets it.
   */
  @NonNull
  public final android.widget.ImageView imgSysLock;
  /**
   * Child binding for the shared toolbar layout. It keeps its own dirty state.
   */
  @NonNull
  public final com.calnera.attendance.officeexpense.databinding.ToolbarBindingBinding includedToolbar;
  /**
   * Three spinners with no adapters here. Their entries and listeners come from the activity.
   */
  @NonNull
  public final android.widget.Spinner spinnerCurrency;
  @NonNull
  public final android.widget.Spinner spinnerDateFormat;
  @NonNull
  public final android.widget.Spinner spinnerTime;
  /**
   * Receives the reminder time text from outside the binding.
   */
  @NonNull
  public final android.widget.TextView txtnotification;

  /**
   * Takes the views already resolved and cast from the slot array, plus the count of observed
   * fields.
   */
  protected ActivitySettingBinding(android.databinding.DataBindingComponent _bindingComponent, android.view.View _root, int _localFieldCount
    , android.support.v7.widget.CardView cardAttendanceParam, android.support.v7.widget.CardView cardEditProfile
    , android.support.v7.widget.CardView cardSetNotification, android.support.v7.widget.CardView cardSysLock
    , android.support.v7.widget.CardView cardViewClearAllData, android.support.v7.widget.CardView cardViewTakeBackup
    , android.widget.ImageView imgSysLock, com.calnera.attendance.officeexpense.databinding.ToolbarBindingBinding includedToolbar
    , android.widget.Spinner spinnerCurrency, android.widget.Spinner spinnerDateFormat, android.widget.Spinner spinnerTime
    , android.widget.TextView txtnotification) {
    // The base class must be constructed first, so the child registration below has a parent to
    // attach to.
    super(_bindingComponent, _root, _localFieldCount);
    this.cardAttendanceParam = cardAttendanceParam;
    this.cardEditProfile = cardEditProfile;
    this.cardSetNotification = cardSetNotification;
    this.cardSysLock = cardSysLock;
    this.cardViewClearAllData = cardViewClearAllData;
    this.cardViewTakeBackup = cardViewTakeBackup;
    this.imgSysLock = imgSysLock;
    this.includedToolbar = includedToolbar;
    // Registers the toolbar as a child binding so that invalidation and the lifecycle owner reach
    // it.
    setContainedBinding(this.includedToolbar);
    // The remaining view assignments have no order rules.
    this.spinnerCurrency = spinnerCurrency;
    this.spinnerDateFormat = spinnerDateFormat;
    this.spinnerTime = spinnerTime;
    this.txtnotification = txtnotification;
  }

  /**
   * Uses the default component, which may be null when no binding component is configured.
   */
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  /**
   * Uses the layout id to pick the concrete binding class.
   */
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
    return android.databinding.DataBindingUtil.<ActivitySettingBinding>inflate(inflater, R.layout.activity_setting, root, attachToRoot, bindingComponent);
  }
  /**
   * Inflates detached, using the default component.
   */
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  /**
   * A null parent and false leave the view detached. The caller must add the root to a hierarchy.
   */
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
    return android.databinding.DataBindingUtil.<ActivitySettingBinding>inflate(inflater, R.layout.activity_setting, null, false, bindingComponent);
  }
  /**
   * Binds an already inflated view with the default component.
   */
  public static ActivitySettingBinding bind(@NonNull android.view.View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  public static ActivitySettingBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
    // The view must be the root of activity_setting for the cast to this type to hold.
    return (ActivitySettingBinding)bind(bindingComponent, view, R.layout.activity_setting);
  }
}
