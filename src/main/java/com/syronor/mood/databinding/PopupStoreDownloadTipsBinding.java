/*
 * Declares the views and the inflate and bind entry points for the store download-tips popup
 * layout, exposing clickContainer and iconView and holding the StoreDownloadTipsPopupVM that a
 * subclass binds. The inflate overloads without a component use the default DataBindingComponent.
 * They forward to overloads that call inflateInternal with R.layout.popup_store_download_tips.
 * bind attaches to a view already inflated from that layout.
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
import com.syronor.mood.ui.store.StoreDownloadTipsPopupVM;

public abstract class PopupStoreDownloadTipsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout clickContainer;

  @NonNull
  public final ImageView iconView;

  /**
   * Null until a subclass's setViewModel stores a model; getViewModel returns it as is.
   */
  protected StoreDownloadTipsPopupVM viewModel;

  protected PopupStoreDownloadTipsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout clickContainer, ImageView iconView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clickContainer = clickContainer;
    this.iconView = iconView;
  }

  /**
   * Abstract here; the concrete binding decides how the model reaches the views.
   */
  public abstract void setViewModel(@Nullable StoreDownloadTipsPopupVM viewModel);

  @Nullable
  public StoreDownloadTipsPopupVM getViewModel() {
    return viewModel;
  }

  @NonNull
  public static PopupStoreDownloadTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PopupStoreDownloadTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupStoreDownloadTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopupStoreDownloadTipsBinding>inflateInternal(inflater, R.layout.popup_store_download_tips, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PopupStoreDownloadTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and attachToRoot is false, so the returned root view is not attached
    // anywhere.
    return ViewDataBinding.<PopupStoreDownloadTipsBinding>inflateInternal(inflater, R.layout.popup_store_download_tips, null, false, component);
  }

  public static PopupStoreDownloadTipsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupStoreDownloadTipsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from popup_store_download_tips.
    return (PopupStoreDownloadTipsBinding)bind(component, view, R.layout.popup_store_download_tips);
  }
}
