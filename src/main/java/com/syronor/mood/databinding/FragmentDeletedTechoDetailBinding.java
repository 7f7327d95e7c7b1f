/*
 * Typed binding for the deleted-entry detail screen: it exposes the screen's views as fields,
 * among them an included nav bar binding and a view pager. It holds two variables, a pager adapter
 * and the screen's view model, each with an abstract setter and a getter over a protected field.
 * Static inflate and bind methods tie the binding to the fragment_deleted_techo_detail layout. The
 * short overloads supply the default binding component and then delegate to the overloads that
 * call the library.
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
import androidx.viewpager.widget.ViewPager;

import com.qmuiteam.qmui.layout.QMUIConstraintLayout;
import com.syronor.mood.R$layout;
import com.syronor.mood.ui.base.adapter.DeletedTechoViewPagerBindingAdapter;
import com.syronor.mood.ui.setting.deleted.DeletedTechoDetailViewModel;
import com.syronor.mood.view.common.ButtonOverlayView;

public abstract class FragmentDeletedTechoDetailBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final ButtonOverlayView overlayButton;

  @NonNull
  public final TextView rightText;

  @NonNull
  public final LayoutNavBarBinding navBar;

  @NonNull
  public final QMUIConstraintLayout operateLayout;

  @NonNull
  public final ViewPager viewPager;

  protected DeletedTechoViewPagerBindingAdapter adapter;

  protected DeletedTechoDetailViewModel viewModel;

  protected FragmentDeletedTechoDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout contentLayout, ImageView backImage,
      ButtonOverlayView overlayButton, TextView rightText, LayoutNavBarBinding navBar,
      QMUIConstraintLayout operateLayout, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.backImage = backImage;
    this.overlayButton = overlayButton;
    this.rightText = rightText;
    this.navBar = navBar;
    this.operateLayout = operateLayout;
    this.viewPager = viewPager;
  }

  /**
   * Abstract so the implementation can mark the pager-adapter bit dirty as well as store the
   * value; getAdapter only returns what was stored.
   */
  public abstract void setAdapter(@Nullable DeletedTechoViewPagerBindingAdapter adapter);

  @Nullable
  public DeletedTechoViewPagerBindingAdapter getAdapter() {
    return adapter;
  }

  /**
   * In the implementation, a new view model sets a bit that every view-model-driven block checks,
   * so all of those bindings are refreshed on the next pass, not only the ones whose data changed.
   */
  public abstract void setViewModel(@Nullable DeletedTechoDetailViewModel viewModel);

  @Nullable
  public DeletedTechoDetailViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static FragmentDeletedTechoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDeletedTechoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and unattached; the caller adds the root view to its hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDeletedTechoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes the layout id and the component to the library, which inflates the layout and returns
    // this binding type for it.
    return ViewDataBinding.<FragmentDeletedTechoDetailBinding>inflateInternal(inflater, R$layout.fragment_deleted_techo_detail, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentDeletedTechoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDeletedTechoDetailBinding>inflateInternal(inflater, R$layout.fragment_deleted_techo_detail, null, false, component);
  }

  public static FragmentDeletedTechoDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDeletedTechoDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_deleted_techo_detail.
    return (FragmentDeletedTechoDetailBinding)bind(component, view, R$layout.fragment_deleted_techo_detail);
  }
}
