/*
 * Abstract binding for the dialog_sticker_preview layout, holding its avatar, preview text,
 * loading indicator and preview image views along with a StickerPopupPreviewViewModel. The
 * concrete subclass supplies setViewModel. Every static inflate and bind method ends in
 * ViewDataBinding.inflateInternal or bind with this layout id, and the short forms fill in
 * DataBindingUtil's default component.
 */
package com.syronor.mood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qmuiteam.qmui.widget.QMUILoadingView;
import com.syronor.mood.R$layout;
import com.syronor.mood.ui.sticker.StickerPopupPreviewViewModel;
import com.syronor.mood.view.common.AvatarView;

public abstract class DialogStickerPreviewBinding extends ViewDataBinding {
  @NonNull
  public final AvatarView avatar;

  @NonNull
  public final AppCompatTextView previewText;

  @NonNull
  public final QMUILoadingView loadingView;

  @NonNull
  public final ImageView previewImage;

  /**
   * Assigned only by the subclass's setViewModel. getViewModel returns it unchanged and gives null
   * before any model is set.
   */
  protected StickerPopupPreviewViewModel mViewModel;

  /**
   * The base constructor takes the local field count, and the four views are stored once as final
   * fields, so they never change for the life of the binding.
   */
  protected DialogStickerPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AvatarView avatar, AppCompatTextView previewText, QMUILoadingView loadingView,
      ImageView previewImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.previewText = previewText;
    this.loadingView = loadingView;
    this.previewImage = previewImage;
  }

  public abstract void setViewModel(@Nullable StickerPopupPreviewViewModel viewModel);

  @Nullable
  public StickerPopupPreviewViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DialogStickerPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogStickerPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root serves only to size the layout parameters of the inflated
    // view.
    return ViewDataBinding.<DialogStickerPreviewBinding>inflateInternal(inflater, R$layout.dialog_sticker_preview, root, attachToRoot, component);
  }

  @NonNull
  public static DialogStickerPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogStickerPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This inflates without a parent, so the root view gets no parent layout parameters and the
    // caller must attach it.
    return ViewDataBinding.<DialogStickerPreviewBinding>inflateInternal(inflater, R$layout.dialog_sticker_preview, null, false, component);
  }

  public static DialogStickerPreviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogStickerPreviewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The given view must come from dialog_sticker_preview, since the returned binding is cast to
    // this type.
    return (DialogStickerPreviewBinding)bind(component, view, R$layout.dialog_sticker_preview);
  }
}
