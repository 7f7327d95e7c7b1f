/*
 * Declares the background layout binding, exposing four views of layout_bg as public final fields:
 * two RecyclerViews, the QMUIConstraintLayout root and an ImageView. The subclass hands these
 * views over through the constructor and supplies setViewModel for a BgViewModel. The static
 * inflate and bind helpers create or attach the binding, filling in DataBindingUtil's default
 * component when none is given.
 */
package com.syronor.mood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.qmuiteam.qmui.layout.QMUIConstraintLayout;
import com.syronor.mood.R;
import com.syronor.mood.ui.base.model.bg.BgViewModel;

public abstract class LayoutBgBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView firstRecyclerView;

  @NonNull
  public final RecyclerView secondRecyclerView;

  @NonNull
  public final QMUIConstraintLayout rootLayout;

  @NonNull
  public final ImageView imageView;

  /**
   * Holds whatever the subclass's setViewModel stored. getViewModel returns it, and it stays null
   * until a view model is set.
   */
  protected BgViewModel mViewModel;

  protected LayoutBgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView firstRecyclerView, RecyclerView secondRecyclerView,
      QMUIConstraintLayout rootLayout, ImageView imageView) {
    // The views must be passed in already found. They are assigned once here and never change for
    // the life of the binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.firstRecyclerView = firstRecyclerView;
    this.secondRecyclerView = secondRecyclerView;
    this.rootLayout = rootLayout;
    this.imageView = imageView;
  }

  public abstract void setViewModel(@Nullable BgViewModel viewModel);

  @Nullable
  public BgViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LayoutBgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutBgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutBgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Uses the layout_bg resource id. With attachToRoot false, a given root only lends its layout
    // parameters to the inflated view.
    return ViewDataBinding.<LayoutBgBinding>inflateInternal(inflater, R.layout.layout_bg, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutBgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root view has no layout parameters from a container
    // until the caller adds it.
    return ViewDataBinding.<LayoutBgBinding>inflateInternal(inflater, R.layout.layout_bg, null, false, component);
  }

  public static LayoutBgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutBgBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from layout_bg.
    return (LayoutBgBinding)bind(component, view, R.layout.layout_bg);
  }
}
