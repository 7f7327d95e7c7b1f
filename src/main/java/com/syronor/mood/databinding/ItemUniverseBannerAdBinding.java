/*
 * Abstract binding for the item_universe_banner_ad layout. It holds the current AdItemViewModel
 * and offers static inflate and bind entry points, while a subclass supplies setViewModel and the
 * view updates. Every inflate overload ends in inflateInternal with the same layout id. The
 * overloads without a component pass DataBindingUtil's default component.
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

import unnamed.AdItemViewModel;

public abstract class ItemUniverseBannerAdBinding extends ViewDataBinding {
  /**
   * Written by the subclass's setViewModel and returned as is by getViewModel; null means no model
   * is bound yet.
   */
  protected AdItemViewModel mViewModel;

  protected ItemUniverseBannerAdBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @Nullable
  public AdItemViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * The implementations in this package store the model in mViewModel, set a dirty bit and request
   * a rebind. The views change on the next binding pass, not during this call.
   */
  public abstract void setViewModel(@Nullable AdItemViewModel viewModel);

  @NonNull
  public static ItemUniverseBannerAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload, so callers that need no custom component use this
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemUniverseBannerAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemUniverseBannerAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a null root the inflated view gets no parent layout params; attachToRoot true also adds
    // it to root.
    return ViewDataBinding.<ItemUniverseBannerAdBinding>inflateInternal(inflater, R.layout.item_universe_banner_ad, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemUniverseBannerAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemUniverseBannerAdBinding>inflateInternal(inflater, R.layout.item_universe_banner_ad, null, false, component);
  }

  public static ItemUniverseBannerAdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemUniverseBannerAdBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Returns the binding for a view already inflated from this layout; the cast expects the view
    // to come from item_universe_banner_ad.
    return (ItemUniverseBannerAdBinding)bind(component, view, R.layout.item_universe_banner_ad);
  }
}
