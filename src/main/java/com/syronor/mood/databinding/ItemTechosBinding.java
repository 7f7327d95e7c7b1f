/*
 * Declares typed handles and static factories for the techo item row. The inflate overloads build
 * the item_techos layout through ViewDataBinding.inflateInternal, and bind attaches to a view
 * already inflated from that layout; the overloads without a component use DataBindingUtil's
 * default component. A concrete subclass supplies setViewModel and all binding logic. This
 * abstract type keeps the eight views handed to its constructor as final fields and the current
 * view model in mViewModel.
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
import com.syronor.mood.R$layout;
import com.syronor.mood.view.MaxHeightScrollView;
import com.syronor.mood.view.photoeditor.PhotoEditorView;

import unnamed.TechoItemViewModel;

public abstract class ItemTechosBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final ImageView emojiImage;

  @NonNull
  public final ConstraintLayout infoLayout;

  @NonNull
  public final PhotoEditorView photoEditor;

  @NonNull
  public final QMUIRadiusImageView2 techoThumbnail;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final MaxHeightScrollView scrollView;

  /**
   * Written by the subclass's setViewModel and read back by getViewModel; it stays null until a
   * view model is set.
   */
  protected TechoItemViewModel mViewModel;

  /**
   * The view arguments come in a different order from the field declarations, with photoEditor
   * last, so callers must pass them by position exactly as listed here.
   */
  protected ItemTechosBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout contentLayout, TextView dateText, ImageView emojiImage,
      ConstraintLayout infoLayout, QMUIRadiusImageView2 techoThumbnail, TextView nameText,
      MaxHeightScrollView scrollView, PhotoEditorView photoEditor) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.dateText = dateText;
    this.emojiImage = emojiImage;
    this.infoLayout = infoLayout;
    this.techoThumbnail = techoThumbnail;
    this.nameText = nameText;
    this.scrollView = scrollView;
    this.photoEditor = photoEditor;
  }

  public abstract void setViewModel(@Nullable TechoItemViewModel viewModel);

  @Nullable
  public TechoItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemTechosBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTechosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTechosBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated row is added to root; otherwise root, if given, only
    // supplies layout parameters.
    return ViewDataBinding.<ItemTechosBinding>inflateInternal(inflater, R$layout.item_techos, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemTechosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the row is inflated detached and gets no layout parameters from a
    // container.
    return ViewDataBinding.<ItemTechosBinding>inflateInternal(inflater, R$layout.item_techos, null, false, component);
  }

  public static ItemTechosBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTechosBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an item_techos layout.
    return (ItemTechosBinding)bind(component, view, R$layout.item_techos);
  }
}
