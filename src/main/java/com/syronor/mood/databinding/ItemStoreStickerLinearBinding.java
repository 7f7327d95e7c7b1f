/*
 * Declares the typed binding for the item_store_sticker_linear layout. It exposes the included
 * sticker binding and holds the StickerGridItemViewModel, while a subclass implements setViewModel
 * and pushes the model into the views. Every inflate and bind factory ends in the data binding
 * library with this layout's resource id, and the non-deprecated forms supply the default binding
 * component.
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

import unnamed.StickerGridItemViewModel;

public abstract class ItemStoreStickerLinearBinding extends ViewDataBinding {
  @NonNull
  public final ItemStoreStickerBinding itemStoreSticker;

  /**
   * Holds the model last passed to setViewModel. It stays null until a model is set, and
   * getViewModel returns it as is.
   */
  protected StickerGridItemViewModel viewModel;

  protected ItemStoreStickerLinearBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ItemStoreStickerBinding itemStoreSticker) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemStoreSticker = itemStoreSticker;
  }

  @NonNull
  public static ItemStoreStickerLinearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated; use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static ItemStoreStickerLinearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_store_sticker_linear and returns the binding the library creates for
    // it, cast to this type.
    return ViewDataBinding.<ItemStoreStickerLinearBinding>inflateInternal(inflater, R.layout.item_store_sticker_linear, root, attachToRoot, component);
  }

  @NonNull
  public static ItemStoreStickerLinearBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated; use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static ItemStoreStickerLinearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and attachToRoot is false, so the root gets no parent layout parameters
    // and the caller must add it to a view tree.
    return ViewDataBinding.<ItemStoreStickerLinearBinding>inflateInternal(inflater, R.layout.item_store_sticker_linear, null, false, component);
  }

  public static ItemStoreStickerLinearBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated; use {@link #bind(View)}
   */
  @Deprecated
  public static ItemStoreStickerLinearBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that was already inflated from this layout instead of inflating a new one.
    return (ItemStoreStickerLinearBinding)bind(component, view, R.layout.item_store_sticker_linear);
  }

  @Nullable
  public StickerGridItemViewModel getViewModel() {
    return viewModel;
  }

  public abstract void setViewModel(@Nullable StickerGridItemViewModel viewModel);
}
