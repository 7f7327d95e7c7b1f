/*
 * Declares the typed binding for the popup_techo_set_type layout: it exposes the included set-type
 * binding and the current TechoPopupSetTypeViewModel. Its static inflate and bind overloads go
 * through ViewDataBinding, using the default DataBindingComponent unless one is passed.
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
import com.syronor.mood.ui.techo.TechoPopupSetTypeViewModel;

public abstract class PopupTechoSetTypeBinding extends ViewDataBinding {
  /**
   * Binding of the included set-type layout; the implementation passes it the view model's
   * set-type model.
   */
  public final LayoutSetTypeBinding setTypeLayout;

  protected TechoPopupSetTypeViewModel mViewModel;

  protected PopupTechoSetTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutSetTypeBinding setTypeLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.setTypeLayout = setTypeLayout;
  }

  /**
   * Implementations store the model and schedule a rebind, so the views update on the next pass,
   * not during this call.
   */
  public abstract void setViewModel(@Nullable TechoPopupSetTypeViewModel viewModel);

  @Nullable
  public TechoPopupSetTypeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static PopupTechoSetTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PopupTechoSetTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupTechoSetTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root is used only to size the inflated layout and is not given the
    // view as a child.
    return ViewDataBinding.<PopupTechoSetTypeBinding>inflateInternal(inflater, R.layout.popup_techo_set_type, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PopupTechoSetTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PopupTechoSetTypeBinding>inflateInternal(inflater, R.layout.popup_techo_set_type, null, false, component);
  }

  public static PopupTechoSetTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupTechoSetTypeBinding bind(@NonNull View view, @Nullable Object component) {
    // bind reuses a binding already stored on the view, or creates one for popup_techo_set_type.
    return (PopupTechoSetTypeBinding)bind(component, view, R.layout.popup_techo_set_type);
  }
}
