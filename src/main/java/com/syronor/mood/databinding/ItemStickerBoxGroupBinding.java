/*
 * Declares the typed binding for the item_sticker_box_group layout. It holds the three views that
 * carry ids (rootLayout, dragView and stickerImage) and the StickerBoxGroupItemViewModel variable,
 * and it leaves setViewModel to the concrete subclass that does the binding work. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with that layout id, and both bind overloads
 * end in ViewDataBinding.bind. The overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent().
 */
package com.syronor.mood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syronor.mood.R;

import unnamed.StickerBoxGroupItemViewModel;

public abstract class ItemStickerBoxGroupBinding extends ViewDataBinding {
  public final ConstraintLayout rootLayout;

  public final ImageView dragView;

  public final ImageView stickerImage;

  /**
   * Written by the subclass's setViewModel; getViewModel hands it back as stored, and it is null
   * until a model has been set.
   */
  protected StickerBoxGroupItemViewModel mViewModel;

  protected ItemStickerBoxGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, ImageView dragView, ImageView stickerImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.dragView = dragView;
    this.stickerImage = stickerImage;
  }

  /**
   * Abstract so the concrete class can record the change in its dirty flags and schedule a rebind;
   * null is accepted and binds every view to its default.
   */
  public abstract void setViewModel(@Nullable StickerBoxGroupItemViewModel viewModel);

  @Nullable
  public StickerBoxGroupItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemStickerBoxGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStickerBoxGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemStickerBoxGroupBinding>inflateInternal(inflater, R.layout.item_sticker_box_group, root, attachToRoot, component);
  }

  @NonNull
  public static ItemStickerBoxGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the item view comes back detached and the
    // caller has to add it to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStickerBoxGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemStickerBoxGroupBinding>inflateInternal(inflater, R.layout.item_sticker_box_group, null, false, component);
  }

  public static ItemStickerBoxGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemStickerBoxGroupBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_sticker_box_group, so that the binding
    // found or made for it is of this type.
    return (ItemStickerBoxGroupBinding)bind(component, view, R.layout.item_sticker_box_group);
  }
}
