/*
 * Declares the binding type for the item_universe_template layout. It holds eight non-null view
 * references and a nullable UniverseItemViewModel, and leaves setViewModel to a concrete subclass.
 * Each inflate and bind overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with this layout's id. Overloads without a component use DataBindingUtil's default component.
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

import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;
import com.syronor.mood.R$layout;
import com.syronor.mood.ui.universe.UniverseItemViewModel;
import com.syronor.mood.view.common.AvatarView;

/**
 * The View Binding for {@code R.layout.item_universe_template}.
 */
public abstract class ItemUniverseTemplateBinding extends ViewDataBinding {
  /**
   * The views are assigned once in the constructor and exposed as final fields, so callers reach
   * them directly without looking them up.
   */
  @NonNull
  public final com.syronor.mood.view.common.AvatarView avatarView;

  @NonNull
  public final android.widget.ImageView favoriteIcon;

  @NonNull
  public final com.qmuiteam.qmui.widget.QMUIRadiusImageView2 thumbnailImage;

  @NonNull
  public final com.qmuiteam.qmui.widget.QMUIRadiusImageView2 titleView;

  @NonNull
  public final com.qmuiteam.qmui.widget.QMUIRadiusImageView2 shareButton;

  @NonNull
  public final android.widget.TextView likeButton;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;

  @NonNull
  public final com.qmuiteam.qmui.layout.QMUILinearLayout footerLayout;

  /**
   * Holds the view model that subclasses store; getViewModel returns it as is, including null
   * before any is set.
   */
  @Nullable
  protected UniverseItemViewModel mViewModel;

  protected ItemUniverseTemplateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AvatarView avatarView, ImageView favoriteIcon,
      QMUIRadiusImageView2 thumbnailImage, QMUIRadiusImageView2 titleView,
      QMUIRadiusImageView2 shareButton, TextView likeButton,
      ConstraintLayout contentLayout, QMUILinearLayout footerLayout) {
    // _localFieldCount tells ViewDataBinding how many observable slots the subclass registers.
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarView = avatarView;
    this.favoriteIcon = favoriteIcon;
    this.thumbnailImage = thumbnailImage;
    this.titleView = titleView;
    this.shareButton = shareButton;
    this.likeButton = likeButton;
    this.contentLayout = contentLayout;
    this.footerLayout = footerLayout;
  }

  public abstract void setViewModel(@Nullable UniverseItemViewModel viewModel);

  @Nullable
  public UniverseItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemUniverseTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default DataBindingComponent registered with DataBindingUtil, which is null unless
    // the app set one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemUniverseTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemUniverseTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object _bindingComponent) {
    // With attachToRoot false, root only supplies layout params, and the returned binding's root
    // view is not added to it.
    return (ItemUniverseTemplateBinding) ViewDataBinding.inflateInternal(inflater, R$layout.item_universe_template, root, attachToRoot, _bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ItemUniverseTemplateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
    // Inflates without a parent, so no parent layout params are applied to the root view.
    return (ItemUniverseTemplateBinding) ViewDataBinding.inflateInternal(inflater, R$layout.item_universe_template, null, false, _bindingComponent);
  }

  public static ItemUniverseTemplateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemUniverseTemplateBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
    // Wraps an already inflated view instead of inflating; the view must come from the
    // item_universe_template layout for the cast to hold.
    return (ItemUniverseTemplateBinding) ViewDataBinding.bind(_bindingComponent, view, R$layout.item_universe_template);
  }
}
