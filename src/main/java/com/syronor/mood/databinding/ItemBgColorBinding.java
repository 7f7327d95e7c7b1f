/*
 * Base binding for the item_bg_color layout. Its content is an included item_color layout, exposed
 * as a nested ItemColorBinding, and its variable is a BrushColorItem. The inflate and bind methods
 * pass R.layout.item_bg_color to ViewDataBinding. When no component is passed, they use
 * DataBindingUtil's default component.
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

import unnamed.BrushColorItem;

public abstract class ItemBgColorBinding extends ViewDataBinding {
  /**
   * Binding of the included item_color layout; the subclass feeds it the brush item and runs its
   * bindings in the same pass as its own.
   */
  @NonNull
  public final ItemColorBinding colorItem;

  /**
   * Set by the subclass's setViewModel and returned by getViewModel; null until a model is set.
   */
  protected BrushColorItem mViewModel;

  protected ItemBgColorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ItemColorBinding colorItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.colorItem = colorItem;
  }

  public abstract void setViewModel(@Nullable BrushColorItem viewModel);

  @Nullable
  public BrushColorItem getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemBgColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemBgColorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBgColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated view to root; false only uses root for layout
    // parameters.
    return ViewDataBinding.<ItemBgColorBinding>inflateInternal(inflater, R.layout.item_bg_color, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemBgColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemBgColorBinding>inflateInternal(inflater, R.layout.item_bg_color, null, false, component);
  }

  public static ItemBgColorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBgColorBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_bg_color; another binding type fails with
    // ClassCastException.
    return (ItemBgColorBinding)bind(component, view, R.layout.item_bg_color);
  }
}
