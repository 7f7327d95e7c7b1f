/*
 * Declares the two views and the StrokeColorViewModel slot that a stroke-colour layout binding
 * exposes, plus the static ways to create one. Each bind or inflate overload without a component
 * argument passes DataBindingUtil's default component to the overload that takes one. That
 * overload binds or inflates layout_text_stroke_color and casts the result to this type.
 * setViewModel is abstract; the implementing class stores the model in the protected viewModel
 * field that getViewModel returns.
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

import com.syronor.mood.R$layout;
import com.syronor.mood.ui.base.model.color.StrokeColorViewModel;

public abstract class LayoutTextStrokeColorBinding extends ViewDataBinding {
  // Data views

  public final RecyclerView recyclerView;

  public final TextView titleView;

  // data

  @Nullable
  protected StrokeColorViewModel viewModel;

  /**
   * _localFieldCount tells the base ViewDataBinding how many observable slots to reserve. The two
   * views must come from the same root.
   */
  protected LayoutTextStrokeColorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.titleView = titleView;
  }

  public static LayoutTextStrokeColorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutTextStrokeColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutTextStrokeColorBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (LayoutTextStrokeColorBinding)bind(bindingComponent, view, R$layout.layout_text_stroke_color);
  }

  @Deprecated
  @NonNull
  public static LayoutTextStrokeColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // As with LayoutInflater, attachToRoot true adds the inflated view to root; false uses root
    // only for layout parameters.
    return (LayoutTextStrokeColorBinding)inflateInternal(inflater, R$layout.layout_text_stroke_color, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutTextStrokeColorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutTextStrokeColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent with attachToRoot false leaves the inflated root detached, so the caller must
    // add it to a container.
    return (LayoutTextStrokeColorBinding)inflateInternal(inflater, R$layout.layout_text_stroke_color, null, false, bindingComponent);
  }

  @Nullable
  public StrokeColorViewModel getViewModel() {
    // Null until setViewModel is called with a model.
    return viewModel;
  }

  public abstract void setViewModel(@Nullable StrokeColorViewModel viewModel);
}
