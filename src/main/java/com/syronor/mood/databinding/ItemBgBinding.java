/*
 * Base binding for the item_bg layout. Each inflate overload and bind go through ViewDataBinding
 * with R.layout.item_bg. When no component is passed, they use the default DataBindingComponent
 * from DataBindingUtil. The object returned is the subclass that implements setViewModel.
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

import unnamed.BgItemViewModel;

/**
 * Base binding for R.layout.item_bg. Exposes the thumbnail view and holds the BgItemViewModel
 * that the subclass sets.
 */
public abstract class ItemBgBinding extends ViewDataBinding {
  @NonNull
  public final QMUIRadiusImageView2 thumbnail;

  /**
   * Written only by the subclass's setViewModel; getViewModel returns it as is, so it is null
   * until a model is set.
   */
  protected BgItemViewModel mViewModel;

  protected ItemBgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QMUIRadiusImageView2 thumbnail) {
    // _localFieldCount tells the base class how many observable slots onFieldChange will be asked
    // about.
    super(_bindingComponent, _root, _localFieldCount);
    this.thumbnail = thumbnail;
  }

  public abstract void setViewModel(@Nullable BgItemViewModel viewModel);

  @Nullable
  public BgItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemBgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is not
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemBgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBgBinding>inflateInternal(inflater, R.layout.item_bg, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemBgBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the inflated root gets no layout parameters from a container.
    return ViewDataBinding.<ItemBgBinding>inflateInternal(inflater, R.layout.item_bg, null, false, component);
  }

  public static ItemBgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBgBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_bg; a binding of another layout type fails
    // with ClassCastException.
    return (ItemBgBinding)bind(component, view, R.layout.item_bg);
  }
}
