/*
 * Declares the typed binding for the item_calendar_swipe layout. Every static inflate and bind
 * overload resolves to ViewDataBinding with that one layout resource, and the shorter overloads
 * fill in DataBindingUtil's default component. A concrete subclass implements setViewModel, which
 * stores the CalendarItemViewModel in mViewModel for getViewModel to return.
 */
package com.syronor.mood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syronor.mood.R;

import unnamed.CalendarItemViewModel;

public abstract class ItemCalendarSwipeBinding extends ViewDataBinding {
  /**
   * Written only by the subclass's setViewModel. It stays null until a model is set, or again
   * after null is passed.
   */
  protected CalendarItemViewModel mViewModel;

  @NonNull
  public static ItemCalendarSwipeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCalendarSwipeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCalendarSwipeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout resource is fixed here. As with LayoutInflater, attachToRoot only takes effect
    // when root is non-null.
    return ViewDataBinding.<ItemCalendarSwipeBinding>inflateInternal(inflater, R.layout.item_calendar_swipe, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemCalendarSwipeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCalendarSwipeBinding>inflateInternal(inflater, R.layout.item_calendar_swipe, null, false, component);
  }

  public static ItemCalendarSwipeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCalendarSwipeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view that was inflated from item_calendar_swipe.
    return (ItemCalendarSwipeBinding)bind(component, view, R.layout.item_calendar_swipe);
  }

  @Nullable
  public CalendarItemViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable CalendarItemViewModel viewModel);

  /**
   * _localFieldCount is the number of observables the subclass registers through
   * updateRegistration; ItemCalendarSwipeBindingImpl passes 3.
   */
  protected ItemCalendarSwipeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
