/*
 * Declares the binding type for the emoji layout. It exposes the layout's RecyclerView as
 * emojiList, keeps the EmojiViewModel, and provides static inflate and bind entry points. Each
 * entry point resolves to the layout_emoji resource with either the given binding component or the
 * default one.
 */
package com.syronor.mood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syronor.mood.R$layout;
import com.syronor.mood.ui.base.model.emoji.EmojiViewModel;

public abstract class LayoutEmojiBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView emojiList;

  /**
   * Holds the view model last passed to setViewModel; getViewModel returns it unchanged.
   */
  protected EmojiViewModel viewModel;

  protected LayoutEmojiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView emojiList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emojiList = emojiList;
  }

  public abstract void setViewModel(@Nullable EmojiViewModel viewModel);

  @Nullable
  public EmojiViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static LayoutEmojiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutEmojiBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller places the root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutEmojiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutEmojiBinding>inflateInternal(inflater, R$layout.layout_emoji, null, false, component);
  }

  @NonNull
  @Deprecated
  public static LayoutEmojiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate overloads end here with the layout_emoji resource id.
    return ViewDataBinding.<LayoutEmojiBinding>inflateInternal(inflater, R$layout.layout_emoji, root, attachToRoot, component);
  }

  public static LayoutEmojiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutEmojiBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds the binding for this view under the emoji layout id and casts it to this type.
    return (LayoutEmojiBinding)bind(component, view, R$layout.layout_emoji);
  }
}
