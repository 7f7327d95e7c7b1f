/*
 * Declares the typed view handle for the fragment_message layout. It holds two QMUILinearLayout
 * containers, the bottom RecyclerView, the included nav bar binding and the MessageVM the layout
 * is bound to. The static inflate and bind methods resolve R.layout.fragment_message through
 * ViewDataBinding, and the concrete subclass supplies setViewModel and the actual view wiring.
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

import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.syronor.mood.R;
import com.syronor.mood.ui.message.MessageVM;

public abstract class FragmentMessageBinding extends ViewDataBinding {
  public final QMUILinearLayout bottomLayout;

  public final RecyclerView bottomRecyclerView;

  public final QMUILinearLayout topLayout;

  /**
   * The subclass writes this in setViewModel; getViewModel returns it as is, null until a view
   * model is set.
   */
  protected MessageVM mViewModel;

  public final LayoutNavBarBinding navBar;

  /**
   * The subclass finds each view in the inflated layout and passes it in here; _localFieldCount is
   * how many observable slots that subclass tracks.
   */
  protected FragmentMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QMUILinearLayout bottomLayout, RecyclerView bottomRecyclerView,
      QMUILinearLayout topLayout, LayoutNavBarBinding navBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLayout = bottomLayout;
    this.bottomRecyclerView = bottomRecyclerView;
    this.topLayout = topLayout;
    this.navBar = navBar;
  }

  public abstract void setViewModel(@Nullable MessageVM viewModel);

  @Nullable
  public MessageVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMessageBinding>inflateInternal(inflater, R.layout.fragment_message, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout is inflated detached, so its root's XML layout params are not
    // resolved against any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMessageBinding>inflateInternal(inflater, R.layout.fragment_message, null, false, component);
  }

  public static FragmentMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated fragment_message layout; for any other layout the
    // cast fails.
    return (FragmentMessageBinding)bind(component, view, R.layout.fragment_message);
  }
}
