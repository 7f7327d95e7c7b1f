/*
 * Declares the binding contract for the item_universe_flow_ad layout: a nullable view model slot,
 * an abstract setter that concrete subclasses implement, and static factories. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with the same layout id. Both bind overloads
 * pass that id to ViewDataBinding.bind, so callers get whichever subclass instance the data
 * binding library builds.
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

import unnamed.UniverseFlowAdItemViewModel;

public abstract class ItemUniverseFlowAdBinding extends ViewDataBinding {
  /**
   * Written only by a subclass's setViewModel and returned unchanged by getViewModel, so it stays
   * null until a view model is set.
   */
  @Nullable
  protected UniverseFlowAdItemViewModel viewModel;

  protected ItemUniverseFlowAdBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable UniverseFlowAdItemViewModel viewModel);

  @Nullable
  public UniverseFlowAdItemViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static ItemUniverseFlowAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, so this overload behaves like the four-argument one without
    // an explicit component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemUniverseFlowAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemUniverseFlowAdBinding>inflateInternal(inflater, R$layout.item_universe_flow_ad, root, attachToRoot, component);
  }

  @NonNull
  public static ItemUniverseFlowAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemUniverseFlowAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false for attaching, so the inflated root comes back detached.
    return ViewDataBinding.<ItemUniverseFlowAdBinding>inflateInternal(inflater, R$layout.item_universe_flow_ad, null, false, component);
  }

  public static ItemUniverseFlowAdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemUniverseFlowAdBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind receives this layout id, and the result is cast to this type, so the
    // view must come from item_universe_flow_ad.
    return (ItemUniverseFlowAdBinding)bind(component, view, R$layout.item_universe_flow_ad);
  }
}
