/*
 * Abstract binding for the dialog_privacy_agreement layout. It exposes the accept button and the
 * content, deny and title text views as final fields, and declares no variables. Every static
 * inflate and bind method ends in a ViewDataBinding helper called with this layout id. The
 * overloads without a component pass DataBindingUtil's default one, and the one-argument inflate
 * uses no parent and does not attach.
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

public abstract class DialogPrivacyAgreementBinding extends ViewDataBinding {
  @NonNull
  public final ButtonOverlayView acceptButton;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView denyText;

  @NonNull
  public final TextView titleText;

  /**
   * Stores views the subclass has already located and cast, in the order acceptButton,
   * contentText, denyText, titleText.
   */
  protected DialogPrivacyAgreementBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ButtonOverlayView acceptButton, TextView contentText, TextView denyText,
      TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.acceptButton = acceptButton;
    this.contentText = contentText;
    this.denyText = denyText;
    this.titleText = titleText;
  }

  @NonNull
  public static DialogPrivacyAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; with attachToRoot true the new view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogPrivacyAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPrivacyAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogPrivacyAgreementBinding>inflateInternal(inflater, R$layout.dialog_privacy_agreement, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogPrivacyAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogPrivacyAgreementBinding>inflateInternal(inflater, R$layout.dialog_privacy_agreement, null, false, component);
  }

  public static DialogPrivacyAgreementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPrivacyAgreementBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks up the binding for this layout id, and the cast narrows it to this type.
    return (DialogPrivacyAgreementBinding)bind(component, view, R$layout.dialog_privacy_agreement);
  }
}
