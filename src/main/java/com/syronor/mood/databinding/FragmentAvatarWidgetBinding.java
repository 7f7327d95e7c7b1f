/*
 * Declares the typed binding for the avatar widget screen. It exposes the included navigation bar
 * binding and the avatar RecyclerView as final fields that the subclass constructor supplies once.
 * Instances come from the inflate overloads or from bind on an existing view, all of which resolve
 * to R.layout.fragment_avatar_widget. The AvatarWidgetVM is attached afterwards through the
 * subclass's setViewModel.
 */
package com.syronor.mood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syronor.mood.R;
import com.syronor.mood.ui.setting.user.AvatarWidgetVM;

public abstract class FragmentAvatarWidgetBinding extends ViewDataBinding {
  public final LayoutNavBarBinding navBar;

  public final RecyclerView avatarList;

  /**
   * Holds the view model set by the subclass; getViewModel returns it, and it is null before any
   * setViewModel call.
   */
  protected AvatarWidgetVM mViewModel;

  protected FragmentAvatarWidgetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutNavBarBinding navBar, RecyclerView avatarList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.navBar = navBar;
    this.avatarList = avatarList;
  }

  public abstract void setViewModel(@Nullable AvatarWidgetVM viewModel);

  @Nullable
  public AvatarWidgetVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentAvatarWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload with the default binding component, so it behaves the
    // same as passing DataBindingUtil.getDefaultComponent() directly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAvatarWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAvatarWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the inflated root stays detached until the
    // caller adds it.
    return ViewDataBinding.<FragmentAvatarWidgetBinding>inflateInternal(inflater, R.layout.fragment_avatar_widget, null, false, component);
  }

  @NonNull
  @Deprecated
  public static FragmentAvatarWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAvatarWidgetBinding>inflateInternal(inflater, R.layout.fragment_avatar_widget, root, attachToRoot, component);
  }

  public static FragmentAvatarWidgetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAvatarWidgetBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general ViewDataBinding for this view and layout, and the result is
    // cast back to this type.
    return (FragmentAvatarWidgetBinding)bind(component, view, R.layout.fragment_avatar_widget);
  }
}
