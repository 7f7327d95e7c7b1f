/*
 * Declares the abstract binding for the item_techo_template_ad layout. It holds one nullable
 * AdItemViewModel and leaves setViewModel to a concrete subclass. The static inflate and bind
 * methods go through the data binding runtime, which builds the concrete binding for a newly
 * inflated or existing view.
 */
package com.syronor.mood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syronor.mood.R$layout;

import unnamed.AdItemViewModel;

public abstract class ItemTechoTemplateAdBinding extends ViewDataBinding {
  @Nullable
  protected AdItemViewModel viewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass can watch; both subclasses
   * shown pass 1.
   */
  protected ItemTechoTemplateAdBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemTechoTemplateAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the process-wide default component, which stays null unless the app sets one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTechoTemplateAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTechoTemplateAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the new view is not
    // added to it.
    return ViewDataBinding.<ItemTechoTemplateAdBinding>inflateInternal(inflater, R$layout.item_techo_template_ad, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemTechoTemplateAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the returned root view is detached and gets no layout parameters from a
    // container.
    return ViewDataBinding.<ItemTechoTemplateAdBinding>inflateInternal(inflater, R$layout.item_techo_template_ad, null, false, component);
  }

  public static ItemTechoTemplateAdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTechoTemplateAdBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from item_techo_template_ad.
    return (ItemTechoTemplateAdBinding)bind(component, view, R$layout.item_techo_template_ad);
  }

  /**
   * Gets the viewModel.
   */
  @Nullable
  public AdItemViewModel getViewModel() {
    // Stays null until setViewModel is called with a model.
    return viewModel;
  }

  /**
   * Sets the viewModel to be bound.
   */
  public abstract void setViewModel(@Nullable AdItemViewModel viewModel);
}
