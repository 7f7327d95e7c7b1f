/*
 * Gives typed access to the item_store_banner layout, whose only exposed view is imageView. The
 * static inflate and bind methods build an instance from a LayoutInflater or from an already
 * inflated View. The binding has no model variable, so it has no getter or setter for one.
 */
package com.syronor.mood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;
import com.syronor.mood.R;

public abstract class ItemStoreBannerBinding extends ViewDataBinding {
  /**
   * Filled from index 1 of the mapped views, where it is located by its id.
   */
  @NonNull
  public final QMUIRadiusImageView2 imageView;

  protected ItemStoreBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QMUIRadiusImageView2 imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
  }

  @NonNull
  public static ItemStoreBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemStoreBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemStoreBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated root is added to root at once.
    return ViewDataBinding.<ItemStoreBannerBinding>inflateInternal(inflater, R.layout.item_store_banner, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemStoreBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, layout params that a parent would supply are not applied to the root
    // view.
    return ViewDataBinding.<ItemStoreBannerBinding>inflateInternal(inflater, R.layout.item_store_banner, null, false, component);
  }

  public static ItemStoreBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemStoreBannerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires the view to have been inflated from item_store_banner.
    return (ItemStoreBannerBinding)bind(component, view, R.layout.item_store_banner);
  }
}
