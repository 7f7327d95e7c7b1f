/*
 * Holds typed references to the views of the brush-drawing popup layout, plus child bindings for
 * its included brush color, size, style and type layouts, and the drawing view model. A subclass
 * passes the resolved views into the protected constructor and implements setViewModel, which
 * fills mViewModel for getViewModel to return. Every static inflate and bind method ends in a
 * ViewDataBinding call keyed to the popup_techo_brush_draw layout id. The overloads without a
 * component argument supply DataBindingUtil.getDefaultComponent() and delegate to the ones that
 * take it.
 */
package com.syronor.mood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qmuiteam.qmui.layout.QMUIConstraintLayout;
import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.syronor.mood.R$layout;
import com.syronor.mood.ui.techo.TechoPopupBrushDrawViewModel;
import com.syronor.mood.view.common.ButtonOverlayView;
import com.syronor.mood.view.photoeditor.DrawingMagnifierView;
import com.syronor.mood.view.photoeditor.PhotoEditorView;

public abstract class PopupTechoBrushDrawBinding extends ViewDataBinding {
  public final ImageView closeButton;

  public final LinearLayout brushColorContainer;

  /**
   * This is a child binding for an included layout rather than a plain view, so the included
   * layout's own views and variables are reached through it.
   */
  public final LayoutBrushColorBinding brushColorLayout;

  public final TextView titleText;

  public final LayoutBrushSizeBinding brushSizeLayout;

  public final PopupTechoBrushStyleBinding brushStyleLayout;

  public final LayoutBrushTypeBinding brushTypeLayout;

  public final ButtonOverlayView undoButton;

  public final LinearLayout toolsContainer;

  public final QMUILinearLayout colorPanel;

  public final ButtonOverlayView redoButton;

  public final View dividerView;

  public final PhotoEditorView photoEditor;

  public final LinearLayout sizePanel;

  /**
   * This is a second binding of the same brush size layout type as brushSizeLayout, so the two
   * copies keep separate views and separate variables.
   */
  public final LayoutBrushSizeBinding secondBrushSizeLayout;

  public final LinearLayout stylePanel;

  public final ConstraintLayout rootLayout;

  public final RelativeLayout magnifierContainer;

  public final DrawingMagnifierView magnifierView;

  public final ImageView previewImage;

  public final QMUILinearLayout typePanel;

  public final QMUIConstraintLayout contentLayout;

  public final LinearLayout colorContainer;

  public final QMUILinearLayout sizePanelLayout;

  public final LinearLayout toolbarContainer;

  public final LinearLayout bottomContainer;

  public final ImageView footerImage;

  /**
   * Backing field for the view model variable; it stays null until a subclass's setViewModel
   * stores a value, and getViewModel reads it directly without triggering any rebinding.
   */
  protected TechoPopupBrushDrawViewModel mViewModel;

  protected PopupTechoBrushDrawBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeButton, LinearLayout brushColorContainer,
      LayoutBrushColorBinding brushColorLayout, TextView titleText,
      LayoutBrushSizeBinding brushSizeLayout, PopupTechoBrushStyleBinding brushStyleLayout,
      LayoutBrushTypeBinding brushTypeLayout, ButtonOverlayView undoButton,
      LinearLayout toolsContainer, QMUILinearLayout colorPanel, ButtonOverlayView redoButton,
      View dividerView, PhotoEditorView photoEditor, LinearLayout sizePanel,
      LayoutBrushSizeBinding secondBrushSizeLayout, LinearLayout stylePanel,
      ConstraintLayout rootLayout, RelativeLayout magnifierContainer,
      DrawingMagnifierView magnifierView, ImageView previewImage, QMUILinearLayout typePanel,
      QMUIConstraintLayout contentLayout, LinearLayout colorContainer,
      QMUILinearLayout sizePanelLayout, LinearLayout toolbarContainer, LinearLayout bottomContainer,
      ImageView footerImage) {
    // _localFieldCount tells the base class how many observable slots the subclass may register
    // for change tracking; every other argument is a resolved view or child binding, stored as-is
    // in the final fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.brushColorContainer = brushColorContainer;
    this.brushColorLayout = brushColorLayout;
    this.titleText = titleText;
    this.brushSizeLayout = brushSizeLayout;
    this.brushStyleLayout = brushStyleLayout;
    this.brushTypeLayout = brushTypeLayout;
    this.undoButton = undoButton;
    this.toolsContainer = toolsContainer;
    this.colorPanel = colorPanel;
    this.redoButton = redoButton;
    this.dividerView = dividerView;
    this.photoEditor = photoEditor;
    this.sizePanel = sizePanel;
    this.secondBrushSizeLayout = secondBrushSizeLayout;
    this.stylePanel = stylePanel;
    this.rootLayout = rootLayout;
    this.magnifierContainer = magnifierContainer;
    this.magnifierView = magnifierView;
    this.previewImage = previewImage;
    this.typePanel = typePanel;
    this.contentLayout = contentLayout;
    this.colorContainer = colorContainer;
    this.sizePanelLayout = sizePanelLayout;
    this.toolbarContainer = toolbarContainer;
    this.bottomContainer = bottomContainer;
    this.footerImage = footerImage;
  }

  /**
   * The parameter is annotated nullable, so callers may pass null as the model.
   */
  public abstract void setViewModel(@Nullable TechoPopupBrushDrawViewModel viewModel);

  @Nullable
  public TechoPopupBrushDrawViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static PopupTechoBrushDrawBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload, so root is null and attachToRoot is false: the
    // result is detached and gets no layout params from a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PopupTechoBrushDrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Following LayoutInflater rules, attachToRoot true adds the inflated root view to root, while
    // false only uses root to build the root view's layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupTechoBrushDrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Each inflate path ends here or in the two-argument variant below, handing the layout id to
    // the base class so it creates the binding that matches the inflated views.
    return ViewDataBinding.<PopupTechoBrushDrawBinding>inflateInternal(inflater, R$layout.popup_techo_brush_draw, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PopupTechoBrushDrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PopupTechoBrushDrawBinding>inflateInternal(inflater, R$layout.popup_techo_brush_draw, null, false, component);
  }

  /**
   * The view must be the root of a hierarchy built from popup_techo_brush_draw; the default
   * component is supplied and the base result is cast to this type.
   */
  public static PopupTechoBrushDrawBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupTechoBrushDrawBinding bind(@NonNull View view, @Nullable Object component) {
    return (PopupTechoBrushDrawBinding)bind(component, view, R$layout.popup_techo_brush_draw);
  }
}
