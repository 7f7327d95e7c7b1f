/*
 * Declares the binding contract for item_universe_main_item: it exposes the layout's
 * QMUIConstraintLayout as rootLayout, holds a nullable ItemUniverseMainItemViewModel and leaves
 * setViewModel to a subclass. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * that layout id, using the default component from DataBindingUtil when none is given. bind passes
 * the same id to ViewDataBinding.bind and casts the result.
 */
package com.syronor.mood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qmuiteam.qmui.layout.QMUIConstraintLayout;
import com.syronor.mood.R$layout;

import unnamed.ItemUniverseMainItemViewModel;

public abstract class ItemUniverseMainItemBinding extends ViewDataBinding {
  @NonNull
  public final QMUIConstraintLayout rootLayout;

  @Nullable
  protected ItemUniverseMainItemViewModel viewModel;

  protected ItemUniverseMainItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, QMUIConstraintLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
  }

  public abstract void setViewModel(@Nullable ItemUniverseMainItemViewModel viewModel);

  @Nullable
  public ItemUniverseMainItemViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static ItemUniverseMainItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemUniverseMainItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemUniverseMainItemBinding>inflateInternal(inflater, R$layout.item_universe_main_item, root, attachToRoot, component);
  }

  @NonNull
  public static ItemUniverseMainItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemUniverseMainItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the root comes back unattached.
    return ViewDataBinding.<ItemUniverseMainItemBinding>inflateInternal(inflater, R$layout.item_universe_main_item, null, false, component);
  }

  public static ItemUniverseMainItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemUniverseMainItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only succeeds for views inflated from item_universe_main_item.
    return (ItemUniverseMainItemBinding)bind(component, view, R$layout.item_universe_main_item);
  }
}
