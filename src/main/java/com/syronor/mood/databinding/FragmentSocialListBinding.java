/*
 * Abstract binding for the social list screen. It holds public references to a refresh layout, a
 * RecyclerView, a loading view, an empty-state text, a title and icon, add and share overlay
 * buttons, a content layout and a nested nav-bar binding, plus a SocialListVM. The constructor
 * stores the views in the order the caller supplies them. The static inflate and bind methods all
 * resolve to ViewDataBinding calls with the fragment_social_list layout id, and setViewModel is
 * left abstract.
 */
package com.syronor.mood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.qmuiteam.qmui.widget.QMUILoadingView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.syronor.mood.R;
import com.syronor.mood.ui.social.SocialListVM;
import com.syronor.mood.view.common.ButtonOverlayView;

public abstract class FragmentSocialListBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final ButtonOverlayView addButton;

  @NonNull
  public final ButtonOverlayView shareButton;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final QMUILoadingView loadingView;

  /**
   * navBar is the binding object of the included nav bar layout, not a View; its own views are
   * reached through it.
   */
  @NonNull
  public final LayoutNavBarBinding navBar;

  @NonNull
  public final TextView emptyText;

  /**
   * Written by the concrete setViewModel and returned by getViewModel; it is null until a view
   * model is set.
   */
  protected SocialListVM mViewModel;

  /**
   * The view parameters are assigned one-to-one to the final fields, so a caller must pass them in
   * exactly this order.
   */
  protected FragmentSocialListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout refreshLayout, ImageView iconImage, ButtonOverlayView addButton,
      ButtonOverlayView shareButton, TextView titleText, ConstraintLayout contentLayout,
      RecyclerView recyclerView, QMUILoadingView loadingView, LayoutNavBarBinding navBar,
      TextView emptyText) {
    // _localFieldCount sizes the base class's table of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.iconImage = iconImage;
    this.addButton = addButton;
    this.shareButton = shareButton;
    this.titleText = titleText;
    this.contentLayout = contentLayout;
    this.recyclerView = recyclerView;
    this.loadingView = loadingView;
    this.navBar = navBar;
    this.emptyText = emptyText;
  }

  public abstract void setViewModel(@Nullable SocialListVM viewModel);

  @Nullable
  public SocialListVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentSocialListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the app-wide default DataBindingComponent, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSocialListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSocialListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters to the inflated view.
    return ViewDataBinding.<FragmentSocialListBinding>inflateInternal(inflater, R.layout.fragment_social_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentSocialListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root gets no container layout parameters.
    return ViewDataBinding.<FragmentSocialListBinding>inflateInternal(inflater, R.layout.fragment_social_list, null, false, component);
  }

  public static FragmentSocialListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSocialListBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class, so the cast holds only for a view inflated from
    // fragment_social_list.
    return (FragmentSocialListBinding)bind(component, view, R.layout.fragment_social_list);
  }
}
