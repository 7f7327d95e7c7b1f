/*
 * Declares the view fields, the adapter and view model slots, and the inflate and bind entry
 * points for the fragment_techo_detail layout. A subclass fills the fields from the mapped views
 * and implements the two setters. Every static factory ends in inflateInternal or bind with that
 * layout id, and uses the default binding component unless a component is passed.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.qmuiteam.qmui.layout.QMUIConstraintLayout;
import com.syronor.mood.R;
import com.syronor.mood.ui.base.adapter.TechoViewPagerBindingAdapter;
import com.syronor.mood.ui.techo.TechoDetailViewModel;
import com.syronor.mood.view.common.ButtonOverlayView;
import com.syronor.mood.view.guide.TechoDetailGuideView;

public abstract class FragmentTechoDetailBinding extends ViewDataBinding {
  /**
   * Both slots are written by the subclass setters and returned unchanged by the getters.
   */
  protected TechoViewPagerBindingAdapter mAdapter;

  protected TechoDetailViewModel mViewModel;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final ButtonOverlayView leftButton;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LayoutNavBarBinding navBar;

  @NonNull
  public final QMUIConstraintLayout operateLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ButtonOverlayView rightButton;

  @NonNull
  public final TechoDetailGuideView guideView;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Stores the views in the order given. _localFieldCount tells ViewDataBinding how many
   * observable slots to reserve for listeners; the subclass in this document passes 9.
   */
  protected FragmentTechoDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bottomLayout, ButtonOverlayView leftButton, TextView titleText,
      ImageView imageView, LayoutNavBarBinding navBar, QMUIConstraintLayout operateLayout,
      RecyclerView recyclerView, ButtonOverlayView rightButton, TechoDetailGuideView guideView,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLayout = bottomLayout;
    this.leftButton = leftButton;
    this.titleText = titleText;
    this.imageView = imageView;
    this.navBar = navBar;
    this.operateLayout = operateLayout;
    this.recyclerView = recyclerView;
    this.rightButton = rightButton;
    this.guideView = guideView;
    this.viewPager = viewPager;
  }

  /**
   * Implementations store the adapter and schedule a rebind; the subclass here hands it to the
   * pager together with the item list.
   */
  public abstract void setAdapter(@Nullable TechoViewPagerBindingAdapter adapter);

  @Nullable
  public TechoViewPagerBindingAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setViewModel(@Nullable TechoDetailViewModel viewModel);

  @Nullable
  public TechoDetailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentTechoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component installed through DataBindingUtil.setDefaultComponent, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentTechoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentTechoDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTechoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is given, it supplies the layout parameters for the inflated root view, and with
    // attachToRoot true the view is also added to it.
    return ViewDataBinding.<FragmentTechoDetailBinding>inflateInternal(inflater, R.layout.fragment_techo_detail, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentTechoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root view has no layout parameters until it is added to a
    // container.
    return ViewDataBinding.<FragmentTechoDetailBinding>inflateInternal(inflater, R.layout.fragment_techo_detail, null, false, component);
  }

  @Deprecated
  public static FragmentTechoDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated fragment_techo_detail layout; the cast relies on
    // that layout id producing this binding type.
    return (FragmentTechoDetailBinding)bind(component, view, R.layout.fragment_techo_detail);
  }
}
