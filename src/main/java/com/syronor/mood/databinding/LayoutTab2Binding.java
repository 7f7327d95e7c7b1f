/*
 * Declares the binding type for layout_tab2, which exposes no view fields, only the Tab2ViewModel
 * variable plus static factories that inflate layout_tab2 or bind a view already inflated from it.
 * Factories called without a component pass DataBindingUtil's default one. The subclass supplies
 * setViewModel and the refresh logic.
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
import com.syronor.mood.ui.base.model.common.Tab2ViewModel;

public abstract class LayoutTab2Binding extends androidx.databinding.ViewDataBinding {
  /**
   * Set only through setViewModel in the subclass; null until then.
   */
  protected Tab2ViewModel viewModel;

  protected LayoutTab2Binding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable Tab2ViewModel viewModel);

  @Nullable
  public Tab2ViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static LayoutTab2Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component overload, which inflates with no parent and does not attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutTab2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTab2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutTab2Binding>inflateInternal(inflater, R.layout.layout_tab2, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutTab2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutTab2Binding>inflateInternal(inflater, R.layout.layout_tab2, null, false, component);
  }

  public static LayoutTab2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutTab2Binding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns the general binding type, hence the cast.
    return (LayoutTab2Binding)bind(component, view, R.layout.layout_tab2);
  }
}
