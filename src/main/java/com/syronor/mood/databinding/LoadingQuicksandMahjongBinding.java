/*
 * Typed handle to the loading_quicksand_mahjong view tree, exposing its single RecyclerView and
 * the QuicksandMahjongViewModel that drives it. The inflate and bind overloads resolve the layout
 * and return an instance. The subclass implements setViewModel, storing the model in mViewModel
 * and scheduling the rebind that fills the list and sets whether it is shown.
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
import com.syronor.mood.ui.techo.QuicksandMahjongViewModel;

public abstract class LoadingQuicksandMahjongBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView list;

  /**
   * Assigned only through setViewModel in the subclass; getViewModel returns null until then.
   */
  protected QuicksandMahjongViewModel mViewModel;

  protected LoadingQuicksandMahjongBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView list) {
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
  }

  /**
   * Implementations mark the binding dirty, so the list's items, layout manager and visibility are
   * read again from the model.
   */
  public abstract void setViewModel(@Nullable QuicksandMahjongViewModel viewModel);

  @Nullable
  public QuicksandMahjongViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LoadingQuicksandMahjongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LoadingQuicksandMahjongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters and becomes the parent only when attachToRoot is true.
    return ViewDataBinding.<LoadingQuicksandMahjongBinding>inflateInternal(inflater, R.layout.loading_quicksand_mahjong, root, attachToRoot, component);
  }

  @NonNull
  public static LoadingQuicksandMahjongBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LoadingQuicksandMahjongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root view is neither attached nor given layout parameters from a
    // container.
    return ViewDataBinding.<LoadingQuicksandMahjongBinding>inflateInternal(inflater, R.layout.loading_quicksand_mahjong, null, false, component);
  }

  public static LoadingQuicksandMahjongBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoadingQuicksandMahjongBinding bind(@NonNull View view, @Nullable Object component
  ) {
    return (LoadingQuicksandMahjongBinding)bind(component, view, R.layout.loading_quicksand_mahjong);
  }
}
