/*
 * Typed handle for the dialog that shows one author with a follow button: it exposes the avatar,
 * follow button, close icon, container, loading spinner and name text as fields, and keeps the
 * bound UniverseFollowAuthorViewModel. Its static factories either inflate
 * R$layout.dialog_follow_author or wrap a view already inflated from it, and each ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id and
 * DataBindingUtil's default component when none is passed. DialogFollowAuthorBindingImpl below
 * supplies setViewModel and the view updates.
 */
package com.syronor.mood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qmuiteam.qmui.widget.QMUILoadingView;
import com.syronor.mood.R$layout;
import com.syronor.mood.ui.universe.UniverseFollowAuthorViewModel;
import com.syronor.mood.view.common.AvatarView;
import com.syronor.mood.view.common.ButtonOverlayView;

public abstract class DialogFollowAuthorBinding extends ViewDataBinding {
  public final AvatarView avatar;

  public final ButtonOverlayView followButton;

  public final ImageView closeIcon;

  public final ConstraintLayout containerLayout;

  public final QMUILoadingView loadingView;

  public final TextView nameText;

  /**
   * Last model given to setViewModel; getViewModel returns it and the subclass reads it on each
   * rebinding pass. Null until set.
   */
  protected UniverseFollowAuthorViewModel viewModel;

  protected DialogFollowAuthorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AvatarView avatar, ButtonOverlayView followButton, ImageView closeIcon,
      ConstraintLayout containerLayout, QMUILoadingView loadingView, TextView nameText) {
    // The subclass locates the six views before calling this, and _localFieldCount sets how many
    // observables the superclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.followButton = followButton;
    this.closeIcon = closeIcon;
    this.containerLayout = containerLayout;
    this.loadingView = loadingView;
    this.nameText = nameText;
  }

  /**
   * Implementations store the model, mark it changed and schedule a rebind; null is accepted.
   */
  public abstract void setViewModel(@Nullable UniverseFollowAuthorViewModel viewModel);

  @Nullable
  public UniverseFollowAuthorViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static DialogFollowAuthorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, by way of the two-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogFollowAuthorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFollowAuthorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // When attachToParent is false, parent only supplies layout parameters for the new root.
    return ViewDataBinding.<DialogFollowAuthorBinding>inflateInternal(inflater, R$layout.dialog_follow_author, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static DialogFollowAuthorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same inflation with a null parent, so the root gets no layout parameters from a container.
    return ViewDataBinding.<DialogFollowAuthorBinding>inflateInternal(inflater, R$layout.dialog_follow_author, null, false, component);
  }

  public static DialogFollowAuthorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFollowAuthorBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from dialog_follow_author.
    return (DialogFollowAuthorBinding)bind(component, view, R$layout.dialog_follow_author);
  }
}
