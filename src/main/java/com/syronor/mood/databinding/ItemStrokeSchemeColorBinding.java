/*
 * Abstract binding for the item_stroke_scheme_color layout, which embeds an item_color layout
 * exposed as the colorItem child binding. Static inflate and bind helpers produce the binding with
 * the default or a given component. Subclasses implement setViewModel, and getViewModel returns
 * the stored view model.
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

import unnamed.StrokeSchemeItemViewModel;

public abstract class ItemStrokeSchemeColorBinding extends ViewDataBinding {
  // views
  @NonNull
  public final ItemColorBinding colorItem;

  protected StrokeSchemeItemViewModel viewModel;

  /**
   * colorItem must be the binding of the included item_color layout; the subclass takes it from
   * the mapped bindings.
   */
  protected ItemStrokeSchemeColorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ItemColorBinding colorItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.colorItem = colorItem;
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemStrokeSchemeColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // Inflates the scheme item layout against root, attaching it only when attachToRoot is true.
    return ViewDataBinding.<ItemStrokeSchemeColorBinding>inflateInternal(inflater, R$layout.item_stroke_scheme_color, root, attachToRoot, bindingComponent);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemStrokeSchemeColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With a null parent and no attaching, the caller places the returned root view itself.
    return ViewDataBinding.<ItemStrokeSchemeColorBinding>inflateInternal(inflater, R$layout.item_stroke_scheme_color, null, false, bindingComponent);
  }

  @NonNull
  public static ItemStrokeSchemeColorBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemStrokeSchemeColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ItemStrokeSchemeColorBinding bind(@NonNull View view) {
    // Wraps an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemStrokeSchemeColorBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Returns the binding for view under the item_stroke_scheme_color layout id; the cast relies
    // on the view coming from that layout.
    return (ItemStrokeSchemeColorBinding)bind(bindingComponent, view, R$layout.item_stroke_scheme_color);
  }

  public abstract void setViewModel(@Nullable StrokeSchemeItemViewModel viewModel);

  @Nullable
  public StrokeSchemeItemViewModel getViewModel() {
    // Returns null until setViewModel has been called.
    return viewModel;
  }
}
