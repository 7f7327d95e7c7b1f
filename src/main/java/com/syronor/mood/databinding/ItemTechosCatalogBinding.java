/*
 * Gives catalog rows typed handles to their date, emoji, name and position views, plus static ways
 * to create or attach them. The inflate overloads build item_techos_catalog through
 * inflateInternal, and bind wraps a view already inflated from it. The overloads without a
 * component fall back to DataBindingUtil's default. Setting the view model is left to the
 * subclass, which writes mViewModel and schedules rebinding.
 */
package com.syronor.mood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syronor.mood.R$layout;

import unnamed.TechosCatalogItemViewModel;

/**
 * Binding for the item_techos_catalog layout. It holds four text and image views and the
 * TechosCatalogItemViewModel they show.
 */
public abstract class ItemTechosCatalogBinding extends ViewDataBinding {
  @NonNull
  public final TextView dateText;

  @NonNull
  public final ImageView emojiImage;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView positionText;

  /**
   * Null until the subclass's setViewModel runs; getViewModel returns it as it is.
   */
  protected TechosCatalogItemViewModel mViewModel;

  /**
   * Arguments come in the order date, emoji, name, position, and the subclass fills them from
   * binding slots 3, 1, 2 and 4.
   */
  protected ItemTechosCatalogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView dateText, ImageView emojiImage, TextView nameText, TextView positionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dateText = dateText;
    this.emojiImage = emojiImage;
    this.nameText = nameText;
    this.positionText = positionText;
  }

  public abstract void setViewModel(@Nullable TechosCatalogItemViewModel viewModel);

  @Nullable
  public TechosCatalogItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemTechosCatalogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTechosCatalogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTechosCatalogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the row to root; false uses root, if any, only for layout parameters.
    return ViewDataBinding.<ItemTechosCatalogBinding>inflateInternal(inflater, R$layout.item_techos_catalog, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemTechosCatalogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The row is inflated detached, with no parent container.
    return ViewDataBinding.<ItemTechosCatalogBinding>inflateInternal(inflater, R$layout.item_techos_catalog, null, false, component);
  }

  public static ItemTechosCatalogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTechosCatalogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an item_techos_catalog layout.
    return (ItemTechosCatalogBinding)bind(component, view, R$layout.item_techos_catalog);
  }
}
