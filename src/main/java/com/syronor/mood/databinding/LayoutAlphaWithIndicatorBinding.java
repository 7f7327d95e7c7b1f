/*
 * Declares the public face of the alpha-with-indicator layout binding: the title text and seek bar
 * views, the protected view model slot and the static entry points that inflate or bind
 * layout_alpha_with_indicator. Each inflate overload without a component argument fills in
 * DataBindingUtil's default component and forwards to an overload that takes one. That overload
 * calls inflateInternal with this layout's resource id, and the subclass supplies setViewModel.
 */
package com.syronor.mood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaygoo.widget.RangeSeekBar;
import com.syronor.mood.R;
import com.syronor.mood.ui.base.model.common.AlphaViewModel;

public abstract class LayoutAlphaWithIndicatorBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final RangeSeekBar seekBar;

  /**
   * Written by the subclass's setViewModel and read back by getViewModel. It stays null until a
   * view model is set.
   */
  protected AlphaViewModel mViewModel;

  protected LayoutAlphaWithIndicatorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView titleText, RangeSeekBar seekBar) {
    // The local field count tells the base class how many observable fields the subclass may
    // register listeners on.
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.seekBar = seekBar;
  }

  public abstract void setViewModel(@Nullable AlphaViewModel viewModel);

  @Nullable
  public AlphaViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LayoutAlphaWithIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutAlphaWithIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutAlphaWithIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root; otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<LayoutAlphaWithIndicatorBinding>inflateInternal(inflater, R.layout.layout_alpha_with_indicator, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutAlphaWithIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutAlphaWithIndicatorBinding>inflateInternal(inflater, R.layout.layout_alpha_with_indicator, null, false, component);
  }

  public static LayoutAlphaWithIndicatorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutAlphaWithIndicatorBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already inflated view of this layout instead of inflating a new one. The result is
    // cast to this type.
    return (LayoutAlphaWithIndicatorBinding)bind(component, view, R.layout.layout_alpha_with_indicator);
  }
}
