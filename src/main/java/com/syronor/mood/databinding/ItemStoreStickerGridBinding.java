/*
 * Abstract binding for the item_store_sticker_grid layout. Its only exposed view is an included
 * item_store_sticker binding, and a subclass forwards the StickerGridItemViewModel to it. The
 * static inflate and bind helpers go through ViewDataBinding with the default component unless one
 * is supplied.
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

public abstract class ItemStoreStickerGridBinding extends ViewDataBinding {
  /**
   * The nested binding for the included sticker layout, set once by the constructor.
   */
  public final ItemStoreStickerBinding stickerItem;

  /**
   * Assigned by subclasses in setViewModel and returned as is by getViewModel; it is null until a
   * model is set.
   */
  protected StickerGridItemViewModel mViewModel;

  protected ItemStoreStickerGridBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ItemStoreStickerBinding stickerItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.stickerItem = stickerItem;
  }

  public abstract void setViewModel(@Nullable StickerGridItemViewModel viewModel);

  @Nullable
  public StickerGridItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemStoreStickerGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the component-taking overload with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemStoreStickerGridBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemStoreStickerGridBinding bind(@NonNull View view) {
    // Binds an already inflated view of this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemStoreStickerGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemStoreStickerGridBinding>inflateInternal(inflater, R.layout.item_store_sticker_grid, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemStoreStickerGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemStoreStickerGridBinding>inflateInternal(inflater, R.layout.item_store_sticker_grid, null, false, component);
  }

  @Deprecated
  public static ItemStoreStickerGridBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for item_store_sticker_grid through the base class and casts it to this
    // type.
    return (ItemStoreStickerGridBinding)bind(component, view, R.layout.item_store_sticker_grid);
  }
}
