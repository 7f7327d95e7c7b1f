/*
 * Gives typed access to the item_emoji_group layout: the group name text, the default-flag image
 * and the GroupItemViewModel slot. Every static factory ends in the data-binding library with
 * R.layout.item_emoji_group. The library builds the concrete binding, which holds the nine preview
 * cells and the logic that fills them.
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

import unnamed.GroupItemViewModel;

/**
 * Binding for the item_emoji_group layout: the group name, the default flag and the GroupItemViewModel.
 */
public abstract class ItemEmojiGroupBinding extends ViewDataBinding {
  @NonNull
  public final TextView groupName;

  @NonNull
  public final ImageView defaultFlag;

  /**
   * Holds the last model passed to setViewModel. It is null until then, and getViewModel reads it
   * back without any other effect.
   */
  protected GroupItemViewModel mViewModel;

  protected ItemEmojiGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView groupName, ImageView defaultFlag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.groupName = groupName;
    this.defaultFlag = defaultFlag;
  }

  /**
   * The implementation marks the model dirty, so the name, the flag, the previews and the click
   * command are all rebound on the next pass.
   */
  public abstract void setViewModel(@Nullable GroupItemViewModel viewModel);

  @Nullable
  public GroupItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemEmojiGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default component and delegates to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEmojiGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemEmojiGroupBinding>inflateInternal(inflater, R.layout.item_emoji_group, root, attachToRoot, component);
  }

  @NonNull
  public static ItemEmojiGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEmojiGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemEmojiGroupBinding>inflateInternal(inflater, R.layout.item_emoji_group, null, false, component);
  }

  public static ItemEmojiGroupBinding bind(@NonNull View view) {
    // Attaches to a view already inflated from item_emoji_group instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemEmojiGroupBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemEmojiGroupBinding)bind(component, view, R.layout.item_emoji_group);
  }
}
