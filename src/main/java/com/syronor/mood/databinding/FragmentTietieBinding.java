/*
 * Declares the views of the fragment_tietie layout as public final fields, plus a TietieVM slot,
 * for a concrete subclass to fill and bind. The static inflate and bind methods create the binding
 * through ViewDataBinding or DataBindingUtil's default component, so callers receive a concrete
 * subclass typed as this class. setViewModel is left abstract for that subclass to implement.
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

import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.syronor.mood.R;
import com.syronor.mood.ui.tietie.TietieVM;
import com.syronor.mood.view.guide.TietieGuideView;

public abstract class FragmentTietieBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final QMUILinearLayout contentLayout;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ConstraintLayout containerTop;

  @NonNull
  public final ConstraintLayout containerMiddle;

  @NonNull
  public final ConstraintLayout containerBottom;

  @NonNull
  public final ImageView ivGuide;

  @NonNull
  public final LayoutNavBarBinding navBar;

  @NonNull
  public final TietieGuideView guideView;

  @NonNull
  public final QMUILinearLayout tipLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ConstraintLayout emptyLayout;

  /**
   * Returned as-is by getViewModel; it is null until a model is assigned.
   */
  protected TietieVM mViewModel;

  /**
   * Called by the subclass with views it has already found in the inflated layout;
   * _localFieldCount sizes the base class's table of observable registrations.
   */
  protected FragmentTietieBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, QMUILinearLayout contentLayout, ImageView ivAdd,
      ConstraintLayout containerTop, ConstraintLayout containerMiddle,
      ConstraintLayout containerBottom, ImageView ivGuide, LayoutNavBarBinding navBar,
      TietieGuideView guideView, QMUILinearLayout tipLayout, TextView titleText,
      ConstraintLayout emptyLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.contentLayout = contentLayout;
    this.ivAdd = ivAdd;
    this.containerTop = containerTop;
    this.containerMiddle = containerMiddle;
    this.containerBottom = containerBottom;
    this.ivGuide = ivGuide;
    this.navBar = navBar;
    this.guideView = guideView;
    this.tipLayout = tipLayout;
    this.titleText = titleText;
    this.emptyLayout = emptyLayout;
  }

  @Nullable
  public TietieVM getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable TietieVM viewModel);

  /**
   * These overloads only add DataBindingUtil's default component and delegate to the deprecated
   * forms below.
   */
  @NonNull
  public static FragmentTietieBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentTietieBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentTietieBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTietieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_tietie and builds its binding in one step; with attachToRoot
    // false, root supplies only layout params.
    return ViewDataBinding.<FragmentTietieBinding>inflateInternal(inflater, R.layout.fragment_tietie, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentTietieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is inflated detached and without parent layout params.
    return ViewDataBinding.<FragmentTietieBinding>inflateInternal(inflater, R.layout.fragment_tietie, null, false, component);
  }

  @Deprecated
  public static FragmentTietieBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated; the cast relies on the binding built for
    // R.layout.fragment_tietie being a subclass of this type.
    return (FragmentTietieBinding)bind(component, view, R.layout.fragment_tietie);
  }
}
