/*
 * Declares typed handles to the views of the sticker edit-preview layout, plus the static
 * factories that create this binding. Each inflate or bind overload passes the layout resource
 * fragment_sticker_act_edit_preview to ViewDataBinding.inflateInternal or bind, and uses
 * DataBindingUtil's default component when none is given. The concrete subclass supplies
 * setViewModel and the view references passed to the constructor. getViewModel returns whatever
 * was last stored in mViewModel.
 */
package com.syronor.mood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jaygoo.widget.RangeSeekBar;
import com.qmuiteam.qmui.widget.QMUILoadingView;
import com.syronor.mood.ui.sticker.StickerActEditPreviewViewModel;
import com.syronor.mood.view.common.ButtonOverlayView;
import com.syronor.mood.view.guide.StickerActGuideView;
import com.syronor.mood.view.viewpager.NonSwipeableViewPager;

public abstract class FragmentStickerActEditPreviewBinding extends ViewDataBinding {
  @NonNull
  public final ButtonOverlayView buttonOverlayView;

  @NonNull
  public final ConstraintLayout constraintBottom;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final ButtonOverlayView nextButton;

  @NonNull
  public final View line;

  @NonNull
  public final LinearLayoutCompat linearLayout3;

  @NonNull
  public final LinearLayoutCompat linearLayout4;

  @NonNull
  public final LinearLayoutCompat linearLayout5;

  @NonNull
  public final QMUILoadingView loading;

  @NonNull
  public final RecyclerView stickerActPreviewCrop;

  @NonNull
  public final StickerActGuideView stickerActGuideview;

  @NonNull
  public final ImageView stickerActPlay;

  @NonNull
  public final RangeSeekBar stickerActRange;

  @NonNull
  public final NonSwipeableViewPager stickerActVp;

  /**
   * Assigned through setViewModel in the subclass; stays null until a view model is set.
   */
  protected StickerActEditPreviewViewModel mViewModel;

  /**
   * Stores each reference exactly as passed. Several parameters share a type (two
   * ButtonOverlayViews, two ConstraintLayouts, three LinearLayoutCompats), so swapping two
   * arguments would still compile but wire the wrong views.
   */
  protected FragmentStickerActEditPreviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ButtonOverlayView buttonOverlayView, ConstraintLayout constraintBottom,
      ConstraintLayout constraintLayout2, ButtonOverlayView nextButton, View line,
      LinearLayoutCompat linearLayout3, LinearLayoutCompat linearLayout4,
      LinearLayoutCompat linearLayout5, QMUILoadingView loading,
      RecyclerView stickerActPreviewCrop, StickerActGuideView stickerActGuideview,
      ImageView stickerActPlay, RangeSeekBar stickerActRange, NonSwipeableViewPager stickerActVp) {
    // _localFieldCount tells the base class how many observed fields the subclass may register.
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonOverlayView = buttonOverlayView;
    this.constraintBottom = constraintBottom;
    this.constraintLayout2 = constraintLayout2;
    this.nextButton = nextButton;
    this.line = line;
    this.linearLayout3 = linearLayout3;
    this.linearLayout4 = linearLayout4;
    this.linearLayout5 = linearLayout5;
    this.loading = loading;
    this.stickerActPreviewCrop = stickerActPreviewCrop;
    this.stickerActGuideview = stickerActGuideview;
    this.stickerActPlay = stickerActPlay;
    this.stickerActRange = stickerActRange;
    this.stickerActVp = stickerActVp;
  }

  public abstract void setViewModel(@Nullable StickerActEditPreviewViewModel viewModel);

  @Nullable
  public StickerActEditPreviewViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default component; with attachToRoot false, root only supplies layout params.
   */
  @NonNull
  public static FragmentStickerActEditPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentStickerActEditPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStickerActEditPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot follow the LayoutInflater rules, and component is the binding
    // component handed to the inflated binding.
    return ViewDataBinding.<FragmentStickerActEditPreviewBinding>inflateInternal(inflater, com.syronor.mood.R.layout.fragment_sticker_act_edit_preview, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentStickerActEditPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the root view gets no layout params from a parent.
    return ViewDataBinding.<FragmentStickerActEditPreviewBinding>inflateInternal(inflater, com.syronor.mood.R.layout.fragment_sticker_act_edit_preview, null, false, component);
  }

  /**
   * For a view that is already inflated from this layout; uses the default component.
   */
  public static FragmentStickerActEditPreviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStickerActEditPreviewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind result is cast to this type.
    return (FragmentStickerActEditPreviewBinding)bind(component, view, com.syronor.mood.R.layout.fragment_sticker_act_edit_preview);
  }
}
