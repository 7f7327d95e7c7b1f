/*
 * Abstract data-binding holder for the item_tietie_list_friend layout. It exposes the avatar,
 * container, icon and picture views as public final fields and keeps the bound FriendItemViewModel
 * in mViewModel for getViewModel to return. Every static inflate and bind overload goes through
 * the same layout id, using DataBindingUtil's default component when none is passed. Storing a
 * model and pushing its values into the views is left to the subclass's setViewModel.
 */
package com.syronor.mood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;
import com.syronor.mood.R;
import com.syronor.mood.view.common.AvatarView;

import unnamed.FriendItemViewModel;

public abstract class ItemTietieListFriendBinding extends ViewDataBinding {
  @NonNull
  public final AvatarView avatar;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final QMUIRadiusImageView2 picture;

  protected FriendItemViewModel mViewModel;

  /**
   * The four views arrive already found by the subclass's view mapping; _localFieldCount tells the
   * base class how many observable fields to track.
   */
  protected ItemTietieListFriendBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AvatarView avatar, LinearLayout container, ImageView icon,
      QMUIRadiusImageView2 picture) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.container = container;
    this.icon = icon;
    this.picture = picture;
  }

  /**
   * mViewModel is protected so the implementing subclass can store the model here before
   * scheduling a rebind.
   */
  public abstract void setViewModel(@Nullable FriendItemViewModel viewModel);

  @Nullable
  public FriendItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemTietieListFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and defers to the four-argument overload, which inflates
    // R.layout.item_tietie_list_friend.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTietieListFriendBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the view is returned unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTietieListFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTietieListFriendBinding>inflateInternal(inflater, R.layout.item_tietie_list_friend, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemTietieListFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the overload above, but with no parent and attachToRoot fixed to false.
    return ViewDataBinding.<ItemTietieListFriendBinding>inflateInternal(inflater, R.layout.item_tietie_list_friend, null, false, component);
  }

  public static ItemTietieListFriendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTietieListFriendBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed on R.layout.item_tietie_list_friend, so the view is expected to come
    // from that layout before the result is cast to this type.
    return (ItemTietieListFriendBinding)bind(component, view, R.layout.item_tietie_list_friend);
  }
}
