/*
 * Base binding for the item_bg_color_empty layout, which exposes no views and holds only a generic
 * ItemViewModel. Its inflate and bind overloads reach ViewDataBinding with
 * R.layout.item_bg_color_empty. When none is passed, they use DataBindingUtil's default component.
 * The object returned is the subclass.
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

import me.goldze.mvvmhabit.base.ItemViewModel;

public abstract class ItemBgColorEmptyBinding extends ViewDataBinding {
  /**
   * Stored by the subclass's setViewModel and returned by getViewModel; null until a model is set.
   */
  protected ItemViewModel mViewModel;

  protected ItemBgColorEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount
      ) {
    // The subclass passes 0 slots, since nothing in this layout is observed.
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable ItemViewModel viewModel);

  @Nullable
  public ItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemBgColorEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemBgColorEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBgColorEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBgColorEmptyBinding>inflateInternal(inflater, R.layout.item_bg_color_empty, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemBgColorEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root gets no layout parameters from a container.
    return ViewDataBinding.<ItemBgColorEmptyBinding>inflateInternal(inflater, R.layout.item_bg_color_empty, null, false, component);
  }

  public static ItemBgColorEmptyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBgColorEmptyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_bg_color_empty; another binding type fails
    // with ClassCastException.
    return (ItemBgColorEmptyBinding)bind(component, view, R.layout.item_bg_color_empty);
  }
}
