/*
 * Gives typed access to the item_emoji layout: two image views captured once at inflation and a
 * slot for the EmojiItemViewModel bound to them. Every static inflate and bind method ends in the
 * data-binding library with R.layout.item_emoji. The library then returns the concrete
 * implementation, which stores the model and writes the views.
 */
package com.syronor.mood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syronor.mood.R;
import com.syronor.mood.ui.base.model.emoji.EmojiItemViewModel;

/**
 * Binding of item_emoji: the emoji image and the lock mark, with its EmojiItemViewModel.
 */
public abstract class ItemEmojiBinding extends ViewDataBinding {
  @NonNull
  public final ImageView emojiImage;

  @NonNull
  public final ImageView lockImage;

  /**
   * Holds the last model given to setViewModel. It stays null until one is set, and getViewModel
   * only reads it back.
   */
  protected EmojiItemViewModel viewModel;

  protected ItemEmojiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView emojiImage,
      ImageView lockImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emojiImage = emojiImage;
    this.lockImage = lockImage;
  }

  /**
   * Implementations store the model, mark it dirty and schedule a rebind. With null, the next pass
   * hands the image adapter null, binds no click command and hides the lock mark.
   */
  public abstract void setViewModel(@Nullable EmojiItemViewModel viewModel);

  @Nullable
  public EmojiItemViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static ItemEmojiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and delegates. Only the deprecated long forms name
    // R.layout.item_emoji directly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemEmojiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEmojiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemEmojiBinding>inflateInternal(inflater, R.layout.item_emoji, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemEmojiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemEmojiBinding>inflateInternal(inflater, R.layout.item_emoji, null, false, component);
  }

  public static ItemEmojiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemEmojiBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemEmojiBinding)bind(component, view, R.layout.item_emoji);
  }
}
