/*
 * Declares the typed holder for the popup_techo_sticker_search layout, exposing its views and the
 * nested bindings of its two included layouts. The TechoPopupStickerSearchViewModel variable lives
 * in the protected viewModel field. PopupTechoStickerSearchBindingImpl assigns it in setViewModel,
 * marks it dirty and requests a rebind, and getViewModel returns null until then. The static
 * inflate overloads build the view tree from the layout id, while bind wraps a tree that already
 * exists.
 */
package com.syronor.mood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syronor.mood.R;
import com.syronor.mood.ui.techo.TechoPopupStickerSearchViewModel;

public abstract class PopupTechoStickerSearchBinding extends ViewDataBinding {
  public final TextView cancelView;

  public final TextView searchButton;

  public final EditText keywordInput;

  public final ConstraintLayout filterContainer;

  public final TextView emptyLabel;

  public final ImageView clearIcon;

  /**
   * Nested binding for an included layout. Its views and variables are reached through this object
   * rather than through fields of this class.
   */
  public final PopupStickerFilterBinding stickerFilter;

  public final LayoutStickerSearchBinding stickerSearch;

  protected TechoPopupStickerSearchViewModel viewModel;

  /**
   * The subclass passes views it has already pulled out of its slot array. Each final field keeps
   * that view for the life of the binding.
   */
  protected PopupTechoStickerSearchBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView cancelView, TextView searchButton, EditText keywordInput,
      ConstraintLayout filterContainer, TextView emptyLabel, ImageView clearIcon,
      PopupStickerFilterBinding stickerFilter, LayoutStickerSearchBinding stickerSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelView = cancelView;
    this.searchButton = searchButton;
    this.keywordInput = keywordInput;
    this.filterContainer = filterContainer;
    this.emptyLabel = emptyLabel;
    this.clearIcon = clearIcon;
    this.stickerFilter = stickerFilter;
    this.stickerSearch = stickerSearch;
  }

  /**
   * The implementation stores the value, sets dirty bit 0x80 and schedules executeBindings.
   */
  public abstract void setViewModel(@Nullable TechoPopupStickerSearchViewModel viewModel);

  @Nullable
  public TechoPopupStickerSearchViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static PopupTechoStickerSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopupTechoStickerSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With attachToParent true the inflated root is added to parent; with false, parent is used
    // only to resolve layout parameters.
    return ViewDataBinding.<PopupTechoStickerSearchBinding>inflateInternal(inflater, R.layout.popup_techo_sticker_search, parent, attachToParent, component);
  }

  @NonNull
  public static PopupTechoStickerSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopupTechoStickerSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's layout parameters stay unresolved until the caller attaches it.
    return ViewDataBinding.<PopupTechoStickerSearchBinding>inflateInternal(inflater, R.layout.popup_techo_sticker_search, null, false, component);
  }

  public static PopupTechoStickerSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupTechoStickerSearchBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Reuses a binding already attached to the view or creates one. The cast requires the view to
    // be the root of popup_techo_sticker_search.
    return (PopupTechoStickerSearchBinding)bind(component, view, R.layout.popup_techo_sticker_search);
  }
}
