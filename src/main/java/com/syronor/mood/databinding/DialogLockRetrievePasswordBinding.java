/*
 * Typed binding for the retrieve-password dialog layout: it exposes the submit button view and
 * holds the LockRetrievePasswordVM that the concrete subclass pushes into the views. Callers get
 * an instance from inflate, which builds the layout's view tree, or from bind, which wraps a view
 * tree that already exists; every overload ends in the base class with this layout's resource id.
 */
package com.syronor.mood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syronor.mood.R;
import com.syronor.mood.ui.setting.lock.LockRetrievePasswordVM;
import com.syronor.mood.view.common.ButtonOverlayView;

public abstract class DialogLockRetrievePasswordBinding extends ViewDataBinding {
  /**
   * Public so callers can reach the submit button directly; it is assigned once in the constructor
   * from the views found in the layout.
   */
  public final ButtonOverlayView submitButton;

  /**
   * Written only by the subclass's setViewModel; getViewModel returns it as is, so it stays null
   * until a model is set.
   */
  protected LockRetrievePasswordVM mViewModel;

  protected DialogLockRetrievePasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ButtonOverlayView submitButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
  }

  public abstract void setViewModel(@Nullable LockRetrievePasswordVM viewModel);

  @Nullable
  public LockRetrievePasswordVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DialogLockRetrievePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component, and the result is not attached to any parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogLockRetrievePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogLockRetrievePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<DialogLockRetrievePasswordBinding>inflateInternal(inflater, R.layout.dialog_lock_retrieve_password, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static DialogLockRetrievePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogLockRetrievePasswordBinding>inflateInternal(inflater, R.layout.dialog_lock_retrieve_password, null, false, component);
  }

  public static DialogLockRetrievePasswordBinding bind(@NonNull View view) {
    // Expects view to be the root of this layout; the base class result is cast to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogLockRetrievePasswordBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DialogLockRetrievePasswordBinding)bind(component, view, R.layout.dialog_lock_retrieve_password);
  }
}
