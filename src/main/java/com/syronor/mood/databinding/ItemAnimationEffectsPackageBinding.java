/*
 * Declares the typed binding for the animation-effect-package list item layout. It exposes the
 * inflated ButtonOverlayView and the bound AnimationEffectPackageItemVM. Its static inflate and
 * bind overloads turn a LayoutInflater, or a view already inflated, into a binding for
 * R.layout.item_animation_effects_package. The overloads without a component forward to the
 * component overloads with DataBindingUtil's default component, and those hand the work to
 * ViewDataBinding. Callers then pass a view model through setViewModel, whose concrete subclass
 * schedules the view updates.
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
import com.syronor.mood.view.common.ButtonOverlayView;

import unnamed.AnimationEffectPackageItemVM;

/**
 * 动画特效包
 */
public abstract class ItemAnimationEffectsPackageBinding extends ViewDataBinding {
  /**
   * Handed in by the subclass constructor from the views mapped out of the inflated layout.
   */
  @NonNull
  public final ButtonOverlayView buttonOverlay;

  /**
   * Holds whatever setViewModel last received; it is null until then, or after null is passed.
   */
  protected AnimationEffectPackageItemVM mViewModel;

  protected ItemAnimationEffectsPackageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ButtonOverlayView buttonOverlay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonOverlay = buttonOverlay;
  }

  public abstract void setViewModel(
      @Nullable AnimationEffectPackageItemVM viewModel);

  @Nullable
  public AnimationEffectPackageItemVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemAnimationEffectsPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAnimationEffectsPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and returns its binding. With attachToRoot false, the parent only
    // supplies layout parameters and the root is not added to it.
    return ViewDataBinding.<ItemAnimationEffectsPackageBinding>inflateInternal(inflater, R.layout.item_animation_effects_package, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAnimationEffectsPackageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAnimationEffectsPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root view is detached and has no parent layout
    // parameters.
    return ViewDataBinding.<ItemAnimationEffectsPackageBinding>inflateInternal(inflater, R.layout.item_animation_effects_package, null, false, component);
  }

  public static ItemAnimationEffectsPackageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAnimationEffectsPackageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view was inflated from item_animation_effects_package, because
    // the library picks the binding class by that layout id.
    return (ItemAnimationEffectsPackageBinding)bind(component, view, R.layout.item_animation_effects_package);
  }
}
