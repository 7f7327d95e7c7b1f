/*
 * Gives typed access to the cancel text, confirm button, content text and icon of the
 * dialog_vip_guide_to_save_sticker layout, with static factories that inflate that layout or bind
 * an existing view of it. Inflation goes through ViewDataBinding.inflateInternal and binding
 * through the base bind. Each is keyed by the layout id, and the result is cast to this type. The
 * constructor only stores the views.
 */
package com.syronor.mood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syronor.mood.R$layout;
import com.syronor.mood.view.common.ButtonOverlayView;

public abstract class DialogVipGuideToSaveStickerBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancelText;

  @NonNull
  public final ButtonOverlayView confirmButton;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final ImageView iconImage;

  /**
   * The implementation supplies views in this parameter order and 0 observable slots, since the
   * layout observes nothing.
   */
  protected DialogVipGuideToSaveStickerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView cancelText, ButtonOverlayView confirmButton,
      TextView contentText, ImageView iconImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelText = cancelText;
    this.confirmButton = confirmButton;
    this.contentText = contentText;
    this.iconImage = iconImage;
  }

  @NonNull
  public static DialogVipGuideToSaveStickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Unattached inflation: no parent, attachToRoot false and the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogVipGuideToSaveStickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component and leaves parent handling to the four-argument
    // form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogVipGuideToSaveStickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both inflate paths use the dialog_vip_guide_to_save_sticker id, so the implementation
    // matched to this layout is created.
    return ViewDataBinding.<DialogVipGuideToSaveStickerBinding>inflateInternal(inflater, R$layout.dialog_vip_guide_to_save_sticker, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogVipGuideToSaveStickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same id with no parent, so the caller attaches the returned root itself.
    return ViewDataBinding.<DialogVipGuideToSaveStickerBinding>inflateInternal(inflater, R$layout.dialog_vip_guide_to_save_sticker, null, false, component);
  }

  public static DialogVipGuideToSaveStickerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogVipGuideToSaveStickerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from a dialog_vip_guide_to_save_sticker hierarchy for the base bind's
    // result to cast to this type.
    return (DialogVipGuideToSaveStickerBinding)bind(component, view, R$layout.dialog_vip_guide_to_save_sticker);
  }
}
