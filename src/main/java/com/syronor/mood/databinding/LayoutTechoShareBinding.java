/*
 * Declares the typed view fields and the view model slot for layout_techo_share, plus static
 * factories that inflate or bind it. Concrete subclasses supply setViewModel and the binding pass.
 * Every factory ends in inflateInternal or bind with R.layout.layout_techo_share, which leaves the
 * choice of concrete class to the data binding mapper.
 */
package com.syronor.mood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syronor.mood.R;
import com.syronor.mood.ui.base.model.techo.TechoShareViewModel;

public abstract class LayoutTechoShareBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView itemList;

  @NonNull
  public final TextView titleView;

  /**
   * Set by the subclass setViewModel; getViewModel returns it and gives null until a view model is
   * set.
   */
  protected TechoShareViewModel mViewModel;

  protected LayoutTechoShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView itemList, TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemList = itemList;
    this.titleView = titleView;
  }

  public abstract void setViewModel(@Nullable TechoShareViewModel viewModel);

  @Nullable
  public TechoShareViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LayoutTechoShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is false, root only supplies layout parameters, and the returned binding's
   * root is not added to it.
   */
  @NonNull
  public static LayoutTechoShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutTechoShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutTechoShareBinding>inflateInternal(inflater, R.layout.layout_techo_share, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutTechoShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutTechoShareBinding>inflateInternal(inflater, R.layout.layout_techo_share, null, false, component);
  }

  /**
   * The view must be the root of an inflated layout_techo_share tree; the result of bind is cast
   * to this type.
   */
  public static LayoutTechoShareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutTechoShareBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutTechoShareBinding)bind(component, view, R.layout.layout_techo_share);
  }
}
