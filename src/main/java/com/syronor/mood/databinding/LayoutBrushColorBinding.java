/*
 * Declares the view references and the static factories for R.layout.layout_brush_color. Every
 * inflate overload ends in ViewDataBinding.inflateInternal, and both bind overloads end in the
 * base bind lookup. The overloads without a component use DataBindingUtil.getDefaultComponent(). A
 * subclass implements setViewModel and the observable wiring, storing the model in the protected
 * viewModel field that getViewModel returns.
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

import com.jaygoo.widget.RangeSeekBar;
import com.syronor.mood.R;
import com.syronor.mood.ui.base.model.brush.BrushColorViewModel;

public abstract class LayoutBrushColorBinding extends ViewDataBinding {

  public final TextView tvColorTip;

  public final RecyclerView rvColors;

  public final RecyclerView rvColorScheme;

  public final TextView tvTitle;

  public final RangeSeekBar seekBarAlpha;

  protected BrushColorViewModel viewModel;

  /**
   * The views arrive already located by the subclass. _localFieldCount tells the base class how
   * many observables may be registered.
   */
  protected LayoutBrushColorBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                    TextView tvColorTip, RecyclerView rvColors,
                                    RecyclerView rvColorScheme, TextView tvTitle,
                                    RangeSeekBar seekBarAlpha) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvColorTip = tvColorTip;
    this.rvColors = rvColors;
    this.rvColorScheme = rvColorScheme;
    this.tvTitle = tvTitle;
    this.seekBarAlpha = seekBarAlpha;
  }

  public abstract void setViewModel(@Nullable BrushColorViewModel viewModel);

  @Nullable
  public BrushColorViewModel getViewModel() {
    // Returns null until setViewModel has stored a model.
    return viewModel;
  }

  @NonNull
  public static LayoutBrushColorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBrushColorBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root is not attached
    // anywhere.
    return ViewDataBinding.<LayoutBrushColorBinding>inflateInternal(inflater, R.layout.layout_brush_color, null, false, component);
  }

  @NonNull
  public static LayoutBrushColorBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBrushColorBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup root, boolean attachToRoot,
                                                @Nullable Object component) {
    // When attachToRoot is true, the inflated layout is added to root, following LayoutInflater
    // rules.
    return ViewDataBinding.<LayoutBrushColorBinding>inflateInternal(inflater, R.layout.layout_brush_color, root, attachToRoot, component);
  }

  public static LayoutBrushColorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutBrushColorBinding bind(@NonNull View view, @Nullable Object component) {
    // view is expected to be the root of a layout_brush_color inflation, and the result is cast to
    // this type.
    return (LayoutBrushColorBinding)bind(component, view, R.layout.layout_brush_color);
  }
}
