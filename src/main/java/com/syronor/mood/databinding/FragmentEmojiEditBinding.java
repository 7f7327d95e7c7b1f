/*
 * Declares the typed binding for the fragment_emoji_edit layout. It exposes the nested nav bar
 * binding, the two tag labels, the emoji recycler and the range seek bar as final fields, and
 * holds the edit view model for setViewModel implementations to bind. Every static inflate and
 * bind overload passes the same fragment_emoji_edit layout id to the ViewDataBinding base. Callers
 * get an instance that way, then attach a view model through setViewModel.
 */
package com.syronor.mood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jaygoo.widget.RangeSeekBar;
import com.syronor.mood.R$layout;
import com.syronor.mood.ui.emoji.EmojiEditViewModel;

public abstract class FragmentEmojiEditBinding extends ViewDataBinding {
  @NonNull
  public final LayoutNavBarBinding navBar;

  @NonNull
  public final TextView tagLeft;

  @NonNull
  public final RecyclerView emojiRecycler;

  @NonNull
  public final TextView tagRight;

  @NonNull
  public final RangeSeekBar rangeSeekBar;

  /**
   * Stays null until setViewModel assigns it, so getViewModel can return null.
   */
  protected EmojiEditViewModel mViewModel;

  protected FragmentEmojiEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutNavBarBinding navBar, TextView tagLeft, RecyclerView emojiRecycler, TextView tagRight,
      RangeSeekBar rangeSeekBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.navBar = navBar;
    this.tagLeft = tagLeft;
    this.emojiRecycler = emojiRecycler;
    this.tagRight = tagRight;
    this.rangeSeekBar = rangeSeekBar;
  }

  public abstract void setViewModel(@Nullable EmojiEditViewModel viewModel);

  @Nullable
  public EmojiEditViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentEmojiEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component. With attachToRoot true the new view is
    // added to root; with false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEmojiEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentEmojiEditBinding>inflateInternal(inflater, R$layout.fragment_emoji_edit, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEmojiEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEmojiEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root view is detached.
    return ViewDataBinding.<FragmentEmojiEditBinding>inflateInternal(inflater, R$layout.fragment_emoji_edit, null, false, component);
  }

  public static FragmentEmojiEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEmojiEditBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds when view is the root of a fragment_emoji_edit layout, because the base bind
    // is keyed by that layout id.
    return (FragmentEmojiEditBinding)bind(component, view, R$layout.fragment_emoji_edit);
  }
}
