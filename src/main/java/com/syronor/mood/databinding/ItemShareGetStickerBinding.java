/*
 * Declares the binding type for the R.layout.item_share_get_sticker layout: it holds the layout's
 * icon ImageView and a ShareStickerViewModel. Every static inflate and bind overload resolves to
 * ViewDataBinding.inflateInternal or bind with that layout id. Overloads that take no component
 * supply DataBindingUtil.getDefaultComponent(). A concrete subclass implements setViewModel and
 * the view updates.
 */
package com.syronor.mood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syronor.mood.R;

import unnamed.ShareStickerViewModel;

public abstract class ItemShareGetStickerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  /**
   * Written by the subclass's setViewModel and returned by getViewModel; it stays null until a
   * view model is set.
   */
  protected ShareStickerViewModel viewModel;

  protected ItemShareGetStickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
  }

  public abstract void setViewModel(@Nullable ShareStickerViewModel viewModel);

  @Nullable
  public ShareStickerViewModel getViewModel() {
    return viewModel;
  }

  /**
   * Forwards to the deprecated overload with the default component, so both overloads inflate the
   * same layout.
   */
  @NonNull
  public static ItemShareGetStickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemShareGetStickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemShareGetStickerBinding>inflateInternal(inflater, R.layout.item_share_get_sticker, root, attachToRoot, component);
  }

  @NonNull
  public static ItemShareGetStickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemShareGetStickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the caller must attach the returned root
    // view itself.
    return ViewDataBinding.<ItemShareGetStickerBinding>inflateInternal(inflater, R.layout.item_share_get_sticker, null, false, component);
  }

  public static ItemShareGetStickerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemShareGetStickerBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated item_share_get_sticker layout, because the result
    // is cast straight to this type.
    return (ItemShareGetStickerBinding)bind(component, view, R.layout.item_share_get_sticker);
  }
}
