/*
 * Typed access to the item_emoji_group_detail layout. It exposes the emoji ImageView and the name
 * TextView as final fields and keeps an EmojiGroupDetailItemViewModel for the Impl subclass to
 * bind. All static inflate overloads end in ViewDataBinding.inflateInternal for this layout, and
 * the shorter ones fill in the default component. bind attaches to a view already inflated from
 * the layout.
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

import unnamed.EmojiGroupDetailItemViewModel;

public abstract class ItemEmojiGroupDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView emojiImage;

  @NonNull
  public final TextView emojiName;

  protected EmojiGroupDetailItemViewModel mViewModel;

  /**
   * The subclass passes both views from its mapped binding array (slots 2 and 3), so they stay the
   * same for the life of the binding.
   */
  protected ItemEmojiGroupDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView emojiImage, TextView emojiName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emojiImage = emojiImage;
    this.emojiName = emojiName;
  }

  public abstract void setViewModel(@Nullable EmojiGroupDetailItemViewModel viewModel);

  @Nullable
  public EmojiGroupDetailItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemEmojiGroupDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemEmojiGroupDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemEmojiGroupDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The four-argument overload is the one the others funnel into. A null root with attachToRoot
    // false yields a detached row view.
    return ViewDataBinding.<ItemEmojiGroupDetailBinding>inflateInternal(inflater, R.layout.item_emoji_group_detail, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemEmojiGroupDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemEmojiGroupDetailBinding>inflateInternal(inflater, R.layout.item_emoji_group_detail, null, false, component);
  }

  public static ItemEmojiGroupDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemEmojiGroupDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the binding the library finds for a view of this layout to this type.
    return (ItemEmojiGroupDetailBinding)bind(component, view, R.layout.item_emoji_group_detail);
  }
}
