/*
 * Binding base for the item_beginner_tutorial layout. It exposes no views and only holds the
 * tutorial item view model that a concrete subclass binds. Every inflate and bind factory ends in
 * the library's inflateInternal or bind with this layout id, supplying the default component when
 * none is passed. Setting the model through setViewModel is what lets the subclass schedule a
 * rebind.
 */
package com.syronor.mood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syronor.mood.R;

import unnamed.BeginnerTutorialItemVM;

public abstract class ItemBeginnerTutorialBinding extends ViewDataBinding {
  /**
   * Written only by the subclass's setViewModel; getViewModel returns null until a model is
   * assigned.
   */
  @Bindable
  protected BeginnerTutorialItemVM mViewModel;

  /**
   * No view arguments are taken; the subclass works with the views itself.
   */
  protected ItemBeginnerTutorialBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable BeginnerTutorialItemVM viewModel);

  @Nullable
  public BeginnerTutorialItemVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemBeginnerTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent so this overload and the component-taking form share
    // one code path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemBeginnerTutorialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBeginnerTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBeginnerTutorialBinding>inflateInternal(inflater, R.layout.item_beginner_tutorial, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemBeginnerTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, leaving placement to the caller.
    return ViewDataBinding.<ItemBeginnerTutorialBinding>inflateInternal(inflater, R.layout.item_beginner_tutorial, null, false, component);
  }

  public static ItemBeginnerTutorialBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBeginnerTutorialBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only for the root of an inflated item_beginner_tutorial, since the library matches the
    // binding by its tag and this layout id.
    return (ItemBeginnerTutorialBinding)bind(component, view, R.layout.item_beginner_tutorial);
  }
}
