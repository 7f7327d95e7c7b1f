/*
 * Declares the binding type for the favorite group fragment layout. It holds the header, footer,
 * grid, set-default button and two included layouts resolved from fragment_favorite_group, plus
 * the FavoriteGroupViewModel that a concrete subclass binds. Every static inflate and bind
 * overload ends in ViewDataBinding with the fixed layout id, so the object returned is the
 * implementation that data binding maps to that layout.
 */
package com.syronor.mood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syronor.mood.R;
import com.syronor.mood.ui.favorite.FavoriteGroupViewModel;
import com.syronor.mood.view.common.ButtonOverlayView;

public abstract class FragmentFavoriteGroupBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final LayoutDropdownMenuBinding dropdownMenuLayout;

  @NonNull
  public final ConstraintLayout footerLayout;

  @NonNull
  public final RecyclerView groupRecyclerView;

  @NonNull
  public final LayoutNavBarBinding navBarLayout;

  @NonNull
  public final ButtonOverlayView setDefaultButton;

  /**
   * Stays null until a subclass's setViewModel stores a value. getViewModel only returns it.
   */
  protected FavoriteGroupViewModel viewModel;

  /**
   * The views arrive already resolved by the subclass. _localFieldCount is the number of
   * observable slots the subclass tracks for change callbacks.
   */
  protected FragmentFavoriteGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout headerLayout, LayoutDropdownMenuBinding dropdownMenuLayout,
      ConstraintLayout footerLayout, RecyclerView groupRecyclerView,
      LayoutNavBarBinding navBarLayout, ButtonOverlayView setDefaultButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerLayout = headerLayout;
    this.dropdownMenuLayout = dropdownMenuLayout;
    this.footerLayout = footerLayout;
    this.groupRecyclerView = groupRecyclerView;
    this.navBarLayout = navBarLayout;
    this.setDefaultButton = setDefaultButton;
  }

  /**
   * Implementations store the model, mark the binding dirty and request a rebind rather than
   * updating views at once.
   */
  public abstract void setViewModel(@Nullable FavoriteGroupViewModel viewModel);

  @Nullable
  public FavoriteGroupViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static FragmentFavoriteGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The overloads without a component use the default component set through DataBindingUtil,
    // which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentFavoriteGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentFavoriteGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFavoriteGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_favorite_group into root and binds it. attachToRoot has the same meaning
    // as for LayoutInflater.
    return ViewDataBinding.<FragmentFavoriteGroupBinding>inflateInternal(inflater, R.layout.fragment_favorite_group, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentFavoriteGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent given, the inflated root is neither attached nor given layout parameters from
    // a parent.
    return ViewDataBinding.<FragmentFavoriteGroupBinding>inflateInternal(inflater, R.layout.fragment_favorite_group, null, false, component);
  }

  @Deprecated
  public static FragmentFavoriteGroupBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated fragment_favorite_group layout. The result is cast
    // to this type.
    return (FragmentFavoriteGroupBinding)bind(component, view, R.layout.fragment_favorite_group);
  }
}
