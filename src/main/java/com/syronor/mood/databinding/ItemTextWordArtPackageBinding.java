/*
 * Abstract data-binding holder for the item_text_word_art_package layout. It exposes the
 * ButtonOverlayView as the public field button and keeps the bound PackageItemModel in mViewModel
 * for getViewModel to return. Every static inflate and bind overload resolves through
 * R.layout.item_text_word_art_package, using the default binding component unless one is passed.
 * Storing a model and scheduling view updates is left to the subclass's setViewModel.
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
import com.syronor.mood.view.common.ButtonOverlayView;

import unnamed.PackageItemModel;

public abstract class ItemTextWordArtPackageBinding extends ViewDataBinding {
  @NonNull
  public final ButtonOverlayView button;

  protected PackageItemModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields the base class tracks; the button is found
   * by the subclass when it maps the view tree.
   */
  protected ItemTextWordArtPackageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ButtonOverlayView button) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
  }

  public abstract void setViewModel(@Nullable PackageItemModel viewModel);

  @Nullable
  public PackageItemModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemTextWordArtPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component, then defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTextWordArtPackageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned view is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTextWordArtPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTextWordArtPackageBinding>inflateInternal(inflater, R.layout.item_text_word_art_package, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemTextWordArtPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemTextWordArtPackageBinding>inflateInternal(inflater, R.layout.item_text_word_art_package, null, false, component);
  }

  public static ItemTextWordArtPackageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTextWordArtPackageBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed on this layout id, so the view is expected to be the root of
    // item_text_word_art_package before the cast.
    return (ItemTextWordArtPackageBinding)bind(component, view, R.layout.item_text_word_art_package);
  }
}
