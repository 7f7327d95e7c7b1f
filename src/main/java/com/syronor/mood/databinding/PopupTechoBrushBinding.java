/*
 * Declares the binding type for the popup_techo_brush layout. It holds the included
 * LayoutBrushStyleBinding as brushStyleLayout along with the current TechoPopupBrushViewModel, and
 * leaves setViewModel to the concrete subclass. Every inflate and bind overload resolves
 * R.layout.popup_techo_brush. The overloads without a component pass DataBindingUtil's default
 * component to the deprecated variants.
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
import com.syronor.mood.ui.techo.TechoPopupBrushViewModel;

public abstract class PopupTechoBrushBinding extends ViewDataBinding {
  @NonNull
  public final LayoutBrushStyleBinding brushStyleLayout;

  /**
   * The last view model passed to setViewModel; null until the first call.
   */
  protected TechoPopupBrushViewModel mViewModel;

  protected PopupTechoBrushBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutBrushStyleBinding brushStyleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.brushStyleLayout = brushStyleLayout;
  }

  public abstract void setViewModel(@Nullable TechoPopupBrushViewModel viewModel);

  @Nullable
  public TechoPopupBrushViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static PopupTechoBrushBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopupTechoBrushBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is inflated with no parent and is not attached.
    return ViewDataBinding.<PopupTechoBrushBinding>inflateInternal(inflater, R.layout.popup_techo_brush, null, false, component);
  }

  @NonNull
  public static PopupTechoBrushBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopupTechoBrushBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is added to root. Otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<PopupTechoBrushBinding>inflateInternal(inflater, R.layout.popup_techo_brush, root, attachToRoot, component);
  }

  public static PopupTechoBrushBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupTechoBrushBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from popup_techo_brush; the base bind result is cast to this type.
    return (PopupTechoBrushBinding)bind(component, view, R.layout.popup_techo_brush);
  }
}
