/*
 * Exposes the two RecyclerViews of layout_set_type as public final fields and keeps the
 * SetTypeViewModel that a concrete subclass binds to them. The inflate overloads inflate that
 * layout through ViewDataBinding.inflateInternal, and the bind overloads look up the binding for a
 * view already inflated from it. Overloads without a component argument pass DataBindingUtil's
 * default component, and getViewModel returns whatever the subclass's setViewModel last stored, or
 * null before that.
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
import com.syronor.mood.ui.base.model.settype.SetTypeViewModel;

public abstract class LayoutSetTypeBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView packageRecycler;

  @NonNull
  public final RecyclerView bgRecycler;

  /**
   * Only the subclass writes this, in setViewModel; its executeBindings reads it once per pass.
   */
  protected SetTypeViewModel viewModel;

  protected LayoutSetTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView packageRecycler, RecyclerView bgRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.packageRecycler = packageRecycler;
    this.bgRecycler = bgRecycler;
  }

  /**
   * Abstract so the concrete binding can store the model and also flag every dependent binding for
   * the next pass.
   */
  public abstract void setViewModel(@Nullable SetTypeViewModel viewModel);

  @Nullable
  public SetTypeViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static LayoutSetTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component, so every inflate path ends in inflateInternal with
    // layout_set_type.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutSetTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSetTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutSetTypeBinding>inflateInternal(inflater, R.layout.layout_set_type, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutSetTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<LayoutSetTypeBinding>inflateInternal(inflater, R.layout.layout_set_type, null, false, component);
  }

  public static LayoutSetTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSetTypeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from layout_set_type.
    return (LayoutSetTypeBinding)bind(component, view, R.layout.layout_set_type);
  }
}
