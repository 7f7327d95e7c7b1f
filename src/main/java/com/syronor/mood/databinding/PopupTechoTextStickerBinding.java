/*
 * Wraps the popup_techo_text_sticker layout in a binding object. Each tagged view, including a tab
 * bar, a sticker RecyclerView and several QMUI panels, is reachable as a final field, and each
 * included layout is reachable as its own nested binding. Static inflate creates the layout and
 * bind adopts an existing view of it; both delegate to ViewDataBinding, which constructs the
 * concrete subclass, and that subclass passes the found views into the protected constructor. The
 * TechoPopupTextStickerViewModel is kept in mViewModel. The abstract setViewModel stores it and
 * getViewModel reads it back.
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
import androidx.recyclerview.widget.RecyclerView;

import com.qmuiteam.qmui.layout.QMUIConstraintLayout;
import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.syronor.mood.R;
import com.syronor.mood.ui.techo.TechoPopupTextStickerViewModel;
import com.syronor.mood.view.common.NumberOverlayView;
import com.syronor.mood.view.common.StrokedEditText;

public abstract class PopupTechoTextStickerBinding extends ViewDataBinding {
  /**
   * A nested binding for an included layout, not a view. The same holds for layoutColorScheme,
   * layoutTextAnim, layoutWordArt and the other Binding-typed fields.
   */
  @NonNull
  public final LayoutAlphaBinding layoutAlpha;

  @NonNull
  public final LinearLayoutCompat tabBar;

  @NonNull
  public final QMUIConstraintLayout rootLayout;

  @NonNull
  public final ImageView previewImage;

  @NonNull
  public final LayoutColorSchemeBinding layoutColorScheme;

  @NonNull
  public final QMUILinearLayout colorPanel;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final StrokedEditText textInput;

  @NonNull
  public final QMUILinearLayout fontPanel;

  @NonNull
  public final ConstraintLayout toolbarLayout;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final TextAnimBinding layoutTextAnim;

  @NonNull
  public final NumberOverlayView sizeOverlay;

  /**
   * Typed as RecyclerView, so the caller reaches its adapter and layout manager directly through
   * this field.
   */
  @NonNull
  public final RecyclerView stickerList;

  @NonNull
  public final QMUILinearLayout shadowPanel;

  @NonNull
  public final QMUILinearLayout strokePanel;

  @NonNull
  public final LayoutTextColorBinding layoutTextColor;

  @NonNull
  public final LayoutTextShadowColorBinding layoutTextShadowColor;

  @NonNull
  public final LayoutTextStrokeColorBinding layoutTextStrokeColor;

  @NonNull
  public final LayoutTextStyleBinding layoutTextStyle;

  @NonNull
  public final LayoutTypefaceBinding layoutTypeface;

  @NonNull
  public final QMUILinearLayout formatPanel;

  @NonNull
  public final LayoutWordArtBinding layoutWordArt;

  /**
   * Declared only as View, so anything beyond View's own methods needs a cast by the caller.
   */
  @NonNull
  public final View artWordTips;

  /**
   * Storage for the view model; it is null until one is set, and getViewModel hands back exactly
   * this reference.
   */
  protected TechoPopupTextStickerViewModel mViewModel;

  /**
   * Each argument after _localFieldCount becomes the final field of the same name. The superclass
   * receives the root and the count of observable slots the concrete binding will watch.
   */
  protected PopupTechoTextStickerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutAlphaBinding layoutAlpha, LinearLayoutCompat tabBar,
      QMUIConstraintLayout rootLayout, ImageView previewImage,
      LayoutColorSchemeBinding layoutColorScheme, QMUILinearLayout colorPanel,
      ConstraintLayout contentLayout, StrokedEditText textInput, QMUILinearLayout fontPanel,
      ConstraintLayout toolbarLayout, ConstraintLayout bottomLayout,
      TextAnimBinding layoutTextAnim, NumberOverlayView sizeOverlay, RecyclerView stickerList,
      QMUILinearLayout shadowPanel, QMUILinearLayout strokePanel,
      LayoutTextColorBinding layoutTextColor, LayoutTextShadowColorBinding layoutTextShadowColor,
      LayoutTextStrokeColorBinding layoutTextStrokeColor, LayoutTextStyleBinding layoutTextStyle,
      LayoutTypefaceBinding layoutTypeface, QMUILinearLayout formatPanel,
      LayoutWordArtBinding layoutWordArt, View artWordTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutAlpha = layoutAlpha;
    this.tabBar = tabBar;
    this.rootLayout = rootLayout;
    this.previewImage = previewImage;
    this.layoutColorScheme = layoutColorScheme;
    this.colorPanel = colorPanel;
    this.contentLayout = contentLayout;
    this.textInput = textInput;
    this.fontPanel = fontPanel;
    this.toolbarLayout = toolbarLayout;
    this.bottomLayout = bottomLayout;
    this.layoutTextAnim = layoutTextAnim;
    this.sizeOverlay = sizeOverlay;
    this.stickerList = stickerList;
    this.shadowPanel = shadowPanel;
    this.strokePanel = strokePanel;
    this.layoutTextColor = layoutTextColor;
    this.layoutTextShadowColor = layoutTextShadowColor;
    this.layoutTextStrokeColor = layoutTextStrokeColor;
    this.layoutTextStyle = layoutTextStyle;
    this.layoutTypeface = layoutTypeface;
    this.formatPanel = formatPanel;
    this.layoutWordArt = layoutWordArt;
    this.artWordTips = artWordTips;
  }

  /**
   * Left abstract, so a concrete subclass decides how the value is stored and when views are
   * refreshed; null is allowed by the signature.
   */
  public abstract void setViewModel(@Nullable TechoPopupTextStickerViewModel viewModel);

  @Nullable
  public TechoPopupTextStickerViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates with no parent and the default component, leaving the root detached.
   */
  @NonNull
  public static PopupTechoTextStickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passing a parent lets its layout parameters apply to the root; attachToRoot decides whether
   * the root is also added to it.
   */
  @NonNull
  public static PopupTechoTextStickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The inflate overloads reach inflateInternal with R.layout.popup_techo_text_sticker, either
   * here or in the two-argument variant below.
   */
  @NonNull
  @Deprecated
  public static PopupTechoTextStickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopupTechoTextStickerBinding>inflateInternal(inflater, R.layout.popup_techo_text_sticker, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PopupTechoTextStickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PopupTechoTextStickerBinding>inflateInternal(inflater, R.layout.popup_techo_text_sticker, null, false, component);
  }

  /**
   * For a view that was already inflated from popup_techo_text_sticker; the default component is
   * used.
   */
  public static PopupTechoTextStickerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupTechoTextStickerBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding chooses the binding by the layout id, so the cast only holds for views from
    // this layout.
    return (PopupTechoTextStickerBinding)bind(component, view, R.layout.popup_techo_text_sticker);
  }
}
