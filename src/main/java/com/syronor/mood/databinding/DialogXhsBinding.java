/*
 * Holds typed handles for the five views of the dialog_xhs layout and provides its inflate and
 * bind factories. No variable or view model is declared, so the binding only gives callers direct
 * access to the views. Overloads without a component pass DataBindingUtil's default component to
 * the component-taking ones, which use the dialog_xhs layout id.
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

public abstract class DialogXhsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final ButtonOverlayView confirmButton;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView contentView;

  @NonNull
  public final ImageView iconView;

  /**
   * Views arrive already found by the subclass and are each stored once; the local field count is
   * passed straight through to ViewDataBinding.
   */
  protected DialogXhsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeImage, ButtonOverlayView confirmButton, ConstraintLayout container,
      TextView contentView, ImageView iconView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeImage = closeImage;
    this.confirmButton = confirmButton;
    this.container = container;
    this.contentView = contentView;
    this.iconView = iconView;
  }

  @NonNull
  public static DialogXhsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogXhsBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and not attached, so the returned root has no parent layout params and the
    // caller must add it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static DialogXhsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogXhsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogXhsBinding>inflateInternal(inflater, R$layout.dialog_xhs, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogXhsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogXhsBinding>inflateInternal(inflater, R$layout.dialog_xhs, null, false, component);
  }

  @Deprecated
  public static DialogXhsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's hierarchy was inflated from dialog_xhs.
    return (DialogXhsBinding)bind(component, view, R$layout.dialog_xhs);
  }
}
