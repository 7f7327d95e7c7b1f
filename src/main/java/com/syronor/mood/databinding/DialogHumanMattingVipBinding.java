/*
 * Holds the two views of dialog_human_matting_vip as public fields, together with the
 * StickerMattingBeVipViewModel the dialog is bound to. Every static inflate overload ends in
 * inflateInternal with that layout id. bind wraps a view that is already inflated, and both paths
 * return this type. The concrete subclass implements setViewModel and turns the model's commands
 * into click handlers, so callers inflate first and set the model afterwards.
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
import com.syronor.mood.ui.sticker.StickerMattingBeVipViewModel;
import com.syronor.mood.view.common.ButtonOverlayView;

/**
 * Binding of dialog_human_matting_vip: the become-VIP button and the cancel text.
 */
public abstract class DialogHumanMattingVipBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final ButtonOverlayView vipButton;

  /**
   * Written by the subclass's setViewModel and read back by getViewModel; it stays null until a
   * model is set.
   */
  protected StickerMattingBeVipViewModel viewModel;

  protected DialogHumanMattingVipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancelButton,
      ButtonOverlayView vipButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.vipButton = vipButton;
  }

  /**
   * The implementation stores the model, marks the binding dirty and requests a rebind, so the new
   * commands reach both buttons on the next binding pass.
   */
  public abstract void setViewModel(@Nullable StickerMattingBeVipViewModel viewModel);

  @Nullable
  public StickerMattingBeVipViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static DialogHumanMattingVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, so callers without a custom component
    // never touch the deprecated overloads.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogHumanMattingVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogHumanMattingVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogHumanMattingVipBinding>inflateInternal(inflater, R.layout.dialog_human_matting_vip, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogHumanMattingVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the root is inflated detached, and the caller attaches it wherever the
    // dialog needs it.
    return ViewDataBinding.<DialogHumanMattingVipBinding>inflateInternal(inflater, R.layout.dialog_human_matting_vip, null, false, component);
  }

  public static DialogHumanMattingVipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogHumanMattingVipBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns the general binding type; the layout id picks this layout's binding,
    // which is why the cast to this type holds.
    return (DialogHumanMattingVipBinding)bind(component, view, R.layout.dialog_human_matting_vip);
  }
}
