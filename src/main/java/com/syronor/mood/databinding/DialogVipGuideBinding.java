/*
 * Presents the VIP guide dialog's views, including a container layout, as typed fields, and
 * supplies static ways to inflate dialog_vip_guide or bind an existing view of it. Every inflate
 * overload ends in ViewDataBinding.inflateInternal and every bind in the base class's bind, both
 * keyed by that layout id. The returned object is cast down to this type. The constructor only
 * keeps the views its subclass found.
 */
package com.syronor.mood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syronor.mood.R$layout;
import com.syronor.mood.view.common.ButtonOverlayView;

public abstract class DialogVipGuideBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final ButtonOverlayView confirmButton;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final ImageView iconImage;

  /**
   * _localFieldCount sets how many observable slots the base class reserves; the guide
   * implementation passes 0 because nothing is observed.
   */
  protected DialogVipGuideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeImage, ButtonOverlayView confirmButton, ConstraintLayout container,
      TextView contentText, ImageView iconImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeImage = closeImage;
    this.confirmButton = confirmButton;
    this.container = container;
    this.contentText = contentText;
    this.iconImage = iconImage;
  }

  @NonNull
  public static DialogVipGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the view is inflated unattached through the overload that takes a component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogVipGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component from DataBindingUtil; root and attachToRoot go straight
    // through to the inflater call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogVipGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The dialog_vip_guide id is what lets the base class pick the implementation for this layout.
    return ViewDataBinding.<DialogVipGuideBinding>inflateInternal(inflater, R$layout.dialog_vip_guide, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogVipGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same layout id with a null parent and attachToRoot false.
    return ViewDataBinding.<DialogVipGuideBinding>inflateInternal(inflater, R$layout.dialog_vip_guide, null, false, component);
  }

  public static DialogVipGuideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogVipGuideBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must belong to a dialog_vip_guide hierarchy for the cast to this type to hold.
    return (DialogVipGuideBinding)bind(component, view, R$layout.dialog_vip_guide);
  }
}
