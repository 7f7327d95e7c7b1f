/*
 * Supplies the static entry points that turn R.layout.item_set_type_package into a binding.
 * Overloads without a component fetch DataBindingUtil's default one. They then either inflate the
 * layout through inflateInternal or attach to an already inflated view through bind, and return
 * the result as this type so callers get the overlay button and view model accessors.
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

import unnamed.SetTypePackageItemViewModel;

/**
 * Abstract binding for R.layout.item_set_type_package. It exposes the overlay button and holds the
 * SetTypePackageItemViewModel; the subclass decides how the model reaches the views.
 */
public abstract class ItemSetTypePackageBinding extends ViewDataBinding {
  @NonNull
  public final ButtonOverlayView overlayButton;

  protected SetTypePackageItemViewModel mViewModel;

  /**
   * _localFieldCount sizes the base class's table of observable slots; the implementation in this
   * package passes 2.
   */
  protected ItemSetTypePackageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ButtonOverlayView overlayButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.overlayButton = overlayButton;
  }

  public abstract void setViewModel(@Nullable SetTypePackageItemViewModel viewModel);

  @Nullable
  public SetTypePackageItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemSetTypePackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSetTypePackageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSetTypePackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated root is added to root; otherwise root, if given, only
    // supplies layout parameters.
    return ViewDataBinding.<ItemSetTypePackageBinding>inflateInternal(inflater, R.layout.item_set_type_package, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemSetTypePackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSetTypePackageBinding>inflateInternal(inflater, R.layout.item_set_type_package, null, false, component);
  }

  /**
   * The view must be the root of an inflated item_set_type_package layout.
   */
  public static ItemSetTypePackageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSetTypePackageBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSetTypePackageBinding)bind(component, view, R.layout.item_set_type_package);
  }
}
