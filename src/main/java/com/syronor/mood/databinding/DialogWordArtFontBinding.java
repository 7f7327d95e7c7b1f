/*
 * Declares the typed views and factory methods for the dialog_word_art_font layout. typefaceWrap
 * is the child binding of the included layout_typeface_wrap layout, through which callers reach
 * the included views. The WordArtFontTipsVM lives in a protected field that only the concrete
 * subclass sets. Overloads without a component pass DataBindingUtil's default component to the
 * component-taking versions, which inflate or bind by the layout id and return the concrete
 * binding.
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

import com.syronor.mood.R$layout;
import com.syronor.mood.ui.base.model.sticker.WordArtFontTipsVM;
import com.syronor.mood.view.common.ButtonOverlayView;

public abstract class DialogWordArtFontBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final ButtonOverlayView confirmButton;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView contentView;

  @NonNull
  public final LinearLayout bodyLayout;

  /**
   * A nested binding object rather than a view; the subclass hands it the typefaceViewModel and
   * runs its pending bindings.
   */
  @NonNull
  public final LayoutTypefaceWrapBinding typefaceWrap;

  /**
   * Stays null until setViewModel runs; getViewModel returns it as it is.
   */
  protected WordArtFontTipsVM viewModel;

  /**
   * Stores the views and the nested binding that the subclass found; each is final and assigned
   * once here.
   */
  protected DialogWordArtFontBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeImage, ButtonOverlayView confirmButton, ConstraintLayout container,
      TextView contentView, LinearLayout bodyLayout, LayoutTypefaceWrapBinding typefaceWrap) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeImage = closeImage;
    this.confirmButton = confirmButton;
    this.container = container;
    this.contentView = contentView;
    this.bodyLayout = bodyLayout;
    this.typefaceWrap = typefaceWrap;
  }

  public abstract void setViewModel(@Nullable WordArtFontTipsVM viewModel);

  @Nullable
  public WordArtFontTipsVM getViewModel() {
    return viewModel;
  }

  @NonNull
  public static DialogWordArtFontBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogWordArtFontBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and attachToRoot false, so the caller must attach the returned
    // root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static DialogWordArtFontBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogWordArtFontBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogWordArtFontBinding>inflateInternal(inflater, R$layout.dialog_word_art_font, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogWordArtFontBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogWordArtFontBinding>inflateInternal(inflater, R$layout.dialog_word_art_font, null, false, component);
  }

  @Deprecated
  public static DialogWordArtFontBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from dialog_word_art_font.
    return (DialogWordArtFontBinding)bind(component, view, R$layout.dialog_word_art_font);
  }
}
