/*
 * Gives typed access to the views of the popup_matting_edit layout and to a
 * MattingEditPopupViewModel, its one bindable variable. Every static bind and inflate method ends
 * in the library's bind or inflateInternal with R.layout.popup_matting_edit and casts the result
 * to this type. The constructor fills the final view fields once, and they never change. The two
 * brush-size fields are nested bindings of included layouts, not views. Subclasses implement
 * setViewModel so that a new model leads to a rebind.
 */
package com.syronor.mood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.syronor.mood.R;
import com.syronor.mood.ui.base.model.sticker.MattingEditPopupViewModel;
import com.syronor.mood.view.common.ButtonOverlayView;
import com.syronor.mood.view.cutout.CutoutView;

public abstract class PopupMattingEditBinding extends ViewDataBinding {
  @NonNull
  public final ButtonOverlayView btnCancel;

  @NonNull
  public final ButtonOverlayView btnConfirm;

  @NonNull
  public final CutoutView cutoutView;

  @NonNull
  public final QMUILinearLayout eraseLayout;

  @NonNull
  public final LayoutBrushSizeBinding eraserSizeLayout;

  @NonNull
  public final ConstraintLayout footer;

  @NonNull
  public final QMUILinearLayout paintLayout;

  @NonNull
  public final LayoutBrushSizeBinding paintSizeLayout;

  @NonNull
  public final LinearLayout redoLayout;

  @NonNull
  public final LinearLayout undoLayout;

  /**
   * Last model passed to setViewModel, read on each binding pass and returned as is by
   * getViewModel, so it is null until one is set.
   */
  @Bindable
  protected MattingEditPopupViewModel mViewModel;

  /**
   * The caller passes every view already resolved from the inflated hierarchy; the local field
   * count sizes the base class's table of observed fields.
   */
  protected PopupMattingEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ButtonOverlayView btnCancel, ButtonOverlayView btnConfirm, CutoutView cutoutView,
      QMUILinearLayout eraseLayout, LayoutBrushSizeBinding eraserSizeLayout,
      ConstraintLayout footer, QMUILinearLayout paintLayout, LayoutBrushSizeBinding paintSizeLayout,
      LinearLayout redoLayout, LinearLayout undoLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.cutoutView = cutoutView;
    this.eraseLayout = eraseLayout;
    this.eraserSizeLayout = eraserSizeLayout;
    this.footer = footer;
    this.paintLayout = paintLayout;
    this.paintSizeLayout = paintSizeLayout;
    this.redoLayout = redoLayout;
    this.undoLayout = undoLayout;
  }

  public abstract void setViewModel(@Nullable MattingEditPopupViewModel viewModel);

  @Nullable
  public MattingEditPopupViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Wraps an already inflated popup_matting_edit view using the default binding component.
   */
  public static PopupMattingEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PopupMattingEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached.
   */
  @NonNull
  public static PopupMattingEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The deprecated overloads below do the actual work: each passes the layout id to the library
   * and casts the returned binding.
   */
  @Deprecated
  public static PopupMattingEditBinding bind(@NonNull View view, @Nullable Object component) {
    return (PopupMattingEditBinding)bind(component, view, R.layout.popup_matting_edit);
  }

  @Deprecated
  @NonNull
  public static PopupMattingEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (PopupMattingEditBinding)inflateInternal(inflater, R.layout.popup_matting_edit, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PopupMattingEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (PopupMattingEditBinding)inflateInternal(inflater, R.layout.popup_matting_edit, null, false, component);
  }
}
