/*
 * Declares the abstract binding for layout_tietie_list_more. It holds the four LinearLayout rows
 * and a TietieListMoreVM, and leaves setViewModel to a subclass. Every static inflate or bind
 * method ends in ViewDataBinding.inflateInternal or bind with R$layout.layout_tietie_list_more.
 * The overloads without a component pass DataBindingUtil's default component.
 */
package com.syronor.mood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syronor.mood.R$layout;
import com.syronor.mood.ui.tietie.TietieListMoreVM;

public abstract class LayoutTietieListMoreBinding extends ViewDataBinding {
  public final LinearLayout layoutFirst;

  public final LinearLayout layoutSecond;

  public final LinearLayout layoutThird;

  public final LinearLayout layoutFourth;

  /**
   * Protected so the subclass can store the model in setViewModel. getViewModel returns whatever
   * was last set, which is null before the first call.
   */
  protected TietieListMoreVM viewModel;

  protected LayoutTietieListMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutFirst, LinearLayout layoutSecond, LinearLayout layoutThird,
      LinearLayout layoutFourth) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutFirst = layoutFirst;
    this.layoutSecond = layoutSecond;
    this.layoutThird = layoutThird;
    this.layoutFourth = layoutFourth;
  }

  public abstract void setViewModel(@Nullable TietieListMoreVM viewModel);

  @Nullable
  public TietieListMoreVM getViewModel() {
    return viewModel;
  }

  @NonNull
  public static LayoutTietieListMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutTietieListMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutTietieListMoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutTietieListMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutTietieListMoreBinding>inflateInternal(inflater, R$layout.layout_tietie_list_more, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutTietieListMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means the returned root is not attached anywhere, so
    // the caller must add it.
    return ViewDataBinding.<LayoutTietieListMoreBinding>inflateInternal(inflater, R$layout.layout_tietie_list_more, null, false, component);
  }

  @Deprecated
  public static LayoutTietieListMoreBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutTietieListMoreBinding)bind(component, view, R$layout.layout_tietie_list_more);
  }
}
