/*
 * Abstract binding for the dialog_set_type_tips layout. It exposes the close image, a container
 * layout, two overlay buttons (yes and no-more-jump) and a title text view, and declares no
 * variables. Instances come either from inflating the layout or from binding an already-inflated
 * view. Both paths reach ViewDataBinding helpers with this layout id, and the overloads without a
 * component supply DataBindingUtil's default component.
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

public abstract class DialogSetTypeTipsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final ConstraintLayout containerLayout;

  @NonNull
  public final ButtonOverlayView noMoreJumpButton;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ButtonOverlayView yesButton;

  /**
   * Keeps the views the subclass found and cast; the parameter order fixes which field each
   * argument fills.
   */
  protected DialogSetTypeTipsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeImage, ConstraintLayout containerLayout, ButtonOverlayView noMoreJumpButton,
      TextView titleText, ButtonOverlayView yesButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeImage = closeImage;
    this.containerLayout = containerLayout;
    this.noMoreJumpButton = noMoreJumpButton;
    this.titleText = titleText;
    this.yesButton = yesButton;
  }

  @NonNull
  public static DialogSetTypeTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; with attachToRoot true the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogSetTypeTipsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSetTypeTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates dialog_set_type_tips and returns its binding, typed by the explicit
    // type argument.
    return ViewDataBinding.<DialogSetTypeTipsBinding>inflateInternal(inflater, R$layout.dialog_set_type_tips, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogSetTypeTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogSetTypeTipsBinding>inflateInternal(inflater, R$layout.dialog_set_type_tips, null, false, component);
  }

  public static DialogSetTypeTipsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSetTypeTipsBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks up the binding for this layout id on the given view, and the cast
    // narrows it to this type.
    return (DialogSetTypeTipsBinding)bind(component, view, R$layout.dialog_set_type_tips);
  }
}
