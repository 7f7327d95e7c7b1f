/*
 * Abstract base binding for the fragment_calendar_select layout. Its constructor stores the five
 * views handed in by a subclass as public final fields: close and confirm images, a calendar
 * RecyclerView, a LoopView and a container ConstraintLayout. It also holds the
 * CalendarSelectViewModel for the subclass setter to fill. Every static inflate and bind overload
 * resolves to the fragment_calendar_select layout id, and overloads without a component use
 * DataBindingUtil's default component.
 */
package com.syronor.mood.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syronor.mood.R$layout;

public abstract class FragmentCalendarSelectBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView closeImage;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView calendarList;
    @NonNull
    public final android.widget.ImageView confirmImage;
    @NonNull
    public final com.weigan.loopview.LoopView loopView;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout container;
    /**
     * Set by the subclass implementation of setViewModel; getViewModel returns null until then.
     */
    protected com.syronor.mood.ui.calendar.CalendarSelectViewModel mViewModel;

    protected FragmentCalendarSelectBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView closeImage
        , androidx.recyclerview.widget.RecyclerView calendarList
        , android.widget.ImageView confirmImage
        , com.weigan.loopview.LoopView loopView
        , androidx.constraintlayout.widget.ConstraintLayout container
        ) {
        // _localFieldCount is passed through unchanged; it is the number of observables the
        // subclass tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.closeImage = closeImage;
        this.calendarList = calendarList;
        this.confirmImage = confirmImage;
        this.loopView = loopView;
        this.container = container;
    }
    public abstract void setViewModel(@Nullable com.syronor.mood.ui.calendar.CalendarSelectViewModel viewModel);
    @Nullable
    public com.syronor.mood.ui.calendar.CalendarSelectViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static FragmentCalendarSelectBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentCalendarSelectBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, the new view is not added to any ViewGroup.
        return ((FragmentCalendarSelectBinding)inflateInternal(inflater, R$layout.fragment_calendar_select, null, false, component));
    }
    @NonNull
    public static FragmentCalendarSelectBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentCalendarSelectBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The root and attachToRoot arguments decide whether the inflated view is added to root.
        return ((FragmentCalendarSelectBinding)inflateInternal(inflater, R$layout.fragment_calendar_select, root, attachToRoot, component));
    }
    @NonNull
    public static FragmentCalendarSelectBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentCalendarSelectBinding bind(@NonNull View view, @Nullable Object component) {
        // Attaches a binding to an existing view rather than inflating a new one; the result is
        // cast to this type.
        return (FragmentCalendarSelectBinding)bind(component, view, R$layout.fragment_calendar_select);
    }
}
