/*
 * Declares a size label and a size RangeSeekBar, plus the static factories for
 * R.layout.layout_brush_size. Every inflate overload ends in ViewDataBinding.inflateInternal, and
 * both bind overloads end in the base bind lookup. The default component is used when none is
 * given. A subclass implements setViewModel and keeps the model in mViewModel, which getViewModel
 * returns.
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

import com.jaygoo.widget.RangeSeekBar;
import com.syronor.mood.R;
import com.syronor.mood.ui.base.model.brush.BrushSizeViewModel;

public abstract class LayoutBrushSizeBinding extends ViewDataBinding {

  public final TextView tvSizeValue;

  public final RangeSeekBar seekBarSize;

  protected BrushSizeViewModel mViewModel;

  /**
   * The views come already located. _localFieldCount is the number of observables the base class
   * can register.
   */
  protected LayoutBrushSizeBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                   TextView tvSizeValue, RangeSeekBar seekBarSize) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvSizeValue = tvSizeValue;
    this.seekBarSize = seekBarSize;
  }

  public abstract void setViewModel(@Nullable BrushSizeViewModel viewModel);

  @Nullable
  public BrushSizeViewModel getViewModel() {
    // Returns null until setViewModel has stored a model.
    return mViewModel;
  }

  @NonNull
  public static LayoutBrushSizeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBrushSizeBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the root comes back detached.
    return ViewDataBinding.<LayoutBrushSizeBinding>inflateInternal(inflater, R.layout.layout_brush_size, null, false, component);
  }

  @NonNull
  public static LayoutBrushSizeBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBrushSizeBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup root, boolean attachToRoot,
                                               @Nullable Object component) {
    // When attachToRoot is true, the inflated layout is added to root, following LayoutInflater
    // rules.
    return ViewDataBinding.<LayoutBrushSizeBinding>inflateInternal(inflater, R.layout.layout_brush_size, root, attachToRoot, component);
  }

  public static LayoutBrushSizeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutBrushSizeBinding bind(@NonNull View view, @Nullable Object component) {
    // view is expected to be the root of a layout_brush_size inflation, and the result is cast to
    // this type.
    return (LayoutBrushSizeBinding)bind(component, view, R.layout.layout_brush_size);
  }
}
