/*
 * Binds the popup_techo_word_art_sticker layout. It exposes its ButtonOverlayView and EditText as
 * final fields and carries a TechoPopupWordArtStickerViewModel. The static inflate methods create
 * the layout and bind wraps an existing view of it. Both go through ViewDataBinding, which builds
 * the concrete subclass, and that subclass calls the protected constructor with the two views it
 * located. setViewModel is abstract, while getViewModel only returns mViewModel.
 */
package com.syronor.mood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syronor.mood.R;
import com.syronor.mood.ui.techo.TechoPopupWordArtStickerViewModel;
import com.syronor.mood.view.common.ButtonOverlayView;

public abstract class PopupTechoWordArtStickerBinding extends ViewDataBinding {
  @NonNull
  public final ButtonOverlayView buttonOverlay;

  @NonNull
  public final EditText editText;

  /**
   * Null until a view model is set; the concrete setViewModel stores the value here.
   */
  protected TechoPopupWordArtStickerViewModel mViewModel;

  /**
   * Both views arrive already found in the layout; _localFieldCount is handed on to
   * ViewDataBinding unchanged.
   */
  protected PopupTechoWordArtStickerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ButtonOverlayView buttonOverlay, EditText editText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonOverlay = buttonOverlay;
    this.editText = editText;
  }

  /**
   * Left to the concrete subclass; the signature accepts null.
   */
  public abstract void setViewModel(@Nullable TechoPopupWordArtStickerViewModel viewModel);

  @Nullable
  public TechoPopupWordArtStickerViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static PopupTechoWordArtStickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PopupTechoWordArtStickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupTechoWordArtStickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.popup_techo_word_art_sticker through inflateInternal, attaching the root
    // to the parent only when attachToRoot is true.
    return ViewDataBinding.<PopupTechoWordArtStickerBinding>inflateInternal(inflater, R.layout.popup_techo_word_art_sticker, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PopupTechoWordArtStickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PopupTechoWordArtStickerBinding>inflateInternal(inflater, R.layout.popup_techo_word_art_sticker, null, false, component);
  }

  public static PopupTechoWordArtStickerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupTechoWordArtStickerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views from popup_techo_word_art_sticker, because the binding class
    // is chosen by that layout id.
    return (PopupTechoWordArtStickerBinding)bind(component, view, R.layout.popup_techo_word_art_sticker);
  }
}
