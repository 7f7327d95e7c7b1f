/*
 * Typed binding for the fragment_sync layout, holding two included bindings, a nav bar and a
 * setting item, plus a SyncVM slot whose setter a subclass implements. All the static inflate and
 * bind overloads route to the base class's inflateInternal or bind with R$layout.fragment_sync,
 * falling back to the default DataBindingComponent.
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
import com.syronor.mood.ui.setting.sync.SyncVM;

public abstract class FragmentSyncBinding extends ViewDataBinding {
  @NonNull
  public final LayoutNavBarBinding navBar;

  @NonNull
  public final ItemSettingBinding settingItem;

  protected SyncVM mViewModel;

  /**
   * The two child bindings are fixed at construction; the subclass supplies them from the slots it
   * mapped.
   */
  protected FragmentSyncBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutNavBarBinding navBar, ItemSettingBinding settingItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.navBar = navBar;
    this.settingItem = settingItem;
  }

  public abstract void setViewModel(@Nullable SyncVM viewModel);

  @Nullable
  public SyncVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentSyncBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSyncBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentSyncBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The generic inflateInternal builds the binding registered for fragment_sync, and this call
    // returns it typed as FragmentSyncBinding.
    return ViewDataBinding.<FragmentSyncBinding>inflateInternal(inflater, R$layout.fragment_sync, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentSyncBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSyncBinding>inflateInternal(inflater, R$layout.fragment_sync, null, false, component);
  }

  public static FragmentSyncBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentSyncBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects view to be the root of an already inflated fragment_sync layout.
    return (FragmentSyncBinding)bind(component, view, R$layout.fragment_sync);
  }
}
