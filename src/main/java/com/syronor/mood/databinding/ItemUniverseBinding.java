/*
 * Abstract binding for the item_universe layout. It exposes the rootLayout view, holds the current
 * UniverseMediaItemViewModel and provides static inflate and bind entry points. A subclass
 * implements setViewModel and the view updates. Overloads without a component use
 * DataBindingUtil's default component.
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
import com.syronor.mood.R;

import unnamed.UniverseMediaItemViewModel;

public abstract class ItemUniverseBinding extends ViewDataBinding {
  @NonNull
  public final QMUIConstraintLayout rootLayout;

  /**
   * Stored by the subclass's setViewModel before a rebind is requested; getViewModel returns it,
   * or null if none is set.
   */
  protected UniverseMediaItemViewModel mViewModel;

  protected ItemUniverseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QMUIConstraintLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
  }

  @Nullable
  public UniverseMediaItemViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * In ItemUniverseBindingImpl, this sets a dirty bit that makes every view group refresh on the
   * next pass.
   */
  public abstract void setViewModel(@Nullable UniverseMediaItemViewModel viewModel);

  @NonNull
  public static ItemUniverseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the component-taking overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemUniverseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemUniverseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the view is added to root; with a null root no layout params are
    // taken from a parent.
    return ViewDataBinding.<ItemUniverseBinding>inflateInternal(inflater, R.layout.item_universe, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemUniverseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemUniverseBinding>inflateInternal(inflater, R.layout.item_universe, null, false, component);
  }

  public static ItemUniverseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemUniverseBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the view to be inflated from item_universe; the default-component overload
    // above routes here.
    return (ItemUniverseBinding)bind(component, view, R.layout.item_universe);
  }
}
