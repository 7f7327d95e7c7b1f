/*
 * Binding for the favorite-theme item layout: it holds the cover image, the rootLayout and theme
 * containers, and the FavoriteThemeItem to show. Each inflate overload resolves to
 * ViewDataBinding.inflateInternal with R.layout.item_favorite_group_theme, and bind wraps a view
 * that is already inflated. DataBindingUtil.getDefaultComponent() is used when no component is
 * passed. A subclass implements setViewModel to store the model and schedule the views' update.
 */
package com.syronor.mood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qmuiteam.qmui.layout.QMUIConstraintLayout;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;
import com.syronor.mood.R;

import unnamed.FavoriteThemeItem;

public abstract class ItemFavoriteGroupThemeBinding extends ViewDataBinding {
  /**
   * The three view fields are final and assigned once by the constructor.
   */
  @NonNull
  public final QMUIRadiusImageView2 cover;

  @NonNull
  public final QMUIConstraintLayout rootLayout;

  @NonNull
  public final QMUIConstraintLayout theme;

  /**
   * Null until the subclass setter stores a model; getViewModel returns it as is.
   */
  @Bindable
  protected FavoriteThemeItem mViewModel;

  /**
   * Views arrive in the order rootLayout, cover, theme, which differs from the order the fields
   * are declared in, so a subclass must pass them in this order.
   */
  protected ItemFavoriteGroupThemeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, QMUIConstraintLayout rootLayout, QMUIRadiusImageView2 cover,
      QMUIConstraintLayout theme) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.cover = cover;
    this.theme = theme;
  }

  public abstract void setViewModel(@Nullable FavoriteThemeItem viewModel);

  @Nullable
  public FavoriteThemeItem getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemFavoriteGroupThemeBinding inflate(@NonNull LayoutInflater inflater) {
    // The overloads without a component delegate with DataBindingUtil.getDefaultComponent().
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemFavoriteGroupThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFavoriteGroupThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters, and the view is not added to
    // it.
    return ViewDataBinding.<ItemFavoriteGroupThemeBinding>inflateInternal(inflater, R.layout.item_favorite_group_theme, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemFavoriteGroupThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false flag return a detached root.
    return ViewDataBinding.<ItemFavoriteGroupThemeBinding>inflateInternal(inflater, R.layout.item_favorite_group_theme, null, false, component);
  }

  public static ItemFavoriteGroupThemeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFavoriteGroupThemeBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of the general bind for item_favorite_group_theme is cast to this type, so view
    // should be the root of that layout.
    return (ItemFavoriteGroupThemeBinding)bind(component, view, R.layout.item_favorite_group_theme);
  }
}
