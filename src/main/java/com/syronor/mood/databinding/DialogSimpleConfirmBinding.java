/*
 * Gives typed access to the simple confirmation dialog layout: a confirm button overlay and three
 * text views as final fields. No bindable variables are declared, so callers set text and click
 * handling on these fields directly. The static inflate overloads reach inflateInternal with
 * R.layout.dialog_simple_confirm, and bind wraps an existing view of that layout; overloads
 * without a component use DataBindingUtil's default component.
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

import com.syronor.mood.R;
import com.syronor.mood.view.common.ButtonOverlayView;

public abstract class DialogSimpleConfirmBinding extends ViewDataBinding {
  @NonNull
  public final ButtonOverlayView confirm;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView important;

  @NonNull
  public final TextView title;

  /**
   * The views arrive already located by the concrete binding, which passes zero observed fields.
   */
  protected DialogSimpleConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ButtonOverlayView confirm, TextView content, TextView important, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirm = confirm;
    this.content = content;
    this.important = important;
    this.title = title;
  }

  @NonNull
  public static DialogSimpleConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogSimpleConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSimpleConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the parent only lends layout parameters; the shorter overload passes
    // a null parent.
    return ViewDataBinding.<DialogSimpleConfirmBinding>inflateInternal(inflater, R.layout.dialog_simple_confirm, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogSimpleConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogSimpleConfirmBinding>inflateInternal(inflater, R.layout.dialog_simple_confirm, null, false, component);
  }

  public static DialogSimpleConfirmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSimpleConfirmBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a dialog_simple_confirm layout; the result is cast to this
    // type.
    return (DialogSimpleConfirmBinding)bind(component, view, R.layout.dialog_simple_confirm);
  }
}
