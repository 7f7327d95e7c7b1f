/*
 * Declares the typed binding for the stroke color scheme layout: it exposes the color list and
 * title views and holds the bound StrokeColorViewModel for the concrete subclass that implements
 * setViewModel. Every inflate and bind overload ends in ViewDataBinding's inflation or bind call
 * on R.layout.layout_stroke_color_scheme, and the default binding component is used when the
 * caller passes none.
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
import androidx.recyclerview.widget.RecyclerView;

import com.syronor.mood.R;
import com.syronor.mood.ui.base.model.color.StrokeColorViewModel;

public abstract class LayoutStrokeColorSchemeBinding extends ViewDataBinding {
  public final RecyclerView colorList;

  public final TextView titleView;

  /**
   * Only the subclass's setViewModel writes this field, so getViewModel returns null until a model
   * is set.
   */
  protected StrokeColorViewModel viewModel;

  protected LayoutStrokeColorSchemeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView colorList, TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.colorList = colorList;
    this.titleView = titleView;
  }

  public abstract void setViewModel(@Nullable StrokeColorViewModel viewModel);

  @Nullable
  public StrokeColorViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static LayoutStrokeColorSchemeBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated with no parent and is not attached to anything.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutStrokeColorSchemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Whether the root is attached follows attachToParent; with a null parent it is never
    // attached.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutStrokeColorSchemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<LayoutStrokeColorSchemeBinding>inflateInternal(inflater, R.layout.layout_stroke_color_scheme, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static LayoutStrokeColorSchemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutStrokeColorSchemeBinding>inflateInternal(inflater, R.layout.layout_stroke_color_scheme, null, false, component);
  }

  public static LayoutStrokeColorSchemeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutStrokeColorSchemeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of a tree inflated from layout_stroke_color_scheme.
    return (LayoutStrokeColorSchemeBinding)bind(component, view, R.layout.layout_stroke_color_scheme);
  }
}
