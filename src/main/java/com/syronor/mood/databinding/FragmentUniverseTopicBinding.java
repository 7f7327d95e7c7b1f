/*
 * Exposes typed references to the views of the fragment_universe_topic layout, along with a slot
 * for a UniverseTopicViewModel. These views include several images, title, subtitle and count
 * texts, two recyclers, a refresh layout and an included nav bar binding. The static inflate
 * methods build the layout from R.layout.fragment_universe_topic, and the bind methods wrap an
 * existing tree. Both go through ViewDataBinding, with the short overloads supplying
 * DataBindingUtil's default component. How the model's values reach these views is left to a
 * concrete subclass through setViewModel.
 */
package com.syronor.mood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout;
import com.qmuiteam.qmui.layout.QMUIConstraintLayout;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.syronor.mood.R;
import com.syronor.mood.ui.universe.UniverseTopicViewModel;

public abstract class FragmentUniverseTopicBinding extends ViewDataBinding {
  @NonNull
  public final ImageView topImage;

  @NonNull
  public final ConsecutiveScrollerLayout scrollerLayout;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final QMUIRadiusImageView2 radiusImage;

  /**
   * Binding of the included nav bar layout; its views are reached through its own fields.
   */
  @NonNull
  public final LayoutNavBarBinding navBarBinding;

  @NonNull
  public final RecyclerView listRecycler;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final RecyclerView tagRecycler;

  @NonNull
  public final QMUIConstraintLayout headerLayout;

  @NonNull
  public final ImageView badgeImage;

  @NonNull
  public final TextView countText;

  /**
   * Returned by getViewModel; it is null unless the subclass's setViewModel has stored a model.
   */
  protected UniverseTopicViewModel mViewModel;

  /**
   * Only stores the views the subclass resolved; _localFieldCount is passed on for
   * ViewDataBinding's table of observed fields.
   */
  protected FragmentUniverseTopicBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView topImage, ConsecutiveScrollerLayout scrollerLayout,
      ImageView avatarImage, QMUIRadiusImageView2 radiusImage, LayoutNavBarBinding navBarBinding,
      RecyclerView listRecycler, SmartRefreshLayout refreshLayout, TextView titleText,
      TextView subtitleText, RecyclerView tagRecycler, QMUIConstraintLayout headerLayout,
      ImageView badgeImage, TextView countText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topImage = topImage;
    this.scrollerLayout = scrollerLayout;
    this.avatarImage = avatarImage;
    this.radiusImage = radiusImage;
    this.navBarBinding = navBarBinding;
    this.listRecycler = listRecycler;
    this.refreshLayout = refreshLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.tagRecycler = tagRecycler;
    this.headerLayout = headerLayout;
    this.badgeImage = badgeImage;
    this.countText = countText;
  }

  /**
   * Left to the subclass, which decides which views read the model and when they refresh.
   */
  public abstract void setViewModel(@Nullable UniverseTopicViewModel viewModel);

  @Nullable
  public UniverseTopicViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * When attachToRoot is true the tree is added to root; when it is false, root is used only for
   * layout parameters.
   */
  @NonNull
  public static FragmentUniverseTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentUniverseTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes an explicit binding component; the non-deprecated overloads reach either this method or
   * the next one with the default component.
   */
  @NonNull
  @Deprecated
  public static FragmentUniverseTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentUniverseTopicBinding>inflateInternal(inflater, R.layout.fragment_universe_topic, root, attachToRoot, component);
  }

  /**
   * Inflates detached and with no parent, so the caller must add the root view to a hierarchy
   * itself.
   */
  @NonNull
  @Deprecated
  public static FragmentUniverseTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentUniverseTopicBinding>inflateInternal(inflater, R.layout.fragment_universe_topic, null, false, component);
  }

  /**
   * Wraps an already inflated fragment_universe_topic tree instead of inflating a new one.
   */
  public static FragmentUniverseTopicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds only if view is the root of fragment_universe_topic, since the binding is
   * looked up by that layout id.
   */
  @Deprecated
  public static FragmentUniverseTopicBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentUniverseTopicBinding)bind(component, view, R.layout.fragment_universe_topic);
  }
}
