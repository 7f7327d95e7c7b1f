/*
 * Declares the typed binding for the item_set_type_forbid layout, which exposes no named views. It
 * holds only a SetTypeForbidItemViewModel slot filled by a generated subclass, plus static
 * factories that inflate or bind the layout.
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

import unnamed.SetTypeForbidItemViewModel;

public abstract class ItemSetTypeForbidBinding extends ViewDataBinding {
  /**
   * Written by the subclass's setViewModel and returned by getViewModel; null until a model is
   * set.
   */
  protected SetTypeForbidItemViewModel mViewModel;

  /**
   * Only the base-class arguments are needed because this class has no view fields;
   * _localFieldCount is the number of observable fields the subclass watches.
   */
  protected ItemSetTypeForbidBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable SetTypeForbidItemViewModel viewModel);

  @Nullable
  public SetTypeForbidItemViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * These overloads supply DataBindingUtil's default component and defer to the deprecated forms,
   * which call inflateInternal with the item_set_type_forbid layout.
   */
  @NonNull
  public static ItemSetTypeForbidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSetTypeForbidBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemSetTypeForbidBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSetTypeForbidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSetTypeForbidBinding>inflateInternal(inflater, R.layout.item_set_type_forbid, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemSetTypeForbidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSetTypeForbidBinding>inflateInternal(inflater, R.layout.item_set_type_forbid, null, false, component);
  }

  @Deprecated
  public static ItemSetTypeForbidBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_set_type_forbid.
    return (ItemSetTypeForbidBinding)bind(component, view, R.layout.item_set_type_forbid);
  }
}
