/*
 * Gives the item_universe_topic layout a typed binding that holds a TopicItemViewModel for a
 * subclass to bind. The inflate and bind factories all end in ViewDataBinding.inflateInternal or
 * bind with that layout id. The overloads without a component fill in
 * DataBindingUtil.getDefaultComponent().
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

import unnamed.TopicItemViewModel;

public abstract class ItemUniverseTopicBinding extends ViewDataBinding {
  protected TopicItemViewModel mViewModel;

  protected ItemUniverseTopicBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * ItemUniverseTopicBindingImpl implements this by storing the model in mViewModel, which
   * getViewModel returns, and marking the binding for a rebind.
   */
  public abstract void setViewModel(@Nullable TopicItemViewModel viewModel);

  @Nullable
  public TopicItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemUniverseTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemUniverseTopicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemUniverseTopicBinding>inflateInternal(inflater, R$layout.item_universe_topic, root, attachToRoot, component);
  }

  @NonNull
  public static ItemUniverseTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemUniverseTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated view is returned unattached.
    return ViewDataBinding.<ItemUniverseTopicBinding>inflateInternal(inflater, R$layout.item_universe_topic, null, false, component);
  }

  public static ItemUniverseTopicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemUniverseTopicBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemUniverseTopicBinding)bind(component, view, R$layout.item_universe_topic);
  }
}
