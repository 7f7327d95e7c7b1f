/*
 * Declares the binding type for the dropdown menu layout. It keeps the DropdownMenuViewModel and
 * offers static ways to inflate that layout or bind an existing view, each routing to an overload
 * that takes a binding component.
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
import com.syronor.mood.ui.base.model.common.DropdownMenuViewModel;

public abstract class LayoutDropdownMenuBinding extends ViewDataBinding {
  /**
   * Holds the view model last passed to setViewModel; the subclass writes it and getViewModel
   * returns it unchanged.
   */
  protected DropdownMenuViewModel viewModel;

  protected LayoutDropdownMenuBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable DropdownMenuViewModel viewModel);

  @Nullable
  public DropdownMenuViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static LayoutDropdownMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to DataBindingUtil's default component when the caller supplies none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutDropdownMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and attachToRoot false, so the caller must add the root view to
    // a parent itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDropdownMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutDropdownMenuBinding>inflateInternal(inflater, R$layout.layout_dropdown_menu, null, false, component);
  }

  @NonNull
  @Deprecated
  public static LayoutDropdownMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutDropdownMenuBinding>inflateInternal(inflater, R$layout.layout_dropdown_menu, root, attachToRoot, component);
  }

  public static LayoutDropdownMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutDropdownMenuBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for this view under the dropdown menu layout id and casts it to this
    // type.
    return (LayoutDropdownMenuBinding)bind(component, view, R$layout.layout_dropdown_menu);
  }
}
