/*
 * Holds typed references to the six views of the dialog_ad_new_user layout and offers static
 * factories that either inflate that layout or attach to a view already inflated from it. Every
 * factory resolves to ViewDataBinding's inflateInternal or bind with the same layout id, so
 * callers receive a concrete subclass created by the data binding runtime. No variable setters are
 * declared, so callers work with the views directly through the public fields.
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

public abstract class DialogAdNewUserBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final ButtonOverlayView confirmButton;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView contentView;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView titleView;

  /**
   * Stores each view the subclass has already cast; _localFieldCount tells the base class how many
   * observable fields to track.
   */
  protected DialogAdNewUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeButton, ButtonOverlayView confirmButton, ConstraintLayout container,
      TextView contentView, ImageView iconView, TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.confirmButton = confirmButton;
    this.container = container;
    this.contentView = contentView;
    this.iconView = iconView;
    this.titleView = titleView;
  }

  @NonNull
  public static DialogAdNewUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent, so the root view is not attached and its layout params are not
   * resolved against a parent.
   */
  @NonNull
  public static DialogAdNewUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAdNewUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogAdNewUserBinding>inflateInternal(inflater, R.layout.dialog_ad_new_user, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogAdNewUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogAdNewUserBinding>inflateInternal(inflater, R.layout.dialog_ad_new_user, null, false, component);
  }

  /**
   * Wraps a view already inflated from dialog_ad_new_user; the cast assumes the view came from
   * that layout.
   */
  public static DialogAdNewUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAdNewUserBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogAdNewUserBinding)bind(component, view, R.layout.dialog_ad_new_user);
  }
}
