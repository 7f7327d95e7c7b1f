/*
 * Declares the binding type for the item_store_word_art layout: it holds the QMUILinearLayout view
 * and the current WordArtItemViewModel, leaves setViewModel abstract, and offers static inflate
 * and bind factories. The short overloads pass DataBindingUtil's default component to the
 * deprecated overloads that take one explicitly. Those in turn call
 * ViewDataBinding.inflateInternal or bind with R.layout.item_store_word_art.
 */
package com.syronor.mood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.syronor.mood.R;

import unnamed.WordArtItemViewModel;

public abstract class ItemStoreWordArtBinding extends ViewDataBinding {

  @NonNull
  public final QMUILinearLayout linearLayout;

  /**
   * Written by setViewModel in ItemStoreWordArtBindingImpl; it stays null until a view model is
   * set.
   */
  protected WordArtItemViewModel mViewModel;

  protected ItemStoreWordArtBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QMUILinearLayout linearLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linearLayout = linearLayout;
  }

  public abstract void setViewModel(@Nullable WordArtItemViewModel viewModel);

  @Nullable
  public WordArtItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemStoreWordArtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, going through the component-only overload.
   */
  @NonNull
  public static ItemStoreWordArtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStoreWordArtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemStoreWordArtBinding>inflateInternal(inflater, R.layout.item_store_word_art, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ItemStoreWordArtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemStoreWordArtBinding>inflateInternal(inflater, R.layout.item_store_word_art, root, attachToRoot, component);
  }

  public static ItemStoreWordArtBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemStoreWordArtBinding bind(@NonNull View view, @Nullable Object component) {
    // bind resolves the binding class from R.layout.item_store_word_art, and the result is cast to
    // this type.
    return (ItemStoreWordArtBinding)bind(component, view, R.layout.item_store_word_art);
  }
}
