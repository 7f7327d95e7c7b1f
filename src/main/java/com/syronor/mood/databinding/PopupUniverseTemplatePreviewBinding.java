/*
 * Declares the binding for the popup_universe_template_preview layout: it exposes fifteen views as
 * final fields and holds a TechoTemplatePreviewVM that a subclass binds through setViewModel. The
 * static inflate overloads inflate that layout, and bind attaches to a view that is already
 * inflated. The overloads without a component fall back to DataBindingUtil's default component.
 */
package com.syronor.mood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;
import com.syronor.mood.R;
import com.syronor.mood.ui.base.model.techo.TechoTemplatePreviewVM;
import com.syronor.mood.view.common.ButtonOverlayView;
import com.syronor.mood.view.photoeditor.PhotoEditorView;

/**
 * Abstract, so a concrete subclass supplies setViewModel and the binding logic; callers obtain
 * instances through the static inflate and bind methods rather than a constructor.
 */
public abstract class PopupUniverseTemplatePreviewBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView backgroundImage;

  @NonNull
  public final QMUIRadiusImageView2 previewImage;

  @NonNull
  public final ImageView stickerImage;

  @NonNull
  public final ConstraintLayout footerLayout;

  @NonNull
  public final ImageView decorImage;

  @NonNull
  public final PhotoEditorView photoEditor;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final ButtonOverlayView applyButton;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final ButtonOverlayView cancelButton;

  @NonNull
  public final ButtonOverlayView confirmButton;

  /**
   * Holds whatever a subclass stored in setViewModel; getViewModel returns null until a model has
   * been set.
   */
  protected TechoTemplatePreviewVM mViewModel;

  /**
   * _localFieldCount is forwarded unchanged to ViewDataBinding, which uses it to size its table of
   * observable registrations.
   */
  protected PopupUniverseTemplatePreviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout headerLayout, ConstraintLayout contentLayout,
      View divider, ImageView backgroundImage, QMUIRadiusImageView2 previewImage,
      ImageView stickerImage, ConstraintLayout footerLayout, ImageView decorImage,
      PhotoEditorView photoEditor, TextView titleText, TextView subtitleText,
      ButtonOverlayView applyButton, TextView priceText, ButtonOverlayView cancelButton,
      ButtonOverlayView confirmButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerLayout = headerLayout;
    this.contentLayout = contentLayout;
    this.divider = divider;
    this.backgroundImage = backgroundImage;
    this.previewImage = previewImage;
    this.stickerImage = stickerImage;
    this.footerLayout = footerLayout;
    this.decorImage = decorImage;
    this.photoEditor = photoEditor;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.applyButton = applyButton;
    this.priceText = priceText;
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
  }

  public abstract void setViewModel(@Nullable TechoTemplatePreviewVM viewModel);

  @Nullable
  public TechoTemplatePreviewVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static PopupUniverseTemplatePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component set through DataBindingUtil, which may be null when none was
    // configured.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PopupUniverseTemplatePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attachToRoot false, so the inflated root is neither added to a
    // container nor given layout params from one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopupUniverseTemplatePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PopupUniverseTemplatePreviewBinding>inflateInternal(inflater, R.layout.popup_universe_template_preview, null, false, component);
  }

  @Deprecated
  @NonNull
  public static PopupUniverseTemplatePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate overloads end here or in the overload above; the layout id fixes which layout is
    // inflated and bound.
    return ViewDataBinding.<PopupUniverseTemplatePreviewBinding>inflateInternal(inflater, R.layout.popup_universe_template_preview, root, attachToRoot, component);
  }

  /**
   * Binds a view already inflated from popup_universe_template_preview, using the default
   * component.
   */
  public static PopupUniverseTemplatePreviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupUniverseTemplatePreviewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id lets the library match the view to this binding class, and the cast narrows
    // the general ViewDataBinding result.
    return (PopupUniverseTemplatePreviewBinding)bind(component, view, R.layout.popup_universe_template_preview);
  }
}
