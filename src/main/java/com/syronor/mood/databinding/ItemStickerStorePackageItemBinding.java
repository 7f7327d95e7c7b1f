/*
 * Declares the binding for the item_sticker_store_package_item layout. It exposes the type label
 * and holds a StickerStorePackageItemViewModel, which a subclass binds. The static inflate and
 * bind helpers each resolve to ViewDataBinding with this layout id. The overloads without a
 * component use DataBindingUtil's default component.
 */
package com.syronor.mood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syronor.mood.R;

import unnamed.StickerStorePackageItemViewModel;

public abstract class ItemStickerStorePackageItemBinding extends ViewDataBinding {
  /**
   * The only view exposed here; the click container, image, Lottie and isSound-driven views are
   * private fields of the subclass.
   */
  @NonNull
  public final AppCompatTextView typeText;

  /**
   * Null until setViewModel stores a value; getViewModel returns it unchanged.
   */
  protected StickerStorePackageItemViewModel mViewModel;

  protected ItemStickerStorePackageItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView typeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.typeText = typeText;
  }

  /**
   * The subclass stores the value, marks its dirty bit and schedules a rebind.
   */
  public abstract void setViewModel(@Nullable StickerStorePackageItemViewModel viewModel);

  @Nullable
  public StickerStorePackageItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemStickerStorePackageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemStickerStorePackageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemStickerStorePackageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent given, the view is neither attached nor given a parent's layout params.
    return ViewDataBinding.<ItemStickerStorePackageItemBinding>inflateInternal(inflater, R.layout.item_sticker_store_package_item, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ItemStickerStorePackageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here with this layout id.
    return ViewDataBinding.<ItemStickerStorePackageItemBinding>inflateInternal(inflater, R.layout.item_sticker_store_package_item, root, attachToRoot, component);
  }

  public static ItemStickerStorePackageItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemStickerStorePackageItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Meant for a view already inflated from item_sticker_store_package_item; the result is cast
    // to this binding type.
    return (ItemStickerStorePackageItemBinding)bind(component, view, R.layout.item_sticker_store_package_item);
  }
}
