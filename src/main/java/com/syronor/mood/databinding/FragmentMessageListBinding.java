/*
 * Declares the typed view handle for the fragment_message_list layout: one RecyclerView and the
 * included nav bar binding, bound to a MessageListVM. The inflate and bind factories resolve
 * R.layout.fragment_message_list through ViewDataBinding, using the default component unless one
 * is given, and the subclass supplies setViewModel and the view wiring.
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
import com.syronor.mood.ui.message.MessageListVM;

public abstract class FragmentMessageListBinding extends ViewDataBinding {
  public final RecyclerView recyclerView;

  /**
   * Holds the last view model given to setViewModel; it is null until then, and getViewModel
   * returns it as is.
   */
  protected MessageListVM mViewModel;

  public final LayoutNavBarBinding navBar;

  /**
   * _localFieldCount is how many observable fields the subclass watches; the views come from its
   * mapped bindings array.
   */
  protected FragmentMessageListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, LayoutNavBarBinding navBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.navBar = navBar;
  }

  public abstract void setViewModel(@Nullable MessageListVM viewModel);

  @Nullable
  public MessageListVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentMessageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMessageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated tree is added to root; with false, root only supplies
    // the layout params.
    return ViewDataBinding.<FragmentMessageListBinding>inflateInternal(inflater, R.layout.fragment_message_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMessageListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMessageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMessageListBinding>inflateInternal(inflater, R.layout.fragment_message_list, null, false, component);
  }

  public static FragmentMessageListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMessageListBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for the root view of a fragment_message_list layout; for any other view the cast
    // fails.
    return (FragmentMessageListBinding)bind(component, view, R.layout.fragment_message_list);
  }
}
