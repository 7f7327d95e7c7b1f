/*
 * Abstract binding type for the item_message_follow layout. It exposes the badge, an AvatarView
 * icon and the name, status and time texts as public final fields, and holds the
 * MessageFollowViewModel that a concrete subclass stores through setViewModel. The static inflate
 * and bind overloads fill in the default component from DataBindingUtil when none is given. They
 * forward to inflateInternal or bind for this layout and cast the result to this type.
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

import com.syronor.mood.R;
import com.syronor.mood.view.common.AvatarView;

import unnamed.MessageFollowViewModel;

public abstract class ItemMessageFollowBinding extends ViewDataBinding {
  @NonNull
  public final ImageView mBadge;

  @NonNull
  public final AvatarView mIcon;

  @NonNull
  public final TextView mName;

  @NonNull
  public final TextView mStatus;

  @NonNull
  public final TextView mTime;

  protected MessageFollowViewModel mViewModel;

  /**
   * The subclass supplies the views it has already found in the inflated hierarchy, in this
   * parameter order, plus the number of observable slots it will register.
   */
  protected ItemMessageFollowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView mBadge, AvatarView mIcon, TextView mName, TextView mStatus, TextView mTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mBadge = mBadge;
    this.mIcon = mIcon;
    this.mName = mName;
    this.mStatus = mStatus;
    this.mTime = mTime;
  }

  public abstract void setViewModel(@Nullable MessageFollowViewModel viewModel);

  @Nullable
  public MessageFollowViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemMessageFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the view is added to root; with false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMessageFollowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMessageFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching: the caller must add the returned root view itself.
    return ViewDataBinding.<ItemMessageFollowBinding>inflateInternal(inflater, R.layout.item_message_follow, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ItemMessageFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMessageFollowBinding>inflateInternal(inflater, R.layout.item_message_follow, root, attachToRoot, component);
  }

  public static ItemMessageFollowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMessageFollowBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only for a view inflated from item_message_follow.
    return (ItemMessageFollowBinding)bind(component, view, R.layout.item_message_follow);
  }
}
