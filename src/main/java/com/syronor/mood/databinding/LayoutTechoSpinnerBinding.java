/*
 * Binds the layout_techo_spinner layout to a TechoSpinnerVM and offers the static ways to get that
 * binding. The inflate overloads that take no component pass DataBindingUtil's default component
 * on to the overloads that do. Those overloads inflate R.layout.layout_techo_spinner through
 * ViewDataBinding.inflateInternal, and bind follows the same path for a view that already exists.
 * setViewModel is abstract, so a concrete subclass must store the model in mViewModel, which
 * getViewModel returns and which is null until set.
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
import com.syronor.mood.ui.base.model.techo.TechoSpinnerVM;

public abstract class LayoutTechoSpinnerBinding extends ViewDataBinding {
  /**
   * Null until setViewModel runs; the subclass writes it there and reads it back each time it
   * binds.
   */
  protected TechoSpinnerVM mViewModel;

  protected LayoutTechoSpinnerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable TechoSpinnerVM viewModel);

  @Nullable
  public TechoSpinnerVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LayoutTechoSpinnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutTechoSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTechoSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<LayoutTechoSpinnerBinding>inflateInternal(inflater, R.layout.layout_techo_spinner, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static LayoutTechoSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // container itself.
    return ViewDataBinding.<LayoutTechoSpinnerBinding>inflateInternal(inflater, R.layout.layout_techo_spinner, null, false, component);
  }

  public static LayoutTechoSpinnerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutTechoSpinnerBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutTechoSpinnerBinding)bind(component, view, R.layout.layout_techo_spinner);
  }
}
