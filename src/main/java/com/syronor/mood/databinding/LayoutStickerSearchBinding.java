/*
 * Declares the typed binding for the sticker search layout: its public final fields expose the
 * views that have ids, including the nested op-menu binding, and the viewModel field holds the
 * bound StickerSearchViewModel for the subclass. Every static inflate and bind overload ends in
 * ViewDataBinding's inflation or bind call on R.layout.layout_sticker_search, and the default
 * binding component is used when the caller passes none.
 */
package com.syronor.mood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout;
import com.qmuiteam.qmui.widget.QMUILoadingView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.syronor.mood.R;
import com.syronor.mood.ui.sticker.StickerSearchViewModel;

public abstract class LayoutStickerSearchBinding extends ViewDataBinding {
  public final LinearLayoutCompat searchLayout;

  public final View filterLine;

  public final QMUILoadingView loadingView;

  public final ConsecutiveScrollerLayout scrollerLayout;

  public final LayoutStickerOpMenuBinding stickerOpMenu;

  public final SmartRefreshLayout refreshLayout;

  /**
   * Only the subclass's setViewModel writes this field, and getViewModel returns it, so it is null
   * until a model is set.
   */
  protected StickerSearchViewModel viewModel;

  protected LayoutStickerSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat searchLayout, View filterLine, QMUILoadingView loadingView,
      ConsecutiveScrollerLayout scrollerLayout, LayoutStickerOpMenuBinding stickerOpMenu,
      SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchLayout = searchLayout;
    this.filterLine = filterLine;
    this.loadingView = loadingView;
    this.scrollerLayout = scrollerLayout;
    this.stickerOpMenu = stickerOpMenu;
    this.refreshLayout = refreshLayout;
  }

  /**
   * The concrete binding implements this: it stores the model, marks it dirty and schedules a
   * rebind, so the views do not change within the call.
   */
  public abstract void setViewModel(@Nullable StickerSearchViewModel viewModel);

  @Nullable
  public StickerSearchViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static LayoutStickerSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated with no parent and is not attached to anything.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutStickerSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutStickerSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<LayoutStickerSearchBinding>inflateInternal(inflater, R.layout.layout_sticker_search, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static LayoutStickerSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutStickerSearchBinding>inflateInternal(inflater, R.layout.layout_sticker_search, null, false, component);
  }

  /**
   * The view is expected to be the root of a tree inflated from layout_sticker_search, and the
   * result is cast to this type.
   */
  public static LayoutStickerSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutStickerSearchBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutStickerSearchBinding)bind(component, view, R.layout.layout_sticker_search);
  }
}
