/*
 * Declares the binding type for layout_stroke_style_option: public references to its seven views,
 * the StrokeStyleOptionVM variable, and static factories that inflate that layout or bind a view
 * already inflated from it. Factories called without a component pass DataBindingUtil's default
 * one, and every path ends in inflateInternal or the base bind with
 * R.layout.layout_stroke_style_option. The subclass supplies setViewModel and the refresh logic.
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
import com.syronor.mood.ui.base.model.sticker.StrokeStyleOptionVM;

public abstract class LayoutStrokeStyleOptionBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView colorSchemeRecycler;
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout colorLayout;
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView colorItemsRecycler;
  @NonNull
  public final android.widget.TextView colorTitle;
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout sizeLayout;
  @NonNull
  public final android.widget.TextView sizeTitle;
  @NonNull
  public final com.jaygoo.widget.RangeSeekBar sizeSeekBar;
  /**
   * Written only through setViewModel in the subclass; getViewModel returns null until then.
   */
  protected StrokeStyleOptionVM viewModel;

  /**
   * _localFieldCount is how many observables the subclass may register; the views come from its
   * mapped view array in the same order as these parameters.
   */
  protected LayoutStrokeStyleOptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView colorSchemeRecycler,
      androidx.constraintlayout.widget.ConstraintLayout colorLayout,
      androidx.recyclerview.widget.RecyclerView colorItemsRecycler, android.widget.TextView colorTitle,
      androidx.constraintlayout.widget.ConstraintLayout sizeLayout, android.widget.TextView sizeTitle,
      com.jaygoo.widget.RangeSeekBar sizeSeekBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.colorSchemeRecycler = colorSchemeRecycler;
    this.colorLayout = colorLayout;
    this.colorItemsRecycler = colorItemsRecycler;
    this.colorTitle = colorTitle;
    this.sizeLayout = sizeLayout;
    this.sizeTitle = sizeTitle;
    this.sizeSeekBar = sizeSeekBar;
  }

  public abstract void setViewModel(@Nullable StrokeStyleOptionVM viewModel);

  @Nullable
  public StrokeStyleOptionVM getViewModel() {
    return viewModel;
  }

  @NonNull
  public static LayoutStrokeStyleOptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component overload, which inflates with no parent and does not attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutStrokeStyleOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutStrokeStyleOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding, typed by the explicit type
    // argument.
    return ViewDataBinding.<LayoutStrokeStyleOptionBinding>inflateInternal(inflater, R.layout.layout_stroke_style_option, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutStrokeStyleOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutStrokeStyleOptionBinding>inflateInternal(inflater, R.layout.layout_stroke_style_option, null, false, component);
  }

  /**
   * Binds a view already inflated from layout_stroke_style_option instead of inflating a new one.
   */
  public static LayoutStrokeStyleOptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutStrokeStyleOptionBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns the general binding type, hence the cast.
    return (LayoutStrokeStyleOptionBinding)bind(component, view, R.layout.layout_stroke_style_option);
  }
}
