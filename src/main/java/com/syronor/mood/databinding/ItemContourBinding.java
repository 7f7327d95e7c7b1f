/*
 * Abstract binding for the contour item layout. It exposes the emoji image view and holds the
 * ContourItemViewModel that the concrete subclass maps onto its views. Each inflate overload
 * builds the layout through ViewDataBinding.inflateInternal with R.layout.item_contour, and each
 * bind overload wraps a view tree already inflated from that layout. Overloads without a component
 * pass DataBindingUtil.getDefaultComponent().
 */
package com.syronor.mood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syronor.mood.R;

import unnamed.ContourItemViewModel;

public abstract class ItemContourBinding extends ViewDataBinding {
  @NonNull
  public final ImageView emojiImage;

  /**
   * Set by the subclass in setViewModel and returned unchanged by getViewModel.
   */
  protected ContourItemViewModel viewModel;

  protected ItemContourBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView emojiImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emojiImage = emojiImage;
  }

  public abstract void setViewModel(@Nullable ContourItemViewModel viewModel);

  @Nullable
  public ContourItemViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static ItemContourBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is created with no parent and not attached; the caller adds it to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemContourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemContourBinding>inflateInternal(
        inflater, R.layout.item_contour, null, false, component);
  }

  @NonNull
  public static ItemContourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemContourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ItemContourBinding>inflateInternal(
        inflater, R.layout.item_contour, parent, attachToParent, component);
  }

  public static ItemContourBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemContourBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a tree inflated from item_contour for the mapping to match.
    return (ItemContourBinding)bind(component, view, R.layout.item_contour);
  }
}
