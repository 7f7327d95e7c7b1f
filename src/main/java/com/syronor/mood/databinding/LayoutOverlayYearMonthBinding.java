/*
 * Declares the binding type for the year and month overlay layout. It exposes three plain View
 * fields, keeps the year and month strings for a subclass to set, and offers static factories that
 * inflate R.layout.layout_overlay_year_month or bind a view already inflated from it. The
 * two-argument and three-argument inflate overloads and the one-argument bind forward to the
 * deprecated overloads with DataBindingUtil.getDefaultComponent(). The setters are abstract, so
 * the concrete binding decides how a new value reaches the views.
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

public abstract class LayoutOverlayYearMonthBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final android.view.View lineView;
    @NonNull
    public final android.view.View line1View;
    @NonNull
    public final android.view.View line2View;
    /**
     * Written only by subclass setters. The getters return the last value stored, even before a
     * rebind has shown it.
     */
    protected String year;
    protected String month;

    /**
     * _localFieldCount tells the base class how many observables the concrete binding may listen
     * to.
     */
    protected LayoutOverlayYearMonthBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.view.View lineView, android.view.View line1View, android.view.View line2View) {
        super(_bindingComponent, _root, _localFieldCount);
        this.lineView = lineView;
        this.line1View = line1View;
        this.line2View = line2View;
    }

    public abstract void setYear(@Nullable String year);

    @Nullable
    public String getYear() {
        return year;
    }

    public abstract void setMonth(@Nullable String month);

    @Nullable
    public String getMonth() {
        return month;
    }

    @NonNull
    public static LayoutOverlayYearMonthBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutOverlayYearMonthBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutOverlayYearMonthBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false the inflated view is returned unattached, and root serves only
        // for layout parameters.
        return ViewDataBinding.inflateInternal(inflater, R.layout.layout_overlay_year_month, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static LayoutOverlayYearMonthBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the layout's own root layout attributes have no parent to resolve
        // against.
        return ViewDataBinding.inflateInternal(inflater, R.layout.layout_overlay_year_month, null, false, component);
    }

    public static LayoutOverlayYearMonthBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutOverlayYearMonthBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the lookup which binding to create or return for view; the result is
        // cast to this type.
        return (LayoutOverlayYearMonthBinding) bind(component, view, R.layout.layout_overlay_year_month);
    }
}
