/*
 * Typed binding for the delete-account confirmation screen: it exposes the included nav bar
 * binding and the scroll view as fields, holds the screen's view model, and offers static
 * factories that inflate or bind the fragment_delete_account_confirm layout. The one- and
 * three-argument inflate overloads fill in the default binding component and delegate to the
 * overloads that pass the layout id to the library's inflateInternal. The implementation's
 * setViewModel stores into the protected field that getViewModel reads.
 */
package com.syronor.mood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syronor.mood.R$layout;
import com.syronor.mood.ui.setting.deleteaccount.DeleteAccountConfirmVM;

public abstract class FragmentDeleteAccountConfirmBinding extends ViewDataBinding {
  @NonNull
  public final LayoutNavBarBinding navBar;

  @NonNull
  public final ScrollView scrollView;

  protected DeleteAccountConfirmVM viewModel;

  protected FragmentDeleteAccountConfirmBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutNavBarBinding navBar, ScrollView scrollView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.navBar = navBar;
    this.scrollView = scrollView;
  }

  /**
   * Abstract so the implementation can both store the value and mark the view-model bindings
   * dirty; getViewModel only reads the stored field.
   */
  public abstract void setViewModel(@Nullable DeleteAccountConfirmVM viewModel);

  @Nullable
  public DeleteAccountConfirmVM getViewModel() {
    return viewModel;
  }

  @NonNull
  public static FragmentDeleteAccountConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDeleteAccountConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDeleteAccountConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDeleteAccountConfirmBinding>inflateInternal(inflater, R$layout.fragment_delete_account_confirm, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentDeleteAccountConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDeleteAccountConfirmBinding>inflateInternal(inflater, R$layout.fragment_delete_account_confirm, null, false, component);
  }

  /**
   * Wraps a view that is already inflated; the cast in the two-argument form assumes the view came
   * from fragment_delete_account_confirm.
   */
  public static FragmentDeleteAccountConfirmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDeleteAccountConfirmBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentDeleteAccountConfirmBinding)bind(component, view, R$layout.fragment_delete_account_confirm);
  }
}
