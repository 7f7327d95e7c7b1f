/*
 * Abstract binding for the item_stroke_style layout. Static inflate and bind helpers build or look
 * up the binding with the default or a supplied DataBindingComponent. Subclasses implement
 * setViewModel, which fills the protected mViewModel field read back through getViewModel.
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

import unnamed.StrokeStyleItemViewModel;

public abstract class ItemStrokeStyleBinding extends ViewDataBinding {
  /**
   * Stays null until a subclass's setViewModel stores a value.
   */
  protected StrokeStyleItemViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass intends to register.
   */
  protected ItemStrokeStyleBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemStrokeStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Inflates the style item layout against root, attaching it only if attachToRoot is true.
    return ViewDataBinding.<ItemStrokeStyleBinding>inflateInternal(inflater, R$layout.item_stroke_style, root, attachToRoot, bindingComponent);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemStrokeStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Without a parent, the caller is responsible for adding the returned root view to a
    // container.
    return ViewDataBinding.<ItemStrokeStyleBinding>inflateInternal(inflater, R$layout.item_stroke_style, null, false, bindingComponent);
  }

  @NonNull
  public static ItemStrokeStyleBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component registered with DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemStrokeStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ItemStrokeStyleBinding bind(@NonNull View view) {
    // Wraps an already inflated view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemStrokeStyleBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Returns the binding for view under the item_stroke_style layout id; the cast assumes the
    // view came from that layout.
    return (ItemStrokeStyleBinding)bind(bindingComponent, view, R$layout.item_stroke_style);
  }

  public abstract void setViewModel(@Nullable StrokeStyleItemViewModel viewModel);

  @Nullable
  public StrokeStyleItemViewModel getViewModel() {
    // Returns the last value given to setViewModel, or null if none has been set.
    return mViewModel;
  }
}
