/*
 * Declares the typed handle for the store category item layout, exposing its two
 * AppCompatTextViews and the bound CategoryItemViewModel while leaving setViewModel to the
 * implementation. All inflate and bind overloads pass R.layout.item_store_category to the data
 * binding library, supplying the default component when the caller gives none. The overloads that
 * take a component are deprecated.
 */
package com.syronor.mood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syronor.mood.R;

import unnamed.CategoryItemViewModel;

public abstract class ItemStoreCategoryBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView primaryText;

  @NonNull
  public final AppCompatTextView secondaryText;

  protected CategoryItemViewModel mViewModel;

  /**
   * Stores the two text views found in the layout; _localFieldCount tells the base class how many
   * observable slots the subclass uses.
   */
  protected ItemStoreCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView primaryText, AppCompatTextView secondaryText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
  }

  public abstract void setViewModel(@Nullable CategoryItemViewModel viewModel);

  @Nullable
  public CategoryItemViewModel getViewModel() {
    // Null until setViewModel has been called, or after it is called with null.
    return mViewModel;
  }

  @NonNull
  public static ItemStoreCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemStoreCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the view
    // itself. The layout id selects the matching binding class.
    return ViewDataBinding.<ItemStoreCategoryBinding>inflateInternal(inflater, R.layout.item_store_category, root, attachToRoot, component);
  }

  @NonNull
  public static ItemStoreCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemStoreCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent: the item is inflated standalone and is not attached.
    return ViewDataBinding.<ItemStoreCategoryBinding>inflateInternal(inflater, R.layout.item_store_category, null, false, component);
  }

  public static ItemStoreCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemStoreCategoryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps an already inflated view; the cast holds only for views from item_store_category.
    return (ItemStoreCategoryBinding)bind(component, view, R.layout.item_store_category);
  }
}
