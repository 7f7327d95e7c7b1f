/*
 * Gives typed access to the item_emoji_tag layout, exposing its ButtonOverlayView as tagButton and
 * holding the EmojiTagItemViewModel that the Impl subclass binds. Every inflate overload reaches
 * ViewDataBinding.inflateInternal with this layout's id, with the default component added by the
 * short forms. bind attaches to a view that is already inflated.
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
import com.syronor.mood.view.common.ButtonOverlayView;

import unnamed.EmojiTagItemViewModel;

public abstract class ItemEmojiTagBinding extends ViewDataBinding {
  @NonNull
  public final ButtonOverlayView tagButton;

  /**
   * Last view model set through setViewModel, or null if none was set yet.
   */
  protected EmojiTagItemViewModel mViewModel;

  /**
   * The subclass passes the button from slot 1 of its mapped views and a local field count of 1
   * for the observed tag field.
   */
  protected ItemEmojiTagBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ButtonOverlayView tagButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tagButton = tagButton;
  }

  public abstract void setViewModel(@Nullable EmojiTagItemViewModel viewModel);

  @Nullable
  public EmojiTagItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemEmojiTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemEmojiTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemEmojiTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Does the inflation for all overloads. A null root with attachToRoot false returns a detached
    // row.
    return ViewDataBinding.<ItemEmojiTagBinding>inflateInternal(inflater, R.layout.item_emoji_tag, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemEmojiTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemEmojiTagBinding>inflateInternal(inflater, R.layout.item_emoji_tag, null, false, component);
  }

  public static ItemEmojiTagBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemEmojiTagBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library's binding for a view of this layout to this type.
    return (ItemEmojiTagBinding)bind(component, view, R.layout.item_emoji_tag);
  }
}
