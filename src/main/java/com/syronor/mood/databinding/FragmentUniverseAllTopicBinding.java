/*
 * Declares the binding for the fragment_universe_all_topic layout, exposing the included nav bar
 * binding and the topic RecyclerView and holding the current view model. The bind and inflate
 * helpers without a component argument pass the default component on to the overloads that take
 * one. Those overloads delegate to ViewDataBinding with this layout's id and cast the result. A
 * subclass supplies setViewModel.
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

import com.syronor.mood.R;
import com.syronor.mood.ui.universe.UniverseAllTopicViewModel;

public abstract class FragmentUniverseAllTopicBinding extends ViewDataBinding {
  @NonNull
  public final LayoutNavBarBinding navBar;

  @NonNull
  public final RecyclerView topicList;

  /**
   * Set through the subclass's setViewModel and returned as is by getViewModel.
   */
  protected UniverseAllTopicViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass registers.
   */
  protected FragmentUniverseAllTopicBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutNavBarBinding navBar, RecyclerView topicList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.navBar = navBar;
    this.topicList = topicList;
  }

  public static FragmentUniverseAllTopicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentUniverseAllTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentUniverseAllTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUniverseAllTopicBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the framework which layout's binding to create for this view.
    return (FragmentUniverseAllTopicBinding)bind(component, view, R.layout.fragment_universe_all_topic);
  }

  @Deprecated
  @NonNull
  public static FragmentUniverseAllTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentUniverseAllTopicBinding)inflateInternal(inflater, R.layout.fragment_universe_all_topic, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentUniverseAllTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false inflates the root without adding it to any parent.
    return (FragmentUniverseAllTopicBinding)inflateInternal(inflater, R.layout.fragment_universe_all_topic, null, false, component);
  }

  @Nullable
  public UniverseAllTopicViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable UniverseAllTopicViewModel viewModel);
}
