/*
 * Declares the typed binding for the fragment_emoji_group layout. It exposes the group recycler
 * and the nested nav bar binding as final fields and holds the group view model for setViewModel
 * implementations to bind. Every inflate and bind overload passes the fragment_emoji_group layout
 * id to the ViewDataBinding base, so the returned object's fields match that layout. A view model
 * is attached afterwards through setViewModel.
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
import com.syronor.mood.ui.emoji.EmojiGroupViewModel;

public abstract class FragmentEmojiGroupBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView groupRecycler;

  @NonNull
  public final LayoutNavBarBinding navBar;

  /**
   * Stays null until setViewModel assigns it; getViewModel returns it unchanged.
   */
  protected EmojiGroupViewModel mViewModel;

  protected FragmentEmojiGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView groupRecycler, LayoutNavBarBinding navBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.groupRecycler = groupRecycler;
    this.navBar = navBar;
  }

  public abstract void setViewModel(@Nullable EmojiGroupViewModel viewModel);

  @Nullable
  public EmojiGroupViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentEmojiGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEmojiGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentEmojiGroupBinding>inflateInternal(inflater, R$layout.fragment_emoji_group, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEmojiGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEmojiGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the root view comes back detached.
    return ViewDataBinding.<FragmentEmojiGroupBinding>inflateInternal(inflater, R$layout.fragment_emoji_group, null, false, component);
  }

  public static FragmentEmojiGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEmojiGroupBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a fragment_emoji_group layout, matching the
    // layout id passed.
    return (FragmentEmojiGroupBinding)bind(component, view, R$layout.fragment_emoji_group);
  }
}
