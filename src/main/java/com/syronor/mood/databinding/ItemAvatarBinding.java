/*
 * Declares the typed binding for the avatar list item layout, exposing its AvatarView and the
 * bound AvatarItemViewModel. The static inflate overloads create a binding for
 * R.layout.item_avatar from a LayoutInflater, either under a parent or standalone. The bind
 * overloads wrap a view already inflated from that layout. The overloads without a component
 * forward to DataBindingUtil's default component.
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
import com.syronor.mood.view.common.AvatarView;

import unnamed.AvatarItemViewModel;

/**
 * 形象
 */
public abstract class ItemAvatarBinding extends ViewDataBinding {
  @NonNull
  public final AvatarView avatarView;

  /**
   * Holds whatever setViewModel last received; it is null until setViewModel is called.
   */
  protected AvatarItemViewModel mViewModel;

  protected ItemAvatarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AvatarView avatarView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarView = avatarView;
  }

  public abstract void setViewModel(@Nullable AvatarItemViewModel viewModel);

  @Nullable
  public AvatarItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAvatarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the parent only supplies layout parameters and the inflated root is
    // not added to it.
    return ViewDataBinding.<ItemAvatarBinding>inflateInternal(inflater, R.layout.item_avatar, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the root comes back detached and without parent layout
    // parameters.
    return ViewDataBinding.<ItemAvatarBinding>inflateInternal(inflater, R.layout.item_avatar, null, false, component);
  }

  public static ItemAvatarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAvatarBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from item_avatar.
    return (ItemAvatarBinding)bind(component, view, R.layout.item_avatar);
  }
}
