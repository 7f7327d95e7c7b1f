/*
 * Declares the typed binding for the popup_techo_template layout, holding the included
 * layout_template binding and a nullable view model slot. The short inflate and bind factories
 * pass DataBindingUtil's default component into the component-taking overloads, which call
 * ViewDataBinding with R.layout.popup_techo_template. setViewModel is abstract, so a subclass
 * decides how a new view model reaches the views.
 */
package com.syronor.mood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syronor.mood.R;
import com.syronor.mood.ui.techo.TechoPopupTemplateViewModel;

public abstract class PopupTechoTemplateBinding extends ViewDataBinding {

  // variables
  @Nullable
  protected TechoPopupTemplateViewModel viewModel;
  // views
  @NonNull
  public final LayoutTemplateBinding layoutTemplate;

  /**
   * _localFieldCount tells the base class how many observable local fields it tracks; the
   * implementation passes 1, for the included layoutTemplate binding.
   */
  protected PopupTechoTemplateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutTemplateBinding layoutTemplate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutTemplate = layoutTemplate;
  }

  public abstract void setViewModel(@Nullable TechoPopupTemplateViewModel viewModel);

  @Nullable
  public TechoPopupTemplateViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static PopupTechoTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PopupTechoTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static PopupTechoTemplateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopupTechoTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // As with LayoutInflater, a non-null root with attachToRoot false still supplies layout params
    // to the inflated view.
    return ViewDataBinding.<PopupTechoTemplateBinding>inflateInternal(inflater, R.layout.popup_techo_template, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PopupTechoTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false attach give a parentless view with no container layout params.
    return ViewDataBinding.<PopupTechoTemplateBinding>inflateInternal(inflater, R.layout.popup_techo_template, null, false, component);
  }

  @Deprecated
  public static PopupTechoTemplateBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from popup_techo_template.
    return (PopupTechoTemplateBinding)bind(component, view, R.layout.popup_techo_template);
  }
}
