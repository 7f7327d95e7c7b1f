/*
 * Gives typed access to the simple tips dialog layout: its confirm and title text views as final
 * fields, with no bindable variables, so content is set on the views directly. The static inflate
 * overloads resolve through inflateInternal with R.layout.dialog_simple_tips, and bind wraps an
 * already inflated view of that layout, using DataBindingUtil's default component when none is
 * given.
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

public abstract class DialogSimpleTipsBinding extends ViewDataBinding {
  @NonNull
  public final TextView confirm;

  @NonNull
  public final TextView title;

  /**
   * The concrete binding supplies both views and a local field count of zero.
   */
  protected DialogSimpleTipsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView confirm, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirm = confirm;
    this.title = title;
  }

  @NonNull
  public static DialogSimpleTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogSimpleTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSimpleTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot false means the parent is used only for layout parameters; the overload without
    // a parent passes null.
    return ViewDataBinding.<DialogSimpleTipsBinding>inflateInternal(inflater, R.layout.dialog_simple_tips, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogSimpleTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogSimpleTipsBinding>inflateInternal(inflater, R.layout.dialog_simple_tips, null, false, component);
  }

  public static DialogSimpleTipsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSimpleTipsBinding bind(@NonNull View view, @Nullable Object component) {
    // Requires the root view of a dialog_simple_tips layout and casts the result to this type.
    return (DialogSimpleTipsBinding)bind(component, view, R.layout.dialog_simple_tips);
  }
}
