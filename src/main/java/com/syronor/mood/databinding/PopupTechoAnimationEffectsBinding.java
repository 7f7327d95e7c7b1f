/*
 * Declares the two RecyclerViews, animationList and effectList, plus the inflate and bind entry
 * points for the techo animation-effects popup layout, and holds the
 * TechoPopupAnimationEffectsViewModel that a subclass binds. The short inflate and bind overloads
 * fill in DataBindingUtil's default component. They delegate to the deprecated overloads, which
 * inflate or bind R.layout.popup_techo_animation_effects.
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
import com.syronor.mood.ui.techo.TechoPopupAnimationEffectsViewModel;

public abstract class PopupTechoAnimationEffectsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView animationList;

  @NonNull
  public final RecyclerView effectList;

  /**
   * Null until setViewModel runs on a subclass; getViewModel returns it unchanged.
   */
  protected TechoPopupAnimationEffectsViewModel mViewModel;

  protected PopupTechoAnimationEffectsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView animationList, RecyclerView effectList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animationList = animationList;
    this.effectList = effectList;
  }

  /**
   * Abstract here; the concrete binding decides how the model reaches the two lists.
   */
  public abstract void setViewModel(@Nullable TechoPopupAnimationEffectsViewModel viewModel);

  @Nullable
  public TechoPopupAnimationEffectsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static PopupTechoAnimationEffectsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root. With false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PopupTechoAnimationEffectsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupTechoAnimationEffectsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopupTechoAnimationEffectsBinding>inflateInternal(inflater, R.layout.popup_techo_animation_effects, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PopupTechoAnimationEffectsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the caller must add the returned root view itself.
    return ViewDataBinding.<PopupTechoAnimationEffectsBinding>inflateInternal(inflater, R.layout.popup_techo_animation_effects, null, false, component);
  }

  public static PopupTechoAnimationEffectsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupTechoAnimationEffectsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from popup_techo_animation_effects.
    return (PopupTechoAnimationEffectsBinding)bind(component, view, R.layout.popup_techo_animation_effects);
  }
}
