/*
 * Exposes the views of the dialog_update_app layout as typed fields and offers static factories
 * that either inflate that layout or attach to a view already inflated from it. Every inflate
 * overload ends in ViewDataBinding.inflateInternal, and every bind ends in the base class's bind.
 * Both are keyed by the dialog_update_app layout id, so the concrete subclass that comes back is
 * the one the binding mapper associates with that id. The constructor only stores the views its
 * subclass has already found.
 */
package com.syronor.mood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syronor.mood.R$layout;
import com.syronor.mood.view.common.ButtonOverlayView;

public abstract class DialogUpdateAppBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final ButtonOverlayView confirmButton;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView versionText;

  /**
   * Subclasses pass the views they located in the inflated hierarchy. _localFieldCount tells the
   * base class how many observable registration slots to reserve, and the update dialog
   * implementation passes 0.
   */
  protected DialogUpdateAppBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeImage, ButtonOverlayView confirmButton, TextView contentText,
      ImageView iconImage, TextView titleText, TextView versionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeImage = closeImage;
    this.confirmButton = confirmButton;
    this.contentText = contentText;
    this.iconImage = iconImage;
    this.titleText = titleText;
    this.versionText = versionText;
  }

  @NonNull
  public static DialogUpdateAppBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the view is inflated unattached through the overload that takes a
    // component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogUpdateAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component. root and attachToRoot go through unchanged to
    // the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogUpdateAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both inflate paths end here or in the overload below with the dialog_update_app id, which
    // lets the base class choose the implementation for this layout.
    return ViewDataBinding.<DialogUpdateAppBinding>inflateInternal(inflater, R$layout.dialog_update_app, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogUpdateAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogUpdateAppBinding>inflateInternal(inflater, R$layout.dialog_update_app, null, false, component);
  }

  public static DialogUpdateAppBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogUpdateAppBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from a dialog_update_app hierarchy; the binding the base class returns
    // for that layout id is cast down to this type.
    return (DialogUpdateAppBinding)bind(component, view, R$layout.dialog_update_app);
  }
}
