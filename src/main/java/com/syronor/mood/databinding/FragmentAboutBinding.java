/*
 * Declares the typed binding for the about screen. It exposes the included navigation bar and four
 * setting rows as child bindings, holds the AboutViewModel, and offers inflate and bind factories
 * tied to R.layout.fragment_about. The subclass constructor supplies the child bindings once, and
 * because they are final they stay fixed for the binding's life. Overloads without a component
 * argument use DataBindingUtil's default component and forward to the deprecated variants.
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
import com.syronor.mood.ui.setting.about.AboutViewModel;

public abstract class FragmentAboutBinding extends ViewDataBinding {
  /**
   * Each ItemSettingBinding field refers to one included item_setting row; the subclass
   * constructor decides which row goes into which field.
   */
  public final ItemSettingBinding agreementSetting;

  public final ItemSettingBinding privacySetting;

  public final LayoutNavBarBinding navBar;

  public final ItemSettingBinding personalizationSetting;

  public final ItemSettingBinding encourageSetting;

  /**
   * Set by the subclass's setViewModel; it is null until then, and getViewModel returns it as it
   * is.
   */
  protected AboutViewModel viewModel;

  protected FragmentAboutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ItemSettingBinding agreementSetting, ItemSettingBinding privacySetting,
      LayoutNavBarBinding navBar, ItemSettingBinding personalizationSetting,
      ItemSettingBinding encourageSetting) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agreementSetting = agreementSetting;
    this.privacySetting = privacySetting;
    this.navBar = navBar;
    this.personalizationSetting = personalizationSetting;
    this.encourageSetting = encourageSetting;
  }

  public abstract void setViewModel(@Nullable AboutViewModel viewModel);

  @Nullable
  public AboutViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root is detached and the caller adds
    // it wherever it is needed.
    return ViewDataBinding.<FragmentAboutBinding>inflateInternal(inflater, R.layout.fragment_about, null, false, component);
  }

  @NonNull
  @Deprecated
  public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAboutBinding>inflateInternal(inflater, R.layout.fragment_about, root, attachToRoot, component);
  }

  public static FragmentAboutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAboutBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentAboutBinding)bind(component, view, R.layout.fragment_about);
  }
}
