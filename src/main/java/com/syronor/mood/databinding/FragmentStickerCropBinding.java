/*
 * Declares the views of the sticker crop layout that other code can reach and holds the
 * StickerCropViewModel. Those views are three text actions, the crop view, the header and footer
 * containers and the ratio list. The static inflate and bind methods create or attach a binding
 * for R.layout.fragment_sticker_crop, and a subclass supplies setViewModel and the binding logic.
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
import androidx.recyclerview.widget.RecyclerView;

import com.syronor.mood.R;
import com.syronor.mood.ui.sticker.StickerCropViewModel;
import com.syronor.mood.view.crop.CropImageView;

public abstract class FragmentStickerCropBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancelText;

  @NonNull
  public final CropImageView cropImageView;

  @NonNull
  public final TextView saveText;

  @NonNull
  public final ConstraintLayout footerLayout;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final RecyclerView ratioRecyclerView;

  @NonNull
  public final TextView resetText;

  /**
   * Protected so the implementing subclass can assign it in setViewModel; getViewModel returns it
   * as is, null until set.
   */
  protected StickerCropViewModel viewModel;

  /**
   * _localFieldCount is the number of observables the subclass tracks; the view arguments come
   * from the slots that subclass maps.
   */
  protected FragmentStickerCropBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancelText, CropImageView cropImageView, TextView saveText,
      ConstraintLayout footerLayout, ConstraintLayout headerLayout,
      RecyclerView ratioRecyclerView, TextView resetText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelText = cancelText;
    this.cropImageView = cropImageView;
    this.saveText = saveText;
    this.footerLayout = footerLayout;
    this.headerLayout = headerLayout;
    this.ratioRecyclerView = ratioRecyclerView;
    this.resetText = resetText;
  }

  @Nullable
  public StickerCropViewModel getViewModel() {
    return viewModel;
  }

  public abstract void setViewModel(@Nullable StickerCropViewModel viewModel);

  @NonNull
  public static FragmentStickerCropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent; with attachToRoot true the inflated view is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentStickerCropBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentStickerCropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both four-argument and two-argument inflate paths end in inflateInternal, which inflates the
    // layout and returns the binding created for it.
    return ViewDataBinding.<FragmentStickerCropBinding>inflateInternal(inflater, R.layout.fragment_sticker_crop, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentStickerCropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentStickerCropBinding>inflateInternal(inflater, R.layout.fragment_sticker_crop, null, false, component);
  }

  public static FragmentStickerCropBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStickerCropBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from fragment_sticker_crop; the cast assumes the view comes
    // from that layout.
    return (FragmentStickerCropBinding)bind(component, view, R.layout.fragment_sticker_crop);
  }
}
