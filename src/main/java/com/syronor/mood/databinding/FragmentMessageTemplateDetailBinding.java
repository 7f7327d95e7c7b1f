/*
 * Declares the typed view handle for the fragment_message_template_detail layout: the root
 * ConstraintLayout, two ImageViews, three TextViews and the included nav bar binding, bound to a
 * MessageTemplateDetailVM. The subclass builds the views, passes them to the constructor and
 * implements setViewModel. The static inflate and bind methods create the binding through
 * ViewDataBinding with that layout id.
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

import com.syronor.mood.R;
import com.syronor.mood.ui.message.MessageTemplateDetailVM;

public abstract class FragmentMessageTemplateDetailBinding extends ViewDataBinding {
  public final ImageView avatarView;

  public final ImageView iconView;

  public final ConstraintLayout rootLayout;

  public final LayoutNavBarBinding navBar;

  /**
   * The subclass sets this in setViewModel; it is null until a view model is bound.
   */
  protected MessageTemplateDetailVM mViewModel;

  public final TextView subtitleView;

  public final TextView timeView;

  public final TextView titleView;

  /**
   * The parameters come in a different order from the field declarations, so a subclass must
   * follow this signature's order. Because the TextViews share one type and the ImageViews
   * another, passing them in the wrong order would still compile but put views in the wrong
   * fields.
   */
  protected FragmentMessageTemplateDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView titleView, ImageView iconView, ConstraintLayout rootLayout,
      TextView subtitleView, LayoutNavBarBinding navBar, TextView timeView, ImageView avatarView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.iconView = iconView;
    this.rootLayout = rootLayout;
    this.subtitleView = subtitleView;
    this.navBar = navBar;
    this.timeView = timeView;
    this.avatarView = avatarView;
  }

  public abstract void setViewModel(@Nullable MessageTemplateDetailVM viewModel);

  @Nullable
  public MessageTemplateDetailVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentMessageTemplateDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component set through DataBindingUtil, if any.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMessageTemplateDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMessageTemplateDetailBinding>inflateInternal(inflater, R.layout.fragment_message_template_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMessageTemplateDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMessageTemplateDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and not attached, so the caller must attach the root itself where
    // needed.
    return ViewDataBinding.<FragmentMessageTemplateDetailBinding>inflateInternal(inflater, R.layout.fragment_message_template_detail, null, false, component);
  }

  public static FragmentMessageTemplateDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMessageTemplateDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of an inflated fragment_message_template_detail layout; for any
    // other layout the cast fails.
    return (FragmentMessageTemplateDetailBinding)bind(component, view, R.layout.fragment_message_template_detail);
  }
}
