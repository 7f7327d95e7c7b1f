/*
 * Declares the typed binding for the item_set_type layout, exposing its thumbnail image and a
 * SetTypeBgItemViewModel slot for a generated subclass, with static factories to inflate or bind
 * the layout.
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

import unnamed.SetTypeBgItemViewModel;

public abstract class ItemSetTypeBinding extends ViewDataBinding {
  @NonNull
  public final QMUIRadiusImageView2 thumbnail;

  /**
   * Set by the subclass's setViewModel and returned by getViewModel; null before any set.
   */
  protected SetTypeBgItemViewModel mViewModel;

  /**
   * The subclass supplies the thumbnail after mapping the layout, plus the count of observable
   * fields it watches.
   */
  protected ItemSetTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QMUIRadiusImageView2 thumbnail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.thumbnail = thumbnail;
  }

  public abstract void setViewModel(@Nullable SetTypeBgItemViewModel viewModel);

  @Nullable
  public SetTypeBgItemViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * The non-deprecated factories forward to the deprecated ones with DataBindingUtil's default
   * component.
   */
  @NonNull
  public static ItemSetTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSetTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemSetTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSetTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSetTypeBinding>inflateInternal(inflater, R.layout.item_set_type, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemSetTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSetTypeBinding>inflateInternal(inflater, R.layout.item_set_type, null, false, component);
  }

  @Deprecated
  public static ItemSetTypeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_set_type.
    return (ItemSetTypeBinding)bind(component, view, R.layout.item_set_type);
  }
}
