/*
 * Exposes the views of the sticker-edit layout as public final fields and pairs that layout with a
 * StickerEditViewModel. The protected constructor only copies the views it is given into the
 * fields. Binding the model is left to the abstract setViewModel, and getViewModel reads back the
 * protected field. Every static inflate and bind method ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.fragment_sticker_edit. The overloads that take no component
 * pass DataBindingUtil.getDefaultComponent().
 */
package com.syronor.mood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.qmuiteam.qmui.widget.QMUILoadingView;
import com.syronor.mood.R;
import com.syronor.mood.ui.sticker.StickerEditViewModel;
import com.syronor.mood.view.common.ButtonOverlayView;
import com.syronor.mood.view.crop.CropImageView;
import com.syronor.mood.view.crop.CropMagnifierView;
import com.syronor.mood.view.cutout.CutoutView;
import com.syronor.mood.view.stroke.StrokeImageView;

public abstract class FragmentStickerEditBinding extends ViewDataBinding {
  public final ButtonOverlayView redoButton;

  public final ButtonOverlayView undoButton;

  public final ButtonOverlayView paintButton;

  public final ButtonOverlayView eraserButton;

  public final CropImageView cropView;

  public final RecyclerView colorList;

  /**
   * Four fields share the type LayoutBrushSizeBinding, so only the field name tells which panel is
   * meant: the paint and eraser sizes of the crop and of the matting.
   */
  public final LayoutBrushSizeBinding layoutMattingPaintSize;

  public final LayoutBrushSizeBinding layoutMattingEraserSize;

  public final LayoutBrushSizeBinding layoutPaintSize;

  public final QMUILinearLayout brushPanelLayout;

  public final ConstraintLayout contentLayout;

  public final CropMagnifierView cropInfoView;

  public final CutoutView cutoutImageView;

  public final LinearLayout cutoutContainer;

  public final View dividerView;

  public final QMUILoadingView loadingView;

  public final LinearLayout optionContainer;

  public final ImageView previewImage;

  public final ConstraintLayout rootLayout;

  public final LayoutBrushSizeBinding layoutEraserSize;

  public final StrokeImageView strokeView;

  public final LayoutStrokeStyleOptionBinding layoutStrokeStyleOption;

  public final QMUILinearLayout strokePanelLayout;

  public final RecyclerView stickerList;

  public final LinearLayout strokeContainer;

  public final ImageView toolIconImage;

  public final QMUILinearLayout toolMenuLayout;

  public final TextView prevStepButton;

  public final TextView nextStepButton;

  /**
   * Read back by getViewModel. Nothing in this class assigns it, so it stays null unless a
   * subclass stores the model here.
   */
  protected StickerEditViewModel mViewModel;

  /**
   * Views arrive by position, in an order unlike the field order, and many parameters share a
   * type: four ButtonOverlayView, four LayoutBrushSizeBinding, three QMUILinearLayout, three
   * LinearLayout, and two each of ConstraintLayout, RecyclerView, ImageView and TextView. Swapping
   * two same-typed arguments still compiles but files each view under the other's name.
   */
  protected FragmentStickerEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ButtonOverlayView redoButton, ButtonOverlayView undoButton, CropImageView cropView,
      QMUILinearLayout brushPanelLayout, CutoutView cutoutImageView, View dividerView,
      QMUILinearLayout strokePanelLayout, LayoutBrushSizeBinding layoutMattingPaintSize,
      ConstraintLayout contentLayout, QMUILoadingView loadingView,
      CropMagnifierView cropInfoView, LayoutBrushSizeBinding layoutMattingEraserSize,
      LayoutBrushSizeBinding layoutPaintSize, QMUILinearLayout toolMenuLayout,
      LayoutBrushSizeBinding layoutEraserSize, ImageView previewImage,
      LinearLayout cutoutContainer, LinearLayout optionContainer, RecyclerView colorList,
      LinearLayout strokeContainer, ConstraintLayout rootLayout, StrokeImageView strokeView,
      RecyclerView stickerList, LayoutStrokeStyleOptionBinding layoutStrokeStyleOption,
      ImageView toolIconImage, ButtonOverlayView paintButton, ButtonOverlayView eraserButton,
      TextView prevStepButton, TextView nextStepButton) {
    // ViewDataBinding keeps the root view and sizes its table of watched observables from
    // _localFieldCount before any field here is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.redoButton = redoButton;
    this.undoButton = undoButton;
    this.cropView = cropView;
    this.brushPanelLayout = brushPanelLayout;
    this.cutoutImageView = cutoutImageView;
    this.dividerView = dividerView;
    this.strokePanelLayout = strokePanelLayout;
    this.layoutMattingPaintSize = layoutMattingPaintSize;
    this.contentLayout = contentLayout;
    this.loadingView = loadingView;
    this.cropInfoView = cropInfoView;
    this.layoutMattingEraserSize = layoutMattingEraserSize;
    this.layoutPaintSize = layoutPaintSize;
    this.toolMenuLayout = toolMenuLayout;
    this.layoutEraserSize = layoutEraserSize;
    this.previewImage = previewImage;
    this.cutoutContainer = cutoutContainer;
    this.optionContainer = optionContainer;
    this.colorList = colorList;
    this.strokeContainer = strokeContainer;
    this.rootLayout = rootLayout;
    this.strokeView = strokeView;
    this.stickerList = stickerList;
    this.layoutStrokeStyleOption = layoutStrokeStyleOption;
    this.toolIconImage = toolIconImage;
    this.paintButton = paintButton;
    this.eraserButton = eraserButton;
    this.prevStepButton = prevStepButton;
    this.nextStepButton = nextStepButton;
  }

  /**
   * The annotation allows null. Subclasses decide how the model is stored and when the views are
   * refreshed.
   */
  public abstract void setViewModel(@Nullable StickerEditViewModel viewModel);

  @Nullable
  public StickerEditViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentStickerEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStickerEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentStickerEditBinding>inflateInternal(inflater, R.layout.fragment_sticker_edit, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentStickerEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStickerEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentStickerEditBinding>inflateInternal(inflater, R.layout.fragment_sticker_edit, null, false, component);
  }

  /**
   * Meant for a view already inflated from fragment_sticker_edit. The layout id passed below
   * selects the binding that ViewDataBinding builds, and the result is cast to this type.
   */
  public static FragmentStickerEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStickerEditBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentStickerEditBinding)bind(component, view, R.layout.fragment_sticker_edit);
  }
}
