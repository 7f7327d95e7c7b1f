/*
 * Gives typed access to the popup_sticker_favorite_tips layout, namely its LinearLayout container
 * and ImageView icon, and holds a StickerFavoriteTipsPopupVM. inflate builds a new view tree from
 * that layout, and bind wraps a view already built from it; both resolve through ViewDataBinding
 * by the layout id. A concrete subclass stores and applies the view model in setViewModel.
 */
package com.syronor.mood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syronor.mood.R;
import com.syronor.mood.ui.base.model.sticker.StickerFavoriteTipsPopupVM;

public abstract class PopupStickerFavoriteTipsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout popupContainer;

  @NonNull
  public final ImageView icon;

  /**
   * Last view model given to setViewModel; null until one is set.
   */
  protected StickerFavoriteTipsPopupVM mViewModel;

  protected PopupStickerFavoriteTipsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout popupContainer, ImageView icon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.popupContainer = popupContainer;
    this.icon = icon;
  }

  public abstract void setViewModel(@Nullable StickerFavoriteTipsPopupVM viewModel);

  @Nullable
  public StickerFavoriteTipsPopupVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static PopupStickerFavoriteTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default binding component, so this overload and the four-argument one end
    // in the same inflateInternal call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PopupStickerFavoriteTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupStickerFavoriteTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopupStickerFavoriteTipsBinding>inflateInternal(inflater, R.layout.popup_sticker_favorite_tips, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PopupStickerFavoriteTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing no parent and attachToRoot false means the returned root is not added to any view
    // group.
    return ViewDataBinding.<PopupStickerFavoriteTipsBinding>inflateInternal(inflater, R.layout.popup_sticker_favorite_tips, null, false, component);
  }

  public static PopupStickerFavoriteTipsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupStickerFavoriteTipsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The lookup is keyed by the popup_sticker_favorite_tips layout id and the result is cast to
    // this type, so view must come from that layout.
    return (PopupStickerFavoriteTipsBinding)bind(component, view, R.layout.popup_sticker_favorite_tips);
  }
}
