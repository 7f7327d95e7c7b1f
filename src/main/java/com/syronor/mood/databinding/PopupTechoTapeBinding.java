/*
 * Declares the typed holder for the popup_techo_tape layout, whose only exposed view is the nested
 * binding of an included brush style layout. The bindable TechoPopupTapeViewModel lives in the
 * protected mViewModel field, which getViewModel returns as is, giving null until a setter stores
 * a model. The static inflate overloads build the layout from its id, and bind wraps an existing
 * view tree; both go through ViewDataBinding.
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
import com.syronor.mood.ui.techo.TechoPopupTapeViewModel;

public abstract class PopupTechoTapeBinding extends ViewDataBinding {
  /**
   * Nested binding; the brush style views and their own variables are reached through it.
   */
  public final LayoutBrushStyleBinding brushStyle;

  protected TechoPopupTapeViewModel mViewModel;

  protected PopupTechoTapeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutBrushStyleBinding brushStyle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.brushStyle = brushStyle;
  }

  /**
   * Abstract so the concrete binding decides how a new or null model is stored and rebound.
   */
  public abstract void setViewModel(@Nullable TechoPopupTapeViewModel viewModel);

  @Nullable
  public TechoPopupTapeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static PopupTechoTapeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopupTechoTapeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // attachToParent true adds the inflated root to parent; false uses parent only to resolve
    // layout parameters.
    return ViewDataBinding.<PopupTechoTapeBinding>inflateInternal(inflater, R.layout.popup_techo_tape, parent, attachToParent, component);
  }

  @NonNull
  public static PopupTechoTapeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopupTechoTapeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root's layout parameters stay unresolved until the caller
    // attaches it.
    return ViewDataBinding.<PopupTechoTapeBinding>inflateInternal(inflater, R.layout.popup_techo_tape, null, false, component);
  }

  public static PopupTechoTapeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupTechoTapeBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding already attached to the view or creates one; the cast requires the view
    // to be the root of popup_techo_tape.
    return (PopupTechoTapeBinding)bind(component, view, R.layout.popup_techo_tape);
  }
}
