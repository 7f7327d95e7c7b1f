/*
 * Declares the binding type for the item_btn_float layout, with its ButtonOverlayView and remove
 * ImageView held as public final fields, plus static factories. Every inflate overload ends in
 * inflateInternal with R.layout.item_btn_float, and the shorter ones fill in the default binding
 * component. bind wraps a view that has already been inflated from that layout.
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
import com.syronor.mood.view.common.ButtonOverlayView;

public abstract class ItemBtnFloatBinding extends ViewDataBinding {
  @NonNull
  public final ButtonOverlayView btn;

  @NonNull
  public final ImageView remove;

  protected ItemBtnFloatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ButtonOverlayView btn, ImageView remove) {
    // The local field count goes straight to ViewDataBinding, and the two views are stored as
    // given.
    super(_bindingComponent, _root, _localFieldCount);
    this.btn = btn;
    this.remove = remove;
  }

  @NonNull
  public static ItemBtnFloatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload with the default component, so all inflation shares
    // one path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemBtnFloatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBtnFloatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBtnFloatBinding>inflateInternal(inflater, R.layout.item_btn_float, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemBtnFloatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view is not attached and the layout's own layout_
    // attributes get no parent to apply against.
    return ViewDataBinding.<ItemBtnFloatBinding>inflateInternal(inflater, R.layout.item_btn_float, null, false, component);
  }

  public static ItemBtnFloatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBtnFloatBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_btn_float, whose layout id is passed so
    // the matching binding is built.
    return (ItemBtnFloatBinding)bind(component, view, R.layout.item_btn_float);
  }
}
