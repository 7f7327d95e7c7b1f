/*
 * Declares the typed handle for the item_favorite_group_cover layout: it exposes one view as the
 * field root, holds the FavoriteCoverItem being shown, and offers static factories that inflate or
 * wrap the layout. The convenience factories add DataBindingUtil's default component and forward
 * to the overloads that take a component, which pass R.layout.item_favorite_group_cover to
 * ViewDataBinding. setViewModel is left to the subclass.
 */
package com.syronor.mood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qmuiteam.qmui.layout.QMUIConstraintLayout;
import com.syronor.mood.R;

import unnamed.FavoriteCoverItem;

public abstract class ItemFavoriteGroupCoverBinding extends ViewDataBinding {
  /**
   * Holds the view with id cover, as handed in by the subclass, not the layout's outermost view.
   */
  @NonNull
  public final QMUIConstraintLayout root;

  protected FavoriteCoverItem viewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass will register; the subclass
   * passes 3.
   */
  protected ItemFavoriteGroupCoverBinding(Object _bindingComponent, View _root,
      int _localFieldCount, QMUIConstraintLayout root) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
  }

  public abstract void setViewModel(@Nullable FavoriteCoverItem viewModel);

  @Nullable
  public FavoriteCoverItem getViewModel() {
    return viewModel;
  }

  @NonNull
  public static ItemFavoriteGroupCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemFavoriteGroupCoverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemFavoriteGroupCoverBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFavoriteGroupCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFavoriteGroupCoverBinding>inflateInternal(inflater, R.layout.item_favorite_group_cover, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemFavoriteGroupCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the returned root view is not added to any
    // parent.
    return ViewDataBinding.<ItemFavoriteGroupCoverBinding>inflateInternal(inflater, R.layout.item_favorite_group_cover, null, false, component);
  }

  @Deprecated
  public static ItemFavoriteGroupCoverBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that is already inflated from item_favorite_group_cover instead of inflating
    // one.
    return (ItemFavoriteGroupCoverBinding)bind(component, view, R.layout.item_favorite_group_cover);
  }
}
