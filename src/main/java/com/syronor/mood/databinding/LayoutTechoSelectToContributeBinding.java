/*
 * Declares the abstract binding for the layout_techo_select_to_contribute layout, exposing its
 * included nav bar binding and its RecyclerView, and holding the TechoSelectVM variable. Each
 * inflate and bind overload resolves the layout resource and falls back to the default binding
 * component when none is given.
 */
package com.syronor.mood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syronor.mood.R;
import com.syronor.mood.ui.base.model.techo.TechoSelectVM;

public abstract class LayoutTechoSelectToContributeBinding extends ViewDataBinding {
  @NonNull
  public final LayoutNavBarBinding navBar;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Stays null until a subclass's setViewModel stores a view model.
   */
  protected TechoSelectVM mViewModel;

  /**
   * The local field count sets how many observable slots the concrete subclass can register.
   */
  protected LayoutTechoSelectToContributeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutNavBarBinding navBar, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.navBar = navBar;
    this.recyclerView = recyclerView;
  }

  public abstract void setViewModel(@Nullable TechoSelectVM viewModel);

  @Nullable
  public TechoSelectVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LayoutTechoSelectToContributeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutTechoSelectToContributeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // Inflates with no parent and without attaching, so the caller must add the root view to a
    // hierarchy itself.
    return ViewDataBinding.<LayoutTechoSelectToContributeBinding>inflateInternal(inflater, R.layout.layout_techo_select_to_contribute, null, false, _bindingComponent);
  }

  @NonNull
  public static LayoutTechoSelectToContributeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutTechoSelectToContributeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object _bindingComponent) {
    return ViewDataBinding.<LayoutTechoSelectToContributeBinding>inflateInternal(inflater, R.layout.layout_techo_select_to_contribute, parent, attachToParent, _bindingComponent);
  }

  public static LayoutTechoSelectToContributeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutTechoSelectToContributeBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    // Binds an already inflated view. The cast assumes the view's tree was inflated from
    // layout_techo_select_to_contribute.
    return (LayoutTechoSelectToContributeBinding)bind(_bindingComponent, view, R.layout.layout_techo_select_to_contribute);
  }
}
