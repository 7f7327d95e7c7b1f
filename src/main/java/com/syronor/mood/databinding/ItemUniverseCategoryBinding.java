/*
 * Abstract binding for the item_universe_category layout. It exposes the overlayView and titleText
 * views and holds the current UniverseCategoryItemViewModel, while a subclass implements
 * setViewModel and the view updates. The static inflate overloads all inflate
 * item_universe_category through inflateInternal. bind attaches to a view that is already
 * inflated. Both use DataBindingUtil's default component whenever none is given.
 */
package com.syronor.mood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syronor.mood.R;
import com.syronor.mood.view.common.ButtonOverlayView;

import unnamed.UniverseCategoryItemViewModel;

public abstract class ItemUniverseCategoryBinding extends ViewDataBinding {
  @NonNull
  public final ButtonOverlayView overlayView;

  @NonNull
  public final TextView titleText;

  /**
   * Holds the model passed to setViewModel; getViewModel returns it, or null before one is set.
   */
  protected UniverseCategoryItemViewModel mViewModel;

  protected ItemUniverseCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ButtonOverlayView overlayView, TextView titleText) {
    // The subclass supplies the observable slot count and the two views it found, and this class
    // only stores the two views.
    super(_bindingComponent, _root, _localFieldCount);
    this.overlayView = overlayView;
    this.titleText = titleText;
  }

  @Nullable
  public UniverseCategoryItemViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Implemented by the subclass, which is expected to store the model here and request a rebind.
   */
  public abstract void setViewModel(@Nullable UniverseCategoryItemViewModel viewModel);

  @NonNull
  public static ItemUniverseCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the component-taking overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemUniverseCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemUniverseCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a null root no parent layout params are applied; attachToRoot true adds the new view to
    // root.
    return ViewDataBinding.<ItemUniverseCategoryBinding>inflateInternal(inflater, R.layout.item_universe_category, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemUniverseCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the view to a
    // container.
    return ViewDataBinding.<ItemUniverseCategoryBinding>inflateInternal(inflater, R.layout.item_universe_category, null, false, component);
  }

  public static ItemUniverseCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemUniverseCategoryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast expects the view to be inflated from item_universe_category.
    return (ItemUniverseCategoryBinding)bind(component, view, R.layout.item_universe_category);
  }
}
