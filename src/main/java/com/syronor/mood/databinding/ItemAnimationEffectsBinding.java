/*
 * Binds the animation-effects item layout to an AnimationEffectItemViewModel and exposes its
 * AnimationEffectView for direct use. The static inflate and bind factories build a binding for
 * R.layout.item_animation_effects, and the overloads without a component fall back to
 * DataBindingUtil's default component. setViewModel is left to the generated subclass, which
 * stores the model in mViewModel and schedules a rebind.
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
import com.syronor.mood.view.animation.AnimationEffectView;

import unnamed.AnimationEffectItemViewModel;

public abstract class ItemAnimationEffectsBinding extends ViewDataBinding {
  @NonNull
  public final AnimationEffectView animationEffectView;

  /**
   * Stays null until setViewModel runs; getViewModel returns it as is.
   */
  protected AnimationEffectItemViewModel mViewModel;

  protected ItemAnimationEffectsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AnimationEffectView animationEffectView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animationEffectView = animationEffectView;
  }

  public abstract void setViewModel(@Nullable AnimationEffectItemViewModel viewModel);

  @Nullable
  public AnimationEffectItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemAnimationEffectsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemAnimationEffectsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAnimationEffectsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the item layout and creates its binding together; with attachToRoot true the views
    // are added to root.
    return ViewDataBinding.<ItemAnimationEffectsBinding>inflateInternal(inflater, R.layout.item_animation_effects, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemAnimationEffectsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemAnimationEffectsBinding>inflateInternal(inflater, R.layout.item_animation_effects, null, false, component);
  }

  public static ItemAnimationEffectsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAnimationEffectsBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view already inflated from item_animation_effects, cast to this
    // type.
    return (ItemAnimationEffectsBinding)bind(component, view, R.layout.item_animation_effects);
  }
}
