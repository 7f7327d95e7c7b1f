/*
 * Declares the binding for the item_sticker_group layout, exposing its flag text and sticker image
 * views and holding a StickerGroupTabViewModel for a subclass to bind. Instances come from the
 * static inflate or bind factories, which hand the item_sticker_group layout id to the data
 * binding library. setViewModel is then called to supply the data.
 */
package com.syronor.mood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syronor.mood.R$layout;

import com.syronor.mood.ui.base.model.sticker.StickerGroupTabViewModel;

public abstract class ItemStickerGroupBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView flagText;

  @NonNull
  public final ImageView stickerImage;

  /**
   * Set by the subclass in setViewModel and returned by getViewModel; it holds null until a view
   * model is set.
   */
  protected StickerGroupTabViewModel mViewModel;

  protected ItemStickerGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView flagText, ImageView stickerImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flagText = flagText;
    this.stickerImage = stickerImage;
  }

  /**
   * Subclasses store the view model and schedule a rebind; null is accepted.
   */
  public abstract void setViewModel(@Nullable StickerGroupTabViewModel viewModel);

  @Nullable
  public StickerGroupTabViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemStickerGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; with attachToRoot true, the inflated view is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemStickerGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The library maps the layout id to the concrete subclass, so the result is never this
    // abstract type itself.
    return ViewDataBinding.<ItemStickerGroupBinding>inflateInternal(inflater, R$layout.item_sticker_group, root, attachToRoot, component);
  }

  @NonNull
  public static ItemStickerGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemStickerGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root view is detached.
    return ViewDataBinding.<ItemStickerGroupBinding>inflateInternal(inflater, R$layout.item_sticker_group, null, false, component);
  }

  public static ItemStickerGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemStickerGroupBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_sticker_group.
    return (ItemStickerGroupBinding)bind(component, view, R$layout.item_sticker_group);
  }
}
