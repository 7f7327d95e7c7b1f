/*
 * Exposes the views of the layout_range_root layout as public final fields and keeps the
 * TechoPopupRangeRootViewModel that a concrete subclass binds onto them. The inflate overloads
 * inflate that layout through ViewDataBinding.inflateInternal, and the bind overloads look up the
 * binding for a view already inflated from it. The overloads without a component argument pass
 * DataBindingUtil's default component. Storing a model is abstract, so the subclass decides which
 * bindings a new model marks stale; getViewModel only returns what that subclass last stored.
 */
package com.syronor.mood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaygoo.widget.RangeSeekBar;
import com.syronor.mood.R;
import com.syronor.mood.ui.techo.TechoPopupRangeRootViewModel;

public abstract class LayoutRangeRootBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rangeLayout;

  @NonNull
  public final TextView rangeText;

  @NonNull
  public final ConstraintLayout speedLayout;

  @NonNull
  public final ConstraintLayout rangeSection;

  @NonNull
  public final TextView speedText;

  @NonNull
  public final AppCompatTextView speedLabel;

  @NonNull
  public final AppCompatTextView rangeLabel;

  @NonNull
  public final RangeSeekBar speedSeekBar;

  @NonNull
  public final RangeSeekBar rangeSeekBar;

  /**
   * Written only by the subclass in setViewModel and read back by getViewModel and by the subclass
   * when it rebinds; null until a model is set.
   */
  protected TechoPopupRangeRootViewModel viewModel;

  /**
   * Only stores views the subclass has already resolved from the mapped layout; _localFieldCount
   * sizes the observable registration slots kept by ViewDataBinding.
   */
  protected LayoutRangeRootBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rangeLayout, TextView rangeText, ConstraintLayout speedLayout,
      ConstraintLayout rangeSection, TextView speedText, AppCompatTextView speedLabel,
      AppCompatTextView rangeLabel, RangeSeekBar speedSeekBar, RangeSeekBar rangeSeekBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rangeLayout = rangeLayout;
    this.rangeText = rangeText;
    this.speedLayout = speedLayout;
    this.rangeSection = rangeSection;
    this.speedText = speedText;
    this.speedLabel = speedLabel;
    this.rangeLabel = rangeLabel;
    this.speedSeekBar = speedSeekBar;
    this.rangeSeekBar = rangeSeekBar;
  }

  /**
   * Abstract so the concrete binding can both store the model and flag its dependent bindings for
   * the next pass.
   */
  public abstract void setViewModel(@Nullable TechoPopupRangeRootViewModel viewModel);

  @Nullable
  public TechoPopupRangeRootViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static LayoutRangeRootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component, so both paths end in
    // inflateInternal with layout_range_root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutRangeRootBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRangeRootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutRangeRootBinding>inflateInternal(inflater, R.layout.layout_range_root, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutRangeRootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same inflation but never attaches: the parent is null and attachToRoot is false, so the
    // caller must add the returned root view itself.
    return ViewDataBinding.<LayoutRangeRootBinding>inflateInternal(inflater, R.layout.layout_range_root, null, false, component);
  }

  public static LayoutRangeRootBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutRangeRootBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks up the binding for layout_range_root on this view; the cast assumes the
    // view was inflated from that layout.
    return (LayoutRangeRootBinding)bind(component, view, R.layout.layout_range_root);
  }
}
