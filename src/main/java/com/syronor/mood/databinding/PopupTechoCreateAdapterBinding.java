/*
 * Gives typed access to the views of the popup_techo_create_adapter layout and holds the
 * MainTechoCreateViewModel those views show. The static inflate methods build that layout, and the
 * bind methods attach to a view already built from it. Both use the default binding component
 * unless one is passed in. The view fields are set once by the constructor;
 * PopupTechoCreateAdapterBindingImpl then pushes model values into them.
 */
package com.syronor.mood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qmuiteam.qmui.layout.QMUIConstraintLayout;
import com.syronor.mood.R$layout;
import com.syronor.mood.ui.main.MainTechoCreateViewModel;

public abstract class PopupTechoCreateAdapterBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView imageCalendar;

  @NonNull
  public final RelativeLayout leftLayout;

  @NonNull
  public final RelativeLayout rightLayout;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final QMUIConstraintLayout topLayout;

  /**
   * Model from the last setViewModel call, read by the subclass on every rebind; it may be null,
   * and then the bound values fall back to null.
   */
  protected MainTechoCreateViewModel viewModel;

  /**
   * Each view reference is assigned once here and never reassigned. _localFieldCount is how many
   * observable slots the base class keeps change listeners for.
   */
  protected PopupTechoCreateAdapterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guideline, ImageView imageCalendar, RelativeLayout leftLayout,
      RelativeLayout rightLayout, TextView nameText, QMUIConstraintLayout topLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideline = guideline;
    this.imageCalendar = imageCalendar;
    this.leftLayout = leftLayout;
    this.rightLayout = rightLayout;
    this.nameText = nameText;
    this.topLayout = topLayout;
  }

  /**
   * Implementations store the model, mark every dependent view dirty and schedule a rebind rather
   * than updating views on the spot.
   */
  public abstract void setViewModel(@Nullable MainTechoCreateViewModel viewModel);

  @Nullable
  public MainTechoCreateViewModel getViewModel() {
    return viewModel;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the caller must add the
   * returned root view itself.
   */
  @NonNull
  public static PopupTechoCreateAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PopupTechoCreateAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of a popup_techo_create_adapter layout, because the binding is
   * resolved by that layout id.
   */
  public static PopupTechoCreateAdapterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopupTechoCreateAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopupTechoCreateAdapterBinding>inflateInternal(inflater, R$layout.popup_techo_create_adapter, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PopupTechoCreateAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's layout parameters from the XML are not resolved against any
    // container.
    return ViewDataBinding.<PopupTechoCreateAdapterBinding>inflateInternal(inflater, R$layout.popup_techo_create_adapter, null, false, component);
  }

  @Deprecated
  public static PopupTechoCreateAdapterBinding bind(@NonNull View view, @Nullable Object component) {
    return (PopupTechoCreateAdapterBinding)bind(component, view, R$layout.popup_techo_create_adapter);
  }
}
