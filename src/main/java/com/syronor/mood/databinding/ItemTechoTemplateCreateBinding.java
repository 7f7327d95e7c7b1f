/*
 * Declares the binding type for the item_techo_template_create layout: it holds the
 * TechoTemplateItemViewModel and offers static inflate and bind factories, leaving setViewModel
 * and the binding itself to subclasses. Every overload ends in ViewDataBinding.inflateInternal or
 * bind with R.layout.item_techo_template_create; those without a component argument pass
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

import com.syronor.mood.R;

import unnamed.TechoTemplateItemViewModel;

public abstract class ItemTechoTemplateCreateBinding extends ViewDataBinding {
  /**
   * Set by a subclass's setViewModel and returned as is by getViewModel; null until a model is
   * set.
   */
  protected TechoTemplateItemViewModel mViewModel;

  protected ItemTechoTemplateCreateBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations decide which views a new model refreshes.
   */
  public abstract void setViewModel(@Nullable TechoTemplateItemViewModel viewModel);

  @Nullable
  public TechoTemplateItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemTechoTemplateCreateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTechoTemplateCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the binding component as an Object.
   */
  @NonNull
  @Deprecated
  public static ItemTechoTemplateCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params for the inflated view; with attachToRoot false the view is not
    // added to it.
    return ViewDataBinding.<ItemTechoTemplateCreateBinding>inflateInternal(inflater, R.layout.item_techo_template_create, root, attachToRoot, component);
  }

  /**
   * Takes the binding component as an Object.
   */
  @NonNull
  @Deprecated
  public static ItemTechoTemplateCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemTechoTemplateCreateBinding>inflateInternal(inflater, R.layout.item_techo_template_create, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, using the default component.
   */
  public static ItemTechoTemplateCreateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the binding component as an Object.
   */
  @Deprecated
  public static ItemTechoTemplateCreateBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells bind which binding class to build for view; the result is cast to this
    // type.
    return (ItemTechoTemplateCreateBinding)bind(component, view, R.layout.item_techo_template_create);
  }
}
