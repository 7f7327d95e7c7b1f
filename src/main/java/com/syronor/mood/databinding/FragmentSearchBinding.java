/*
 * Declares the search fragment binding: a search field, cancel text, a result title and two
 * included layout bindings, plus the view-model slot. Static factories inflate or bind
 * fragment_search, and every one resolves through inflateInternal or the base bind. Subclasses
 * pass the resolved views to the protected constructor and implement setViewModel.
 */
package com.syronor.mood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syronor.mood.R$layout;
import com.syronor.mood.ui.search.SearchViewModel;

public abstract class FragmentSearchBinding extends ViewDataBinding {
  @NonNull
  public final EditText searchEditText;

  @NonNull
  public final TextView cancelText;

  /**
   * Typed as the concrete nav-bar binding, unlike the photo-booth base, so callers can use it
   * without a cast.
   */
  @NonNull
  public final LayoutNavBarBinding navBar;

  @NonNull
  public final TextView resultTitle;

  @NonNull
  public final LayoutTechosBinding techosLayout;

  /**
   * Written by the subclass's setViewModel. getViewModel returns it, and it is null until one is
   * set.
   */
  protected SearchViewModel mViewModel;

  /**
   * _localFieldCount tells the base how many observables the subclass can register.
   */
  protected FragmentSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText searchEditText, TextView cancelText, LayoutNavBarBinding navBar, TextView resultTitle,
      LayoutTechosBinding techosLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchEditText = searchEditText;
    this.cancelText = cancelText;
    this.navBar = navBar;
    this.resultTitle = resultTitle;
    this.techosLayout = techosLayout;
  }

  public abstract void setViewModel(@Nullable SearchViewModel viewModel);

  @Nullable
  public SearchViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the view is added to root. Otherwise root only supplies layout
    // parameters.
    return ViewDataBinding.<FragmentSearchBinding>inflateInternal(inflater, R$layout.fragment_search, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is returned unattached.
    return ViewDataBinding.<FragmentSearchBinding>inflateInternal(inflater, R$layout.fragment_search, null, false, component);
  }

  public static FragmentSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view. The cast assumes the view came from fragment_search.
    return (FragmentSearchBinding)bind(component, view, R$layout.fragment_search);
  }
}
