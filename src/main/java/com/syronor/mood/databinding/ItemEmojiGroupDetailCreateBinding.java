/*
 * Gives typed access to the item_emoji_group_detail_create layout for an EmojiCreateItemViewModel.
 * The layout has no named child views, so the binding carries only the view model field that the
 * Impl subclass writes. All inflate overloads reach ViewDataBinding.inflateInternal with this
 * layout's id, and the short forms supply the default component. bind wraps a view already
 * inflated from the layout.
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

import unnamed.EmojiCreateItemViewModel;

public abstract class ItemEmojiGroupDetailCreateBinding extends ViewDataBinding {
  /**
   * Holds the last value given to setViewModel and stays null until then. getViewModel returns it
   * unchanged.
   */
  protected EmojiCreateItemViewModel mViewModel;

  /**
   * The count of observable fields listened to; the Impl passes 0, as it binds nothing observable.
   */
  protected ItemEmojiGroupDetailCreateBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable EmojiCreateItemViewModel viewModel);

  @Nullable
  public EmojiCreateItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemEmojiGroupDetailCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemEmojiGroupDetailCreateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemEmojiGroupDetailCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The overloads without a component delegate here with DataBindingUtil's default. Passing root
    // null and attachToRoot false inflates without attaching.
    return ViewDataBinding.<ItemEmojiGroupDetailCreateBinding>inflateInternal(inflater, R.layout.item_emoji_group_detail_create, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemEmojiGroupDetailCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemEmojiGroupDetailCreateBinding>inflateInternal(inflater, R.layout.item_emoji_group_detail_create, null, false, component);
  }

  public static ItemEmojiGroupDetailCreateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemEmojiGroupDetailCreateBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Asks the library for the binding of a view built from this layout and casts it to this type.
    return (ItemEmojiGroupDetailCreateBinding)bind(component, view, R.layout.item_emoji_group_detail_create);
  }
}
