/*
 * Declares the binding type for the item_popup_menu layout, exposing the LinearLayout container
 * and the titleText view and holding a PopupMenuItemViewModel. Overloads without a component fill
 * in DataBindingUtil's default, and each inflate or bind ends by handing R.layout.item_popup_menu
 * to ViewDataBinding, which returns the concrete binding for that layout.
 */
package com.syronor.mood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syronor.mood.R;

import unnamed.PopupMenuItemViewModel;

public abstract class ItemPopupMenuBinding extends ViewDataBinding {
  /**
   * Both view fields are final and filled once by the subclass constructor; in
   * ItemPopupMenuBindingImpl, container is the root at bindings index 0 and titleText sits at
   * index 1.
   */
  @NonNull
  public final LinearLayout container;
  @NonNull
  public final TextView titleText;
  @Nullable
  protected PopupMenuItemViewModel mViewModel;

  protected ItemPopupMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.titleText = titleText;
  }

  @Nullable
  public PopupMenuItemViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Implemented by the subclass, which stores the model and schedules the views to refresh.
   */
  public abstract void setViewModel(@Nullable PopupMenuItemViewModel viewModel);

  @NonNull
  public static ItemPopupMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemPopupMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPopupMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPopupMenuBinding>inflateInternal(inflater, R.layout.item_popup_menu, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemPopupMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToRoot false: the caller must add the returned root to a hierarchy.
    return ViewDataBinding.<ItemPopupMenuBinding>inflateInternal(inflater, R.layout.item_popup_menu, null, false, component);
  }

  public static ItemPopupMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPopupMenuBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_popup_menu.
    return (ItemPopupMenuBinding)bind(component, view, R.layout.item_popup_menu);
  }
}
