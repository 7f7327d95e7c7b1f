/*
 * Typed binding for the cellphone login dialog layout: it exposes five views (title and tips
 * texts, a close icon, the send-code button and a link text), plus the LoginByCellphoneViewModel
 * bound to them. inflate builds the layout's view tree and bind wraps one that already exists;
 * each overload ends in the base class with the dialog_login_cellphone resource id.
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

import com.syronor.mood.R;
import com.syronor.mood.ui.login.LoginByCellphoneViewModel;
import com.syronor.mood.view.common.ButtonOverlayView;

public abstract class DialogLoginCellphoneBinding extends ViewDataBinding {
  public final TextView titleText;

  public final ImageView closeIcon;

  public final TextView cellphoneTipsText;

  public final ButtonOverlayView sendCodeButton;

  public final TextView linkText;

  /**
   * Null until a setViewModel implementation stores a model; getViewModel returns it unchanged.
   */
  protected LoginByCellphoneViewModel mViewModel;

  /**
   * Stores the views handed over by the subclass; none of them is checked for null here.
   */
  protected DialogLoginCellphoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, ImageView closeIcon, TextView cellphoneTipsText,
      ButtonOverlayView sendCodeButton, TextView linkText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.closeIcon = closeIcon;
    this.cellphoneTipsText = cellphoneTipsText;
    this.sendCodeButton = sendCodeButton;
    this.linkText = linkText;
  }

  public abstract void setViewModel(@Nullable LoginByCellphoneViewModel viewModel);

  @Nullable
  public LoginByCellphoneViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DialogLoginCellphoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and the default binding component, so the caller must add the root
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogLoginCellphoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogLoginCellphoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With attachToParent true the new root is added to parent; with false, parent only supplies
    // layout parameters.
    return ViewDataBinding.<DialogLoginCellphoneBinding>inflateInternal(inflater, R.layout.dialog_login_cellphone, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static DialogLoginCellphoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogLoginCellphoneBinding>inflateInternal(inflater, R.layout.dialog_login_cellphone, null, false, component);
  }

  public static DialogLoginCellphoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogLoginCellphoneBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of this layout.
    return (DialogLoginCellphoneBinding)bind(component, view, R.layout.dialog_login_cellphone);
  }
}
