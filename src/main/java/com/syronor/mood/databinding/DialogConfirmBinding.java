/*
 * Typed access to the confirm dialog's views, plus the static factories that produce it. Each
 * inflate overload reaches ViewDataBinding.inflateInternal with R.layout.dialog_confirm, and each
 * bind overload reaches bind with the same layout id. The default DataBindingComponent is used
 * unless one is given. The concrete binding that is returned assigns every field once, through the
 * protected constructor, so the fields never change for the life of the binding.
 */
package com.syronor.mood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syronor.mood.R;
import com.syronor.mood.view.common.ButtonOverlayView;

/**
 * Binding of dialog_confirm: title, content, tips, an input field, cancel, confirm and close.
 */
public abstract class DialogConfirmBinding extends ViewDataBinding {
  @NonNull
  public final ButtonOverlayView cancel;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ButtonOverlayView confirm;

  /**
   * This is the layout's root view, so it is the same view that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView content;

  /**
   * The one editable field; the dialog reads any typed text from here.
   */
  @NonNull
  public final EditText input;

  @NonNull
  public final TextView tips;

  @NonNull
  public final TextView title;

  /**
   * Parameters follow alphabetical field order; the subclass casts each from its mapped slot in
   * that same order.
   */
  protected DialogConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ButtonOverlayView cancel,
      ImageView close,
      ButtonOverlayView confirm,
      ConstraintLayout container,
      TextView content,
      EditText input,
      TextView tips,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.close = close;
    this.confirm = confirm;
    this.container = container;
    this.content = content;
    this.input = input;
    this.tips = tips;
    this.title = title;
  }

  @NonNull
  public static DialogConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; with attachToRoot true, the inflated view joins root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and the root element's layout parameters are
    // not resolved against a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogConfirmBinding>inflateInternal(inflater, R.layout.dialog_confirm, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogConfirmBinding>inflateInternal(inflater, R.layout.dialog_confirm, null, false, component);
  }

  public static DialogConfirmBinding bind(@NonNull View view) {
    // Wraps an already inflated view; it must come from dialog_confirm, because that id is what
    // the lookup checks.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogConfirmBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogConfirmBinding)bind(component, view, R.layout.dialog_confirm);
  }
}
