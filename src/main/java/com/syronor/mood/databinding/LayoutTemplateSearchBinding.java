/*
 * Declares the views and view model slot for the template search layout, plus static factories
 * that inflate or bind it. The inflate and bind overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads that take one. Those overloads
 * call the base ViewDataBinding helpers with R.layout.layout_template_search. A subclass supplies
 * setViewModel and receives the located views through the protected constructor.
 */
package com.syronor.mood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout;
import com.qmuiteam.qmui.widget.QMUILoadingView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.syronor.mood.R;
import com.syronor.mood.ui.universe.UniverseTemplateSearchViewModel;

/**
 * The four public final view fields are set once in the constructor, so callers can reach the
 * scroller, loading view, list and refresh layout directly.
 */
public abstract class LayoutTemplateSearchBinding extends androidx.databinding.ViewDataBinding {
  public final com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout consecutiveScroller;

  public final com.qmuiteam.qmui.widget.QMUILoadingView loadingView;

  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;

  /**
   * This is filled in by the subclass's setViewModel. getViewModel returns it, or null before any
   * view model is set.
   */
  protected UniverseTemplateSearchViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass may watch. The
   * four views are stored in the order given.
   */
  protected LayoutTemplateSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConsecutiveScrollerLayout consecutiveScroller, QMUILoadingView loadingView,
      RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.consecutiveScroller = consecutiveScroller;
    this.loadingView = loadingView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  public abstract void setViewModel(@Nullable UniverseTemplateSearchViewModel viewModel);

  @Nullable
  public UniverseTemplateSearchViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LayoutTemplateSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. When attachToRoot is true, the inflated layout is
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTemplateSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutTemplateSearchBinding>inflateInternal(inflater, R.layout.layout_template_search, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutTemplateSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, leaving the caller to add the root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTemplateSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutTemplateSearchBinding>inflateInternal(inflater, R.layout.layout_template_search, null, false, component);
  }

  public static LayoutTemplateSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutTemplateSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view, checked against layout_template_search, and casts the result
    // to this type.
    return (LayoutTemplateSearchBinding)bind(component, view, R.layout.layout_template_search);
  }
}
