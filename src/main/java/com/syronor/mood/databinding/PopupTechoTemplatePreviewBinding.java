/*
 * Declares the typed binding for the popup_techo_template_preview layout: fifteen public view
 * references, including a PhotoEditorView, three ButtonOverlayViews and a QMUIRadiusImageView2,
 * plus a nullable preview view model slot. Its factories follow the same pattern as the other
 * bindings, with the short inflate and bind overloads filling in DataBindingUtil's default
 * component and the component-taking overloads handing R.layout.popup_techo_template_preview to
 * ViewDataBinding. No binding logic lives here; a subclass supplies setViewModel and whatever
 * pushes the view model into these views.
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

public abstract class PopupTechoTemplatePreviewBinding extends ViewDataBinding {

  // variables
  @Nullable
  protected TechoTemplatePreviewVM mViewModel;
  // views
  @NonNull
  public final ImageView backgroundImage;
  @NonNull
  public final ButtonOverlayView firstOverlayButton;
  @NonNull
  public final TextView footerText;
  @NonNull
  public final View overlayView;
  @NonNull
  public final PhotoEditorView photoEditorView;
  @NonNull
  public final ImageView previewBadgeImage;
  @NonNull
  public final ConstraintLayout rootLayout;
  @NonNull
  public final ButtonOverlayView secondOverlayButton;
  @NonNull
  public final ImageView stickerImage;
  @NonNull
  public final TextView subtitleText;
  @NonNull
  public final QMUIRadiusImageView2 templateImage;
  @NonNull
  public final ButtonOverlayView thirdOverlayButton;
  @NonNull
  public final TextView titleText;
  @NonNull
  public final ConstraintLayout toolbarLayout;
  @NonNull
  public final ConstraintLayout contentLayout;

  /**
   * The parameter order differs from the field declaration order, and several parameters share a
   * type (three ConstraintLayouts, three ButtonOverlayViews, three TextViews), so passing views in
   * the wrong order still compiles but wires the wrong view to a field.
   */
  protected PopupTechoTemplatePreviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout rootLayout, ConstraintLayout contentLayout, View overlayView,
      ImageView backgroundImage, QMUIRadiusImageView2 templateImage, ImageView stickerImage,
      ConstraintLayout toolbarLayout, ImageView previewBadgeImage, PhotoEditorView photoEditorView,
      TextView titleText, TextView subtitleText, ButtonOverlayView firstOverlayButton,
      TextView footerText, ButtonOverlayView secondOverlayButton, ButtonOverlayView thirdOverlayButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.contentLayout = contentLayout;
    this.overlayView = overlayView;
    this.backgroundImage = backgroundImage;
    this.templateImage = templateImage;
    this.stickerImage = stickerImage;
    this.toolbarLayout = toolbarLayout;
    this.previewBadgeImage = previewBadgeImage;
    this.photoEditorView = photoEditorView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.firstOverlayButton = firstOverlayButton;
    this.footerText = footerText;
    this.secondOverlayButton = secondOverlayButton;
    this.thirdOverlayButton = thirdOverlayButton;
  }

  /**
   * Abstract so the concrete binding can store the view model and mark its own views for
   * rebinding.
   */
  public abstract void setViewModel(@Nullable TechoTemplatePreviewVM viewModel);

  @Nullable
  public TechoTemplatePreviewVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static PopupTechoTemplatePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PopupTechoTemplatePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component to the overload that inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static PopupTechoTemplatePreviewBinding bind(@NonNull View view) {
    // Fills in the default component before binding the existing view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopupTechoTemplatePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding class to create and return.
    return ViewDataBinding.<PopupTechoTemplatePreviewBinding>inflateInternal(inflater, R.layout.popup_techo_template_preview, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PopupTechoTemplatePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false attach give a view with no parent and no container layout params.
    return ViewDataBinding.<PopupTechoTemplatePreviewBinding>inflateInternal(inflater, R.layout.popup_techo_template_preview, null, false, component);
  }

  @Deprecated
  public static PopupTechoTemplatePreviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from popup_techo_template_preview.
    return (PopupTechoTemplatePreviewBinding)bind(component, view, R.layout.popup_techo_template_preview);
  }
}
