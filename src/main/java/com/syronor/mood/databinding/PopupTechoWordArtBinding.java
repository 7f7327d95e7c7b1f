package com.syronor.mood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syronor.mood.R;
import com.syronor.mood.ui.techo.TechoPopupWordArtViewModel;

/**
 * Exposes the word-art popup's two RecyclerViews as final fields and holds the
 * TechoPopupWordArtViewModel. Static inflate and bind create or adopt the popup_techo_word_art
 * layout through ViewDataBinding. PopupTechoWordArtBindingImpl is the subclass that supplies
 * setViewModel.
 */
public abstract class PopupTechoWordArtBinding extends ViewDataBinding {
  /**
   * Receives bindings[1] from PopupTechoWordArtBindingImpl and shows the package list.
   */
  @NonNull
  public final RecyclerView packageRecycler;

  @NonNull
  public final RecyclerView wordArtRecycler;

  /**
   * PopupTechoWordArtBindingImpl.setViewModel writes this field before it marks the binding dirty.
   */
  protected TechoPopupWordArtViewModel viewModel;

  protected PopupTechoWordArtBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView packageRecycler, RecyclerView wordArtRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.packageRecycler = packageRecycler;
    this.wordArtRecycler = wordArtRecycler;
  }

  /**
   * In PopupTechoWordArtBindingImpl this stores the value, sets dirty bit 0x10 and requests a
   * rebind.
   */
  public abstract void setViewModel(@Nullable TechoPopupWordArtViewModel viewModel);

  @Nullable
  public TechoPopupWordArtViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static PopupTechoWordArtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PopupTechoWordArtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupTechoWordArtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.popup_techo_word_art through inflateInternal; a null component is allowed.
    return ViewDataBinding.<PopupTechoWordArtBinding>inflateInternal(inflater, R.layout.popup_techo_word_art, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PopupTechoWordArtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PopupTechoWordArtBinding>inflateInternal(inflater, R.layout.popup_techo_word_art, null, false, component);
  }

  public static PopupTechoWordArtBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupTechoWordArtBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for views that come from popup_techo_word_art, since the cast follows the layout
    // id.
    return (PopupTechoWordArtBinding)bind(component, view, R.layout.popup_techo_word_art);
  }
}
