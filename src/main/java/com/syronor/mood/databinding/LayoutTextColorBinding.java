/*
 * Declares the single RecyclerView and view model slot for the text color layout, plus static
 * factories that inflate or bind it. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads. Those overloads call the base
 * ViewDataBinding helpers with R.layout.layout_text_color. A subclass supplies setViewModel and
 * passes the located list view through the protected constructor.
 */
package com.syronor.mood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syronor.mood.R;
import com.syronor.mood.ui.base.model.brush.BrushColorViewModel;

public abstract class LayoutTextColorBinding extends androidx.databinding.ViewDataBinding {
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  /**
   * This is filled in by the subclass's setViewModel. getViewModel returns it, or null until one
   * is set.
   */
  protected BrushColorViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observables the subclass may watch. The list
   * view is stored once and never replaced.
   */
  protected LayoutTextColorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  public abstract void setViewModel(@Nullable BrushColorViewModel viewModel);

  @Nullable
  public BrushColorViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LayoutTextColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTextColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates layout_text_color into root. When attachToRoot is true, the result is added to
    // root.
    return ViewDataBinding.<LayoutTextColorBinding>inflateInternal(inflater, R.layout.layout_text_color, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutTextColorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTextColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view.
    return ViewDataBinding.<LayoutTextColorBinding>inflateInternal(inflater, R.layout.layout_text_color, null, false, component);
  }

  public static LayoutTextColorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutTextColorBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view, checked against layout_text_color, and casts the result to this
    // type.
    return (LayoutTextColorBinding)bind(component, view, R.layout.layout_text_color);
  }
}
