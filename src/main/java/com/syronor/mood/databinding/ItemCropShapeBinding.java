/*
 * Declares the typed binding for the item_crop_shape layout, which exposes no views of its own and
 * holds the CropShapeItemViewModel; a concrete subclass supplies setViewModel and the view
 * updates. The inflate overloads build the tree from that layout and the bind overloads wrap a
 * view already inflated from it, and the overloads without a component pass DataBindingUtil's
 * default component to those that take one.
 */
package com.syronor.mood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syronor.mood.R$layout;

import unnamed.CropShapeItemViewModel;

public abstract class ItemCropShapeBinding extends ViewDataBinding {
  /**
   * Holds the model last given to setViewModel; null before the first call or after null is
   * passed.
   */
  protected CropShapeItemViewModel mViewModel;

  protected ItemCropShapeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Subclasses store the model, mark it dirty and request a rebind.
   */
  public abstract void setViewModel(@Nullable CropShapeItemViewModel viewModel);

  @Nullable
  public CropShapeItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemCropShapeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCropShapeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCropShapeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters, as in LayoutInflater.
    return ViewDataBinding.<ItemCropShapeBinding>inflateInternal(inflater, R$layout.item_crop_shape, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemCropShapeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemCropShapeBinding>inflateInternal(inflater, R$layout.item_crop_shape, null, false, component);
  }

  public static ItemCropShapeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCropShapeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_crop_shape.
    return (ItemCropShapeBinding)bind(component, view, R$layout.item_crop_shape);
  }
}
