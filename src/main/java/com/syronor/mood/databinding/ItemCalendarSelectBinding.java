/*
 * Declares the binding type for the item_calendar_select layout: it exposes the dateText view,
 * keeps the CalendarSelectItemViewModel in mViewModel, and offers static inflate and bind
 * factories that all resolve to R.layout.item_calendar_select. setViewModel is abstract.
 * getViewModel returns whatever mViewModel holds, which is null until a model is set.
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

import com.syronor.mood.R;

import unnamed.CalendarSelectItemViewModel;

public abstract class ItemCalendarSelectBinding extends ViewDataBinding {
  @NonNull
  public final TextView dateText;

  /**
   * Protected, so an implementing binding can assign it in setViewModel and read it when binding.
   */
  protected CalendarSelectItemViewModel mViewModel;

  protected ItemCalendarSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView dateText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dateText = dateText;
  }

  @NonNull
  public static ItemCalendarSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component and forwards to the overload that calls
    // inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCalendarSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCalendarSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes the layout id to inflateInternal, and with attachToRoot true the inflated view is
    // added to root.
    return ViewDataBinding.<ItemCalendarSelectBinding>inflateInternal(inflater, R.layout.item_calendar_select, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemCalendarSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCalendarSelectBinding>inflateInternal(inflater, R.layout.item_calendar_select, null, false, component);
  }

  public static ItemCalendarSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCalendarSelectBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_calendar_select.
    return (ItemCalendarSelectBinding)bind(component, view, R.layout.item_calendar_select);
  }

  public abstract void setViewModel(@Nullable CalendarSelectItemViewModel viewModel);

  @Nullable
  public CalendarSelectItemViewModel getViewModel() {
    return mViewModel;
  }
}
