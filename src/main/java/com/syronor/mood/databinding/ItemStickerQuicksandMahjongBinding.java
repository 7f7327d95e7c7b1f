/*
 * Declares the binding contract for the item_sticker_quicksand_mahjong layout: no view fields,
 * only the current QuicksandMahjongItemViewModel and static inflate and bind helpers. The
 * overloads without a component forward DataBindingUtil.getDefaultComponent() to deprecated
 * overloads. Those overloads call the base class's inflateInternal or bind with this layout id.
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

import unnamed.QuicksandMahjongItemViewModel;

/**
 * No view fields are declared here; the subclass keeps its bound views private.
 */
public abstract class ItemStickerQuicksandMahjongBinding extends ViewDataBinding {
  protected QuicksandMahjongItemViewModel mViewModel;

  protected ItemStickerQuicksandMahjongBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The subclass stores the value and schedules a rebind rather than updating views at once.
   */
  public abstract void setViewModel(@Nullable QuicksandMahjongItemViewModel viewModel);

  @Nullable
  public QuicksandMahjongItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemStickerQuicksandMahjongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemStickerQuicksandMahjongBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemStickerQuicksandMahjongBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemStickerQuicksandMahjongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemStickerQuicksandMahjongBinding>inflateInternal(inflater, R.layout.item_sticker_quicksand_mahjong, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemStickerQuicksandMahjongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root is not attached to any view
    // group.
    return ViewDataBinding.<ItemStickerQuicksandMahjongBinding>inflateInternal(inflater, R.layout.item_sticker_quicksand_mahjong, null, false, component);
  }

  @Deprecated
  public static ItemStickerQuicksandMahjongBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be the root of an inflated item_sticker_quicksand_mahjong layout for the cast to
    // hold.
    return (ItemStickerQuicksandMahjongBinding)bind(component, view, R.layout.item_sticker_quicksand_mahjong);
  }
}
