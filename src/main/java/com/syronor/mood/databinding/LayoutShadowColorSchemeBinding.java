/*
 * Declares the binding for the shadow color scheme layout. It holds the layout's RecyclerView and
 * TextView and the ShadowColorViewModel that drives them, and offers static inflate and bind entry
 * points. Every inflate overload ends in ViewDataBinding.inflateInternal and every bind overload
 * ends in ViewDataBinding.bind. Each passes R$layout.layout_shadow_color_scheme and casts the
 * result to this type. setViewModel is abstract, so the concrete subclass stores the model and
 * schedules the rebind.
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
import androidx.recyclerview.widget.RecyclerView;

import com.syronor.mood.R$layout;
import com.syronor.mood.ui.base.model.color.ShadowColorViewModel;

public abstract class LayoutShadowColorSchemeBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textView;

  /**
   * Only the subclass's setViewModel writes this field; getViewModel returns whatever was stored,
   * which is null before any call.
   */
  protected ShadowColorViewModel viewModel;

  protected LayoutShadowColorSchemeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.textView = textView;
  }

  public abstract void setViewModel(@Nullable ShadowColorViewModel viewModel);

  @Nullable
  public ShadowColorViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static LayoutShadowColorSchemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the library's default binding component, then goes through the same path as the
    // explicit-component overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutShadowColorSchemeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutShadowColorSchemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (LayoutShadowColorSchemeBinding) ViewDataBinding.inflateInternal(inflater, R$layout.layout_shadow_color_scheme, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutShadowColorSchemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a container itself.
    return (LayoutShadowColorSchemeBinding) ViewDataBinding.inflateInternal(inflater, R$layout.layout_shadow_color_scheme, null, false, component);
  }

  public static LayoutShadowColorSchemeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutShadowColorSchemeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the given view was inflated from layout_shadow_color_scheme.
    return (LayoutShadowColorSchemeBinding)ViewDataBinding.bind(component, view, R$layout.layout_shadow_color_scheme);
  }
}
