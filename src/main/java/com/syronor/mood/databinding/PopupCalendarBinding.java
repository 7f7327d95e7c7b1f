/*
 * Declares the typed binding for the calendar popup layout. Final fields expose the back and next
 * icons, the calendar view, a title, hour and minute LoopView pickers, a confirm overlay and two
 * container layouts, and a subclass binds a CalendarPopupViewModel into them. Static inflate and
 * bind helpers create or attach the binding for popup_calendar; the shorter forms pass
 * DataBindingUtil's default component.
 */
package com.syronor.mood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.haibin.calendarview.CalendarView;
import com.weigan.loopview.LoopView;
import com.syronor.mood.R$layout;
import com.syronor.mood.ui.base.model.common.CalendarPopupViewModel;
import com.syronor.mood.view.common.ButtonOverlayView;

public abstract class PopupCalendarBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final ImageView nextIcon;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final CalendarView calendar;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final LoopView hourPicker;

  @NonNull
  public final LoopView minutePicker;

  @NonNull
  public final ButtonOverlayView confirmButton;

  @NonNull
  public final ConstraintLayout pickerLayout;

  /**
   * The subclass's setViewModel sets this and getViewModel returns it; it is null until then.
   */
  protected CalendarPopupViewModel mViewModel;

  /**
   * The subclass passes the views it found, in this parameter order, and they are kept as final
   * fields; _localFieldCount is the number of observable slots the subclass watches.
   */
  protected PopupCalendarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backIcon, ImageView nextIcon, ConstraintLayout headerLayout, CalendarView calendar,
      TextView titleText, LoopView hourPicker, LoopView minutePicker,
      ButtonOverlayView confirmButton, ConstraintLayout pickerLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backIcon = backIcon;
    this.nextIcon = nextIcon;
    this.headerLayout = headerLayout;
    this.calendar = calendar;
    this.titleText = titleText;
    this.hourPicker = hourPicker;
    this.minutePicker = minutePicker;
    this.confirmButton = confirmButton;
    this.pickerLayout = pickerLayout;
  }

  /**
   * The subclass implements this to store the model and schedule a rebind.
   */
  public abstract void setViewModel(@Nullable CalendarPopupViewModel viewModel);

  @Nullable
  public CalendarPopupViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static PopupCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses DataBindingUtil's default component and inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopupCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so a container's layout params are not applied to the root.
    return ViewDataBinding.<PopupCalendarBinding>inflateInternal(inflater, R$layout.popup_calendar, null, false, component);
  }

  @NonNull
  public static PopupCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopupCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate forms end here or in the parentless variant, both pointing at the popup_calendar
    // layout.
    return ViewDataBinding.<PopupCalendarBinding>inflateInternal(inflater, R$layout.popup_calendar, root, attachToRoot, component);
  }

  public static PopupCalendarBinding bind(@NonNull View view) {
    // Attaches a binding to a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupCalendarBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of the popup_calendar layout.
    return (PopupCalendarBinding)bind(component, view, R$layout.popup_calendar);
  }
}
