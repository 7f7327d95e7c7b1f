/*
 * Exposes the views of the contribute-to-universe layout together with the
 * TechoContributeToUniverseViewModel they are bound to. Those views are an image, a content
 * container, two lists and two nested setting-item bindings. Callers get an instance by inflating
 * R.layout.layout_contribute_to_universe through inflate, or by wrapping an already inflated view
 * with bind. The overloads without a component pass DataBindingUtil's default one and forward, so
 * each path ends in inflateInternal or the base bind with this layout id.
 */
package com.syronor.mood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syronor.mood.R;
import com.syronor.mood.ui.techo.TechoContributeToUniverseViewModel;

public abstract class LayoutContributeToUniverseBinding extends ViewDataBinding {
  public final ImageView imageView;

  public final ConstraintLayout contentLayout;

  public final RecyclerView firstRecyclerView;

  public final RecyclerView secondRecyclerView;

  /**
   * These are nested ItemSettingBinding objects rather than plain views, so the views inside each
   * setting item are reached through them.
   */
  public final ItemSettingBinding firstSettingItem;

  public final ItemSettingBinding secondSettingItem;

  protected TechoContributeToUniverseViewModel mViewModel;

  /**
   * All six views arrive already resolved, so every field is final and fixed for the lifetime of
   * the binding.
   */
  protected LayoutContributeToUniverseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageView, ConstraintLayout contentLayout,
      RecyclerView firstRecyclerView, RecyclerView secondRecyclerView,
      ItemSettingBinding firstSettingItem, ItemSettingBinding secondSettingItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.contentLayout = contentLayout;
    this.firstRecyclerView = firstRecyclerView;
    this.secondRecyclerView = secondRecyclerView;
    this.firstSettingItem = firstSettingItem;
    this.secondSettingItem = secondSettingItem;
  }

  /**
   * Implemented by a subclass, which decides how the model is stored and when the views refresh.
   */
  public abstract void setViewModel(@Nullable TechoContributeToUniverseViewModel viewModel);

  @Nullable
  public TechoContributeToUniverseViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LayoutContributeToUniverseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutContributeToUniverseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutContributeToUniverseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutContributeToUniverseBinding>inflateInternal(inflater, R.layout.layout_contribute_to_universe, null, false, component);
  }

  @Deprecated
  @NonNull
  public static LayoutContributeToUniverseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutContributeToUniverseBinding>inflateInternal(inflater, R.layout.layout_contribute_to_universe, root, attachToRoot, component);
  }

  /**
   * Wraps a view already inflated from this layout, using the default component, and casts the
   * base result to this type.
   */
  public static LayoutContributeToUniverseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutContributeToUniverseBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutContributeToUniverseBinding)bind(component, view, R.layout.layout_contribute_to_universe);
  }
}
