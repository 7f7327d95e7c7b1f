/*
 * Abstract binding for the favorite-techos fragment layout. It exposes the five included layout
 * bindings as public fields and keeps the view model that was last set. Every static bind and
 * inflate overload ends at R.layout.fragment_favorite_techos, and the shorter ones fill in the
 * default binding component. A concrete subclass supplies setViewModel and decides how the view
 * model reaches the includes.
 */
package com.syronor.mood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syronor.mood.R;
import com.syronor.mood.ui.favorite.FavoriteTechosViewModel;

public abstract class FragmentFavoriteTechosBinding extends ViewDataBinding {
  @NonNull
  public final LayoutDropdownMenuBinding dropdownMenu;

  @NonNull
  public final LayoutNavBarBinding navBar;

  @NonNull
  public final LayoutTechosFlipBinding techosFlip;

  @NonNull
  public final LayoutTechosBinding techos;

  @NonNull
  public final LayoutTechosListBinding techosList;

  /**
   * Holds whatever the subclass's setViewModel stored, and getViewModel returns it unchanged. It
   * stays null until a view model is set.
   */
  protected FavoriteTechosViewModel mViewModel;

  protected FragmentFavoriteTechosBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutDropdownMenuBinding dropdownMenu, LayoutNavBarBinding navBar,
      LayoutTechosFlipBinding techosFlip, LayoutTechosBinding techos,
      LayoutTechosListBinding techosList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dropdownMenu = dropdownMenu;
    this.navBar = navBar;
    this.techosFlip = techosFlip;
    this.techos = techos;
    this.techosList = techosList;
  }

  /**
   * An implementation must store the value in mViewModel and schedule a rebind, because
   * getViewModel only reads that field.
   */
  public abstract void setViewModel(@Nullable FavoriteTechosViewModel viewModel);

  @Nullable
  public FavoriteTechosViewModel getViewModel() {
    return mViewModel;
  }

  public static FragmentFavoriteTechosBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFavoriteTechosBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_favorite_techos, because the layout id
    // passed to bind is fixed.
    return (FragmentFavoriteTechosBinding)bind(component, view, R.layout.fragment_favorite_techos);
  }

  @NonNull
  public static FragmentFavoriteTechosBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFavoriteTechosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root only supplies the parent when attachToRoot is false; when it is true, the inflated view
    // is also added to root.
    return (FragmentFavoriteTechosBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_favorite_techos, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFavoriteTechosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFavoriteTechosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the inflated view is returned detached, and the
    // caller adds it to a container.
    return (FragmentFavoriteTechosBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_favorite_techos, null, false, component);
  }
}
