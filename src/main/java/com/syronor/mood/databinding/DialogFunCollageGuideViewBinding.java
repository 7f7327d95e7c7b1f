/*
 * Typed handle for the fun-collage guide dialog layout: it exposes no view fields, only the bound
 * FunCollageGuideViewVM, plus static factories that either inflate
 * R$layout.dialog_fun_collage_guide_view or wrap a view already inflated from it. Each factory
 * ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id, and uses
 * DataBindingUtil's default component when none is passed.
 */
package com.syronor.mood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syronor.mood.R$layout;
import com.syronor.mood.ui.guide.FunCollageGuideViewVM;

public abstract class DialogFunCollageGuideViewBinding extends ViewDataBinding {
  /**
   * Model last set through setViewModel and returned by getViewModel; null until set.
   */
  protected FunCollageGuideViewVM viewModel;

  protected DialogFunCollageGuideViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    // _localFieldCount is the number of observable slots the superclass tracks for this layout.
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations store the model and schedule a rebind; null is accepted.
   */
  public abstract void setViewModel(@Nullable FunCollageGuideViewVM viewModel);

  @Nullable
  public FunCollageGuideViewVM getViewModel() {
    return viewModel;
  }

  @NonNull
  public static DialogFunCollageGuideViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, through the two-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogFunCollageGuideViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFunCollageGuideViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With attachToParent false, parent only supplies layout parameters for the new root.
    return ViewDataBinding.<DialogFunCollageGuideViewBinding>inflateInternal(inflater, R$layout.dialog_fun_collage_guide_view, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static DialogFunCollageGuideViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogFunCollageGuideViewBinding>inflateInternal(inflater, R$layout.dialog_fun_collage_guide_view, null, false, component);
  }

  public static DialogFunCollageGuideViewBinding bind(@NonNull View view) {
    // Wraps an inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFunCollageGuideViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view came from dialog_fun_collage_guide_view.
    return (DialogFunCollageGuideViewBinding)bind(component, view, R$layout.dialog_fun_collage_guide_view);
  }
}
