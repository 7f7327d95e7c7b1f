/*
 * Defines the typed handle for the item_beginner_tutorial_large layout; it exposes no views, only
 * the BeginnerTutorialItemVM the layout shows. The static inflate and bind methods create the
 * binding for that layout id or attach it to an existing view. The shorter forms supply
 * DataBindingUtil's default component. A subclass's setViewModel does the view work.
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

import unnamed.BeginnerTutorialItemVM;

@SuppressWarnings("all")
public abstract class ItemBeginnerTutorialLargeBinding extends ViewDataBinding {
  /**
   * Set by the subclass's setViewModel and returned by getViewModel; it is null before any model
   * is set.
   */
  protected BeginnerTutorialItemVM mViewModel;

  protected ItemBeginnerTutorialLargeBinding(@Nullable Object _bindingComponent, @NonNull View _root,
      int _localFieldCount) {
    // _localFieldCount is the number of observable listener slots the subclass uses.
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable BeginnerTutorialItemVM viewModel);

  @Nullable
  public BeginnerTutorialItemVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemBeginnerTutorialLargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component while keeping the caller's parent and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemBeginnerTutorialLargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBeginnerTutorialLargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root comes back detached.
    return ViewDataBinding.<ItemBeginnerTutorialLargeBinding>inflateInternal(inflater, R.layout.item_beginner_tutorial_large, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ItemBeginnerTutorialLargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBeginnerTutorialLargeBinding>inflateInternal(inflater, R.layout.item_beginner_tutorial_large, root, attachToRoot, component);
  }

  public static ItemBeginnerTutorialLargeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBeginnerTutorialLargeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view being the root of this layout.
    return (ItemBeginnerTutorialLargeBinding)bind(component, view, R.layout.item_beginner_tutorial_large);
  }
}
