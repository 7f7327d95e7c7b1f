/*
 * Base binding for the item_animation_effects_forbid layout, tied to an AnimationEffectsItemVM. It
 * exposes no views, only the view model. inflate and bind build the binding for this layout, the
 * overloads without a component pass DataBindingUtil's default component along, and the generated
 * subclass implements setViewModel.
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

import unnamed.AnimationEffectsItemVM;

public abstract class ItemAnimationEffectsForbidBinding extends ViewDataBinding {
  /**
   * Set through setViewModel and read back by getViewModel; null until a model is given.
   */
  protected AnimationEffectsItemVM mViewModel;

  protected ItemAnimationEffectsForbidBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    // The local field count says how many observables the subclass can listen to, and the subclass
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable AnimationEffectsItemVM viewModel);

  @Nullable
  public AnimationEffectsItemVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemAnimationEffectsForbidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemAnimationEffectsForbidBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAnimationEffectsForbidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and builds its binding together; with attachToRoot true the views are
    // added to root.
    return ViewDataBinding.<ItemAnimationEffectsForbidBinding>inflateInternal(inflater, R.layout.item_animation_effects_forbid, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemAnimationEffectsForbidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemAnimationEffectsForbidBinding>inflateInternal(inflater, R.layout.item_animation_effects_forbid, null, false, component);
  }

  public static ItemAnimationEffectsForbidBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAnimationEffectsForbidBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Returns the binding for a view already inflated from this layout, cast to this type.
    return (ItemAnimationEffectsForbidBinding)bind(component, view, R.layout.item_animation_effects_forbid);
  }
}
