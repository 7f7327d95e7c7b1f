/*
 * Declares the binding surface for the VIP exchange dialog: the confirm button as a typed field, a
 * nullable VipExchangeVM held in mViewModel, and static factories that inflate dialog_vip_exchange
 * or bind an existing view of it. setViewModel is left abstract so the implementation can both
 * store the model and mark its own dirty bits before rebinding. getViewModel just returns the
 * stored reference.
 */
package com.syronor.mood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syronor.mood.R$layout;
import com.syronor.mood.ui.setting.vip.VipExchangeVM;
import com.syronor.mood.view.common.ButtonOverlayView;

public abstract class DialogVipExchangeBinding extends ViewDataBinding {
  @Nullable
  protected VipExchangeVM mViewModel;

  @NonNull
  public final ButtonOverlayView confirmButton;

  protected DialogVipExchangeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ButtonOverlayView confirmButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmButton = confirmButton;
  }

  @Nullable
  public VipExchangeVM getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable VipExchangeVM viewModel);

  @NonNull
  public static DialogVipExchangeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogVipExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds DataBindingUtil's default component and keeps the caller's parent settings.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogVipExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All factory paths end here or in the overload below with the dialog_vip_exchange id, which
    // selects the implementation class.
    return ViewDataBinding.<DialogVipExchangeBinding>inflateInternal(inflater, R$layout.dialog_vip_exchange, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogVipExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogVipExchangeBinding>inflateInternal(inflater, R$layout.dialog_vip_exchange, null, false, component);
  }

  public static DialogVipExchangeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogVipExchangeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a dialog_vip_exchange hierarchy; the binding found for that id
    // is cast to this type.
    return (DialogVipExchangeBinding)bind(component, view, R$layout.dialog_vip_exchange);
  }
}
