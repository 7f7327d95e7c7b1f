/*
 * Declares what the layout_tab layout exposes: a RecyclerView reference and a TabViewModel slot,
 * whose setter a concrete subclass supplies. The static inflate and bind methods all go through
 * ViewDataBinding, which decides which implementation of this class to build for the layout. The
 * short overloads only add DataBindingUtil's default component and then call the longer ones, so
 * every path ends in inflateInternal or the base bind.
 */
package com.syronor.mood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syronor.mood.ui.base.model.common.TabViewModel;

public abstract class LayoutTabBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Holds the view model so getViewModel can return it. The subclasses' setViewModel writes it,
   * and it stays null until then.
   */
  protected TabViewModel tabViewModel;

  protected LayoutTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  public abstract void setViewModel(@Nullable TabViewModel viewModel);

  @Nullable
  public TabViewModel getViewModel() {
    return tabViewModel;
  }

  @NonNull
  public static LayoutTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates layout_tab under the given parent. When attachToRoot is false, the parent only
    // supplies layout parameters.
    return ViewDataBinding.<LayoutTabBinding>inflateInternal(inflater, com.syronor.mood.R.layout.layout_tab, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attach set to false, the view comes back detached, so the caller must
    // add getRoot() to a hierarchy itself.
    return ViewDataBinding.<LayoutTabBinding>inflateInternal(inflater, com.syronor.mood.R.layout.layout_tab, null, false, component);
  }

  public static LayoutTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutTabBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a root view that was inflated from layout_tab. The base bind looks up the binding
    // for that layout id, and the result is cast to this type.
    return (LayoutTabBinding)bind(component, view, com.syronor.mood.R.layout.layout_tab);
  }
}
