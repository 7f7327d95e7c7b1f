/*
 * Abstract base binding for the fragment_calendar layout. It exposes the included emoji binding
 * and the calendar RecyclerView as public fields and holds the CalendarViewModel. Its static
 * inflate and bind factories all resolve to the fragment_calendar layout id and cast the result to
 * this type, so setViewModel comes from whichever concrete subclass is created for that layout.
 */
package com.syronor.mood.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syronor.mood.R$layout;

public abstract class FragmentCalendarBinding extends ViewDataBinding {

    @NonNull
    public final LayoutEmojiBinding emojiLayout;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView calendarList;
    /**
     * Written by the subclass setViewModel and returned by getViewModel; it is null until a model
     * is set.
     */
    protected com.syronor.mood.ui.calendar.CalendarViewModel mViewModel;

    protected FragmentCalendarBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.syronor.mood.databinding.LayoutEmojiBinding emojiLayout
        , androidx.recyclerview.widget.RecyclerView calendarList
        ) {
        // _localFieldCount tells the base class how many observables the subclass tracks by local
        // field id.
        super(_bindingComponent, _root, _localFieldCount);
        this.emojiLayout = emojiLayout;
        this.calendarList = calendarList;
    }
    public abstract void setViewModel(@Nullable com.syronor.mood.ui.calendar.CalendarViewModel viewModel);
    @Nullable
    public com.syronor.mood.ui.calendar.CalendarViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static FragmentCalendarBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Overloads without a component argument pass DataBindingUtil's default component.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentCalendarBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, the inflated view is returned unattached.
        return ((FragmentCalendarBinding)inflateInternal(inflater, R$layout.fragment_calendar, null, false, component));
    }
    @NonNull
    public static FragmentCalendarBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentCalendarBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ((FragmentCalendarBinding)inflateInternal(inflater, R$layout.fragment_calendar, root, attachToRoot, component));
    }
    @NonNull
    public static FragmentCalendarBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentCalendarBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps an already inflated view instead of inflating a new one.
        return (FragmentCalendarBinding)bind(component, view, R$layout.fragment_calendar);
    }
}
