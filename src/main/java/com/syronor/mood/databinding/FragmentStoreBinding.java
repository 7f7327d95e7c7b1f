/*
 * Declares the typed binding for the fragment_store layout: public final fields for its views and
 * one included binding, a StoreViewModel slot, and static factories that inflate or bind that
 * layout. Every inflate and bind overload ends in the base class's inflateInternal or bind with
 * R$layout.fragment_store, using the default DataBindingComponent when none is given. setViewModel
 * is abstract, so a concrete subclass decides how the view model is stored and applied;
 * getViewModel just returns the protected mViewModel that subclass keeps.
 */
package com.syronor.mood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout;
import com.qmuiteam.qmui.layout.QMUIConstraintLayout;
import com.qmuiteam.qmui.widget.QMUILoadingView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.syronor.mood.R$layout;
import com.syronor.mood.ui.store.StoreViewModel;
import com.syronor.mood.view.banner.HiBanner;

public abstract class FragmentStoreBinding extends ViewDataBinding {
  @NonNull
  public final HiBanner banner;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final RecyclerView gridList;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ConsecutiveScrollerLayout scrollerLayout;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final QMUILoadingView loadingView;

  /**
   * Typed only as ViewDataBinding, so callers must cast it to the included layout's binding class
   * to reach its views.
   */
  @NonNull
  public final ViewDataBinding includedBinding;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final RecyclerView stickerList;

  @NonNull
  public final RecyclerView packageList;

  @NonNull
  public final RecyclerView tagList;

  @NonNull
  public final QMUIConstraintLayout qmuiLayout;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final ImageView bannerImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final RecyclerView hotList;

  /**
   * Null until a subclass's setViewModel assigns it.
   */
  protected StoreViewModel mViewModel;

  /**
   * The subclass calls this with the views it found; _localFieldCount is the number of observable
   * slots it will register. The fields are assigned only here and are final, so they never change
   * after construction.
   */
  protected FragmentStoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HiBanner banner, RecyclerView recyclerView, LinearLayout linearLayout,
      RecyclerView gridList, ConstraintLayout constraintLayout,
      ConsecutiveScrollerLayout scrollerLayout, SmartRefreshLayout refreshLayout,
      QMUILoadingView loadingView, ViewDataBinding includedBinding, ImageView imageView,
      RecyclerView stickerList, RecyclerView packageList, RecyclerView tagList,
      QMUIConstraintLayout qmuiLayout, ImageView logoImage, ImageView bannerImage, TextView titleText,
      TextView subtitleText, RecyclerView hotList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.recyclerView = recyclerView;
    this.linearLayout = linearLayout;
    this.gridList = gridList;
    this.constraintLayout = constraintLayout;
    this.scrollerLayout = scrollerLayout;
    this.refreshLayout = refreshLayout;
    this.loadingView = loadingView;
    this.includedBinding = includedBinding;
    this.imageView = imageView;
    this.stickerList = stickerList;
    this.packageList = packageList;
    this.tagList = tagList;
    this.qmuiLayout = qmuiLayout;
    this.logoImage = logoImage;
    this.bannerImage = bannerImage;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.hotList = hotList;
  }

  public abstract void setViewModel(@Nullable StoreViewModel viewModel);

  @Nullable
  public StoreViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentStoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and attachToRoot false, through the deprecated overload at
    // the bottom.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentStoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_store and returns the binding created for it, typed by the
    // type argument; with attachToRoot true the new view is added to root.
    return ViewDataBinding.<FragmentStoreBinding>inflateInternal(inflater, R$layout.fragment_store, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the caller must attach the returned root view itself.
    return ViewDataBinding.<FragmentStoreBinding>inflateInternal(inflater, R$layout.fragment_store, null, false, component);
  }

  public static FragmentStoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentStoreBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects view to be the root of an already inflated fragment_store layout; the base result is
    // cast to this type.
    return (FragmentStoreBinding)bind(component, view, R$layout.fragment_store);
  }
}
