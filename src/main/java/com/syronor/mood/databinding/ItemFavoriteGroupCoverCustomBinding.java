/*
 * Binding for the custom-cover item layout: it holds the clickable btn container, the icon view
 * and the FavoriteGroupCustomCoverItem to show. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.item_favorite_group_cover_custom, and the bind
 * overloads wrap a view that is already inflated. Where no component is given,
 * DataBindingUtil.getDefaultComponent() is used. Storing the view model and pushing it into the
 * views is left to a subclass through the abstract setViewModel.
 */
package com.syronor.mood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syronor.mood.R;

import unnamed.FavoriteGroupCustomCoverItem;

public abstract class ItemFavoriteGroupCoverCustomBinding extends ViewDataBinding {
  /**
   * Final and set once in the constructor, so it always refers to a view of the layout this
   * binding was created for.
   */
  @NonNull
  public final ConstraintLayout btn;

  @NonNull
  public final ImageView icon;

  /**
   * Written by the subclass setter; getViewModel returns it unchanged, which is null until a model
   * is set.
   */
  @Bindable
  protected FavoriteGroupCustomCoverItem mViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass will register for change
   * tracking.
   */
  protected ItemFavoriteGroupCoverCustomBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout btn, ImageView icon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btn = btn;
    this.icon = icon;
  }

  public abstract void setViewModel(@Nullable FavoriteGroupCustomCoverItem viewModel);

  @Nullable
  public FavoriteGroupCustomCoverItem getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemFavoriteGroupCoverCustomBinding inflate(@NonNull LayoutInflater inflater) {
    // The overloads without a component delegate to the component-taking ones with
    // DataBindingUtil.getDefaultComponent().
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemFavoriteGroupCoverCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFavoriteGroupCoverCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters, and the caller must add the
    // returned view itself.
    return ViewDataBinding.<ItemFavoriteGroupCoverCustomBinding>inflateInternal(inflater, R.layout.item_favorite_group_cover_custom, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemFavoriteGroupCoverCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false flag return a detached root that has no layout parameters from a
    // parent.
    return ViewDataBinding.<ItemFavoriteGroupCoverCustomBinding>inflateInternal(inflater, R.layout.item_favorite_group_cover_custom, null, false, component);
  }

  public static ItemFavoriteGroupCoverCustomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFavoriteGroupCoverCustomBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view should be the root of an item_favorite_group_cover_custom layout; the result of the
    // general bind is cast to this type.
    return (ItemFavoriteGroupCoverCustomBinding)bind(component, view, R.layout.item_favorite_group_cover_custom);
  }
}
