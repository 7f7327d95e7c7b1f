/*
 * Abstract binding for the item_sticker_group_detail_item layout; it exposes the layout's
 * AppCompatTextView as itemText and holds a StickerItemViewModel. Inflate overloads fall back to
 * the default DataBindingUtil component and end in inflateInternal with that layout id. bind
 * attaches to a view already inflated from it, and a subclass implements setViewModel and the view
 * updates.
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
import com.syronor.mood.ui.base.model.sticker.StickerItemViewModel;

public abstract class ItemStickerGroupDetailItemBinding extends ViewDataBinding {
  /**
   * Handed in by the subclass constructor; final, so it stays the same view for the binding's
   * lifetime.
   */
  public final AppCompatTextView itemText;

  /**
   * Set by the subclass's setViewModel; null until then.
   */
  protected StickerItemViewModel mViewModel;

  protected ItemStickerGroupDetailItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView itemText) {
    super(_bindingComponent, _root, _localFieldCount);
    // Stored after the superclass is set up, so itemText is ready before any binding pass.
    this.itemText = itemText;
  }

  public abstract void setViewModel(@Nullable StickerItemViewModel viewModel);

  @Nullable
  public StickerItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemStickerGroupDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemStickerGroupDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStickerGroupDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root comes back unattached and without parent layout params.
    return ViewDataBinding.<ItemStickerGroupDetailItemBinding>inflateInternal(inflater, R.layout.item_sticker_group_detail_item, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ItemStickerGroupDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new root is added to root immediately.
    return ViewDataBinding.<ItemStickerGroupDetailItemBinding>inflateInternal(inflater, R.layout.item_sticker_group_detail_item, root, attachToRoot, component);
  }

  public static ItemStickerGroupDetailItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemStickerGroupDetailItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view came from item_sticker_group_detail_item.
    return (ItemStickerGroupDetailItemBinding)bind(component, view, R.layout.item_sticker_group_detail_item);
  }
}
