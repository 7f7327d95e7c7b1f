/*
 * Declares the typed view fields and the DecorateWidgetVM variable for the
 * fragment_decorate_widget layout, with static factories that inflate or bind that layout. Each
 * factory without a component argument forwards DataBindingUtil.getDefaultComponent() to an
 * overload. That overload calls inflateInternal or bind with the layout id. A subclass supplies
 * setViewModel and the logic that pushes view model values into these views.
 */
package com.syronor.mood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qmuiteam.qmui.layout.QMUIConstraintLayout;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;
import com.syronor.mood.R;
import com.syronor.mood.ui.setting.widget.DecorateWidgetVM;

public abstract class FragmentDecorateWidgetBinding extends ViewDataBinding {

  @NonNull
  public final QMUIRadiusImageView2 previewImage;

  @NonNull
  public final QMUIConstraintLayout contentLayout;

  /**
   * navBar is the binding object of an included layout, not a plain view.
   */
  @NonNull
  public final LayoutNavBarBinding navBar;

  @NonNull
  public final ScrollView scrollView;

  /**
   * This field is written by the subclass's setViewModel and is null until then.
   */
  protected DecorateWidgetVM mViewModel;

  /**
   * _localFieldCount is the number of observable slots that the subclass registers, and the view
   * arguments are stored as is.
   */
  protected FragmentDecorateWidgetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QMUIRadiusImageView2 previewImage, QMUIConstraintLayout contentLayout,
      LayoutNavBarBinding navBar, ScrollView scrollView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.previewImage = previewImage;
    this.contentLayout = contentLayout;
    this.navBar = navBar;
    this.scrollView = scrollView;
  }

  public abstract void setViewModel(@Nullable DecorateWidgetVM viewModel);

  @Nullable
  public DecorateWidgetVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentDecorateWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDecorateWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent view, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentDecorateWidgetBinding bind(@NonNull View view) {
    // Binds an existing view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDecorateWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated tree is added to root.
    return ViewDataBinding.<FragmentDecorateWidgetBinding>inflateInternal(inflater, R.layout.fragment_decorate_widget, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentDecorateWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<FragmentDecorateWidgetBinding>inflateInternal(inflater, R.layout.fragment_decorate_widget, null, false, component);
  }

  @Deprecated
  public static FragmentDecorateWidgetBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from fragment_decorate_widget and casts the result of bind to this
    // type.
    return (FragmentDecorateWidgetBinding)bind(component, view, R.layout.fragment_decorate_widget);
  }
}
