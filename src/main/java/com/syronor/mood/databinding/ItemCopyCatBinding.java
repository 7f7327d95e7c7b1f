/*
 * Abstract binding for the copy cat item layout. It exposes the cat text view and holds the
 * CopyCatItemViewModel that the concrete subclass maps onto its views. Inflate overloads build
 * R.layout.item_copy_cat through ViewDataBinding.inflateInternal, and bind overloads wrap a tree
 * already inflated from it. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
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

import com.syronor.mood.R;

import unnamed.CopyCatItemViewModel;

public abstract class ItemCopyCatBinding extends ViewDataBinding {
  @NonNull
  public final TextView catText;

  /**
   * Set by the subclass in setViewModel and returned by getViewModel.
   */
  protected CopyCatItemViewModel viewModel;

  protected ItemCopyCatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView catText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.catText = catText;
  }

  public abstract void setViewModel(@Nullable CopyCatItemViewModel viewModel);

  @Nullable
  public CopyCatItemViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static ItemCopyCatBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated with no parent and not attached; the caller must add it to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCopyCatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCopyCatBinding>inflateInternal(
        inflater, R.layout.item_copy_cat, null, false, component);
  }

  @NonNull
  public static ItemCopyCatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCopyCatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With attachToParent false, parent still supplies the root's layout params but the root is
    // not added to it.
    return ViewDataBinding.<ItemCopyCatBinding>inflateInternal(
        inflater, R.layout.item_copy_cat, parent, attachToParent, component);
  }

  public static ItemCopyCatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCopyCatBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCopyCatBinding)bind(component, view, R.layout.item_copy_cat);
  }
}
