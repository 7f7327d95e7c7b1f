/*
 * Abstract binding for the item_main_assembly layout. It exposes the image and name views and
 * holds the MainAssemblyItem view model for subclasses to bind. Every static inflate and bind
 * method ends in inflateInternal or the base bind call with that layout id. The shorter overloads
 * fill in DataBindingUtil's default component.
 */
package com.syronor.mood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syronor.mood.R;

import unnamed.MainAssemblyItem;

public abstract class ItemMainAssemblyBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView nameView;

  /**
   * Written by the subclasses' setViewModel and returned by getViewModel. It stays null until a
   * view model is set.
   */
  protected MainAssemblyItem mViewModel;

  /**
   * Only stores the views. The subclass constructor decides which mapped view goes into each
   * parameter.
   */
  protected ItemMainAssemblyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, TextView nameView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.nameView = nameView;
  }

  public abstract void setViewModel(@Nullable MainAssemblyItem viewModel);

  @Nullable
  public MainAssemblyItem getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemMainAssemblyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull

  public static ItemMainAssemblyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds an existing view by passing it with the default component to the two-argument overload.
   */
  public static ItemMainAssemblyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull

  public static ItemMainAssemblyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMainAssemblyBinding>inflateInternal(inflater, R.layout.item_main_assembly, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull

  public static ItemMainAssemblyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root is detached and gets no
    // parent layout parameters.
    return ViewDataBinding.<ItemMainAssemblyBinding>inflateInternal(inflater, R.layout.item_main_assembly, null, false, component);
  }

  @Deprecated

  public static ItemMainAssemblyBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is bound against the item_main_assembly layout id, and the result is cast to this
    // type.
    return (ItemMainAssemblyBinding)bind(component, view, R.layout.item_main_assembly);
  }
}
