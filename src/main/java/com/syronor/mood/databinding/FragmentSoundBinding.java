/*
 * Declares the typed binding for the sound settings layout. Four included setting-item bindings
 * and one nav bar binding are exposed as final fields, and the view model is held for a concrete
 * subclass to bind. Every static inflate and bind method ends in ViewDataBinding's inflateInternal
 * or bind with R.layout.fragment_sound, and uses the default binding component when none is given.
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
import com.syronor.mood.ui.setting.sound.SoundViewModel;

public abstract class FragmentSoundBinding extends ViewDataBinding {
  @NonNull
  public final ItemSettingBinding settingItem1;

  @NonNull
  public final ItemSettingBinding settingItem2;

  @NonNull
  public final LayoutNavBarBinding navBar;

  @NonNull
  public final ItemSettingBinding settingItem3;

  @NonNull
  public final ItemSettingBinding settingItem4;

  protected SoundViewModel mViewModel;

  /**
   * _localFieldCount is how many observable slots the subclass tracks. The child bindings arrive
   * already mapped from the inflated view.
   */
  protected FragmentSoundBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ItemSettingBinding settingItem1, ItemSettingBinding settingItem2,
      LayoutNavBarBinding navBar, ItemSettingBinding settingItem3,
      ItemSettingBinding settingItem4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.settingItem1 = settingItem1;
    this.settingItem2 = settingItem2;
    this.navBar = navBar;
    this.settingItem3 = settingItem3;
    this.settingItem4 = settingItem4;
  }

  /**
   * getViewModel returns mViewModel as it stands, so it stays null until an implementation of this
   * setter stores a model there.
   */
  public abstract void setViewModel(@Nullable SoundViewModel viewModel);

  @Nullable
  public SoundViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentSoundBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSoundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentSoundBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot work as in LayoutInflater.inflate, and the layout id is fixed to
    // fragment_sound.
    return ViewDataBinding.<FragmentSoundBinding>inflateInternal(inflater, R.layout.fragment_sound, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentSoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSoundBinding>inflateInternal(inflater, R.layout.fragment_sound, null, false, component);
  }

  @Deprecated
  public static FragmentSoundBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must already hold the fragment_sound layout, and the generic result is cast to this
    // binding type.
    return (FragmentSoundBinding) bind(component, view, R.layout.fragment_sound);
  }
}
