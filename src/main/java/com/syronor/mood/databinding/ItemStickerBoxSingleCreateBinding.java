/*
 * Declares the typed binding for the item_sticker_box_single_create layout. It exposes no views by
 * id and only carries a StickerBoxCreateItemViewModel, leaving setViewModel to the concrete
 * subclass. The inflate overloads all reach ViewDataBinding.inflateInternal with that layout id,
 * and the bind overloads reach ViewDataBinding.bind. The overloads without a component argument
 * pass DataBindingUtil.getDefaultComponent().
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

import unnamed.StickerBoxCreateItemViewModel;

public abstract class ItemStickerBoxSingleCreateBinding extends ViewDataBinding {
  /**
   * Null until setViewModel runs; getViewModel returns it as stored.
   */
  protected StickerBoxCreateItemViewModel mViewModel;

  protected ItemStickerBoxSingleCreateBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Abstract so the concrete class can mark its dirty flags and request a rebind; null is
   * accepted.
   */
  public abstract void setViewModel(@Nullable StickerBoxCreateItemViewModel viewModel);

  @Nullable
  public StickerBoxCreateItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemStickerBoxSingleCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStickerBoxSingleCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemStickerBoxSingleCreateBinding>inflateInternal(inflater, R.layout.item_sticker_box_single_create, root, attachToRoot, component);
  }

  @NonNull
  public static ItemStickerBoxSingleCreateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the caller must place the returned view
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStickerBoxSingleCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemStickerBoxSingleCreateBinding>inflateInternal(inflater, R.layout.item_sticker_box_single_create, null, false, component);
  }

  public static ItemStickerBoxSingleCreateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemStickerBoxSingleCreateBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view was inflated from item_sticker_box_single_create.
    return (ItemStickerBoxSingleCreateBinding)bind(component, view, R.layout.item_sticker_box_single_create);
  }
}
