/*
 * Abstract binding for item_bg_scheme_color that holds a BrushColorItem and exposes the nested
 * ItemColorBinding of the included item_color layout. The static inflate and bind overloads
 * resolve to the item_bg_scheme_color layout id, using the default component when none is passed.
 * The subclass implements setViewModel, which stores the model in the protected field.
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

public abstract class ItemBgSchemeColorBinding extends ViewDataBinding {
  /**
   * This is a binding rather than a view. Callers reach the included layout's own views and model
   * through it, and the subclass feeds it colorViewModel whenever the model changes.
   */
  @NonNull
  public final ItemColorBinding colorItem;

  protected BrushColorItem viewModel;

  /**
   * The subclass passes the included binding it obtained from mapping, at index 2.
   */
  protected ItemBgSchemeColorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ItemColorBinding colorItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.colorItem = colorItem;
  }

  @NonNull
  public static ItemBgSchemeColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemBgSchemeColorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBgSchemeColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBgSchemeColorBinding>inflateInternal(inflater, R.layout.item_bg_scheme_color, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemBgSchemeColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemBgSchemeColorBinding>inflateInternal(inflater, R.layout.item_bg_scheme_color, null, false, component);
  }

  public static ItemBgSchemeColorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBgSchemeColorBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemBgSchemeColorBinding)bind(component, view, R.layout.item_bg_scheme_color);
  }

  /**
   * Implementations must store the model in viewModel, which getViewModel returns unchanged.
   */
  public abstract void setViewModel(@Nullable BrushColorItem viewModel);

  @Nullable
  public BrushColorItem getViewModel() {
    return viewModel;
  }
}
