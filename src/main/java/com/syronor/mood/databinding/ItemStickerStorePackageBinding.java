/*
 * Declares the binding for the item_sticker_store_package layout: it exposes the binding of an
 * included layout and holds a StickerPackageItemViewModel, while a subclass supplies setViewModel
 * and the bind logic. The static inflate and bind helpers all resolve to ViewDataBinding with this
 * layout id. The overloads without a component use DataBindingUtil's default component.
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

import unnamed.StickerPackageItemViewModel;

public abstract class ItemStickerStorePackageBinding extends ViewDataBinding {
  /**
   * This is the binding of the included item_sticker_package layout; the included layout's views
   * are reached through it, not as fields here.
   */
  @NonNull
  public final ItemStickerPackageBinding itemStickerPackage;

  /**
   * Null until the subclass's setViewModel stores a value; getViewModel returns it as is.
   */
  protected StickerPackageItemViewModel mViewModel;

  protected ItemStickerStorePackageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ItemStickerPackageBinding itemStickerPackage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemStickerPackage = itemStickerPackage;
  }

  public abstract void setViewModel(@Nullable StickerPackageItemViewModel viewModel);

  @Nullable
  public StickerPackageItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemStickerStorePackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemStickerStorePackageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemStickerStorePackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the inflated view is not attached, and no parent layout params are applied.
    return ViewDataBinding.<ItemStickerStorePackageBinding>inflateInternal(inflater, R.layout.item_sticker_store_package, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ItemStickerStorePackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate overloads end here, passing this layout id and the given parent, attach flag and
    // component.
    return ViewDataBinding.<ItemStickerStorePackageBinding>inflateInternal(inflater, R.layout.item_sticker_store_package, root, attachToRoot, component);
  }

  public static ItemStickerStorePackageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemStickerStorePackageBinding bind(@NonNull View view, @Nullable Object component) {
    // Meant for a view already inflated from item_sticker_store_package; the result is cast to
    // this binding type.
    return (ItemStickerStorePackageBinding)bind(component, view, R.layout.item_sticker_store_package);
  }
}
