/*
 * Abstract data binding for the item_universe_top_tab layout: it holds the title TextView and the
 * TopTabItemViewModel. Its static inflate and bind helpers hand the layout id to ViewDataBinding,
 * which builds the concrete binding.
 */
package com.syronor.mood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syronor.mood.R$layout;

import unnamed.TopTabItemViewModel;

public abstract class ItemUniverseTopTabBinding extends ViewDataBinding {
  protected TopTabItemViewModel mViewModel;

  public final TextView titleText;

  /**
   * _localFieldCount tells the base class how many observable fields a subclass may register.
   */
  protected ItemUniverseTopTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
  }

  /**
   * The implementation stores the model in mViewModel, marks its dirty bit and requests a rebind.
   */
  public abstract void setViewModel(@Nullable TopTabItemViewModel viewModel);

  @Nullable
  public TopTabItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemUniverseTopTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The non-deprecated overloads pass DataBindingUtil's default component on to the deprecated
    // ones.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemUniverseTopTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUniverseTopTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemUniverseTopTabBinding>inflateInternal(inflater, R$layout.item_universe_top_tab, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemUniverseTopTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the layout is not attached anywhere.
    return ViewDataBinding.<ItemUniverseTopTabBinding>inflateInternal(inflater, R$layout.item_universe_top_tab, null, false, component);
  }

  public static ItemUniverseTopTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemUniverseTopTabBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind builds the binding for an already inflated view; the cast assumes the
    // view came from item_universe_top_tab.
    return (ItemUniverseTopTabBinding)ViewDataBinding.bind(component, view, R$layout.item_universe_top_tab);
  }
}
