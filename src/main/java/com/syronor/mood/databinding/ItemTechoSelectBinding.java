/*
 * Declares the typed binding for the item_techo_select layout. It exposes the root constraint
 * layout, the thumbnail image and the title text, and it keeps the TechoSelectItemViewModel last
 * passed in. The static inflate and bind methods hand the work to ViewDataBinding, which either
 * inflates the layout by resource id or wraps a view already inflated from it. The non-deprecated
 * overloads fill in DataBindingUtil's default component, and the concrete subclass assigns the
 * model through setViewModel.
 */
package com.syronor.mood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;
import com.syronor.mood.R;

import unnamed.TechoSelectItemViewModel;

public abstract class ItemTechoSelectBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final QMUIRadiusImageView2 thumbnailImage;

  @NonNull
  public final TextView titleText;

  /**
   * Written by the subclass's setViewModel; getViewModel returns null until a model has been set.
   */
  protected TechoSelectItemViewModel viewModel;

  /**
   * _localFieldCount is how many observable fields the subclass tracks, and it is passed unchanged
   * to ViewDataBinding.
   */
  protected ItemTechoSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, QMUIRadiusImageView2 thumbnailImage, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.thumbnailImage = thumbnailImage;
    this.titleText = titleText;
  }

  public abstract void setViewModel(@Nullable TechoSelectItemViewModel viewModel);

  @Nullable
  public TechoSelectItemViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static ItemTechoSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Ends in inflateInternal with no parent and attachToParent false, so the caller must attach
    // the returned root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTechoSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTechoSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Passing attachToParent true adds the root to parent during inflation, so it must not be
    // added to parent again.
    return ViewDataBinding.<ItemTechoSelectBinding>inflateInternal(inflater, R.layout.item_techo_select, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ItemTechoSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemTechoSelectBinding>inflateInternal(inflater, R.layout.item_techo_select, null, false, component);
  }

  /**
   * The layout id decides which binding is built, so the view should be the root of an inflated
   * item_techo_select.
   */
  public static ItemTechoSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTechoSelectBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemTechoSelectBinding)bind(component, view, R.layout.item_techo_select);
  }
}
