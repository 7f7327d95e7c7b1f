/*
 * Holds typed references to the color-scheme layout's list and label, and the BrushColorViewModel
 * bound to them. Its static methods either inflate R.layout.layout_color_scheme or attach to a
 * view that is already inflated. The plain inflate and bind overloads fill in DataBindingUtil's
 * default component and forward to the overloads that take one. Each path therefore ends in
 * inflateInternal or the base bind with the same layout id. A subclass supplies setViewModel, and
 * getViewModel returns whatever that subclass has stored in mViewModel.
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
import com.syronor.mood.ui.base.model.brush.BrushColorViewModel;

public abstract class LayoutColorSchemeBinding extends ViewDataBinding {
  public final RecyclerView recyclerView;

  public final TextView textView;

  protected BrushColorViewModel mViewModel;

  /**
   * The two views arrive already resolved from the inflated hierarchy, and _localFieldCount is the
   * number of observable slots the subclass registers.
   */
  protected LayoutColorSchemeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.textView = textView;
  }

  public abstract void setViewModel(@Nullable BrushColorViewModel viewModel);

  @Nullable
  public BrushColorViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LayoutColorSchemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutColorSchemeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutColorSchemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutColorSchemeBinding>inflateInternal(inflater, R.layout.layout_color_scheme, null, false, component);
  }

  @Deprecated
  @NonNull
  public static LayoutColorSchemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutColorSchemeBinding>inflateInternal(inflater, R.layout.layout_color_scheme, root, attachToRoot, component);
  }

  public static LayoutColorSchemeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutColorSchemeBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutColorSchemeBinding)bind(component, view, R.layout.layout_color_scheme);
  }
}
