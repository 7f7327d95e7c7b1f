/*
 * Declares the binding type for the layer operate layout with two variables, a
 * LayerOperateViewModel and a LanguageUtils. Each variable has an abstract setter for a subclass
 * to implement and a getter that returns the stored field. The static inflate and bind methods all
 * route to the layout_layer_operate resource, using DataBindingUtil's default component when none
 * is passed.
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
import com.syronor.mood.ui.base.model.techo.LayerOperateViewModel;

import unnamed.LanguageUtils;

public abstract class LayoutLayerOperateBinding extends ViewDataBinding {
  /**
   * Holds the view model last stored by a setViewModel implementation; getViewModel returns it
   * unchanged.
   */
  protected LayerOperateViewModel mViewModel;

  /**
   * Second layout variable, stored by setLanguageUtils and returned by getLanguageUtils.
   */
  protected LanguageUtils languageUtils;

  protected LayoutLayerOperateBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Subclasses store the value and mark a rebind; this class only declares the contract.
   */
  public abstract void setViewModel(@Nullable LayerOperateViewModel viewModel);

  @Nullable
  public LayerOperateViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setLanguageUtils(@Nullable LanguageUtils languageUtils);

  @Nullable
  public LanguageUtils getLanguageUtils() {
    return languageUtils;
  }

  @NonNull
  public static LayoutLayerOperateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutLayerOperateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutLayerOperateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutLayerOperateBinding>inflateInternal(inflater, R$layout.layout_layer_operate, null, false, component);
  }

  @NonNull
  @Deprecated
  public static LayoutLayerOperateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here with the layout_layer_operate resource id.
    return ViewDataBinding.<LayoutLayerOperateBinding>inflateInternal(inflater, R$layout.layout_layer_operate, root, attachToRoot, component);
  }

  public static LayoutLayerOperateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutLayerOperateBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds the binding for this view under the layer operate layout id and casts it to this type.
    return (LayoutLayerOperateBinding)bind(component, view, R$layout.layout_layer_operate);
  }
}
