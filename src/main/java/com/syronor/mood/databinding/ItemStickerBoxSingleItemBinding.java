/*
 * Declares the typed binding for item_sticker_box_single_item. It exposes the QMUILinearLayout
 * rootLayout and a StickerBoxItemViewModel, and leaves setViewModel to the subclass. Inflate
 * overloads end in ViewDataBinding.inflateInternal with that layout id, and bind overloads end in
 * ViewDataBinding.bind. The overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent().
 */
package com.syronor.mood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.syronor.mood.R;

import unnamed.StickerBoxItemViewModel;

public abstract class ItemStickerBoxSingleItemBinding extends ViewDataBinding {
  public final QMUILinearLayout rootLayout;

  /**
   * Set by the subclass's setViewModel and null until then.
   */
  protected StickerBoxItemViewModel mViewModel;

  protected ItemStickerBoxSingleItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, QMUILinearLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
  }

  /**
   * Abstract so the concrete class can mark the views stale and schedule a rebind; null is
   * accepted.
   */
  public abstract void setViewModel(@Nullable StickerBoxItemViewModel viewModel);

  @Nullable
  public StickerBoxItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemStickerBoxSingleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing a parent lets the inflated item take layout params from it, while attachToRoot
    // decides whether the item is also added to that parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStickerBoxSingleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemStickerBoxSingleItemBinding>inflateInternal(inflater, R.layout.item_sticker_box_single_item, root, attachToRoot, component);
  }

  @NonNull
  public static ItemStickerBoxSingleItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the item comes back detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStickerBoxSingleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemStickerBoxSingleItemBinding>inflateInternal(inflater, R.layout.item_sticker_box_single_item, null, false, component);
  }

  public static ItemStickerBoxSingleItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemStickerBoxSingleItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from item_sticker_box_single_item.
    return (ItemStickerBoxSingleItemBinding)bind(component, view, R.layout.item_sticker_box_single_item);
  }
}
