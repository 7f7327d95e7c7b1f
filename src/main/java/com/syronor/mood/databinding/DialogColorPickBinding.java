/*
 * Gives typed fields for the colour-pick dialog's picker, preview tile, alpha and brightness
 * sliders and its two buttons, and provides the static factories for that layout. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with R.layout.dialog_color_pick, and every bind
 * overload ends in bind with the same id. Overloads without a component use DataBindingUtil's
 * default one. The concrete binding that comes back fills the fields through the protected
 * constructor, so callers can use the views as soon as a factory returns.
 */
package com.syronor.mood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.skydoves.colorpickerview.AlphaTileView;
import com.skydoves.colorpickerview.ColorPickerView;
import com.skydoves.colorpickerview.sliders.AlphaSlideBar;
import com.skydoves.colorpickerview.sliders.BrightnessSlideBar;
import com.syronor.mood.R;
import com.syronor.mood.view.common.ButtonOverlayView;

/**
 * Binding of dialog_color_pick: the colour picker, its preview tile, the alpha and brightness
 * sliders and the cancel and confirm buttons.
 */
public abstract class DialogColorPickBinding extends ViewDataBinding {
  @NonNull
  public final AlphaSlideBar alphaSlideBar;

  @NonNull
  public final BrightnessSlideBar brightnessSlideBar;

  @NonNull
  public final ButtonOverlayView cancel;

  @NonNull
  public final ColorPickerView colorPickerView;

  @NonNull
  public final AlphaTileView colorView;

  @NonNull
  public final ButtonOverlayView confirm;

  /**
   * The views arrive in alphabetical field order, not layout order; the subclass casts each one
   * from its mapped slot, so reordering these parameters means changing those casts too.
   */
  protected DialogColorPickBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AlphaSlideBar alphaSlideBar,
      BrightnessSlideBar brightnessSlideBar,
      ButtonOverlayView cancel,
      ColorPickerView colorPickerView,
      AlphaTileView colorView,
      ButtonOverlayView confirm) {
    // _localFieldCount is the number of observables the subclass tracks; for this layout it passes
    // 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.alphaSlideBar = alphaSlideBar;
    this.brightnessSlideBar = brightnessSlideBar;
    this.cancel = cancel;
    this.colorPickerView = colorPickerView;
    this.colorView = colorView;
    this.confirm = confirm;
  }

  @NonNull
  public static DialogColorPickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; when attachToRoot is true, the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogColorPickBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root element's layout parameters are not resolved against
    // any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogColorPickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogColorPickBinding>inflateInternal(inflater, R.layout.dialog_color_pick, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogColorPickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogColorPickBinding>inflateInternal(inflater, R.layout.dialog_color_pick, null, false, component);
  }

  public static DialogColorPickBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated instead of inflating a new one; the view has to come
    // from dialog_color_pick, because that layout id is passed to the lookup.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogColorPickBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogColorPickBinding)bind(component, view, R.layout.dialog_color_pick);
  }
}
