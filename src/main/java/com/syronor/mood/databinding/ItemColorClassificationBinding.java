/*
 * Abstract binding for the color classification item layout. It exposes the two text views that
 * callers may use and holds the FilterItem that drives them, while the concrete subclass decides
 * how a FilterItem maps onto the views. Every inflate and bind overload ends in the
 * ViewDataBinding helpers with R.layout.item_color_classification. A binding can therefore be made
 * either by inflating a fresh view tree or by wrapping one that already exists. Overloads that
 * take no component pass DataBindingUtil.getDefaultComponent().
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

import unnamed.FilterItem;

public abstract class ItemColorClassificationBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView primaryText;

  @NonNull
  public final AppCompatTextView secondaryText;

  /**
   * Written by the subclass's setViewModel and read back by getViewModel and by the subclass's
   * binding pass.
   */
  protected FilterItem viewModel;

  protected ItemColorClassificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView primaryText, AppCompatTextView secondaryText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
  }

  /**
   * The subclass stores the item and schedules a rebind, so the views change on the next binding
   * pass rather than during this call.
   */
  public abstract void setViewModel(@Nullable FilterItem viewModel);

  @Nullable
  public FilterItem getViewModel() {
    return viewModel;
  }

  @NonNull
  public static ItemColorClassificationBinding inflate(@NonNull LayoutInflater inflater) {
    // The view tree is built without a parent and left unattached, so the caller must add the root
    // to a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemColorClassificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemColorClassificationBinding>inflateInternal(
        inflater, R.layout.item_color_classification, null, false, component);
  }

  @NonNull
  public static ItemColorClassificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, parent is still used to build the root's layout params but the
    // root is not added to it.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemColorClassificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ItemColorClassificationBinding>inflateInternal(
        inflater, R.layout.item_color_classification, parent, attachToParent, component);
  }

  public static ItemColorClassificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemColorClassificationBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a tree inflated from this same layout, or the cast and mapping
    // will not match.
    return (ItemColorClassificationBinding)bind(component, view, R.layout.item_color_classification);
  }
}
