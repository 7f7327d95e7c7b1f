/*
 * Declares the binding for a social-list row. It holds six views, passed in by a subclass
 * constructor, and a SocialListItemViewModel that subclasses assign through setViewModel. Every
 * static inflate overload goes through ViewDataBinding.inflateInternal with
 * R.layout.item_social_list. Every bind overload goes through bind with that same layout id. The
 * variants without a component fill in DataBindingUtil.getDefaultComponent().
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
import com.syronor.mood.view.common.AvatarView;
import com.syronor.mood.view.common.ButtonOverlayView;

import unnamed.SocialListItemViewModel;

/**
 * Binding for R.layout.item_social_list. It exposes the name, time and content text views, the
 * avatar and the follow and action buttons, plus the SocialListItemViewModel variable.
 */
public abstract class ItemSocialListBinding extends ViewDataBinding {
  @NonNull
  public final TextView nameText;

  @NonNull
  public final AvatarView avatar;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final ButtonOverlayView followButton;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final ButtonOverlayView actionButton;

  /**
   * Assigned by a subclass's setViewModel and returned by getViewModel; it stays null until a view
   * model is set.
   */
  protected SocialListItemViewModel mViewModel;

  /**
   * Stores the six views exactly as given; this class does no null checks or view lookups of its
   * own.
   */
  protected ItemSocialListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView nameText, AvatarView avatar, TextView timeText, ButtonOverlayView followButton,
      TextView contentText, ButtonOverlayView actionButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameText = nameText;
    this.avatar = avatar;
    this.timeText = timeText;
    this.followButton = followButton;
    this.contentText = contentText;
    this.actionButton = actionButton;
  }

  public abstract void setViewModel(@Nullable SocialListItemViewModel viewModel);

  @Nullable
  public SocialListItemViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Forwards to the deprecated overload with the default component, so both overloads inflate the
   * same layout.
   */
  @NonNull
  public static ItemSocialListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSocialListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSocialListBinding>inflateInternal(inflater, R.layout.item_social_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSocialListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSocialListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the caller must attach the returned root
    // view itself.
    return ViewDataBinding.<ItemSocialListBinding>inflateInternal(inflater, R.layout.item_social_list, null, false, component);
  }

  public static ItemSocialListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSocialListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated item_social_list layout, because the result is cast
    // straight to this type.
    return (ItemSocialListBinding)bind(component, view, R.layout.item_social_list);
  }
}
