/*
 * Binding holder for the brush style popup layout: it exposes one child binding for the included
 * brush style layout and keeps a BrushStyleViewModel that subclasses set through setViewModel. The
 * static inflate and bind helpers resolve against the popup_techo_brush_style layout id. When no
 * binding component is given, they fill in DataBindingUtil.getDefaultComponent().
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
import com.syronor.mood.ui.base.model.brush.BrushStyleViewModel;

public abstract class PopupTechoBrushStyleBinding extends ViewDataBinding {
  /**
   * Child binding of the included brush style layout; PopupTechoBrushStyleBindingImpl forwards
   * this binding's view model down to it during executeBindings.
   */
  public final LayoutBrushStyleBinding brushStyleLayout;

  /**
   * Null until a subclass's setViewModel stores a model; getViewModel returns it as-is.
   */
  protected BrushStyleViewModel mViewModel;

  protected PopupTechoBrushStyleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutBrushStyleBinding brushStyleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.brushStyleLayout = brushStyleLayout;
  }

  public abstract void setViewModel(@Nullable BrushStyleViewModel viewModel);

  @Nullable
  public BrushStyleViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static PopupTechoBrushStyleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, through the two-argument overload and the
    // default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PopupTechoBrushStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A true attachToRoot adds the inflated root to root; false only uses root for layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupTechoBrushStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopupTechoBrushStyleBinding>inflateInternal(inflater, R$layout.popup_techo_brush_style, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PopupTechoBrushStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PopupTechoBrushStyleBinding>inflateInternal(inflater, R$layout.popup_techo_brush_style, null, false, component);
  }

  /**
   * The view has to be the root of a popup_techo_brush_style hierarchy; the base bind result is
   * cast to this class.
   */
  public static PopupTechoBrushStyleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupTechoBrushStyleBinding bind(@NonNull View view, @Nullable Object component) {
    return (PopupTechoBrushStyleBinding)bind(component, view, R$layout.popup_techo_brush_style);
  }
}
