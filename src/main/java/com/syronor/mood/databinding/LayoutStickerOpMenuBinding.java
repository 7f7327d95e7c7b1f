/*
 * Declares the binding for the sticker operation menu layout. It exposes the sticker ImageView, a
 * divider view, an AppCompatTextView and four TextViews, and holds the StickerOpMenuViewModel that
 * drives them. Every inflate and bind overload resolves to ViewDataBinding with
 * R$layout.layout_sticker_op_menu and casts the result to this type. The overloads without a
 * component pass DataBindingUtil.getDefaultComponent(). setViewModel is abstract, so the concrete
 * subclass stores the model and schedules a rebind.
 */
package com.syronor.mood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syronor.mood.R$layout;
import com.syronor.mood.ui.base.model.sticker.StickerOpMenuViewModel;

public abstract class LayoutStickerOpMenuBinding extends ViewDataBinding {
  @NonNull
  public final TextView firstTextView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final AppCompatTextView appCompatTextView;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView secondTextView;

  @NonNull
  public final TextView thirdTextView;

  @NonNull
  public final TextView titleTextView;

  /**
   * This class never writes the field, so getViewModel returns null until a subclass's
   * setViewModel stores a model.
   */
  protected StickerOpMenuViewModel viewModel;

  /**
   * Parameters come in a different order from the fields, with appCompatTextView and divider
   * before imageView; a subclass must pass views in this parameter order.
   */
  protected LayoutStickerOpMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView firstTextView, AppCompatTextView appCompatTextView, View divider, ImageView imageView,
      TextView secondTextView, TextView thirdTextView, TextView titleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstTextView = firstTextView;
    this.imageView = imageView;
    this.appCompatTextView = appCompatTextView;
    this.divider = divider;
    this.secondTextView = secondTextView;
    this.thirdTextView = thirdTextView;
    this.titleTextView = titleTextView;
  }

  public abstract void setViewModel(@Nullable StickerOpMenuViewModel viewModel);

  @Nullable
  public StickerOpMenuViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static LayoutStickerOpMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutStickerOpMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutStickerOpMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (LayoutStickerOpMenuBinding) ViewDataBinding.inflateInternal(inflater, R$layout.layout_sticker_op_menu, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutStickerOpMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached from any parent, so the caller must add the returned root view to a
    // container.
    return (LayoutStickerOpMenuBinding) ViewDataBinding.inflateInternal(inflater, R$layout.layout_sticker_op_menu, null, false, component);
  }

  public static LayoutStickerOpMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutStickerOpMenuBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from layout_sticker_op_menu.
    return (LayoutStickerOpMenuBinding)ViewDataBinding.bind(component, view, R$layout.layout_sticker_op_menu);
  }
}
