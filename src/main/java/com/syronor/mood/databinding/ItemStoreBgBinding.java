/*
 * Gives typed access to the item_store_bg layout, exposing its rounded image view and the
 * BgItemViewModel that a subclass stores through setViewModel. The static inflate and bind methods
 * build an instance from a LayoutInflater or from an existing View. The overloads without a
 * component use the default DataBindingComponent.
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

import unnamed.BgItemViewModel;

public abstract class ItemStoreBgBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor.
   */
  @NonNull
  public final QMUIRadiusImageView2 imageView;

  /**
   * getViewModel returns this field as it is, so it stays null until a subclass writes a model to
   * it.
   */
  protected BgItemViewModel mViewModel;

  protected ItemStoreBgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QMUIRadiusImageView2 imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
  }

  /**
   * Left to a subclass; unless the subclass writes mViewModel, getViewModel keeps returning null.
   */
  public abstract void setViewModel(@Nullable BgItemViewModel viewModel);

  @Nullable
  public BgItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemStoreBgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemStoreBgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemStoreBgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated root is added to root at once.
    return ViewDataBinding.<ItemStoreBgBinding>inflateInternal(inflater, R.layout.item_store_bg, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemStoreBgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, layout params that a parent would supply are not applied to the root
    // view.
    return ViewDataBinding.<ItemStoreBgBinding>inflateInternal(inflater, R.layout.item_store_bg, null, false, component);
  }

  public static ItemStoreBgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemStoreBgBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires the view to have been inflated from item_store_bg.
    return (ItemStoreBgBinding)bind(component, view, R.layout.item_store_bg);
  }
}
