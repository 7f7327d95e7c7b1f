/*
 * Declares the binding type for the item_photo_booth layout: it exposes the rounded photoImage
 * view and holds a PhotoBoothItemViewModel. The inflate and bind overloads without a component use
 * DataBindingUtil's default one, and every path passes R.layout.item_photo_booth to
 * ViewDataBinding so the concrete class for the layout is returned. ItemPhotoBoothBindingImpl and
 * ItemPhotoBoothBindingSw600dpPortImpl both extend it.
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

import unnamed.PhotoBoothItemViewModel;

public abstract class ItemPhotoBoothBinding extends ViewDataBinding {
  /**
   * Final and set once in the constructor, from the view that each implementation finds at
   * bindings index 1.
   */
  @NonNull
  public final QMUIRadiusImageView2 photoImage;
  @Nullable
  protected PhotoBoothItemViewModel mViewModel;

  /**
   * Both implementations pass 1 here, one observed slot for the photoBoothInfo field.
   */
  protected ItemPhotoBoothBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QMUIRadiusImageView2 photoImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.photoImage = photoImage;
  }

  @Nullable
  public PhotoBoothItemViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Implementations store the model, set their view-model dirty bit and request a rebind.
   */
  public abstract void setViewModel(@Nullable PhotoBoothItemViewModel viewModel);

  @NonNull
  public static ItemPhotoBoothBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemPhotoBoothBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPhotoBoothBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPhotoBoothBinding>inflateInternal(inflater, R.layout.item_photo_booth, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemPhotoBoothBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Creates the root without a parent, so it is not attached to any view group.
    return ViewDataBinding.<ItemPhotoBoothBinding>inflateInternal(inflater, R.layout.item_photo_booth, null, false, component);
  }

  public static ItemPhotoBoothBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPhotoBoothBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemPhotoBoothBinding)bind(component, view, R.layout.item_photo_booth);
  }
}
