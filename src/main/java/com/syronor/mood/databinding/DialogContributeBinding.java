/*
 * Typed access to the contribute dialog's confirm button and its "more" text, plus the factories
 * that produce the binding. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.dialog_contribute, and every bind overload ends in bind with that id. The default
 * DataBindingComponent is used unless one is passed. The returned concrete binding sets both
 * fields once through the protected constructor.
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

/**
 * Binding of dialog_contribute: the "more" link and the confirm button.
 */
public abstract class DialogContributeBinding extends ViewDataBinding {
  @NonNull
  public final ButtonOverlayView confirm;

  @NonNull
  public final TextView more;

  /**
   * The subclass passes confirm from slot 2 and more from slot 1, following this parameter order.
   */
  protected DialogContributeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ButtonOverlayView confirm,
      TextView more) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirm = confirm;
    this.more = more;
  }

  @NonNull
  public static DialogContributeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; attachToRoot decides whether the view joins root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogContributeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogContributeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogContributeBinding>inflateInternal(inflater, R.layout.dialog_contribute, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogContributeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogContributeBinding>inflateInternal(inflater, R.layout.dialog_contribute, null, false, component);
  }

  public static DialogContributeBinding bind(@NonNull View view) {
    // Wraps an existing view, which must have been inflated from dialog_contribute.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogContributeBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogContributeBinding)bind(component, view, R.layout.dialog_contribute);
  }
}
