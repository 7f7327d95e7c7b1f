/*
 * Declares the view handles and the view-model variable for the theme settings layout, plus static
 * factories that inflate or bind R.layout.fragment_setting_theme. The short inflate and bind
 * overloads fill in DataBindingUtil's default component and delegate to the overloads taking a
 * component. Those call ViewDataBinding.inflateInternal or bind with the layout id. A subclass
 * implements setViewModel and keeps the value in mViewModel.
 */
package com.syronor.mood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syronor.mood.R;
import com.syronor.mood.ui.setting.theme.ThemeViewModel;

public abstract class FragmentSettingThemeBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final LayoutNavBarBinding navBar;
    /**
     * Written by the subclass's setViewModel; getViewModel returns it as is, so it is null until a
     * model is set.
     */
    protected ThemeViewModel mViewModel;

    /**
     * _localFieldCount is how many observables the subclass may register; the two views come from
     * the subclass's bindings array.
     */
    protected FragmentSettingThemeBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView, LayoutNavBarBinding navBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.navBar = navBar;
    }

    public abstract void setViewModel(@Nullable ThemeViewModel viewModel);

    @Nullable
    public ThemeViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentSettingThemeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentSettingThemeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentSettingThemeBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup container, boolean attachToParent, @Nullable Object component) {
        return ViewDataBinding.<FragmentSettingThemeBinding>inflateInternal(inflater, R.layout.fragment_setting_theme, container, attachToParent, component);
    }

    @Deprecated
    @NonNull
    public static FragmentSettingThemeBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the root view
        // itself.
        return ViewDataBinding.<FragmentSettingThemeBinding>inflateInternal(inflater, R.layout.fragment_setting_theme, null, false, component);
    }

    public static FragmentSettingThemeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentSettingThemeBinding bind(@NonNull View view,
                                            @Nullable Object component) {
        // The cast is needed because bind returns a general ViewDataBinding chosen by the layout
        // id.
        return (FragmentSettingThemeBinding) bind(component, view, R.layout.fragment_setting_theme);
    }
}
