/*
 * Declares the photo-booth fragment binding that its layout variants share. It holds the views
 * both variants expose, the view-model slot, and static factories that inflate or bind
 * fragment_photo_booth. Every factory ends in inflateInternal or the base bind.
 */
package com.syronor.mood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syronor.mood.R$layout;
import com.syronor.mood.ui.photobooth.PhotoBoothViewModel;

public abstract class FragmentPhotoBoothBinding extends ViewDataBinding {
  /**
   * Typed as the base binding because the variants include different nav-bar layouts. Each
   * subclass casts it to its concrete type.
   */
  @NonNull
  public final ViewDataBinding navBar;

  @NonNull
  public final RecyclerView photoBoothList;

  /**
   * Written by the subclass's setViewModel, which also schedules the rebind.
   */
  protected PhotoBoothViewModel mViewModel;

  protected FragmentPhotoBoothBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewDataBinding navBar, RecyclerView photoBoothList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.navBar = navBar;
    this.photoBoothList = photoBoothList;
  }

  public abstract void setViewModel(@Nullable PhotoBoothViewModel viewModel);

  @Nullable
  public PhotoBoothViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentPhotoBoothBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component when none is given.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPhotoBoothBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPhotoBoothBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root. With false, root only supplies
    // layout parameters.
    return ViewDataBinding.<FragmentPhotoBoothBinding>inflateInternal(inflater, R$layout.fragment_photo_booth, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentPhotoBoothBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is neither attached nor given parent layout parameters.
    return ViewDataBinding.<FragmentPhotoBoothBinding>inflateInternal(inflater, R$layout.fragment_photo_booth, null, false, component);
  }

  public static FragmentPhotoBoothBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPhotoBoothBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view. The cast assumes the view came from fragment_photo_booth.
    return (FragmentPhotoBoothBinding)bind(component, view, R$layout.fragment_photo_booth);
  }
}
