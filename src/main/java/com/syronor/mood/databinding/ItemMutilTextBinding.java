/*
 * Declares the binding type for the item_mutil_text layout, which carries one
 * CheckboxItemViewModel variable and exposes no view fields. The inflate and bind overloads that
 * take no component fill in DataBindingUtil's default component and forward to the overload that
 * passes R.layout.item_mutil_text to ViewDataBinding, which returns the concrete binding for that
 * layout. Storing the model and refreshing the views on change are left to that subclass.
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

import unnamed.CheckboxItemViewModel;

public abstract class ItemMutilTextBinding extends ViewDataBinding {
  @Nullable
  protected CheckboxItemViewModel mViewModel;

  protected ItemMutilTextBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @Nullable
  public CheckboxItemViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable CheckboxItemViewModel viewModel);

  @NonNull
  public static ItemMutilTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMutilTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMutilTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMutilTextBinding>inflateInternal(inflater, R.layout.item_mutil_text, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemMutilTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false means the returned root view is not added to any
    // hierarchy, so the caller must attach it.
    return ViewDataBinding.<ItemMutilTextBinding>inflateInternal(inflater, R.layout.item_mutil_text, null, false, component);
  }

  public static ItemMutilTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMutilTextBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_mutil_text.
    return (ItemMutilTextBinding)bind(component, view, R.layout.item_mutil_text);
  }
}
