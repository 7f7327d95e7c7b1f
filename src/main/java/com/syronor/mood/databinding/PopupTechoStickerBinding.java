/*
 * Declares the typed view holder for the popup_techo_sticker layout. Whichever concrete binding
 * the inflation produces fills every final view field once through the protected constructor and
 * keeps two bindable variables, a StickerViewPagerBindingAdapter and a TechoPopupStickerViewModel,
 * in protected fields that its abstract setters assign. Callers either inflate the layout through
 * a static inflate overload or wrap an already inflated view with bind. Both routes end in
 * ViewDataBinding and cast the result to this type. The getters only return what those fields
 * hold, so they give null until the matching setter has run.
 */
package com.syronor.mood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout;
import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.qmuiteam.qmui.widget.QMUILoadingView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.syronor.mood.R;
import com.syronor.mood.ui.base.adapter.StickerViewPagerBindingAdapter;
import com.syronor.mood.ui.techo.TechoPopupStickerViewModel;

public abstract class PopupTechoStickerBinding extends ViewDataBinding {
  public final SmartRefreshLayout refreshLayout;

  public final LinearLayout contentLayout;

  public final QMUILinearLayout headerLayout;

  public final QMUILoadingView loadingView;

  public final QMUILinearLayout tabLayout;

  public final RecyclerView stickerRecyclerView;

  public final ConsecutiveScrollerLayout scrollerLayout;

  public final ImageView searchIcon;

  public final LinearLayout bottomLayout;

  public final ImageView deleteIcon;

  public final RecyclerView recentRecyclerView;

  public final QMUILinearLayout leftLayout;

  public final QMUILinearLayout rightLayout;

  public final QMUILinearLayout emptyLayout;

  public final ViewPager stickerViewPager;

  protected StickerViewPagerBindingAdapter adapter;

  protected TechoPopupStickerViewModel viewModel;

  /**
   * The views arrive already located by the subclass. _localFieldCount tells ViewDataBinding how
   * many observer registration slots to reserve for observable values.
   */
  protected PopupTechoStickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout refreshLayout, LinearLayout contentLayout, QMUILinearLayout headerLayout,
      QMUILoadingView loadingView, QMUILinearLayout tabLayout, RecyclerView stickerRecyclerView,
      ConsecutiveScrollerLayout scrollerLayout, ImageView searchIcon, LinearLayout bottomLayout,
      ImageView deleteIcon, RecyclerView recentRecyclerView, QMUILinearLayout leftLayout,
      QMUILinearLayout rightLayout, QMUILinearLayout emptyLayout, ViewPager stickerViewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.contentLayout = contentLayout;
    this.headerLayout = headerLayout;
    this.loadingView = loadingView;
    this.tabLayout = tabLayout;
    this.stickerRecyclerView = stickerRecyclerView;
    this.scrollerLayout = scrollerLayout;
    this.searchIcon = searchIcon;
    this.bottomLayout = bottomLayout;
    this.deleteIcon = deleteIcon;
    this.recentRecyclerView = recentRecyclerView;
    this.leftLayout = leftLayout;
    this.rightLayout = rightLayout;
    this.emptyLayout = emptyLayout;
    this.stickerViewPager = stickerViewPager;
  }

  /**
   * Abstract so the concrete binding can react to a new value, typically by marking itself dirty.
   * The annotation allows null to be passed.
   */
  public abstract void setAdapter(@Nullable StickerViewPagerBindingAdapter adapter);

  @Nullable
  public StickerViewPagerBindingAdapter getAdapter() {
    // Returns only the stored field, null until setAdapter has run.
    return adapter;
  }

  public abstract void setViewModel(@Nullable TechoPopupStickerViewModel viewModel);

  @Nullable
  public TechoPopupStickerViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static PopupTechoStickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Delegates to the four-argument form with the default binding component, which stays null
    // unless one was set through DataBindingUtil.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopupTechoStickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Inflates popup_techo_sticker. With attachToParent true the root is added to parent; with
    // false, parent only supplies the layout parameters the root's layout attributes resolve
    // against.
    return ViewDataBinding.<PopupTechoStickerBinding>inflateInternal(inflater, R.layout.popup_techo_sticker, parent, attachToParent, component);
  }

  @NonNull
  public static PopupTechoStickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopupTechoStickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root's layout parameters are not resolved here and the caller
    // must attach the view and supply them.
    return ViewDataBinding.<PopupTechoStickerBinding>inflateInternal(inflater, R.layout.popup_techo_sticker, null, false, component);
  }

  public static PopupTechoStickerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupTechoStickerBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding already attached to this view or creates one for it. The cast only holds
    // if the view is the root of popup_techo_sticker.
    return (PopupTechoStickerBinding)bind(component, view, R.layout.popup_techo_sticker);
  }
}
