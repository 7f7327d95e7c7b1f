/*
 * Abstract binding for the dialog_push_open_settings layout. It holds the accept button and the
 * content, deny and title text views as final fields, and takes no variables. The static factories
 * funnel into ViewDataBinding's inflateInternal or bind with this layout id. The shorter overloads
 * supply DataBindingUtil's default component, and the one-argument inflate creates the view
 * without a parent.
 */
package com.syronor.mood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syronor.mood.R$layout;
import com.syronor.mood.view.common.ButtonOverlayView;

public abstract class DialogPushOpenSettingsBinding extends ViewDataBinding {
  @NonNull
  public final ButtonOverlayView acceptButton;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView denyText;

  @NonNull
  public final TextView titleText;

  /**
   * Only stores the views the subclass located and cast, assigning each to its field.
   */
  protected DialogPushOpenSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ButtonOverlayView acceptButton, TextView contentText, TextView denyText, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.acceptButton = acceptButton;
    this.contentText = contentText;
    this.denyText = denyText;
    this.titleText = titleText;
  }

  @NonNull
  public static DialogPushOpenSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component; attachToRoot decides whether the new view joins root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogPushOpenSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with a null parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPushOpenSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the binding for the freshly inflated root, typed by the explicit type argument.
    return ViewDataBinding.<DialogPushOpenSettingsBinding>inflateInternal(inflater, R$layout.dialog_push_open_settings, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogPushOpenSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogPushOpenSettingsBinding>inflateInternal(inflater, R$layout.dialog_push_open_settings, null, false, component);
  }

  public static DialogPushOpenSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPushOpenSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind resolves the binding for this layout id on an existing view; the cast narrows
    // the result.
    return (DialogPushOpenSettingsBinding)bind(component, view, R$layout.dialog_push_open_settings);
  }
}
