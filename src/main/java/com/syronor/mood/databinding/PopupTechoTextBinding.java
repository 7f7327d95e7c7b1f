/*
 * Gives typed, non-null access to the views of the popup_techo_text layout and to the nested
 * bindings of the layouts it includes, and holds the TechoPopupTextViewModel bound to it.
 * Instances come from the static inflate methods, which inflate the layout, or from bind, which
 * wraps a view already inflated from it. Both routes end in ViewDataBinding, which builds the
 * concrete subclass, and that subclass fills these fields through the protected constructor. The
 * fields are final, so each keeps the same view for the binding's whole life.
 */
package com.syronor.mood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qmuiteam.qmui.layout.QMUIConstraintLayout;
import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.syronor.mood.R;
import com.syronor.mood.ui.techo.TechoPopupTextViewModel;
import com.syronor.mood.view.bubble.Bubble;
import com.syronor.mood.view.common.NumberOverlayView;
import com.syronor.mood.view.common.StrokedEditText;

public abstract class PopupTechoTextBinding extends ViewDataBinding {
  /**
   * Typed as a binding rather than a view, like every field here whose type ends in Binding, so
   * the included layout's own views are reached through this object.
   */
  @NonNull
  public final LayoutAlphaBinding layoutAlpha;

  @NonNull
  public final QMUIConstraintLayout rootLayout11;

  @NonNull
  public final ImageView previewImage;

  @NonNull
  public final LayoutCopyLibraryBinding layoutCopyLibrary;

  @NonNull
  public final QMUILinearLayout colorPanel;

  @NonNull
  public final RelativeLayout overlayContainer;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final StrokedEditText textInput;

  @NonNull
  public final QMUILinearLayout fontPanel;

  @NonNull
  public final Bubble bubbleView;

  @NonNull
  public final LinearLayout bubbleContainer;

  @NonNull
  public final Bubble outlineBubble;

  @NonNull
  public final LinearLayout outlineContainer;

  @NonNull
  public final ConstraintLayout toolbarLayout;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final NumberOverlayView sizeOverlay;

  @NonNull
  public final LayoutTextColorBinding layoutTextColor;

  @NonNull
  public final QMUILinearLayout shadowPanel;

  @NonNull
  public final LayoutTextShadowColorBinding layoutTextShadowColor;

  @NonNull
  public final LayoutTextStrokeColorBinding layoutTextStrokeColor;

  @NonNull
  public final QMUILinearLayout stylePanel;

  @NonNull
  public final LayoutTextStyleBinding layoutTextStyle;

  @NonNull
  public final LayoutTextFormatBinding layoutTextFormat;

  @NonNull
  public final LayoutTypefaceBinding layoutTypeface;

  /**
   * Protected so a concrete setViewModel can store the value here; it stays null until a view
   * model is set, and getViewModel returns it as is.
   */
  protected TechoPopupTextViewModel viewModel;

  /**
   * Receives views that the concrete subclass has already located in the layout; _localFieldCount
   * tells ViewDataBinding how many observable slots to reserve for this binding.
   */
  protected PopupTechoTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutAlphaBinding layoutAlpha, QMUIConstraintLayout rootLayout11, ImageView previewImage,
      LayoutCopyLibraryBinding layoutCopyLibrary, QMUILinearLayout colorPanel,
      RelativeLayout overlayContainer, ImageView iconImage, StrokedEditText textInput,
      QMUILinearLayout fontPanel, Bubble bubbleView, LinearLayout bubbleContainer,
      Bubble outlineBubble, LinearLayout outlineContainer, ConstraintLayout toolbarLayout,
      ConstraintLayout contentLayout, NumberOverlayView sizeOverlay,
      LayoutTextColorBinding layoutTextColor, QMUILinearLayout shadowPanel,
      LayoutTextShadowColorBinding layoutTextShadowColor,
      LayoutTextStrokeColorBinding layoutTextStrokeColor, QMUILinearLayout stylePanel,
      LayoutTextStyleBinding layoutTextStyle, LayoutTextFormatBinding layoutTextFormat,
      LayoutTypefaceBinding layoutTypeface) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutAlpha = layoutAlpha;
    this.rootLayout11 = rootLayout11;
    this.previewImage = previewImage;
    this.layoutCopyLibrary = layoutCopyLibrary;
    this.colorPanel = colorPanel;
    this.overlayContainer = overlayContainer;
    this.iconImage = iconImage;
    this.textInput = textInput;
    this.fontPanel = fontPanel;
    this.bubbleView = bubbleView;
    this.bubbleContainer = bubbleContainer;
    this.outlineBubble = outlineBubble;
    this.outlineContainer = outlineContainer;
    this.toolbarLayout = toolbarLayout;
    this.contentLayout = contentLayout;
    this.sizeOverlay = sizeOverlay;
    this.layoutTextColor = layoutTextColor;
    this.shadowPanel = shadowPanel;
    this.layoutTextShadowColor = layoutTextShadowColor;
    this.layoutTextStrokeColor = layoutTextStrokeColor;
    this.stylePanel = stylePanel;
    this.layoutTextStyle = layoutTextStyle;
    this.layoutTextFormat = layoutTextFormat;
    this.layoutTypeface = layoutTypeface;
  }

  /**
   * Abstract, so the concrete subclass decides how a new view model reaches the views; the
   * signature accepts null.
   */
  public abstract void setViewModel(@Nullable TechoPopupTextViewModel viewModel);

  @Nullable
  public TechoPopupTextViewModel getViewModel() {
    return viewModel;
  }

  /**
   * Uses the app-wide default component and no parent, so the returned root is not attached
   * anywhere.
   */
  @NonNull
  public static PopupTechoTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With a parent given, the root's layout parameters are built for that parent; attachToRoot true
   * also adds the root to it.
   */
  @NonNull
  public static PopupTechoTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The inflate overloads end either here or in the two-argument variant below, and both hand
   * R.layout.popup_techo_text to inflateInternal; the component may be null.
   */
  @NonNull
  @Deprecated
  public static PopupTechoTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopupTechoTextBinding>inflateInternal(inflater, R.layout.popup_techo_text, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PopupTechoTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PopupTechoTextBinding>inflateInternal(inflater, R.layout.popup_techo_text, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from popup_techo_text, using the default component.
   */
  public static PopupTechoTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupTechoTextBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the view really coming from popup_techo_text, because ViewDataBinding
    // picks the binding class by that layout id.
    return (PopupTechoTextBinding)bind(component, view, R.layout.popup_techo_text);
  }
}
