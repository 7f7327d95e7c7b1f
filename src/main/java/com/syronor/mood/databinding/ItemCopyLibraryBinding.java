/*
 * Declares the typed binding for the item_copy_library layout: it exposes the layout's ImageView
 * and holds the CopyItemViewModel, while a concrete subclass supplies setViewModel and the view
 * updates. The inflate overloads build the view tree from that layout and return its binding, and
 * the bind overloads wrap a view already inflated from it. Overloads without a component argument
 * pass DataBindingUtil's default component to the ones that take one, so every path ends in
 * inflateInternal or the base bind.
 */
package com.syronor.mood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syronor.mood.R$layout;

import unnamed.CopyItemViewModel;

public abstract class ItemCopyLibraryBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor from the view the concrete binding looks up by id.
   */
  public final ImageView imageView;

  /**
   * Holds the model last given to setViewModel; null before the first call or after null is
   * passed.
   */
  protected CopyItemViewModel mViewModel;

  protected ItemCopyLibraryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
  }

  public abstract void setViewModel(@Nullable CopyItemViewModel viewModel);

  @Nullable
  public CopyItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemCopyLibraryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCopyLibraryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCopyLibraryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // As with LayoutInflater, attachToRoot true adds the inflated tree to root, while false uses
    // root only for layout parameters.
    return ViewDataBinding.<ItemCopyLibraryBinding>inflateInternal(inflater, R$layout.item_copy_library, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemCopyLibraryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemCopyLibraryBinding>inflateInternal(inflater, R$layout.item_copy_library, null, false, component);
  }

  public static ItemCopyLibraryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCopyLibraryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view was inflated from item_copy_library.
    return (ItemCopyLibraryBinding)bind(component, view, R$layout.item_copy_library);
  }
}
