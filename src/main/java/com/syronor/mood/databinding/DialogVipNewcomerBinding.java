/*
 * Declares the typed view handles and factory methods for the dialog_vip_newcomer layout. The
 * bound VipNewcomerVM is held in a protected field that the concrete subclass fills through
 * setViewModel. Each inflate and bind overload without a component argument passes
 * DataBindingUtil's default component to its component-taking twin. That twin hands the layout id
 * to ViewDataBinding, so the matching concrete binding is created and its views are wired before
 * it is returned.
 */
package com.syronor.mood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.syronor.mood.R$layout;
import com.syronor.mood.ui.setting.vip.VipNewcomerVM;
import com.syronor.mood.view.common.ButtonOverlayView;

public abstract class DialogVipNewcomerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final ButtonOverlayView confirmButton;

  @NonNull
  public final QMUILinearLayout container;

  @NonNull
  public final AppCompatTextView feeView;

  @NonNull
  public final AppCompatTextView originalFeeView;

  @NonNull
  public final TextView exclusiveView;

  @NonNull
  public final TextView titleView;

  /**
   * Read by getViewModel and written only by the subclass's setViewModel, so it stays null until a
   * view model is set.
   */
  protected VipNewcomerVM viewModel;

  /**
   * Receives the views the subclass has already located in the inflated hierarchy; each one is
   * stored once in a final field.
   */
  protected DialogVipNewcomerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeImage, ButtonOverlayView confirmButton, QMUILinearLayout container,
      AppCompatTextView feeView, AppCompatTextView originalFeeView, TextView exclusiveView,
      TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeImage = closeImage;
    this.confirmButton = confirmButton;
    this.container = container;
    this.feeView = feeView;
    this.originalFeeView = originalFeeView;
    this.exclusiveView = exclusiveView;
    this.titleView = titleView;
  }

  public abstract void setViewModel(@Nullable VipNewcomerVM viewModel);

  @Nullable
  public VipNewcomerVM getViewModel() {
    return viewModel;
  }

  @NonNull
  public static DialogVipNewcomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogVipNewcomerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and attachToRoot false, so no parent layout params are generated
    // and the caller must add the returned root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static DialogVipNewcomerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogVipNewcomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogVipNewcomerBinding>inflateInternal(inflater, R$layout.dialog_vip_newcomer, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogVipNewcomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogVipNewcomerBinding>inflateInternal(inflater, R$layout.dialog_vip_newcomer, null, false, component);
  }

  @Deprecated
  public static DialogVipNewcomerBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view; the cast assumes the view's hierarchy comes from
    // dialog_vip_newcomer.
    return (DialogVipNewcomerBinding)bind(component, view, R$layout.dialog_vip_newcomer);
  }
}
