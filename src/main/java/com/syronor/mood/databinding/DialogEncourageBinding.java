/*
 * Typed access to the encourage dialog's cancel and confirm buttons, plus the factories that
 * create the binding. Each inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.dialog_encourage, and each bind overload ends in bind with that id. The default
 * DataBindingComponent is used when none is passed. The returned concrete binding assigns both
 * buttons once through the protected constructor.
 */
package com.syronor.mood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syronor.mood.R;
import com.syronor.mood.view.common.ButtonOverlayView;

/**
 * Binding of dialog_encourage: the cancel and confirm buttons.
 */
public abstract class DialogEncourageBinding extends ViewDataBinding {
  @NonNull
  public final ButtonOverlayView cancel;

  @NonNull
  public final ButtonOverlayView confirm;

  /**
   * The subclass passes cancel from slot 1 and confirm from slot 2, in this parameter order.
   */
  protected DialogEncourageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ButtonOverlayView cancel,
      ButtonOverlayView confirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.confirm = confirm;
  }

  @NonNull
  public static DialogEncourageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; attachToRoot decides whether the view joins root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogEncourageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogEncourageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogEncourageBinding>inflateInternal(inflater, R.layout.dialog_encourage, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogEncourageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogEncourageBinding>inflateInternal(inflater, R.layout.dialog_encourage, null, false, component);
  }

  public static DialogEncourageBinding bind(@NonNull View view) {
    // Wraps an existing view, which must have been inflated from dialog_encourage.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogEncourageBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogEncourageBinding)bind(component, view, R.layout.dialog_encourage);
  }
}
