/*
 * Declares the typed binding for item_calendar_vertical, exposing six views (day, month, year,
 * count and label texts and an icon view) as final fields assigned once in the constructor. Every
 * inflate and bind overload resolves to ViewDataBinding with the item_calendar_vertical resource,
 * and the shorter overloads supply DataBindingUtil's default component. A concrete subclass
 * implements setViewModel, and getViewModel returns the CalendarVerticalViewModel stored in
 * mViewModel.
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

import unnamed.CalendarVerticalViewModel;

public abstract class ItemCalendarVerticalBinding extends ViewDataBinding {
  /**
   * Null until setViewModel is called. CalendarVerticalViewModel is the element type of the
   * verticalItems list bound by ItemCalendarSwipeVerticalBindingImpl.
   */
  protected CalendarVerticalViewModel mViewModel;

  @NonNull
  public final TextView dayText;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView monthText;

  @NonNull
  public final TextView yearText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView labelText;

  @NonNull
  public static ItemCalendarVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCalendarVerticalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCalendarVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot only takes effect with a non-null root. Both non-deprecated inflate overloads
    // end up in one of these deprecated component overloads.
    return ViewDataBinding.<ItemCalendarVerticalBinding>inflateInternal(inflater, R.layout.item_calendar_vertical, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemCalendarVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCalendarVerticalBinding>inflateInternal(inflater, R.layout.item_calendar_vertical, null, false, component);
  }

  public static ItemCalendarVerticalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCalendarVerticalBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view that was inflated from item_calendar_vertical.
    return (ItemCalendarVerticalBinding)bind(component, view, R.layout.item_calendar_vertical);
  }

  @Nullable
  public CalendarVerticalViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable CalendarVerticalViewModel viewModel);

  /**
   * The subclass passes the views in the slot order it mapped them, and they are stored as given
   * with no checks.
   */
  protected ItemCalendarVerticalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView dayText, ImageView iconView, TextView monthText, TextView yearText,
      TextView countText, TextView labelText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dayText = dayText;
    this.iconView = iconView;
    this.monthText = monthText;
    this.yearText = yearText;
    this.countText = countText;
    this.labelText = labelText;
  }
}
