/*
 * Abstract binding for layout item_dropdown_menu. It exposes a text view and the menu's linear
 * layout, and it stores a DropdownMenuItemViewModel that subclasses apply to these views. Static
 * inflate and bind methods create or wrap the layout and cast the result to this type.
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

import com.syronor.mood.R$layout;

import unnamed.DropdownMenuItemViewModel;

public abstract class ItemDropdownMenuBinding extends ViewDataBinding {
  /**
   * textView and menuLayout are set once from the views the concrete binding maps out of the
   * layout.
   */
  public final TextView textView;

  public final LinearLayout menuLayout;

  /**
   * mViewModel is written by the subclass's setViewModel; getViewModel returns null until a model
   * is set.
   */
  protected DropdownMenuItemViewModel mViewModel;

  protected ItemDropdownMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textView, LinearLayout menuLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView = textView;
    this.menuLayout = menuLayout;
  }

  public abstract void setViewModel(@Nullable DropdownMenuItemViewModel viewModel);

  @Nullable
  public DropdownMenuItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemDropdownMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This form only adds the default component and delegates to the four-argument inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemDropdownMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDropdownMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The fixed layout id decides which binding class inflateInternal builds for the new view.
    return (ItemDropdownMenuBinding)ViewDataBinding.inflateInternal(inflater, R$layout.item_dropdown_menu, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ItemDropdownMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (ItemDropdownMenuBinding)ViewDataBinding.inflateInternal(inflater, R$layout.item_dropdown_menu, null, false, bindingComponent);
  }

  public static ItemDropdownMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDropdownMenuBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // bind wraps a view that is already inflated from item_dropdown_menu instead of inflating a
    // new one.
    return (ItemDropdownMenuBinding)ViewDataBinding.bind(bindingComponent, view, R$layout.item_dropdown_menu);
  }
}
