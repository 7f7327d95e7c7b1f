/*
 * Typed binding for the login dialog layout: it holds public references to thirteen views, among
 * them the agreement checkbox, login buttons, tip texts and containers, plus the LoginViewModel
 * that the concrete subclass pushes into those views. Instances come from inflate, which builds
 * the layout's view tree, or from bind, which wraps a tree that already exists; every overload
 * ends in the base class with the dialog_login resource id.
 */
package com.syronor.mood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.syronor.mood.R;
import com.syronor.mood.ui.login.LoginViewModel;
import com.syronor.mood.view.common.ButtonOverlayView;

public abstract class DialogLoginBinding extends ViewDataBinding {
  public final TextView agreeTips;

  public final QMUILinearLayout box;

  public final ImageView agreeCheck;

  /**
   * Typed as a plain View, so only base View operations are available on it.
   */
  public final View dash;

  public final ButtonOverlayView cellphoneButton;

  public final ButtonOverlayView emailButton;

  public final TextView loginTypeTips;

  public final LinearLayout wechatLayout;

  public final LinearLayout qqLayout;

  public final ButtonOverlayView mainlandButton;

  public final ButtonOverlayView overseasButton;

  public final TextView title;

  public final ButtonOverlayView agreeButton;

  /**
   * Set only by the subclass's setViewModel; it is null until then.
   */
  protected LoginViewModel mViewModel;

  /**
   * Each view argument comes from the subclass's binding array and is stored once;
   * _localFieldCount tells the base class how many observable fields may be registered.
   */
  protected DialogLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView agreeTips, QMUILinearLayout box, ImageView agreeCheck, View dash,
      ButtonOverlayView cellphoneButton, ButtonOverlayView emailButton, TextView loginTypeTips,
      LinearLayout wechatLayout, LinearLayout qqLayout, ButtonOverlayView mainlandButton,
      ButtonOverlayView overseasButton, TextView title, ButtonOverlayView agreeButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agreeTips = agreeTips;
    this.box = box;
    this.agreeCheck = agreeCheck;
    this.dash = dash;
    this.cellphoneButton = cellphoneButton;
    this.emailButton = emailButton;
    this.loginTypeTips = loginTypeTips;
    this.wechatLayout = wechatLayout;
    this.qqLayout = qqLayout;
    this.mainlandButton = mainlandButton;
    this.overseasButton = overseasButton;
    this.title = title;
    this.agreeButton = agreeButton;
  }

  /**
   * Implementations store the model, mark it dirty and schedule a rebind.
   */
  public abstract void setViewModel(@Nullable LoginViewModel viewModel);

  @Nullable
  public LoginViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DialogLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // The result is inflated without a parent and uses the default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // attachToParent follows LayoutInflater's rule: when true the new root is added to parent, and
    // when false parent only supplies layout parameters.
    return ViewDataBinding.<DialogLoginBinding>inflateInternal(inflater, R.layout.dialog_login, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static DialogLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogLoginBinding>inflateInternal(inflater, R.layout.dialog_login, null, false, component);
  }

  public static DialogLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogLoginBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogLoginBinding)bind(component, view, R.layout.dialog_login);
  }
}
