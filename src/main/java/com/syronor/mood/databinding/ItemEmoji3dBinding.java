/*
 * Abstract binding for item_emoji_3d. It holds the two ImageViews as final fields and the model in
 * viewModel. Its static inflate and bind factories all reach ViewDataBinding with this layout id.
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
 * Binding of item_emoji_3d, the 3D variant of item_emoji: the emoji image and the lock mark,
 * with its EmojiItemViewModel.
 */
public abstract class ItemEmoji3dBinding extends ViewDataBinding {
  @NonNull
  public final ImageView emojiImage;

  @NonNull
  public final ImageView lockImage;

  /**
   * Returned by getViewModel. This class never assigns it, so only a subclass's setViewModel can
   * set it.
   */
  protected EmojiItemViewModel viewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks, passed straight to
   * ViewDataBinding.
   */
  protected ItemEmoji3dBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView emojiImage,
      ImageView lockImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emojiImage = emojiImage;
    this.lockImage = lockImage;
  }

  public abstract void setViewModel(@Nullable EmojiItemViewModel viewModel);

  @Nullable
  public EmojiItemViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static ItemEmoji3dBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Goes through the deprecated four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemEmoji3dBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the caller adds the returned root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEmoji3dBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument lets inflateInternal's result be returned without an explicit cast.
    return ViewDataBinding.<ItemEmoji3dBinding>inflateInternal(inflater, R.layout.item_emoji_3d, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemEmoji3dBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the parentless overload above but with an explicit component, which may be null.
    return ViewDataBinding.<ItemEmoji3dBinding>inflateInternal(inflater, R.layout.item_emoji_3d, null, false, component);
  }

  public static ItemEmoji3dBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemEmoji3dBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_emoji_3d, and a view bound to another
    // layout fails here.
    return (ItemEmoji3dBinding)bind(component, view, R.layout.item_emoji_3d);
  }
}
