/*
 * Declares the typed binding for the item_sticker_search_package layout. The static inflate and
 * bind factories build it through ViewDataBinding for that layout id. The instance exposes the
 * nested ItemStickerPackageBinding and a view-model slot. Callers inflate or bind first and then
 * call setViewModel. The concrete subclass stores the model in mViewModel, which getViewModel
 * reads back.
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

public abstract class ItemStickerSearchPackageBinding extends ViewDataBinding {
  /**
   * Binding of the included item_sticker_package layout, handed in by the subclass constructor;
   * the subclass forwards its view model into it during executeBindings.
   */
  public final ItemStickerPackageBinding itemStickerPackageBinding;

  /**
   * Only the subclass's setViewModel writes this, so it stays null until that is called.
   */
  protected StickerPackageItemViewModel mViewModel;

  protected ItemStickerSearchPackageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ItemStickerPackageBinding itemStickerPackageBinding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemStickerPackageBinding = itemStickerPackageBinding;
  }

  public abstract void setViewModel(@Nullable StickerPackageItemViewModel viewModel);

  @Nullable
  public StickerPackageItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemStickerSearchPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload, supplying whatever default component
    // DataBindingUtil holds, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemStickerSearchPackageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view to a parent itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemStickerSearchPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemStickerSearchPackageBinding>inflateInternal(inflater, R.layout.item_sticker_search_package, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ItemStickerSearchPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemStickerSearchPackageBinding>inflateInternal(inflater, R.layout.item_sticker_search_package, root, attachToRoot, component);
  }

  public static ItemStickerSearchPackageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemStickerSearchPackageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from item_sticker_search_package, because
    // ViewDataBinding.bind picks the binding class from that layout id.
    return (ItemStickerSearchPackageBinding)bind(component, view, R.layout.item_sticker_search_package);
  }
}
