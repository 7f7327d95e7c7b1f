/*
 * Declares the typed binding for the fragment_emoji_group_detail layout. It exposes a nested
 * dropdown menu binding, the detail recycler and the nested nav bar binding as final fields, plus
 * the detail view model kept for subclasses that implement setViewModel. Every static inflate and
 * bind method uses the fragment_emoji_group_detail layout id, so the returned object's fields are
 * filled for that layout. A view model is attached afterwards through setViewModel.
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
import com.syronor.mood.ui.emoji.EmojiGroupDetailViewModel;

public abstract class FragmentEmojiGroupDetailBinding extends ViewDataBinding {
  @NonNull
  public final LayoutDropdownMenuBinding dropdownMenu;

  @NonNull
  public final RecyclerView detailRecycler;

  @NonNull
  public final LayoutNavBarBinding navBar;

  /**
   * Stays null until a subclass's setViewModel assigns it, so getViewModel can return null.
   */
  protected EmojiGroupDetailViewModel mViewModel;

  protected FragmentEmojiGroupDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutDropdownMenuBinding dropdownMenu, RecyclerView detailRecycler,
      LayoutNavBarBinding navBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dropdownMenu = dropdownMenu;
    this.detailRecycler = detailRecycler;
    this.navBar = navBar;
  }

  public abstract void setViewModel(@Nullable EmojiGroupDetailViewModel viewModel);

  @Nullable
  public EmojiGroupDetailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentEmojiGroupDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEmojiGroupDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Delegates to inflateInternal with this layout id; attachToRoot decides whether the inflated
    // view is added to root or root only supplies layout parameters.
    return ViewDataBinding.<FragmentEmojiGroupDetailBinding>inflateInternal(inflater, R$layout.fragment_emoji_group_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEmojiGroupDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEmojiGroupDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the root view is returned detached.
    return ViewDataBinding.<FragmentEmojiGroupDetailBinding>inflateInternal(inflater, R$layout.fragment_emoji_group_detail, null, false, component);
  }

  public static FragmentEmojiGroupDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEmojiGroupDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds when view is the root of a fragment_emoji_group_detail layout, because the
    // base bind is keyed by that layout id.
    return (FragmentEmojiGroupDetailBinding)bind(component, view, R$layout.fragment_emoji_group_detail);
  }
}
