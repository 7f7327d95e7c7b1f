/*
 * Abstract binding for the dialog_sticker_move_to_group layout: it exposes the divider and title
 * views and holds a StickerMoveToGroupVM that the concrete subclass applies in setViewModel. Every
 * inflate and bind factory ends in ViewDataBinding.inflateInternal or bind with this layout id.
 * The shorter overloads pass DataBindingUtil's default component to the deprecated overloads that
 * take a component.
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

import com.syronor.mood.R$layout;
import com.syronor.mood.ui.sticker.StickerMoveToGroupVM;

public abstract class DialogStickerMoveToGroupBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final TextView title;

  /**
   * Only setViewModel in the subclass assigns this, so getViewModel returns null until a model is
   * set and returns null again after setViewModel(null).
   */
  protected StickerMoveToGroupVM mViewModel;

  /**
   * The local field count goes to the base class, which uses it to size the slots for observables
   * the bindings watch.
   */
  protected DialogStickerMoveToGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.title = title;
  }

  public abstract void setViewModel(@Nullable StickerMoveToGroupVM viewModel);

  @Nullable
  public StickerMoveToGroupVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DialogStickerMoveToGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogStickerMoveToGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters, and the caller adds the
    // returned binding's root view.
    return ViewDataBinding.<DialogStickerMoveToGroupBinding>inflateInternal(inflater, R$layout.dialog_sticker_move_to_group, root, attachToRoot, component);
  }

  @NonNull
  public static DialogStickerMoveToGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogStickerMoveToGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the inflated root gets no parent layout parameters and is not
    // attached anywhere.
    return ViewDataBinding.<DialogStickerMoveToGroupBinding>inflateInternal(inflater, R$layout.dialog_sticker_move_to_group, null, false, component);
  }

  public static DialogStickerMoveToGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogStickerMoveToGroupBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of a dialog_sticker_move_to_group inflation, because the result is
    // cast to this binding type.
    return (DialogStickerMoveToGroupBinding)bind(component, view, R$layout.dialog_sticker_move_to_group);
  }
}
