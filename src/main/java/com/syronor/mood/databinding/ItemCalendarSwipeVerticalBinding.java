/*
 * Declares the typed binding for item_calendar_swipe_vertical and exposes its recycler, icon and
 * title views as final fields assigned once in the constructor. Inflation and binding go through
 * ViewDataBinding with that single layout resource, and the shorter overloads supply
 * DataBindingUtil's default component. A concrete subclass implements setViewModel to store the
 * CalendarItemViewModel that getViewModel returns.
 */
package com.syronor.mood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syronor.mood.R;
import com.syronor.mood.view.common.NestRecyclerView;

import unnamed.CalendarItemViewModel;

public abstract class ItemCalendarSwipeVerticalBinding extends ViewDataBinding {
  /**
   * Null until setViewModel is called on the subclass.
   */
  protected CalendarItemViewModel mViewModel;

  /**
   * The subclass sets its layout manager and fills it from the model's verticalItems list.
   */
  @NonNull
  public final NestRecyclerView recyclerView;

  /**
   * Has no binding expression; ItemCalendarSwipeVerticalBindingImpl finds it by its id.
   */
  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView titleText;

  @NonNull
  public static ItemCalendarSwipeVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCalendarSwipeVerticalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCalendarSwipeVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot only takes effect when root is non-null.
    return ViewDataBinding.<ItemCalendarSwipeVerticalBinding>inflateInternal(inflater, R.layout.item_calendar_swipe_vertical, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemCalendarSwipeVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCalendarSwipeVerticalBinding>inflateInternal(inflater, R.layout.item_calendar_swipe_vertical, null, false, component);
  }

  public static ItemCalendarSwipeVerticalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCalendarSwipeVerticalBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_calendar_swipe_vertical.
    return (ItemCalendarSwipeVerticalBinding)bind(component, view, R.layout.item_calendar_swipe_vertical);
  }

  @Nullable
  public CalendarItemViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable CalendarItemViewModel viewModel);

  /**
   * The subclass passes these three views from mapBindings slots 3, 4 and 2, and they are stored
   * as given.
   */
  protected ItemCalendarSwipeVerticalBinding(Object _bindingComponent, View _root,
      int _localFieldCount, NestRecyclerView recyclerView, ImageView icon, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.icon = icon;
    this.titleText = titleText;
  }
}
