/*
 * Declares the binding type for the R.layout.item_share layout: it holds the layout's icon
 * ImageView and the TechoShareItemViewModel it shows. Every static inflate and bind overload ends
 * up in ViewDataBinding.inflateInternal or bind with R.layout.item_share. The overloads that take
 * no component fill it in with DataBindingUtil.getDefaultComponent(). A concrete subclass
 * implements setViewModel and does the actual view updates.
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
import com.syronor.mood.ui.base.model.techo.TechoShareItemViewModel;

public abstract class ItemShareBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  /**
   * Written by the subclass's setViewModel and returned by getViewModel; it stays null until a
   * view model is set.
   */
  protected TechoShareItemViewModel viewModel;

  protected ItemShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
  }

  public abstract void setViewModel(@Nullable TechoShareItemViewModel viewModel);

  @Nullable
  public TechoShareItemViewModel getViewModel() {
    return viewModel;
  }

  /**
   * Forwards to the deprecated overload with the default component, so both overloads inflate the
   * same layout.
   */
  @NonNull
  public static ItemShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemShareBinding>inflateInternal(inflater, R.layout.item_share, root, attachToRoot, component);
  }

  @NonNull
  public static ItemShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the caller must attach the returned root
    // view itself.
    return ViewDataBinding.<ItemShareBinding>inflateInternal(inflater, R.layout.item_share, null, false, component);
  }

  public static ItemShareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemShareBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated item_share layout, because the result is cast
    // straight to this type.
    return (ItemShareBinding)bind(component, view, R.layout.item_share);
  }
}
