/*
 * Declares the typed handle for the item_favorite_group layout: it exposes six of the layout's
 * views as final fields, holds the FavoriteGroupItem being shown, and offers static factories that
 * inflate or wrap the layout. Each convenience factory adds DataBindingUtil's default component
 * and forwards to an overload that takes an explicit component. That overload asks ViewDataBinding
 * to inflate or bind with R.layout.item_favorite_group. The concrete subclass supplies
 * setViewModel.
 */
package com.syronor.mood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qmuiteam.qmui.layout.QMUIConstraintLayout;
import com.syronor.mood.R;

import unnamed.FavoriteGroupItem;

public abstract class ItemFavoriteGroupBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout book;

  @NonNull
  public final ImageView button;

  @NonNull
  public final ImageView mark;

  @NonNull
  public final QMUIConstraintLayout card;

  @NonNull
  public final TextView techoCount;

  @NonNull
  public final TextView name;

  /**
   * Assigned by the subclass's setViewModel and null until then; getViewModel returns whatever was
   * last set, null included.
   */
  protected FavoriteGroupItem viewModel;

  /**
   * The views arrive already looked up from the inflated layout; _localFieldCount tells
   * ViewDataBinding how many observable fields the subclass will register listeners on.
   */
  protected ItemFavoriteGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout book, ImageView button, ImageView mark, QMUIConstraintLayout card,
      TextView techoCount, TextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.book = book;
    this.button = button;
    this.mark = mark;
    this.card = card;
    this.techoCount = techoCount;
    this.name = name;
  }

  public abstract void setViewModel(@Nullable FavoriteGroupItem viewModel);

  @Nullable
  public FavoriteGroupItem getViewModel() {
    return viewModel;
  }

  @NonNull
  public static ItemFavoriteGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemFavoriteGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemFavoriteGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFavoriteGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.item_favorite_group and returns the binding built for it;
    // when attachToRoot is false, the new view is not added to root.
    return ViewDataBinding.<ItemFavoriteGroupBinding>inflateInternal(inflater, R.layout.item_favorite_group, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemFavoriteGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the returned root view is not added
    // to any parent.
    return ViewDataBinding.<ItemFavoriteGroupBinding>inflateInternal(inflater, R.layout.item_favorite_group, null, false, component);
  }

  @Deprecated
  public static ItemFavoriteGroupBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that is already inflated from item_favorite_group instead of inflating a new
    // one.
    return (ItemFavoriteGroupBinding)bind(component, view, R.layout.item_favorite_group);
  }
}
