/*
 * Typed handle to the popup_anim_techo_drawable_sticker view tree, exposing its RecyclerView and
 * the TechoPopupStickerAnimViewModel bound to it. Instances come from the inflate overloads, which
 * build the tree from the layout resource, or from the bind overloads, which wrap a view that
 * already exists. setViewModel is abstract and left to implementations.
 */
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
import com.syronor.mood.ui.techo.TechoPopupStickerAnimViewModel;

public abstract class PopupAnimTechoDrawableStickerBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor from the view that the subclass located.
   */
  @NonNull
  public final RecyclerView list;

  /**
   * Read back by getViewModel; it is null until an implementation stores a model here.
   */
  protected TechoPopupStickerAnimViewModel mViewModel;

  protected PopupAnimTechoDrawableStickerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView list) {
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
  }

  public abstract void setViewModel(@Nullable TechoPopupStickerAnimViewModel viewModel);

  @Nullable
  public TechoPopupStickerAnimViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static PopupAnimTechoDrawableStickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so callers do not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopupAnimTechoDrawableStickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters and becomes the parent only when attachToRoot is true.
    return ViewDataBinding.<PopupAnimTechoDrawableStickerBinding>inflateInternal(inflater, R.layout.popup_anim_techo_drawable_sticker, root, attachToRoot, component);
  }

  @NonNull
  public static PopupAnimTechoDrawableStickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopupAnimTechoDrawableStickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root view gets no layout parameters from a container and stays detached.
    return ViewDataBinding.<PopupAnimTechoDrawableStickerBinding>inflateInternal(inflater, R.layout.popup_anim_techo_drawable_sticker, null, false, component);
  }

  public static PopupAnimTechoDrawableStickerBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupAnimTechoDrawableStickerBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (PopupAnimTechoDrawableStickerBinding)bind(component, view, R.layout.popup_anim_techo_drawable_sticker);
  }
}
