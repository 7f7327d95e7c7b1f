/*
 * Abstract binding for the item_bg_operate layout that holds a BgOperateViewModel. Every static
 * inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with the
 * item_bg_operate layout id, and the default component is filled in when none is given. A subclass
 * implements setViewModel and stores the model in the protected field that getViewModel returns.
 */
package com.syronor.mood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syronor.mood.R;

import unnamed.BgOperateViewModel;

public abstract class ItemBgOperateBinding extends ViewDataBinding {
  /**
   * Written by the subclass's setViewModel and read again when that subclass runs its bindings.
   */
  protected BgOperateViewModel viewModel;

  protected ItemBgOperateBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemBgOperateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemBgOperateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBgOperateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBgOperateBinding>inflateInternal(inflater, R.layout.item_bg_operate, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemBgOperateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the root is inflated detached, so it gets no layout params from a parent and
    // the caller must add it itself.
    return ViewDataBinding.<ItemBgOperateBinding>inflateInternal(inflater, R.layout.item_bg_operate, null, false, component);
  }

  public static ItemBgOperateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBgOperateBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemBgOperateBinding)bind(component, view, R.layout.item_bg_operate);
  }

  /**
   * Implementations must store the model in viewModel and schedule a rebind, because getViewModel
   * reads that field directly.
   */
  public abstract void setViewModel(@Nullable BgOperateViewModel viewModel);

  @Nullable
  public BgOperateViewModel getViewModel() {
    return viewModel;
  }
}
