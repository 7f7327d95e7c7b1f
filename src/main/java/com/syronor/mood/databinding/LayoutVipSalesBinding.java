/*
 * Typed handle to the layout_vip_sales view tree, exposing its icon image view. The inflate
 * overloads build the tree through inflateInternal and the bind overloads wrap a view that is
 * already inflated; both return an instance of this type, while the concrete behaviour lives in
 * the subclass.
 */
package com.syronor.mood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syronor.mood.R;

public abstract class LayoutVipSalesBinding extends ViewDataBinding {
  /**
   * Set once in the constructor from the view that the subclass located for the icon id.
   */
  @NonNull
  public final ImageView icon;

  protected LayoutVipSalesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
  }

  @NonNull
  public static LayoutVipSalesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutVipSalesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters and becomes the parent of the inflated tree only when
    // attachToRoot is true.
    return ViewDataBinding.<LayoutVipSalesBinding>inflateInternal(inflater, R.layout.layout_vip_sales, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutVipSalesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutVipSalesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root view gets no layout parameters from a container and stays detached.
    return ViewDataBinding.<LayoutVipSalesBinding>inflateInternal(inflater, R.layout.layout_vip_sales, null, false, component);
  }

  public static LayoutVipSalesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutVipSalesBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutVipSalesBinding)bind(component, view, R.layout.layout_vip_sales);
  }
}
