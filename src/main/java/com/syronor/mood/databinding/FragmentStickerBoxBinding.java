/*
 * Holds typed handles to the views of the sticker box layout, plus the static factories that
 * inflate or bind it using the default binding component. navBar is the binding of an included
 * layout rather than a plain view, so that part of the screen is reached through its own binding
 * object. The view model is stored in mViewModel by a subclass's setViewModel and read back with
 * getViewModel.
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

import com.syronor.mood.ui.sticker.StickerBoxViewModel;
import com.syronor.mood.view.common.ButtonOverlayView;

public abstract class FragmentStickerBoxBinding extends ViewDataBinding {
  @NonNull
  public final ButtonOverlayView deleteAllButton;

  @NonNull
  public final ImageView groupImg;

  @NonNull
  public final ImageView individualImg;

  @NonNull
  public final ButtonOverlayView individualLayout;

  @NonNull
  public final ButtonOverlayView isMergeLayout;

  /**
   * A nested binding object, not a view; use its own members to reach the nav bar's views.
   */
  @NonNull
  public final LayoutNavBarBinding navBar;

  /**
   * Stays null until a subclass's setViewModel assigns it.
   */
  protected StickerBoxViewModel mViewModel;

  /**
   * Stores the references in the order given; the three ButtonOverlayViews and the two ImageViews
   * share types, so swapped arguments would compile but wire the wrong views.
   */
  protected FragmentStickerBoxBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ButtonOverlayView deleteAllButton, ImageView groupImg, ImageView individualImg,
      ButtonOverlayView individualLayout, ButtonOverlayView isMergeLayout,
      LayoutNavBarBinding navBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deleteAllButton = deleteAllButton;
    this.groupImg = groupImg;
    this.individualImg = individualImg;
    this.individualLayout = individualLayout;
    this.isMergeLayout = isMergeLayout;
    this.navBar = navBar;
  }

  public abstract void setViewModel(@Nullable StickerBoxViewModel viewModel);

  /**
   * Returns the last stored value, or null if none has been set.
   */
  @Nullable
  public StickerBoxViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentStickerBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; with attachToRoot false, root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentStickerBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStickerBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate overloads end here or in the parentless variant below, with the layout resource
    // fragment_sticker_box.
    return ViewDataBinding.<FragmentStickerBoxBinding>inflateInternal(inflater, com.syronor.mood.R.layout.fragment_sticker_box, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentStickerBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the root view gets no layout params from a parent.
    return ViewDataBinding.<FragmentStickerBoxBinding>inflateInternal(inflater, com.syronor.mood.R.layout.fragment_sticker_box, null, false, component);
  }

  public static FragmentStickerBoxBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStickerBoxBinding bind(@NonNull View view, @Nullable Object component) {
    // For a view already inflated from fragment_sticker_box; the base bind result is cast to this
    // type.
    return (FragmentStickerBoxBinding)bind(component, view, com.syronor.mood.R.layout.fragment_sticker_box);
  }
}
