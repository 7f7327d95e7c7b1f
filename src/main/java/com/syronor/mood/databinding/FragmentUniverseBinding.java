/*
 * Holds typed references to the views of the fragment_universe layout, plus a slot for a
 * UniverseViewModel, so a fragment can reach each scroller, recycler, refresh layout, tab layout
 * and image without looking them up by id. The static inflate methods build the view tree from
 * R.layout.fragment_universe and return its binding. The bind methods wrap a tree that already
 * exists. Both kinds of method end in ViewDataBinding, and the shorter overloads fill in
 * DataBindingUtil's default component. A concrete subclass supplies setViewModel and decides which
 * views read the model.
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

import com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout;
import com.qmuiteam.qmui.layout.QMUIConstraintLayout;
import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.qmuiteam.qmui.widget.QMUILoadingView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.syronor.mood.R;
import com.syronor.mood.ui.universe.UniverseViewModel;
import com.syronor.mood.view.guide.GeneralSingleGuideView;

public abstract class FragmentUniverseBinding extends ViewDataBinding {
  @NonNull
  public final ConsecutiveScrollerLayout scrollerLayout;

  @NonNull
  public final RecyclerView contentRecycler;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final GeneralSingleGuideView guideView;

  @NonNull
  public final ImageView backgroundImage;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final QMUILoadingView loadingView;

  /**
   * This binding is typed only as ViewDataBinding, so a caller must cast it to reach the views of
   * the layout it wraps.
   */
  @NonNull
  public final ViewDataBinding includedBinding;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final RecyclerView topicRecycler;

  @NonNull
  public final RecyclerView postRecycler;

  @NonNull
  public final SmartRefreshLayout topicRefreshLayout;

  @NonNull
  public final QMUIConstraintLayout toolbarLayout;

  @NonNull
  public final QMUIConstraintLayout bottomLayout;

  @NonNull
  public final QMUILinearLayout leftTabLayout;

  @NonNull
  public final QMUILinearLayout centerTabLayout;

  @NonNull
  public final QMUILinearLayout rightTabLayout;

  @NonNull
  public final QMUILinearLayout filterLayout;

  @NonNull
  public final RecyclerView featuredRecycler;

  @NonNull
  public final RecyclerView recommendRecycler;

  @NonNull
  public final SmartRefreshLayout listRefreshLayout;

  @NonNull
  public final RecyclerView bannerRecycler;

  /**
   * Child binding for a further layout; its views are reached through its own fields, not through
   * fields of this class.
   */
  @NonNull
  public final LayoutUniverseMainBinding mainBinding;

  /**
   * The sticker favourite tips popup shows above this view.
   */
  @NonNull
  public final View stickerPopupAnchor;

  /**
   * Read by getViewModel; it stays null unless the subclass's setViewModel stores a value here.
   */
  protected UniverseViewModel mViewModel;

  /**
   * Stores the views the subclass has already resolved and does nothing else with them;
   * _localFieldCount goes to ViewDataBinding, which sizes its table of observed fields from it.
   */
  protected FragmentUniverseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConsecutiveScrollerLayout scrollerLayout, RecyclerView contentRecycler,
      SmartRefreshLayout refreshLayout, GeneralSingleGuideView guideView, ImageView backgroundImage,
      ImageView coverImage, QMUILoadingView loadingView,
      ViewDataBinding includedBinding, LinearLayout headerLayout, RecyclerView topicRecycler,
      RecyclerView postRecycler, SmartRefreshLayout topicRefreshLayout,
      QMUIConstraintLayout toolbarLayout, QMUIConstraintLayout bottomLayout,
      QMUILinearLayout leftTabLayout, QMUILinearLayout centerTabLayout,
      QMUILinearLayout rightTabLayout, QMUILinearLayout filterLayout, RecyclerView featuredRecycler,
      RecyclerView recommendRecycler, SmartRefreshLayout listRefreshLayout,
      RecyclerView bannerRecycler, LayoutUniverseMainBinding mainBinding, View stickerPopupAnchor) {
    super(_bindingComponent, _root, _localFieldCount);
    this.scrollerLayout = scrollerLayout;
    this.contentRecycler = contentRecycler;
    this.refreshLayout = refreshLayout;
    this.guideView = guideView;
    this.backgroundImage = backgroundImage;
    this.coverImage = coverImage;
    this.loadingView = loadingView;
    this.includedBinding = includedBinding;
    this.headerLayout = headerLayout;
    this.topicRecycler = topicRecycler;
    this.postRecycler = postRecycler;
    this.topicRefreshLayout = topicRefreshLayout;
    this.toolbarLayout = toolbarLayout;
    this.bottomLayout = bottomLayout;
    this.leftTabLayout = leftTabLayout;
    this.centerTabLayout = centerTabLayout;
    this.rightTabLayout = rightTabLayout;
    this.filterLayout = filterLayout;
    this.featuredRecycler = featuredRecycler;
    this.recommendRecycler = recommendRecycler;
    this.listRefreshLayout = listRefreshLayout;
    this.bannerRecycler = bannerRecycler;
    this.mainBinding = mainBinding;
    this.stickerPopupAnchor = stickerPopupAnchor;
  }

  /**
   * Left to the subclass, which decides which views read the model and when they refresh.
   */
  public abstract void setViewModel(@Nullable UniverseViewModel viewModel);

  @Nullable
  public UniverseViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * When attachToRoot is true the new tree is added to root; when it is false, root only supplies
   * layout parameters, as with LayoutInflater.
   */
  @NonNull
  public static FragmentUniverseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * to a hierarchy itself.
   */
  @NonNull
  public static FragmentUniverseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes an explicit binding component; the non-deprecated overloads reach either this method or
   * the next one with the default component.
   */
  @NonNull
  @Deprecated
  public static FragmentUniverseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentUniverseBinding>inflateInternal(inflater, R.layout.fragment_universe, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentUniverseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentUniverseBinding>inflateInternal(inflater, R.layout.fragment_universe, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from fragment_universe instead of inflating a new one.
   */
  public static FragmentUniverseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUniverseBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding looks up the binding by the layout id; the cast assumes view is the root of
    // that layout.
    return (FragmentUniverseBinding)bind(component, view, R.layout.fragment_universe);
  }
}
