/*
 * Binds the VIP subscription screen's layout to Java fields so code can reach its views directly,
 * including the header, the monthly, yearly and lifetime plan rows with their price texts, the
 * restore and subscribe rows, the footer, the nested nav bar binding and the scroll view. The
 * static inflate and bind helpers create an instance from the fragment_vip layout, either by
 * inflating it or by wrapping an existing view. The deprecated overloads that take a component do
 * the work, and the other helpers pass DataBindingUtil's default component to them. The screen's
 * VipVM is kept in a protected field that subclasses assign.
 */
package com.syronor.mood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syronor.mood.R;
import com.syronor.mood.ui.setting.vip.VipVM;

/**
 * Abstract because setViewModel has no body here, so a concrete subclass must supply how the view
 * model is stored and applied.
 */
public abstract class FragmentVipBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout headerLayout;
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final AppCompatTextView subtitleText;
    @NonNull
    public final ConstraintLayout monthlyPlanLayout;
    @NonNull
    public final ConstraintLayout yearlyPlanLayout;
    @NonNull
    public final AppCompatTextView monthlyPriceText;
    @NonNull
    public final AppCompatTextView yearlyPriceText;
    @NonNull
    public final ConstraintLayout lifetimePlanLayout;
    @NonNull
    public final AppCompatTextView lifetimePriceText;
    @NonNull
    public final AppCompatTextView lifetimeLabelText;
    @NonNull
    public final ConstraintLayout restoreLayout;
    @NonNull
    public final ConstraintLayout subscribeLayout;
    @NonNull
    public final AppCompatTextView subscribeText;
    @NonNull
    public final AppCompatTextView footerText;
    @NonNull
    public final LayoutNavBarBinding navBar;
    @NonNull
    public final ScrollView scrollView;

    /**
     * getViewModel returns this field as it stands, so it is null until a subclass assigns it.
     */
    @Nullable
    protected VipVM mViewModel;

    /**
     * The parameters are ordered differently from the field declarations, with navBar and
     * scrollView first, so callers must pass views by parameter position.
     */
    protected FragmentVipBinding(
        Object _bindingComponent,
        View _root,
        int _localFieldCount,
        LayoutNavBarBinding navBar,
        ScrollView scrollView,
        ConstraintLayout headerLayout,
        AppCompatTextView titleText,
        AppCompatTextView subtitleText,
        ConstraintLayout monthlyPlanLayout,
        ConstraintLayout yearlyPlanLayout,
        AppCompatTextView monthlyPriceText,
        AppCompatTextView yearlyPriceText,
        ConstraintLayout lifetimePlanLayout,
        AppCompatTextView lifetimePriceText,
        AppCompatTextView lifetimeLabelText,
        ConstraintLayout restoreLayout,
        ConstraintLayout subscribeLayout,
        AppCompatTextView subscribeText,
        AppCompatTextView footerText
    ) {
        // The superclass constructor must run first, before the final view fields are assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.navBar = navBar;
        this.scrollView = scrollView;
        this.headerLayout = headerLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.monthlyPlanLayout = monthlyPlanLayout;
        this.yearlyPlanLayout = yearlyPlanLayout;
        this.monthlyPriceText = monthlyPriceText;
        this.yearlyPriceText = yearlyPriceText;
        this.lifetimePlanLayout = lifetimePlanLayout;
        this.lifetimePriceText = lifetimePriceText;
        this.lifetimeLabelText = lifetimeLabelText;
        this.restoreLayout = restoreLayout;
        this.subscribeLayout = subscribeLayout;
        this.subscribeText = subscribeText;
        this.footerText = footerText;
    }

    public abstract void setViewModel(@Nullable com.syronor.mood.ui.setting.vip.VipVM viewModel);

    @Nullable
    public com.syronor.mood.ui.setting.vip.VipVM getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentVipBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component, so the result matches calling the
        // four-argument overload with that component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentVipBinding inflate(@NonNull LayoutInflater inflater) {
        // The two-argument overload passes a null parent and false for attaching, so the inflated
        // root is not added to any container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentVipBinding bind(@NonNull View view) {
        // Wraps a view that is already inflated instead of creating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentVipBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // All inflation paths end here, with R.layout.fragment_vip fixed as the layout to inflate.
        return ViewDataBinding.<FragmentVipBinding>inflateInternal(inflater, R.layout.fragment_vip, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static FragmentVipBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<FragmentVipBinding>inflateInternal(inflater, R.layout.fragment_vip, null, false, component);
    }

    @NonNull
    @Deprecated
    public static FragmentVipBinding bind(@NonNull View view, @Nullable Object component) {
        // Calls the static bind inherited from ViewDataBinding. The cast fails with
        // ClassCastException if the returned binding is not a FragmentVipBinding.
        return (FragmentVipBinding)bind(component, view, R.layout.fragment_vip);
    }
}
