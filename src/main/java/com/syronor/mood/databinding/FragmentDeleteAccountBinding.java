/*
 * Declares the public views and the view model slot for fragment_delete_account, plus static
 * factories. The views are an image, the included nav bar binding and a scroll view. The overloads
 * without a component forward using DataBindingUtil's default one. The component overloads inflate
 * or wrap R$layout.fragment_delete_account and cast the result to this type. A concrete class
 * supplies setViewModel and writes mViewModel.
 */
package com.syronor.mood.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syronor.mood.R$layout;

public abstract class FragmentDeleteAccountBinding extends androidx.databinding.ViewDataBinding {

    // views
    @NonNull
    public final android.widget.ImageView imageView;
    @NonNull
    public final com.syronor.mood.databinding.LayoutNavBarBinding layoutNavBar;
    @NonNull
    public final android.widget.ScrollView scrollView;
    // variables
    @Nullable
    protected com.syronor.mood.ui.setting.deleteaccount.DeleteAccountVM mViewModel;

    /**
     * The argument order (image, nav bar, scroll view) must match the concrete constructor's
     * casts; the navBar argument is kept as layoutNavBar.
     */
    protected FragmentDeleteAccountBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , android.widget.ImageView imageView
        , com.syronor.mood.databinding.LayoutNavBarBinding navBar
        , android.widget.ScrollView scrollView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.layoutNavBar = navBar;
        this.scrollView = scrollView;
    }
    public abstract void setViewModel(@Nullable com.syronor.mood.ui.setting.deleteaccount.DeleteAccountVM viewModel);

    @Nullable
    public com.syronor.mood.ui.setting.deleteaccount.DeleteAccountVM getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static FragmentDeleteAccountBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentDeleteAccountBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentDeleteAccountBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Attaches the inflated layout to root only when attachToRoot is true, then casts the
        // returned binding to this type.
        return androidx.databinding.ViewDataBinding.<FragmentDeleteAccountBinding>inflateInternal(inflater, R$layout.fragment_delete_account, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static FragmentDeleteAccountBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller places the root view.
        return androidx.databinding.ViewDataBinding.<FragmentDeleteAccountBinding>inflateInternal(inflater, R$layout.fragment_delete_account, null, false, component);
    }
    public static FragmentDeleteAccountBinding bind(@NonNull android.view.View view) {
        // Wraps a view already inflated from this layout, using the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentDeleteAccountBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The layout id tells the mapper which binding class to build for the view.
        return (FragmentDeleteAccountBinding)bind(component, view, R$layout.fragment_delete_account);
    }
}
