/*
 * Abstract binding for the item_stroke_color_icon layout. Its static inflate and bind helpers
 * create or look up a binding for that layout, using either the default DataBindingComponent or
 * one passed in as an Object. Subclasses implement setViewModel, which stores the view model in
 * the protected field that getViewModel returns.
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

import unnamed.StrokeIconItemViewModel;

public abstract class ItemStrokeColorIconBinding extends ViewDataBinding {
  protected StrokeIconItemViewModel viewModel;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass will register.
   */
  protected ItemStrokeColorIconBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemStrokeColorIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // inflateInternal inflates the item layout against root and attaches it only when attachToRoot
    // is true, then returns the binding created for that layout.
    return ViewDataBinding.<ItemStrokeColorIconBinding>inflateInternal(inflater, R$layout.item_stroke_color_icon, root, attachToRoot, bindingComponent);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemStrokeColorIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Uses no parent and no attaching, so the caller adds the returned root view to a container
    // itself.
    return ViewDataBinding.<ItemStrokeColorIconBinding>inflateInternal(inflater, R$layout.item_stroke_color_icon, null, false, bindingComponent);
  }

  @NonNull
  public static ItemStrokeColorIconBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the app-wide default component held by DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemStrokeColorIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ItemStrokeColorIconBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemStrokeColorIconBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The base bind returns the binding for view under the item_stroke_color_icon layout id; the
    // cast assumes the view was inflated from that layout.
    return (ItemStrokeColorIconBinding)bind(bindingComponent, view, R$layout.item_stroke_color_icon);
  }

  public abstract void setViewModel(@Nullable StrokeIconItemViewModel viewModel);

  @Nullable
  public StrokeIconItemViewModel getViewModel() {
    // Returns whatever setViewModel last stored, which is null before the first call.
    return viewModel;
  }
}
