/*
 * Declares the typed handle for the store brush item layout, exposing the rounded brushImage view
 * and the current BrushItemViewModel while leaving setViewModel to the implementation class. Every
 * inflate and bind overload funnels into the data binding library with R.layout.item_store_brush.
 * The default binding component is used unless one is passed, and only the overloads taking a
 * component are deprecated.
 */
package com.syronor.mood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;
import com.syronor.mood.R;

import unnamed.BrushItemViewModel;

public abstract class ItemStoreBrushBinding extends ViewDataBinding {
  @NonNull
  public final QMUIRadiusImageView2 brushImage;

  protected BrushItemViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass will register; brushImage is
   * the view already found in the layout.
   */
  protected ItemStoreBrushBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QMUIRadiusImageView2 brushImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.brushImage = brushImage;
  }

  public abstract void setViewModel(@Nullable BrushItemViewModel viewModel);

  @Nullable
  public BrushItemViewModel getViewModel() {
    // Returns the model last stored by setViewModel, null until one is set.
    return mViewModel;
  }

  @NonNull
  public static ItemStoreBrushBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemStoreBrushBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root, which may be null. The
    // layout id lets the library build the matching binding class.
    return ViewDataBinding.<ItemStoreBrushBinding>inflateInternal(inflater, R.layout.item_store_brush, root, attachToRoot, component);
  }

  @NonNull
  public static ItemStoreBrushBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemStoreBrushBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<ItemStoreBrushBinding>inflateInternal(inflater, R.layout.item_store_brush, null, false, component);
  }

  public static ItemStoreBrushBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemStoreBrushBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps an existing view tree; the cast holds only for views inflated from item_store_brush.
    return (ItemStoreBrushBinding)bind(component, view, R.layout.item_store_brush);
  }
}
