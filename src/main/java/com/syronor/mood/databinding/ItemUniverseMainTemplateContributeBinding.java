/*
 * Declares the abstract binding for the item_universe_main_template_contribute layout: it keeps
 * the current ItemUniverseMainTemplateContributeViewModel and the icon view, and leaves
 * setViewModel to a subclass. The inflate and bind helpers without a component fill in
 * DataBindingUtil's default component and forward to the overloads that take one. Those overloads
 * either inflate the layout through inflateInternal or bind an already inflated view.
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

import unnamed.ItemUniverseMainTemplateContributeViewModel;

public abstract class ItemUniverseMainTemplateContributeBinding extends ViewDataBinding {
  /**
   * Written by the subclass's setViewModel; getViewModel returns it unchanged, null until one is
   * set.
   */
  protected ItemUniverseMainTemplateContributeViewModel mViewModel;

  @NonNull
  public final ImageView icon;

  /**
   * _localFieldCount is the number of observables the subclass watches; the icon reference is
   * fixed at construction.
   */
  protected ItemUniverseMainTemplateContributeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView icon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
  }

  public abstract void setViewModel(@Nullable ItemUniverseMainTemplateContributeViewModel viewModel);

  @Nullable
  public ItemUniverseMainTemplateContributeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemUniverseMainTemplateContributeBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemUniverseMainTemplateContributeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUniverseMainTemplateContributeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root is not added to any parent.
    return ViewDataBinding.<ItemUniverseMainTemplateContributeBinding>inflateInternal(inflater, R.layout.item_universe_main_template_contribute, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ItemUniverseMainTemplateContributeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemUniverseMainTemplateContributeBinding>inflateInternal(inflater, R.layout.item_universe_main_template_contribute, root, attachToRoot, component);
  }

  public static ItemUniverseMainTemplateContributeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemUniverseMainTemplateContributeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id passed to bind decides which binding class is created; the cast expects it to
    // be this one.
    return (ItemUniverseMainTemplateContributeBinding)bind(component, view, R.layout.item_universe_main_template_contribute);
  }
}
