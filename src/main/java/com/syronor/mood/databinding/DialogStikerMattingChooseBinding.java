/*
 * Holds the close image and the two matting choice buttons of dialog_stiker_matting_choose as
 * public fields, together with the bound StickerMattingChooseViewModel. The inflate overloads all
 * reach inflateInternal with that layout id, and bind wraps a view that is already inflated. The
 * concrete subclass implements setViewModel and wires the model's dismiss, human matting and
 * general matting commands to these three views.
 */
package com.syronor.mood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syronor.mood.R;
import com.syronor.mood.ui.sticker.StickerMattingChooseViewModel;
import com.syronor.mood.view.common.ButtonOverlayView;

/**
 * Binding of dialog_stiker_matting_choose: close, and the human and general matting choices.
 */
public abstract class DialogStikerMattingChooseBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final ButtonOverlayView generalMattingButton;

  @NonNull
  public final ButtonOverlayView humanMattingButton;

  /**
   * Written by the subclass's setViewModel; getViewModel returns null until a model is set.
   */
  protected StickerMattingChooseViewModel viewModel;

  /**
   * The parameters list general before human. The subclass passes slot 3 as general and slot 2 as
   * human, so the argument order doesn't follow the slot numbers.
   */
  protected DialogStikerMattingChooseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeImage,
      ButtonOverlayView generalMattingButton,
      ButtonOverlayView humanMattingButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeImage = closeImage;
    this.generalMattingButton = generalMattingButton;
    this.humanMattingButton = humanMattingButton;
  }

  /**
   * The implementation sets the dirty bit and requests a rebind, which puts the model's three
   * commands on the views.
   */
  public abstract void setViewModel(@Nullable StickerMattingChooseViewModel viewModel);

  @Nullable
  public StickerMattingChooseViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static DialogStikerMattingChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component, so callers don't need the deprecated overloads.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogStikerMattingChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogStikerMattingChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogStikerMattingChooseBinding>inflateInternal(inflater, R.layout.dialog_stiker_matting_choose, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogStikerMattingChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent and not attached, so the caller decides where the root goes.
    return ViewDataBinding.<DialogStikerMattingChooseBinding>inflateInternal(inflater, R.layout.dialog_stiker_matting_choose, null, false, component);
  }

  public static DialogStikerMattingChooseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogStikerMattingChooseBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects this layout's binding, which makes the cast to this type hold.
    return (DialogStikerMattingChooseBinding)bind(component, view, R.layout.dialog_stiker_matting_choose);
  }
}
