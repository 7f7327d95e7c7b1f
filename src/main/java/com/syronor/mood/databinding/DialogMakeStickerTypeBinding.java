/*
 * Declares the named views of the sticker-type dialog layout, dialog_make_sticker_type, and the
 * factories that build a binding for it. The inflate and bind overloads without a component fill
 * in the default binding component and delegate to the deprecated ones. Those pass the layout id
 * to ViewDataBinding, and the concrete binding that results supplies the five views through the
 * constructor.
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

public abstract class DialogMakeStickerTypeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ButtonOverlayView stickerActButton;

  @NonNull
  public final ButtonOverlayView stickerNormalButton;

  @NonNull
  public final TextView titleView;

  protected DialogMakeStickerTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeButton, ConstraintLayout container, ButtonOverlayView stickerActButton,
      ButtonOverlayView stickerNormalButton, TextView titleView) {
    // _localFieldCount is the number of observables the subclass can track. The views arrive
    // already located by the subclass and are kept as final references.
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.container = container;
    this.stickerActButton = stickerActButton;
    this.stickerNormalButton = stickerNormalButton;
    this.titleView = titleView;
  }

  @NonNull
  public static DialogMakeStickerTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogMakeStickerTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogMakeStickerTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and builds its binding; with attachToRoot false, root only supplies
    // layout parameters.
    return ViewDataBinding.<DialogMakeStickerTypeBinding>inflateInternal(inflater, R.layout.dialog_make_sticker_type, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogMakeStickerTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same layout with no parent, so the returned root carries no parent layout parameters.
    return ViewDataBinding.<DialogMakeStickerTypeBinding>inflateInternal(inflater, R.layout.dialog_make_sticker_type, null, false, component);
  }

  public static DialogMakeStickerTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogMakeStickerTypeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view that was already inflated; the cast assumes it came from this layout.
    return (DialogMakeStickerTypeBinding)bind(component, view, R.layout.dialog_make_sticker_type);
  }
}
