/*
 * Abstract binding for the item_tab2 layout: it keeps the current Tab2ItemViewModel for
 * getViewModel and leaves setViewModel to the subclass. The inflate and bind overloads without a
 * component argument supply DataBindingUtil's default component, then pass the item_tab2 layout id
 * to ViewDataBinding.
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

import unnamed.Tab2ItemViewModel;

public abstract class ItemTab2Binding extends ViewDataBinding {
  /**
   * Nullable. ItemTab2BindingImpl reads it once per binding pass; a null value leaves the title
   * null, hides the indicator, uses the light text color and passes a null command.
   */
  protected Tab2ItemViewModel mViewModel;

  protected ItemTab2Binding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable Tab2ItemViewModel viewModel);

  @Nullable
  public Tab2ItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemTab2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTab2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTab2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, the parent only supplies layout params and the root is not added
    // to it.
    return ViewDataBinding.<ItemTab2Binding>inflateInternal(inflater, R$layout.item_tab2, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemTab2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller attaches the returned root.
    return ViewDataBinding.<ItemTab2Binding>inflateInternal(inflater, R$layout.item_tab2, null, false, component);
  }

  public static ItemTab2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTab2Binding bind(@NonNull View view, @Nullable Object component) {
    return (ItemTab2Binding)bind(component, view, R$layout.item_tab2);
  }
}
