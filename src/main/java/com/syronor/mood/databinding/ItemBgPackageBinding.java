/*
 * Abstract binding for item_bg_package that exposes its ButtonOverlayView and holds a
 * BgPackageItemViewModel. Every inflate and bind overload resolves to the item_bg_package layout
 * id, with the default component used when none is given. A subclass supplies setViewModel, which
 * stores the model in the protected field that getViewModel reads.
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
import com.syronor.mood.view.common.ButtonOverlayView;

import unnamed.BgPackageItemViewModel;

public abstract class ItemBgPackageBinding extends ViewDataBinding {
  /**
   * Public so callers can reach the overlay directly. The subclass also sets its text, visibility
   * and active state on rebinds, so direct changes to those can be overwritten.
   */
  @NonNull
  public final ButtonOverlayView buttonOverlay;
  protected BgPackageItemViewModel viewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass can register, and the subclass
   * passes 2.
   */
  protected ItemBgPackageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ButtonOverlayView buttonOverlay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonOverlay = buttonOverlay;
  }

  @NonNull
  public static ItemBgPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemBgPackageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBgPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBgPackageBinding>inflateInternal(inflater, R.layout.item_bg_package, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemBgPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the root is inflated detached and gets no parent layout params.
    return ViewDataBinding.<ItemBgPackageBinding>inflateInternal(inflater, R.layout.item_bg_package, null, false, component);
  }

  public static ItemBgPackageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBgPackageBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemBgPackageBinding)bind(component, view, R.layout.item_bg_package);
  }

  public abstract void setViewModel(@Nullable BgPackageItemViewModel viewModel);

  @Nullable
  public BgPackageItemViewModel getViewModel() {
    return viewModel;
  }
}
