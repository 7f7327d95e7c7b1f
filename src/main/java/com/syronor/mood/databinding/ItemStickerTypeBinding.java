/*
 * Gives typed access to the item_sticker_type layout. The static inflate and bind methods build an
 * instance from a LayoutInflater or from an already inflated View. A subclass implements
 * setViewModel and stores the StickerTypeItemVM that getViewModel returns.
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

import unnamed.StickerTypeItemVM;

/**
 * Binding for the item_sticker_type layout. It exposes no views and holds the current
 * StickerTypeItemVM, which may be null.
 */
public abstract class ItemStickerTypeBinding extends ViewDataBinding {
  /**
   * Written by the subclass's setViewModel; it is null until a model is set.
   */
  protected StickerTypeItemVM mViewModel;

  /**
   * Stores no view references; every bound view is private to the subclass.
   */
  protected ItemStickerTypeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * ItemStickerTypeBindingImpl stores the model, marks it dirty and requests a rebind on every
   * call, even when the model is the same.
   */
  public abstract void setViewModel(@Nullable StickerTypeItemVM viewModel);

  @Nullable
  public StickerTypeItemVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemStickerTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemStickerTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemStickerTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated root is added to root at once.
    return ViewDataBinding.<ItemStickerTypeBinding>inflateInternal(inflater, R.layout.item_sticker_type, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemStickerTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, layout params that a parent would supply are not applied to the root
    // view.
    return ViewDataBinding.<ItemStickerTypeBinding>inflateInternal(inflater, R.layout.item_sticker_type, null, false, component);
  }

  public static ItemStickerTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemStickerTypeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires the view to have been inflated from item_sticker_type.
    return (ItemStickerTypeBinding)bind(component, view, R.layout.item_sticker_type);
  }
}
