/*
 * Abstract binding for the single-image crop screen. It exposes left and right overlay buttons, a
 * CropImageView and a footer ConstraintLayout, and holds a SingleCropViewModel. The static inflate
 * and bind methods all resolve to ViewDataBinding calls with the fragment_single_crop layout id.
 * setViewModel is left abstract for the concrete binding to implement.
 */
package com.syronor.mood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syronor.mood.R;
import com.syronor.mood.ui.techo.SingleCropViewModel;
import com.syronor.mood.view.common.ButtonOverlayView;
import com.syronor.mood.view.crop.CropImageView;

public abstract class FragmentSingleCropBinding extends ViewDataBinding {
  @NonNull
  public final ButtonOverlayView leftButton;

  @NonNull
  public final ButtonOverlayView rightButton;

  @NonNull
  public final CropImageView cropImage;

  @NonNull
  public final ConstraintLayout footerLayout;

  /**
   * Written by the concrete setViewModel; getViewModel returns it, which is null until a view
   * model is set.
   */
  protected SingleCropViewModel mViewModel;

  protected FragmentSingleCropBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ButtonOverlayView leftButton, ButtonOverlayView rightButton, CropImageView cropImage,
      ConstraintLayout footerLayout) {
    // The local field count passed up sizes the table that tracks observed fields for the concrete
    // binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.leftButton = leftButton;
    this.rightButton = rightButton;
    this.cropImage = cropImage;
    this.footerLayout = footerLayout;
  }

  public abstract void setViewModel(@Nullable SingleCropViewModel viewModel);

  @Nullable
  public SingleCropViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentSingleCropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSingleCropBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSingleCropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters; with true, the inflated view
    // is added to it.
    return ViewDataBinding.<FragmentSingleCropBinding>inflateInternal(inflater, R.layout.fragment_single_crop, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentSingleCropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root gets no container layout parameters.
    return ViewDataBinding.<FragmentSingleCropBinding>inflateInternal(inflater, R.layout.fragment_single_crop, null, false, component);
  }

  public static FragmentSingleCropBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSingleCropBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_single_crop, because the layout id
    // selects the binding class.
    return (FragmentSingleCropBinding)bind(component, view, R.layout.fragment_single_crop);
  }
}
