/*
 * Declares the nav bar include, the WebView handle and the WebViewModel variable for the web
 * settings layout, plus static inflate and bind factories for R.layout.fragment_setting_web. The
 * short overloads add DataBindingUtil's default component and delegate to the overloads taking a
 * component. Those call ViewDataBinding.inflateInternal or bind with the layout id. A subclass
 * implements setViewModel and keeps the value in mViewModel.
 */
package com.syronor.mood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syronor.mood.R;
import com.syronor.mood.ui.setting.web.WebViewModel;

public abstract class FragmentSettingWebBinding extends ViewDataBinding {
    @NonNull
    public final LayoutNavBarBinding navBar;
    @NonNull
    public final WebView webView;
    /**
     * Written by the subclass's setViewModel; getViewModel returns it unchanged and it is null
     * until set.
     */
    protected WebViewModel mViewModel;

    /**
     * _localFieldCount is passed straight to ViewDataBinding, which sizes the observable slots
     * from it.
     */
    protected FragmentSettingWebBinding(Object _bindingComponent, View _root, int _localFieldCount, LayoutNavBarBinding navBar, WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.navBar = navBar;
        this.webView = webView;
    }

    public abstract void setViewModel(@Nullable WebViewModel viewModel);

    @Nullable
    public WebViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentSettingWebBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentSettingWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentSettingWebBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable ViewGroup container, boolean attachToParent, @Nullable Object component) {
        return ViewDataBinding.<FragmentSettingWebBinding>inflateInternal(inflater, R.layout.fragment_setting_web, container, attachToParent, component);
    }

    @Deprecated
    @NonNull
    public static FragmentSettingWebBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable Object component) {
        // Inflates with no parent and without attaching, leaving it to the caller to place the
        // root view.
        return ViewDataBinding.<FragmentSettingWebBinding>inflateInternal(inflater, R.layout.fragment_setting_web, null, false, component);
    }

    public static FragmentSettingWebBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentSettingWebBinding bind(@NonNull View view,
                                          @Nullable Object component) {
        // Casts the general binding found for this layout id to the web settings type.
        return (FragmentSettingWebBinding) bind(component, view, R.layout.fragment_setting_web);
    }
}
