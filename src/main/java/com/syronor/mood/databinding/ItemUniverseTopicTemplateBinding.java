/*
 * Gives the item_universe_topic_template layout a typed binding that holds a TopicTemplateItem and
 * five views: an AvatarView, an ImageView, a QMUIRadiusImageView2, a TextView and a
 * QMUILinearLayout. The constructor stores the views once as final public fields. The inflate and
 * bind factories route through ViewDataBinding with that layout id, using
 * DataBindingUtil.getDefaultComponent() when no component is given.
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

import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;
import com.syronor.mood.R$layout;
import com.syronor.mood.ui.universe.TopicTemplateItem;
import com.syronor.mood.view.common.AvatarView;

public abstract class ItemUniverseTopicTemplateBinding extends ViewDataBinding {
  @NonNull
  public final AvatarView avatarView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final QMUIRadiusImageView2 radiusImageView;

  @NonNull
  public final TextView textView;

  @NonNull
  public final QMUILinearLayout linearLayout;

  /**
   * Set by a subclass through the abstract setViewModel and read back by getViewModel; it stays
   * null until a model is set.
   */
  protected TopicTemplateItem mViewModel;

  protected ItemUniverseTopicTemplateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AvatarView avatarView, ImageView imageView,
      QMUIRadiusImageView2 radiusImageView, TextView textView, QMUILinearLayout linearLayout) {
    // A subclass passes in the views taken from the inflated layout; they are stored as given and,
    // being final, never reassigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarView = avatarView;
    this.imageView = imageView;
    this.radiusImageView = radiusImageView;
    this.textView = textView;
    this.linearLayout = linearLayout;
  }

  public abstract void setViewModel(@Nullable TopicTemplateItem viewModel);

  @Nullable
  public TopicTemplateItem getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemUniverseTopicTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemUniverseTopicTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object dataBindingComponent) {
    return ViewDataBinding.<ItemUniverseTopicTemplateBinding>inflateInternal(inflater, R$layout.item_universe_topic_template, root, attachToRoot, dataBindingComponent);
  }

  @NonNull
  public static ItemUniverseTopicTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemUniverseTopicTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object dataBindingComponent) {
    // Passing a null parent with attachToRoot false means no parent generates layout params for
    // the root and the view is returned unattached.
    return ViewDataBinding.<ItemUniverseTopicTemplateBinding>inflateInternal(inflater, R$layout.item_universe_topic_template, null, false, dataBindingComponent);
  }

  public static ItemUniverseTopicTemplateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemUniverseTopicTemplateBinding bind(@NonNull View view,
      @Nullable Object dataBindingComponent) {
    return (ItemUniverseTopicTemplateBinding)bind(dataBindingComponent, view, R$layout.item_universe_topic_template);
  }
}
