/*
 * Declares the base binding for R.layout.item_setting. Its constructor takes six views and stores
 * them as public final fields, and the class keeps the SettingItemViewModel for an implementation
 * to bind. The static overloads without a component use DataBindingUtil's default component, then
 * inflate the layout through inflateInternal or bind an existing view, returning the result as
 * this type.
 */
package com.syronor.mood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syronor.mood.R;
import com.syronor.mood.ui.base.model.common.SettingItemViewModel;

public abstract class ItemSettingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView leadingIcon;

  @NonNull
  public final ImageView trailingIcon;

  @NonNull
  public final ImageView arrowIcon;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final LinearLayout linearContainer;

  protected SettingItemViewModel mViewModel;

  /**
   * The views arrive already resolved from the layout; the base class only stores them, and
   * _localFieldCount sizes the observable slot table.
   */
  protected ItemSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView leadingIcon, ImageView trailingIcon, ImageView arrowIcon,
      AppCompatTextView titleText, ConstraintLayout container, LinearLayout linearContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leadingIcon = leadingIcon;
    this.trailingIcon = trailingIcon;
    this.arrowIcon = arrowIcon;
    this.titleText = titleText;
    this.container = container;
    this.linearContainer = linearContainer;
  }

  public abstract void setViewModel(@Nullable SettingItemViewModel viewModel);

  /**
   * Returns mViewModel, so the result is null until an implementation stores a model there.
   */
  @Nullable
  public SettingItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null; when it is present and attachToRoot is false, it only provides layout
    // parameters for the inflated view.
    return ViewDataBinding.<ItemSettingBinding>inflateInternal(inflater, R.layout.item_setting, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSettingBinding>inflateInternal(inflater, R.layout.item_setting, null, false, component);
  }

  /**
   * Use this on a view that is the root of an inflated item_setting layout.
   */
  public static ItemSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSettingBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSettingBinding)bind(component, view, R.layout.item_setting);
  }
}
