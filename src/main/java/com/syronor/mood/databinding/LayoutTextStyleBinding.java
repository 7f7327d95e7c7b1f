/*
 * Holds the seventeen views of layout_text_style and a protected TextStyleViewModel slot, so
 * callers reach every view through one object. The views are handed in once through the
 * constructor and kept in final fields. The no-component bind and inflate overloads use
 * DataBindingUtil's default component and forward to overloads that call ViewDataBinding.bind or
 * inflateInternal with that layout id, then cast to this type. How a model reaches the views is
 * left to the implementation of the abstract setViewModel.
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
import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.syronor.mood.R$layout;
import com.syronor.mood.ui.base.model.text.TextStyleViewModel;

public abstract class LayoutTextStyleBinding extends ViewDataBinding {
  // Data views

  public final QMUILinearLayout alignLayout;

  public final AppCompatTextView alignLabel;

  public final QMUILinearLayout colorLayout;

  public final QMUILinearLayout fontLayout;

  public final ConstraintLayout shadowContentLayout;

  public final TextView shadowTitle;

  public final ConstraintLayout shadowLayout;

  public final QMUILinearLayout sizeLayout;

  public final RangeSeekBar sizeSeekBar;

  public final ConstraintLayout spacingLayout;

  public final RangeSeekBar spacingSeekBar;

  public final QMUILinearLayout strokeLayout;

  public final TextView strokeTitle;

  public final QMUILinearLayout strokeTitleLayout;

  public final AppCompatTextView styleLabel;

  public final ConstraintLayout styleLayout;

  public final QMUILinearLayout weightLayout;

  // data

  @Nullable
  protected TextStyleViewModel viewModel;

  /**
   * The parameter order differs from the field order: shadowContentLayout and shadowTitle come
   * before strokeTitleLayout, and alignLabel comes after styleLabel. Implementations must pass
   * views in this parameter order. Swapping two arguments of the same type would still compile but
   * store the wrong view in a field.
   */
  protected LayoutTextStyleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QMUILinearLayout alignLayout, QMUILinearLayout colorLayout, QMUILinearLayout fontLayout,
      QMUILinearLayout sizeLayout, ConstraintLayout shadowContentLayout, TextView shadowTitle,
      QMUILinearLayout strokeTitleLayout, ConstraintLayout shadowLayout, TextView strokeTitle,
      ConstraintLayout spacingLayout, QMUILinearLayout strokeLayout, AppCompatTextView styleLabel,
      AppCompatTextView alignLabel, ConstraintLayout styleLayout, QMUILinearLayout weightLayout,
      RangeSeekBar sizeSeekBar, RangeSeekBar spacingSeekBar) {
    // _localFieldCount fixes how many observable slots the base class reserves before the views
    // are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.alignLayout = alignLayout;
    this.colorLayout = colorLayout;
    this.fontLayout = fontLayout;
    this.sizeLayout = sizeLayout;
    this.shadowContentLayout = shadowContentLayout;
    this.shadowTitle = shadowTitle;
    this.strokeTitleLayout = strokeTitleLayout;
    this.shadowLayout = shadowLayout;
    this.strokeTitle = strokeTitle;
    this.spacingLayout = spacingLayout;
    this.strokeLayout = strokeLayout;
    this.styleLabel = styleLabel;
    this.alignLabel = alignLabel;
    this.styleLayout = styleLayout;
    this.weightLayout = weightLayout;
    this.sizeSeekBar = sizeSeekBar;
    this.spacingSeekBar = spacingSeekBar;
  }

  /**
   * Uses the default component; the deprecated overload below does the binding.
   */
  public static LayoutTextStyleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutTextStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutTextStyleBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast assumes the view was inflated from layout_text_style.
    return (LayoutTextStyleBinding)bind(bindingComponent, view, R$layout.layout_text_style);
  }

  @Deprecated
  @NonNull
  public static LayoutTextStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // As with LayoutInflater, root supplies layout parameters, and attachToRoot decides whether
    // the inflated view is also added to it.
    return (LayoutTextStyleBinding)inflateInternal(inflater, R$layout.layout_text_style, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutTextStyleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutTextStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Null parent and false: the inflated root comes back detached and without parent layout
    // parameters.
    return (LayoutTextStyleBinding)inflateInternal(inflater, R$layout.layout_text_style, null, false, bindingComponent);
  }

  @Nullable
  public TextStyleViewModel getViewModel() {
    // Null until setViewModel stores a model.
    return viewModel;
  }

  /**
   * Each implementation decides which views the model updates and when.
   */
  public abstract void setViewModel(@Nullable TextStyleViewModel viewModel);
}
