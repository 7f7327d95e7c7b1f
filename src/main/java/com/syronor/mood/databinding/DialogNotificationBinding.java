/*
 * Holds the single named view of the notification dialog, dialog_notification, an
 * AppCompatTextView, and provides inflate and bind factories for it. The overloads without a
 * component use the default binding component and forward to those with one. Those pass the layout
 * id to ViewDataBinding to build the concrete binding.
 */
package com.syronor.mood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syronor.mood.R;

public abstract class DialogNotificationBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView notificationText;

  protected DialogNotificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView notificationText) {
    super(_bindingComponent, _root, _localFieldCount);
    // notificationText arrives already located by the concrete binding and is final, so it never
    // changes afterwards.
    this.notificationText = notificationText;
  }

  @NonNull
  public static DialogNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogNotificationBinding>inflateInternal(inflater, R.layout.dialog_notification, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so attachToRoot is false and the root gets no parent layout parameters.
    return ViewDataBinding.<DialogNotificationBinding>inflateInternal(inflater, R.layout.dialog_notification, null, false, component);
  }

  public static DialogNotificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogNotificationBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view inflated from dialog_notification; the cast assumes that layout.
    return (DialogNotificationBinding)bind(component, view, R.layout.dialog_notification);
  }
}
