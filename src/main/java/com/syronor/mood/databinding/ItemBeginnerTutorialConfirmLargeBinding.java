/*
 * Defines the typed handle for the item_beginner_tutorial_confirm_large layout, exposing its tips
 * text, its confirm button and the BeginnerTutorialConfirmVM shown in it. The static inflate and
 * bind methods create the binding for that layout id or attach it to an existing view. The shorter
 * forms fill in DataBindingUtil's default component. The concrete subclass's setViewModel stores
 * the model and updates the views.
 */
package com.syronor.mood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syronor.mood.R;
import com.syronor.mood.view.common.ButtonOverlayView;

import unnamed.BeginnerTutorialConfirmVM;

@SuppressWarnings("all")
public abstract class ItemBeginnerTutorialConfirmLargeBinding extends ViewDataBinding {
  @NonNull
  public final TextView tipsText;

  @NonNull
  public final ButtonOverlayView confirmButton;

  /**
   * Assigned by the subclass's setViewModel and returned by getViewModel; it is null before any
   * model is set.
   */
  protected BeginnerTutorialConfirmVM mViewModel;

  /**
   * The two views are already found when they reach this constructor and do not change afterwards.
   */
  protected ItemBeginnerTutorialConfirmLargeBinding(@Nullable Object _bindingComponent,
      @NonNull View _root, int _localFieldCount, @NonNull TextView tipsText,
      @NonNull ButtonOverlayView confirmButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tipsText = tipsText;
    this.confirmButton = confirmButton;
  }

  public abstract void setViewModel(@Nullable BeginnerTutorialConfirmVM viewModel);

  @Nullable
  public BeginnerTutorialConfirmVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemBeginnerTutorialConfirmLargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and keeps the caller's parent and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemBeginnerTutorialConfirmLargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBeginnerTutorialConfirmLargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attach set to false, the returned root is detached and the caller
    // must place it.
    return ViewDataBinding.<ItemBeginnerTutorialConfirmLargeBinding>inflateInternal(inflater, R.layout.item_beginner_tutorial_confirm_large, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ItemBeginnerTutorialConfirmLargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBeginnerTutorialConfirmLargeBinding>inflateInternal(inflater, R.layout.item_beginner_tutorial_confirm_large, root, attachToRoot, component);
  }

  /**
   * The view passed here must be the root of this layout.
   */
  public static ItemBeginnerTutorialConfirmLargeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBeginnerTutorialConfirmLargeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the library returning a binding built for this layout id.
    return (ItemBeginnerTutorialConfirmLargeBinding)bind(component, view, R.layout.item_beginner_tutorial_confirm_large);
  }
}
