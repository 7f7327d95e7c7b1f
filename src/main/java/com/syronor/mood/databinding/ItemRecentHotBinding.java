/*
 * Declares the typed binding for the item_recent_hot layout: two public text views and a
 * RecentHotItemViewModel slot that a generated subclass fills, plus static factories that inflate
 * or bind that layout.
 */
package com.syronor.mood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syronor.mood.R;

import unnamed.RecentHotItemViewModel;

public abstract class ItemRecentHotBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView primaryText;

  @NonNull
  public final AppCompatTextView secondaryText;

  /**
   * Written by the subclass's setViewModel and returned by getViewModel; null until a model is
   * set.
   */
  protected RecentHotItemViewModel mViewModel;

  /**
   * The text views come from the subclass after it maps the layout; _localFieldCount tells the
   * base class how many observable fields it may track.
   */
  protected ItemRecentHotBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView primaryText, AppCompatTextView secondaryText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
  }

  public abstract void setViewModel(@Nullable RecentHotItemViewModel viewModel);

  @Nullable
  public RecentHotItemViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * The short factories pass DataBindingUtil's default component to the deprecated overloads,
   * which do the actual inflation.
   */
  @NonNull
  public static ItemRecentHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemRecentHotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast inside the component overload holds only for a view inflated from item_recent_hot.
   */
  public static ItemRecentHotBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRecentHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRecentHotBinding>inflateInternal(inflater, R.layout.item_recent_hot, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemRecentHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemRecentHotBinding>inflateInternal(inflater, R.layout.item_recent_hot, null, false, component);
  }

  @Deprecated
  public static ItemRecentHotBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemRecentHotBinding)bind(component, view, R.layout.item_recent_hot);
  }
}
