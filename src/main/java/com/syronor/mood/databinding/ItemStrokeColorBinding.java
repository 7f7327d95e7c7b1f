/*
 * Declares the binding type for the item_stroke_color layout, which exposes no view fields, only
 * the current StrokeColorItemViewModel. setViewModel is left abstract, and getViewModel returns
 * whatever was last stored. The static factories inflate or bind R.layout.item_stroke_color; the
 * short overloads supply DataBindingUtil's default component to the deprecated ones that take it
 * explicitly.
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

import unnamed.StrokeColorItemViewModel;

public abstract class ItemStrokeColorBinding extends ViewDataBinding {

  /**
   * Null until an implementation's setViewModel stores a view model.
   */
  protected StrokeColorItemViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable listener slots the implementation will register.
   */
  protected ItemStrokeColorBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable StrokeColorItemViewModel viewModel);

  @Nullable
  public StrokeColorItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemStrokeColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemStrokeColorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStrokeColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemStrokeColorBinding>inflateInternal(inflater, R.layout.item_stroke_color, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ItemStrokeColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemStrokeColorBinding>inflateInternal(inflater, R.layout.item_stroke_color, root, attachToRoot, component);
  }

  public static ItemStrokeColorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemStrokeColorBinding bind(@NonNull View view, @Nullable Object component) {
    // bind resolves the binding class from R.layout.item_stroke_color, and the result is cast to
    // this type.
    return (ItemStrokeColorBinding)bind(component, view, R.layout.item_stroke_color);
  }
}
