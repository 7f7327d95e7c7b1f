/*
 * Declares the avatar layout binding. It exposes no views, only the protected view model slot and
 * static helpers that inflate layout_avatar or bind an existing view of it. Overloads without a
 * component argument pass DataBindingUtil's default component on to those that take one.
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
import com.syronor.mood.ui.base.model.common.AvatarViewModel;

public abstract class LayoutAvatarBinding extends ViewDataBinding {
  /**
   * Set by the subclass's setViewModel. getViewModel returns null until then.
   */
  protected AvatarViewModel mViewModel;

  /**
   * No child views are passed up to this class, since none of this layout's views are exposed as
   * fields.
   */
  protected LayoutAvatarBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable AvatarViewModel viewModel);

  @Nullable
  public AvatarViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LayoutAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is fetched on each call rather than stored, so whatever
    // DataBindingUtil holds at that moment is used.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutAvatarBinding>inflateInternal(inflater, R.layout.layout_avatar, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller must add the returned root
    // view itself.
    return ViewDataBinding.<LayoutAvatarBinding>inflateInternal(inflater, R.layout.layout_avatar, null, false, component);
  }

  public static LayoutAvatarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutAvatarBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to a view that already exists instead of inflating. The result is cast to this
    // type.
    return (LayoutAvatarBinding)bind(component, view, R.layout.layout_avatar);
  }
}
