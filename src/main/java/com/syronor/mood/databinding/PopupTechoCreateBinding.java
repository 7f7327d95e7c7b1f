/*
 * Gives typed access to views of the popup_techo_create layout and holds the
 * MainTechoCreateViewModel they display. The static inflate methods build that layout, and the
 * bind methods attach to a view already built from it. Both use the default binding component
 * unless one is supplied. The constructor sets the view fields once, and
 * PopupTechoCreateBindingImpl pushes model values into them.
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

public abstract class PopupTechoCreateBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView imageCalendar;

  @NonNull
  public final RelativeLayout layoutC;

  @NonNull
  public final RelativeLayout layoutD;

  @NonNull
  public final RelativeLayout layoutE;

  @NonNull
  public final RelativeLayout layoutF;

  @NonNull
  public final RelativeLayout layoutG;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView calendarText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final QMUIConstraintLayout topLayout;

  /**
   * Model from the last setViewModel call. The subclass reads it on each rebind, and it may be
   * null.
   */
  protected MainTechoCreateViewModel viewModel;

  /**
   * Assigns the eleven view references once. _localFieldCount is the number of observable slots
   * the base class tracks for change listeners.
   */
  protected PopupTechoCreateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guideline, ImageView imageCalendar, RelativeLayout layoutC, RelativeLayout layoutD,
      RelativeLayout layoutE, RelativeLayout layoutF, RelativeLayout layoutG, TextView titleText,
      TextView calendarText, TextView nameText, QMUIConstraintLayout topLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideline = guideline;
    this.imageCalendar = imageCalendar;
    this.layoutC = layoutC;
    this.layoutD = layoutD;
    this.layoutE = layoutE;
    this.layoutF = layoutF;
    this.layoutG = layoutG;
    this.titleText = titleText;
    this.calendarText = calendarText;
    this.nameText = nameText;
    this.topLayout = topLayout;
  }

  /**
   * Implementations must store the model and schedule a rebind. getViewModel below returns
   * whatever was stored.
   */
  public abstract void setViewModel(@Nullable MainTechoCreateViewModel viewModel);

  @Nullable
  public MainTechoCreateViewModel getViewModel() {
    return viewModel;
  }

  /**
   * When attachToRoot is false, root only supplies layout parameters and the caller adds the
   * returned root view itself.
   */
  @NonNull
  public static PopupTechoCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PopupTechoCreateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Expects the root of a popup_techo_create layout, since the binding is resolved by that layout
   * id.
   */
  public static PopupTechoCreateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopupTechoCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopupTechoCreateBinding>inflateInternal(inflater, R$layout.popup_techo_create, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PopupTechoCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflating with no parent means the root's layout parameters from the XML are not resolved
    // against any container.
    return ViewDataBinding.<PopupTechoCreateBinding>inflateInternal(inflater, R$layout.popup_techo_create, null, false, component);
  }

  @Deprecated
  public static PopupTechoCreateBinding bind(@NonNull View view, @Nullable Object component) {
    return (PopupTechoCreateBinding)bind(component, view, R$layout.popup_techo_create);
  }
}
