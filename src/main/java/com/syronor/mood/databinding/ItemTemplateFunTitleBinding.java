/*
 * Declares the binding type for the item_template_fun_title layout: it exposes the titleView
 * TextView, holds a FunCollageTitleItemViewModel and leaves setViewModel to a concrete subclass.
 * The static inflate and bind methods resolve to that layout's resource id, and the overloads
 * without a component pass DataBindingUtil's default component.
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

import unnamed.FunCollageTitleItemViewModel;

public abstract class ItemTemplateFunTitleBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleView;

  /**
   * Written by a subclass's setViewModel; getViewModel returns it unchanged, null until set.
   */
  protected FunCollageTitleItemViewModel viewModel;

  protected ItemTemplateFunTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
  }

  public abstract void setViewModel(@Nullable FunCollageTitleItemViewModel viewModel);

  @Nullable
  public FunCollageTitleItemViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static ItemTemplateFunTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTemplateFunTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTemplateFunTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The concrete binding class comes from the data binding mapper for this layout id; the type
    // parameter only fixes the return type.
    return ViewDataBinding.<ItemTemplateFunTitleBinding>inflateInternal(inflater, R.layout.item_template_fun_title, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemTemplateFunTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the view is inflated without a parent.
    return ViewDataBinding.<ItemTemplateFunTitleBinding>inflateInternal(inflater, R.layout.item_template_fun_title, null, false, component);
  }

  public static ItemTemplateFunTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTemplateFunTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws ClassCastException if the view is bound to a different binding type.
    return (ItemTemplateFunTitleBinding)bind(component, view, R.layout.item_template_fun_title);
  }
}
