/*
 * Typed binding for the deleted-entries screen: it exposes two included layout bindings, a nav bar
 * and a techos layout, as fields. The screen's view model is kept in the protected mViewModel
 * field behind an abstract setter and a getter. Static inflate and bind methods tie the binding to
 * the fragment_deleted_techos layout. The short overloads supply the default binding component and
 * delegate to the overloads that call the library.
 */
package com.syronor.mood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syronor.mood.R$layout;
import com.syronor.mood.ui.setting.deleted.DeletedTechosViewModel;

public abstract class FragmentDeletedTechosBinding extends ViewDataBinding {
  @NonNull
  public final LayoutNavBarBinding navBar;

  @NonNull
  public final LayoutTechosBinding techosLayout;

  protected DeletedTechosViewModel mViewModel;

  protected FragmentDeletedTechosBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutNavBarBinding navBar, LayoutTechosBinding techosLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.navBar = navBar;
    this.techosLayout = techosLayout;
  }

  /**
   * Left to the implementation, which decides which bindings a new view model marks dirty.
   */
  public abstract void setViewModel(@Nullable DeletedTechosViewModel viewModel);

  @Nullable
  public DeletedTechosViewModel getViewModel() {
    // Returns the field directly; it stays null until something assigns it.
    return mViewModel;
  }

  @NonNull
  public static FragmentDeletedTechosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDeletedTechosBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and not attached, so the caller adds the root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDeletedTechosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDeletedTechosBinding>inflateInternal(inflater, R$layout.fragment_deleted_techos, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentDeletedTechosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDeletedTechosBinding>inflateInternal(inflater, R$layout.fragment_deleted_techos, null, false, component);
  }

  public static FragmentDeletedTechosBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDeletedTechosBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_deleted_techos.
    return (FragmentDeletedTechosBinding)bind(component, view, R$layout.fragment_deleted_techos);
  }
}
