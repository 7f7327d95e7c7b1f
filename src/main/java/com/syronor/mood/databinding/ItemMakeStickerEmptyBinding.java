/*
 * Abstract binding type for the item_make_sticker_empty layout. It holds the
 * StickerEditPreviewItemViewModel that a concrete subclass stores through setViewModel. Its static
 * inflate and bind methods give callers a typed handle: the shorter overloads fill in the default
 * component from DataBindingUtil and forward to the longer ones, which call inflateInternal or
 * bind with this layout and cast the result.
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

import unnamed.StickerEditPreviewItemViewModel;

public abstract class ItemMakeStickerEmptyBinding extends ViewDataBinding {
  protected StickerEditPreviewItemViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass reserves;
   * ItemMakeStickerEmptyBindingImpl passes zero.
   */
  protected ItemMakeStickerEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable StickerEditPreviewItemViewModel viewModel);

  @Nullable
  public StickerEditPreviewItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemMakeStickerEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMakeStickerEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMakeStickerEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<ItemMakeStickerEmptyBinding>inflateInternal(inflater, R.layout.item_make_sticker_empty, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ItemMakeStickerEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMakeStickerEmptyBinding>inflateInternal(inflater, R.layout.item_make_sticker_empty, root, attachToRoot, component);
  }

  public static ItemMakeStickerEmptyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMakeStickerEmptyBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated; the cast holds only when the view came from
    // item_make_sticker_empty.
    return (ItemMakeStickerEmptyBinding)bind(component, view, R.layout.item_make_sticker_empty);
  }
}
