/*
 * Defines the typed handle for the item_beginner_tutorial_confirm layout: the tips text, the
 * confirm button and the view model. Static methods either inflate the layout or attach to a view
 * that is already inflated. Every inflate overload ends in inflateInternal with that layout id,
 * and the shorter forms supply DataBindingUtil's default component. A subclass's setViewModel does
 * the actual view work.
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
public abstract class ItemBeginnerTutorialConfirmBinding extends ViewDataBinding {
  @NonNull
  public final TextView tipsText;

  @NonNull
  public final ButtonOverlayView confirmButton;

  /**
   * Written by the subclass's setViewModel and read back by getViewModel; it is null until a model
   * is set.
   */
  protected BeginnerTutorialConfirmVM mViewModel;

  /**
   * The subclass finds the views and passes them in, so these final fields are fixed from
   * construction.
   */
  protected ItemBeginnerTutorialConfirmBinding(@Nullable Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull TextView tipsText, @NonNull ButtonOverlayView confirmButton) {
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
  public static ItemBeginnerTutorialConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and leaves the parent and the attach choice to the caller.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemBeginnerTutorialConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBeginnerTutorialConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // hierarchy.
    return ViewDataBinding.<ItemBeginnerTutorialConfirmBinding>inflateInternal(inflater, R.layout.item_beginner_tutorial_confirm, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ItemBeginnerTutorialConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBeginnerTutorialConfirmBinding>inflateInternal(inflater, R.layout.item_beginner_tutorial_confirm, root, attachToRoot, component);
  }

  public static ItemBeginnerTutorialConfirmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBeginnerTutorialConfirmBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view is the root of this layout.
    return (ItemBeginnerTutorialConfirmBinding)bind(component, view, R.layout.item_beginner_tutorial_confirm);
  }
}
