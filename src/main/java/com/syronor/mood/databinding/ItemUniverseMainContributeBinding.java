/*
 * Declares the binding contract for item_universe_main_contribute: it exposes the ImageView found
 * by id as icon, holds a nullable ItemUniverseMainContributeViewModel and leaves the setter to a
 * subclass. The static inflate overloads all end in ViewDataBinding.inflateInternal with that
 * layout id. The bind overloads pass the same id to ViewDataBinding.bind and cast the result.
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

import com.syronor.mood.R$layout;

import unnamed.ItemUniverseMainContributeViewModel;

public abstract class ItemUniverseMainContributeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @Nullable
  protected ItemUniverseMainContributeViewModel viewModel;

  protected ItemUniverseMainContributeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView icon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
  }

  public abstract void setViewModel(@Nullable ItemUniverseMainContributeViewModel viewModel);

  @Nullable
  public ItemUniverseMainContributeViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static ItemUniverseMainContributeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil when the caller gives none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemUniverseMainContributeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemUniverseMainContributeBinding>inflateInternal(inflater, R$layout.item_universe_main_contribute, root, attachToRoot, component);
  }

  @NonNull
  public static ItemUniverseMainContributeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemUniverseMainContributeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and no attach, so the caller must add the returned root itself.
    return ViewDataBinding.<ItemUniverseMainContributeBinding>inflateInternal(inflater, R$layout.item_universe_main_contribute, null, false, component);
  }

  public static ItemUniverseMainContributeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemUniverseMainContributeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from item_universe_main_contribute.
    return (ItemUniverseMainContributeBinding)bind(component, view, R$layout.item_universe_main_contribute);
  }
}
