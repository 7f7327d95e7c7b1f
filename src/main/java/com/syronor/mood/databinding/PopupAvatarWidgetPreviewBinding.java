/*
 * Declares the typed binding for the avatar widget preview popup. Public fields reach the avatar
 * view, the button overlay and the name text, and the view model is kept for a subclass to bind.
 * Static inflate and bind helpers create or attach the binding for the popup_avatar_widget_preview
 * layout; the forms without a component pass DataBindingUtil's default component.
 */
package com.syronor.mood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syronor.mood.R$layout;
import com.syronor.mood.ui.base.model.user.AvatarWidgetPreviewVM;
import com.syronor.mood.view.common.AvatarView;
import com.syronor.mood.view.common.ButtonOverlayView;

public abstract class PopupAvatarWidgetPreviewBinding extends ViewDataBinding {
  @NonNull
  public final AvatarView avatarView;

  @NonNull
  public final ButtonOverlayView buttonOverlay;

  @NonNull
  public final AppCompatTextView nameText;

  /**
   * The subclass's setViewModel sets this; getViewModel returns it, and it stays null until then.
   */
  protected AvatarWidgetPreviewVM mViewModel;

  /**
   * Takes views that the subclass has already found and keeps them as final fields;
   * _localFieldCount is the number of observable slots the subclass watches.
   */
  protected PopupAvatarWidgetPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AvatarView avatarView, ButtonOverlayView buttonOverlay, AppCompatTextView nameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarView = avatarView;
    this.buttonOverlay = buttonOverlay;
    this.nameText = nameText;
  }

  /**
   * The subclass implements this to store the model and schedule a rebind.
   */
  public abstract void setViewModel(@Nullable AvatarWidgetPreviewVM viewModel);

  @Nullable
  public AvatarWidgetPreviewVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static PopupAvatarWidgetPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopupAvatarWidgetPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so no container's layout params are applied.
    return ViewDataBinding.<PopupAvatarWidgetPreviewBinding>inflateInternal(inflater, R$layout.popup_avatar_widget_preview, null, false, component);
  }

  @NonNull
  public static PopupAvatarWidgetPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopupAvatarWidgetPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopupAvatarWidgetPreviewBinding>inflateInternal(inflater, R$layout.popup_avatar_widget_preview, root, attachToRoot, component);
  }

  public static PopupAvatarWidgetPreviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupAvatarWidgetPreviewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view is the root of this popup layout.
    return (PopupAvatarWidgetPreviewBinding)bind(component, view, R$layout.popup_avatar_widget_preview);
  }
}
