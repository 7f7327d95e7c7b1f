/*
 * Gives typed access to the fragment_universe_contribute layout, whose only exposed member here is
 * the binding of an included navigation bar, and carries the UniverseContributeViewModel that the
 * layout reads. The inflate and bind overloads resolve to R.layout.fragment_universe_contribute
 * through ViewDataBinding and fill in DataBindingUtil's default component when none is given.
 * FragmentUniverseContributeBindingImpl supplies setViewModel and the logic that pushes model
 * values into the views.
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
import com.syronor.mood.ui.universe.UniverseContributeViewModel;

public abstract class FragmentUniverseContributeBinding extends ViewDataBinding {
  /**
   * Binding of the included nav bar layout; the implementation keeps its invalidation, lifecycle
   * owner and pending state in step with this binding.
   */
  @NonNull
  public final LayoutNavBarBinding navBarBinding;

  /**
   * Written by the implementation's setViewModel and returned by getViewModel; it is null before
   * the first call.
   */
  protected UniverseContributeViewModel viewModel;

  protected FragmentUniverseContributeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutNavBarBinding navBarBinding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.navBarBinding = navBarBinding;
  }

  public abstract void setViewModel(@Nullable UniverseContributeViewModel viewModel);

  @Nullable
  public UniverseContributeViewModel getViewModel() {
    return viewModel;
  }

  /**
   * The three-argument form attaches to root only when attachToRoot is true; the one-argument form
   * passes no parent and never attaches.
   */
  @NonNull
  public static FragmentUniverseContributeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentUniverseContributeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes an explicit binding component; the overloads above pass the default one through to this
   * method or the next.
   */
  @NonNull
  @Deprecated
  public static FragmentUniverseContributeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentUniverseContributeBinding>inflateInternal(inflater, R.layout.fragment_universe_contribute, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentUniverseContributeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentUniverseContributeBinding>inflateInternal(inflater, R.layout.fragment_universe_contribute, null, false, component);
  }

  /**
   * Wraps an existing fragment_universe_contribute tree; view must be that layout's root for the
   * cast to hold.
   */
  public static FragmentUniverseContributeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUniverseContributeBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentUniverseContributeBinding)bind(component, view, R.layout.fragment_universe_contribute);
  }
}
