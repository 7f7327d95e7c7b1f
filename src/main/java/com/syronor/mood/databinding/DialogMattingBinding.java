/*
 * Declares the named views of the matting dialog layout, dialog_matting: two mode buttons, a close
 * button, a container and a title. The inflate and bind overloads without a component supply the
 * default binding component and forward to the versions that take one. Those versions hand the
 * layout id to ViewDataBinding.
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

import com.syronor.mood.R;
import com.syronor.mood.view.common.ButtonOverlayView;

public abstract class DialogMattingBinding extends ViewDataBinding {
  @NonNull
  public final ButtonOverlayView bgModeButton;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ButtonOverlayView humanModeButton;

  @NonNull
  public final TextView titleView;

  protected DialogMattingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ButtonOverlayView bgModeButton, ImageView closeButton, ConstraintLayout container,
      ButtonOverlayView humanModeButton, TextView titleView) {
    // The views arrive already located by the concrete binding and are stored as final fields; the
    // base class keeps the count of observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.bgModeButton = bgModeButton;
    this.closeButton = closeButton;
    this.container = container;
    this.humanModeButton = humanModeButton;
    this.titleView = titleView;
  }

  @NonNull
  public static DialogMattingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogMattingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogMattingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters, and it becomes the parent only when attachToRoot is true.
    return ViewDataBinding.<DialogMattingBinding>inflateInternal(inflater, R.layout.dialog_matting, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogMattingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root is neither attached nor given parent layout
    // parameters.
    return ViewDataBinding.<DialogMattingBinding>inflateInternal(inflater, R.layout.dialog_matting, null, false, component);
  }

  public static DialogMattingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogMattingBinding bind(@NonNull View view, @Nullable Object component) {
    // Works on a view already inflated from dialog_matting; the cast assumes that layout.
    return (DialogMattingBinding)bind(component, view, R.layout.dialog_matting);
  }
}
