/*
 * Declares the binding for the item_sticker_group_detail layout, exposing its root
 * ConstraintLayout, a RecyclerView and the title and count text views, and holding a
 * StickerGroupItemViewModel. The static inflate and bind factories pass the layout id to the data
 * binding library, which returns the concrete binding. setViewModel then supplies the data a
 * subclass turns into view updates. All four view fields are final and set once in the
 * constructor.
 */
package com.syronor.mood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syronor.mood.R$layout;
import com.syronor.mood.ui.base.model.sticker.StickerGroupItemViewModel;

public abstract class ItemStickerGroupDetailBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final RecyclerView stickerList;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView countText;

  /**
   * Set by the subclass in setViewModel and read by getViewModel; it holds null until a view model
   * is set.
   */
  protected StickerGroupItemViewModel mViewModel;

  protected ItemStickerGroupDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout rootLayout, RecyclerView stickerList, TextView titleText,
      TextView countText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.stickerList = stickerList;
    this.titleText = titleText;
    this.countText = countText;
  }

  /**
   * Subclasses store the view model and schedule a rebind; null is accepted.
   */
  public abstract void setViewModel(@Nullable StickerGroupItemViewModel viewModel);

  @Nullable
  public StickerGroupItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemStickerGroupDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; when attachToRoot is false, root supplies only layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemStickerGroupDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The library resolves item_sticker_group_detail to a concrete subclass, so the abstract type
    // itself is never returned.
    return ViewDataBinding.<ItemStickerGroupDetailBinding>inflateInternal(inflater, R$layout.item_sticker_group_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ItemStickerGroupDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemStickerGroupDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view is detached and gets no parent layout parameters.
    return ViewDataBinding.<ItemStickerGroupDetailBinding>inflateInternal(inflater, R$layout.item_sticker_group_detail, null, false, component);
  }

  public static ItemStickerGroupDetailBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemStickerGroupDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_sticker_group_detail.
    return (ItemStickerGroupDetailBinding)bind(component, view, R$layout.item_sticker_group_detail);
  }
}
