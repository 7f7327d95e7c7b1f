/*
 * Typed handle for the favorite-group color dialog: it exposes the color list, the overlay button,
 * the content layout and the check icon as fields, keeps the bound FavoriteGroupColorViewModel,
 * and offers static factories that either inflate R$layout.dialog_favorite_group_color or wrap a
 * view already inflated from it. Every factory ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with that layout id, using DataBindingUtil's default component when none is
 * passed. DialogFavoriteGroupColorBindingImpl below supplies setViewModel and pushes model values
 * into the views.
 */
package com.syronor.mood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syronor.mood.R$layout;
import com.syronor.mood.ui.favorite.FavoriteGroupColorViewModel;
import com.syronor.mood.view.common.ButtonOverlayView;

public abstract class DialogFavoriteGroupColorBinding extends ViewDataBinding {
  public final RecyclerView recyclerView;

  public final ButtonOverlayView buttonOverlay;

  public final ConstraintLayout contentLayout;

  public final ImageView checkIcon;

  /**
   * Last model given to setViewModel; getViewModel returns it and the subclass reads it at the
   * start of every rebinding pass. Null until set.
   */
  protected FavoriteGroupColorViewModel viewModel;

  protected DialogFavoriteGroupColorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, ButtonOverlayView buttonOverlay, ConstraintLayout contentLayout,
      ImageView checkIcon) {
    // _localFieldCount tells the superclass how many observable slots it must track for change
    // callbacks.
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.buttonOverlay = buttonOverlay;
    this.contentLayout = contentLayout;
    this.checkIcon = checkIcon;
  }

  /**
   * Implementations store the model, mark it changed and schedule a rebind; null is accepted.
   */
  public abstract void setViewModel(@Nullable FavoriteGroupColorViewModel viewModel);

  @Nullable
  public FavoriteGroupColorViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static DialogFavoriteGroupColorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, by way of the two-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogFavoriteGroupColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFavoriteGroupColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With attachToParent false, parent only supplies layout parameters for the new root,
    // following LayoutInflater's usual rule.
    return ViewDataBinding.<DialogFavoriteGroupColorBinding>inflateInternal(inflater, R$layout.dialog_favorite_group_color, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static DialogFavoriteGroupColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogFavoriteGroupColorBinding>inflateInternal(inflater, R$layout.dialog_favorite_group_color, null, false, component);
  }

  public static DialogFavoriteGroupColorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFavoriteGroupColorBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from dialog_favorite_group_color.
    return (DialogFavoriteGroupColorBinding)bind(component, view, R$layout.dialog_favorite_group_color);
  }
}
