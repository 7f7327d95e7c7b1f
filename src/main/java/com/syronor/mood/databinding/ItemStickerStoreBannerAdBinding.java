/*
 * Declares the typed binding for the item_sticker_store_banner_ad layout. It holds a
 * ViewObservableViewModel slot and exposes no public view fields. Its static inflate and bind
 * factories build instances through ViewDataBinding for that layout id, and ViewDataBinding
 * decides which concrete subclass comes back. Callers inflate or bind, then call setViewModel.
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

import unnamed.ViewObservableViewModel;

public abstract class ItemStickerStoreBannerAdBinding extends ViewDataBinding {
  /**
   * Written by the subclass in setViewModel and returned unchanged by getViewModel; null until a
   * model is set.
   */
  protected ViewObservableViewModel mViewModel;

  protected ItemStickerStoreBannerAdBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable ViewObservableViewModel viewModel);

  @Nullable
  public ViewObservableViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemStickerStoreBannerAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component from DataBindingUtil and defers to the four-argument
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemStickerStoreBannerAdBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and attachToRoot false, so the returned root view is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemStickerStoreBannerAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemStickerStoreBannerAdBinding>inflateInternal(inflater, R.layout.item_sticker_store_banner_ad, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ItemStickerStoreBannerAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemStickerStoreBannerAdBinding>inflateInternal(inflater, R.layout.item_sticker_store_banner_ad, root, attachToRoot, component);
  }

  public static ItemStickerStoreBannerAdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemStickerStoreBannerAdBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only succeeds for a view inflated from item_sticker_store_banner_ad, since
    // ViewDataBinding.bind chooses the class by that layout id.
    return (ItemStickerStoreBannerAdBinding)bind(component, view, R.layout.item_sticker_store_banner_ad);
  }
}
