/*
 * Declares the six views of the sticker-preview layout and a StickerEditPreviewViewModel slot,
 * leaving setViewModel to a subclass. The constructor copies the views into final fields. Each
 * static inflate and bind method builds a binding for R.layout.fragment_sticker_edit_preview,
 * using DataBindingUtil.getDefaultComponent() when no component is given.
 */
package com.syronor.mood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syronor.mood.R;
import com.syronor.mood.ui.sticker.StickerEditPreviewViewModel;
import com.syronor.mood.view.common.ButtonOverlayView;

public abstract class FragmentStickerEditPreviewBinding extends ViewDataBinding {
  public final ButtonOverlayView confirmButton;

  public final View dividerLine;

  public final ImageView previewImage;

  public final LinearLayoutCompat controlBar;

  public final ConstraintLayout previewRootLayout;

  public final ButtonOverlayView saveButton;

  /**
   * FragmentStickerEditPreviewBindingImpl.setViewModel assigns this before scheduling a rebind,
   * and getViewModel returns null until then.
   */
  protected StickerEditPreviewViewModel viewModel;

  /**
   * Views arrive by position. confirmButton and saveButton share the ButtonOverlayView type, so
   * swapping them compiles but exchanges the buttons.
   */
  protected FragmentStickerEditPreviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ButtonOverlayView confirmButton, ConstraintLayout previewRootLayout,
      ImageView previewImage, ButtonOverlayView saveButton, View dividerLine,
      LinearLayoutCompat controlBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmButton = confirmButton;
    this.previewRootLayout = previewRootLayout;
    this.previewImage = previewImage;
    this.saveButton = saveButton;
    this.dividerLine = dividerLine;
    this.controlBar = controlBar;
  }

  public abstract void setViewModel(@Nullable StickerEditPreviewViewModel viewModel);

  @Nullable
  public StickerEditPreviewViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static FragmentStickerEditPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStickerEditPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentStickerEditPreviewBinding>inflateInternal(inflater, R.layout.fragment_sticker_edit_preview, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentStickerEditPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStickerEditPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentStickerEditPreviewBinding>inflateInternal(inflater, R.layout.fragment_sticker_edit_preview, null, false, component);
  }

  /**
   * Expects a view inflated from fragment_sticker_edit_preview. The layout id selects the binding,
   * and the result is cast to this type.
   */
  public static FragmentStickerEditPreviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStickerEditPreviewBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentStickerEditPreviewBinding)bind(component, view, R.layout.fragment_sticker_edit_preview);
  }
}
