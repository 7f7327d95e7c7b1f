/*
 * Gives typed access to the item_emoji_group_create layout through the data binding library. Every
 * static inflate overload ends in ViewDataBinding.inflateInternal with this layout's id, and the
 * shorter overloads only add the default component. bind attaches to a view already inflated from
 * the layout and casts the result to this type. The view model is held in mViewModel, which
 * setViewModel in the Impl subclass writes and getViewModel reads back.
 */
package com.syronor.mood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syronor.mood.R;

import unnamed.GroupCreateItemViewModel;

public abstract class ItemEmojiGroupCreateBinding extends ViewDataBinding {
  /**
   * Last view model handed to setViewModel. It is null until one is set, and reading it through
   * getViewModel has no side effects.
   */
  protected GroupCreateItemViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass listens to; the create item's
   * Impl passes 0.
   */
  protected ItemEmojiGroupCreateBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable GroupCreateItemViewModel viewModel);

  @Nullable
  public GroupCreateItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemEmojiGroupCreateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemEmojiGroupCreateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemEmojiGroupCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The deprecated four-argument overload does the real work. With root null and attachToRoot
    // false, the row is inflated detached, as a list adapter usually needs.
    return ViewDataBinding.<ItemEmojiGroupCreateBinding>inflateInternal(inflater, R.layout.item_emoji_group_create, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemEmojiGroupCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemEmojiGroupCreateBinding>inflateInternal(inflater, R.layout.item_emoji_group_create, null, false, component);
  }

  public static ItemEmojiGroupCreateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemEmojiGroupCreateBinding bind(@NonNull View view, @Nullable Object component) {
    // The library looks up the binding for a view of this layout and returns it as a
    // ViewDataBinding, so the cast narrows it to this type.
    return (ItemEmojiGroupCreateBinding)bind(component, view, R.layout.item_emoji_group_create);
  }
}
