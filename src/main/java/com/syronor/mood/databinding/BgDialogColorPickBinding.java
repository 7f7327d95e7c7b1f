/*
 * Declares the data-binding type of bg_dialog_color_pick: thirteen non-null view fields and a
 * BgColorViewModel variable, all assigned by a subclass. The constructor only stores what it is
 * handed, and the getter reads the model field. Where no component is given, the static factories
 * add DataBindingUtil's default one before inflating or binding the layout by id.
 */
package com.syronor.mood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.skydoves.colorpickerview.AlphaTileView;
import com.skydoves.colorpickerview.ColorPickerView;
import com.skydoves.colorpickerview.sliders.AlphaSlideBar;
import com.skydoves.colorpickerview.sliders.BrightnessSlideBar;
import com.syronor.mood.R;
import com.syronor.mood.ui.base.model.bg.BgColorViewModel;
import com.syronor.mood.view.common.ButtonOverlayView;

/**
 * Binding of bg_dialog_color_pick: the colour and scheme lists with their titles and buttons,
 * and the custom colour picker with its sliders, with the BgColorViewModel.
 */
public abstract class BgDialogColorPickBinding extends ViewDataBinding {
  /**
   * All thirteen view fields are final and set once in the constructor, so the same views stay for
   * the life of the binding.
   */
  @NonNull
  public final AlphaSlideBar alphaSlideBar;

  @NonNull
  public final QMUILinearLayout alphaSlideBarContent;

  /**
   * These two RecyclerViews share a type, so only their argument position in the constructor keeps
   * them apart.
   */
  @NonNull
  public final RecyclerView colorRecycler;

  @NonNull
  public final RecyclerView schemeRecycler;

  @NonNull
  public final BrightnessSlideBar brightnessSlideBar;

  @NonNull
  public final QMUILinearLayout brightnessSlideBarContent;

  /**
   * Like the two RecyclerViews, this and dismissButton share a type, so their order in the
   * constructor call is what wires them.
   */
  @NonNull
  public final ButtonOverlayView customColorButton;

  @NonNull
  public final ColorPickerView colorPickerView;

  @NonNull
  public final AlphaTileView colorView;

  @NonNull
  public final ButtonOverlayView dismissButton;

  @NonNull
  public final ImageView openSchemeButton;

  /**
   * subtitleText and titleText also share a type and are passed last, in that order.
   */
  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView titleText;

  /**
   * Named mViewModel here but viewModel in ActivityMainBinding, so a subclass must write the name
   * this class declares.
   */
  protected BgColorViewModel mViewModel;

  /**
   * Swapping two arguments of the same type still compiles but binds the wrong view, so the
   * subclass must follow this exact order.
   */
  protected BgDialogColorPickBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AlphaSlideBar alphaSlideBar,
      QMUILinearLayout alphaSlideBarContent,
      RecyclerView colorRecycler,
      RecyclerView schemeRecycler,
      BrightnessSlideBar brightnessSlideBar,
      QMUILinearLayout brightnessSlideBarContent,
      ButtonOverlayView customColorButton,
      ColorPickerView colorPickerView,
      AlphaTileView colorView,
      ButtonOverlayView dismissButton,
      ImageView openSchemeButton,
      TextView subtitleText,
      TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alphaSlideBar = alphaSlideBar;
    this.alphaSlideBarContent = alphaSlideBarContent;
    this.colorRecycler = colorRecycler;
    this.schemeRecycler = schemeRecycler;
    this.brightnessSlideBar = brightnessSlideBar;
    this.brightnessSlideBarContent = brightnessSlideBarContent;
    this.customColorButton = customColorButton;
    this.colorPickerView = colorPickerView;
    this.colorView = colorView;
    this.dismissButton = dismissButton;
    this.openSchemeButton = openSchemeButton;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
  }

  /**
   * Abstract; the model reaches mViewModel only through an implementation of this method.
   */
  public abstract void setViewModel(@Nullable BgColorViewModel viewModel);

  /**
   * Returns null until a subclass assigns the field.
   */
  @Nullable
  public BgColorViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static BgDialogColorPickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BgDialogColorPickBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BgDialogColorPickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true and a root is given, the inflated dialog layout is added to root
    // as well.
    return ViewDataBinding.<BgDialogColorPickBinding>inflateInternal(inflater, R.layout.bg_dialog_color_pick, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static BgDialogColorPickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BgDialogColorPickBinding>inflateInternal(inflater, R.layout.bg_dialog_color_pick, null, false, component);
  }

  public static BgDialogColorPickBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BgDialogColorPickBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets bind build the binding for this layout over an already-inflated view.
    return (BgDialogColorPickBinding)bind(component, view, R.layout.bg_dialog_color_pick);
  }
}
