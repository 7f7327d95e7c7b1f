/*
 * Abstract data-binding class for the fragment_techo_template layout. It holds public final
 * references to the layout's views, including four RecyclerViews, a SmartRefreshLayout, a
 * ConsecutiveScrollerLayout and a loading view. It also holds the included nav-bar binding and the
 * TechoTemplateViewModel that a subclass stores in setViewModel. To create an instance, use the
 * static inflate and bind methods. The non-deprecated overloads add DataBindingUtil's default
 * component, and the deprecated ones pass R$layout.fragment_techo_template to ViewDataBinding.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout;
import com.qmuiteam.qmui.widget.QMUILoadingView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.syronor.mood.R$layout;
import com.syronor.mood.ui.techo.TechoTemplateViewModel;

public abstract class FragmentTechoTemplateBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerViewA;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ConsecutiveScrollerLayout scrollerLayout;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView imageG;

  @NonNull
  public final ImageView imageP;

  @NonNull
  public final ImageView imageQ;

  @NonNull
  public final LinearLayout linearContainer;

  @NonNull
  public final LinearLayout linearContainerK;

  @NonNull
  public final LinearLayout linearContainerL;

  @NonNull
  public final QMUILoadingView loadingView;

  /**
   * A binding of an included layout: reach the nav bar's own views through its fields.
   */
  @NonNull
  public final LayoutNavBarBinding navBarBinding;

  @NonNull
  public final RecyclerView recyclerViewF;

  @NonNull
  public final RecyclerView recyclerViewI;

  @NonNull
  public final RecyclerView recyclerViewO;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView textH;

  @NonNull
  public final TextView textR;

  @NonNull
  public final TextView textS;

  /**
   * Set by the subclass in setViewModel and returned by getViewModel. It is null before the first
   * call.
   */
  protected TechoTemplateViewModel mViewModel;

  /**
   * Arguments are assigned by position, and their order differs from the field order: for example,
   * guideline is the tenth view parameter but the fourth field. A subclass must follow this
   * parameter order.
   */
  protected FragmentTechoTemplateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerViewA, ConstraintLayout rootLayout,
      ConsecutiveScrollerLayout scrollerLayout, LinearLayout linearContainer,
      SmartRefreshLayout refreshLayout, RecyclerView recyclerViewF, ImageView imageG, TextView textH,
      RecyclerView recyclerViewI, Guideline guideline, LinearLayout linearContainerK,
      LinearLayout linearContainerL, QMUILoadingView loadingView,
      LayoutNavBarBinding navBarBinding, RecyclerView recyclerViewO, ImageView imageP,
      ImageView imageQ, TextView textR, TextView textS) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerViewA = recyclerViewA;
    this.rootLayout = rootLayout;
    this.scrollerLayout = scrollerLayout;
    this.guideline = guideline;
    this.imageG = imageG;
    this.imageP = imageP;
    this.imageQ = imageQ;
    this.linearContainer = linearContainer;
    this.linearContainerK = linearContainerK;
    this.linearContainerL = linearContainerL;
    this.loadingView = loadingView;
    this.navBarBinding = navBarBinding;
    this.recyclerViewF = recyclerViewF;
    this.recyclerViewI = recyclerViewI;
    this.recyclerViewO = recyclerViewO;
    this.refreshLayout = refreshLayout;
    this.textH = textH;
    this.textR = textR;
    this.textS = textS;
  }

  /**
   * getViewModel returns whatever value was last passed here.
   */
  public abstract void setViewModel(@Nullable TechoTemplateViewModel viewModel);

  @Nullable
  public TechoTemplateViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentTechoTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentTechoTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload with no parent, so the caller adds the returned root
    // to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTechoTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTechoTemplateBinding>inflateInternal(inflater, R$layout.fragment_techo_template, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentTechoTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The one inflate path that hands a caller's parent and attach flag to inflateInternal.
    return ViewDataBinding.<FragmentTechoTemplateBinding>inflateInternal(inflater, R$layout.fragment_techo_template, root, attachToRoot, component);
  }

  public static FragmentTechoTemplateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #bind(android.view.View)}
   */
  @Deprecated
  public static FragmentTechoTemplateBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_techo_template.
    return (FragmentTechoTemplateBinding)bind(component, view, R$layout.fragment_techo_template);
  }
}
