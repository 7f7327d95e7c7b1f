/*
 * Gives typed access to the popup_sticker_store_package layout: a ButtonOverlayView, a
 * QMUILoadingView, two image views named firstImage and secondImage, and a
 * StickerStorePackagePopupViewModel. inflate builds a new view tree from that layout, and bind
 * wraps one that is already built; the overloads without a component use DataBindingUtil's
 * default. setViewModel is abstract, so a concrete subclass stores the view model and applies it
 * to these views.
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

import com.qmuiteam.qmui.widget.QMUILoadingView;
import com.syronor.mood.R;
import com.syronor.mood.ui.sticker.StickerStorePackagePopupViewModel;
import com.syronor.mood.view.common.ButtonOverlayView;

public abstract class PopupStickerStorePackageBinding extends ViewDataBinding {
  /**
   * Each view field is final and is assigned once in the constructor from the instance the
   * subclass passes in.
   */
  @NonNull
  public final ButtonOverlayView buttonOverlay;

  @NonNull
  public final QMUILoadingView loadingView;

  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final ImageView secondImage;

  /**
   * Set through setViewModel and read back by getViewModel; null until a view model is given.
   */
  protected StickerStorePackagePopupViewModel mViewModel;

  protected PopupStickerStorePackageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ButtonOverlayView buttonOverlay, QMUILoadingView loadingView,
      ImageView firstImage, ImageView secondImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonOverlay = buttonOverlay;
    this.loadingView = loadingView;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
  }

  public abstract void setViewModel(@Nullable StickerStorePackagePopupViewModel viewModel);

  @Nullable
  public StickerStorePackagePopupViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static PopupStickerStorePackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the component overload with the default component, so both paths end in the
    // same inflateInternal call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PopupStickerStorePackageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupStickerStorePackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopupStickerStorePackageBinding>inflateInternal(inflater, R.layout.popup_sticker_store_package, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PopupStickerStorePackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PopupStickerStorePackageBinding>inflateInternal(inflater, R.layout.popup_sticker_store_package, null, false, component);
  }

  public static PopupStickerStorePackageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupStickerStorePackageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view is looked up against the popup_sticker_store_package layout id and cast to this
    // type, so it must come from that layout.
    return (PopupStickerStorePackageBinding)bind(component, view, R.layout.popup_sticker_store_package);
  }
}
