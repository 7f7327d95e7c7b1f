/*
 * Binding for the filter item layout that stores only a MattingFilterItemViewModel. It declares no
 * view fields, so its views are reached through getRoot(). The inflate and bind overloads go to
 * ViewDataBinding with R.layout.item_filter, using DataBindingUtil.getDefaultComponent() unless a
 * component is passed. Applying the model is left to the abstract setViewModel.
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

import unnamed.MattingFilterItemViewModel;

public abstract class ItemFilterBinding extends ViewDataBinding {
  /**
   * Null until a subclass setter stores a model; getViewModel returns it as is.
   */
  @Bindable
  protected MattingFilterItemViewModel mViewModel;

  /**
   * No views are passed, only the number of observable fields the subclass tracks.
   */
  protected ItemFilterBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable MattingFilterItemViewModel viewModel);

  @Nullable
  public MattingFilterItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // The overloads without a component delegate with DataBindingUtil.getDefaultComponent().
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters, and the caller adds the view.
    return ViewDataBinding.<ItemFilterBinding>inflateInternal(inflater, R.layout.item_filter, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false flag return a detached root with no layout parameters from a
    // parent.
    return ViewDataBinding.<ItemFilterBinding>inflateInternal(inflater, R.layout.item_filter, null, false, component);
  }

  public static ItemFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFilterBinding bind(@NonNull View view, @Nullable Object component) {
    // view should be the root of an item_filter layout; the general bind result is cast to this
    // type.
    return (ItemFilterBinding)bind(component, view, R.layout.item_filter);
  }
}
