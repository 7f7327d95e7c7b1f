/*
 * Declares the public views and the view model slot for the fragment_delete_account_agreement
 * layout, plus the static ways to get a binding for it. Each inflate or bind overload without a
 * component forwards to its component form, passing DataBindingUtil's default component. The
 * component forms inflate or wrap that layout and cast the result to this type. setViewModel is
 * left to a concrete class, which stores into mViewModel.
 */
package com.syronor.mood.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syronor.mood.R$layout;

public abstract class FragmentDeleteAccountAgreementBinding extends androidx.databinding.ViewDataBinding {

    // views
    @NonNull
    public final com.syronor.mood.databinding.LayoutNavBarBinding layoutNavBar;
    @NonNull
    public final android.widget.ScrollView scrollView;
    // variables
    @Nullable
    protected com.syronor.mood.ui.setting.deleteaccount.DeleteAccountAgreementVM mViewModel;

    /**
     * _localFieldCount goes straight to the base class, which sizes its observable slots by it;
     * the navBar argument is kept as layoutNavBar.
     */
    protected FragmentDeleteAccountAgreementBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , com.syronor.mood.databinding.LayoutNavBarBinding navBar
        , android.widget.ScrollView scrollView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutNavBar = navBar;
        this.scrollView = scrollView;
    }
    public abstract void setViewModel(@Nullable com.syronor.mood.ui.setting.deleteaccount.DeleteAccountAgreementVM viewModel);

    @Nullable
    public com.syronor.mood.ui.setting.deleteaccount.DeleteAccountAgreementVM getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static FragmentDeleteAccountAgreementBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form, using the default component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentDeleteAccountAgreementBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentDeleteAccountAgreementBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout under root, attaching it only if attachToRoot is
        // true, and returns the binding mapped to that layout.
        return androidx.databinding.ViewDataBinding.<FragmentDeleteAccountAgreementBinding>inflateInternal(inflater, R$layout.fragment_delete_account_agreement, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static FragmentDeleteAccountAgreementBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller places the root view
        // itself.
        return androidx.databinding.ViewDataBinding.<FragmentDeleteAccountAgreementBinding>inflateInternal(inflater, R$layout.fragment_delete_account_agreement, null, false, component);
    }
    public static FragmentDeleteAccountAgreementBinding bind(@NonNull android.view.View view) {
        // Wraps a view already inflated from this layout, using the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentDeleteAccountAgreementBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The layout id tells the mapper which binding class to build for the view before the
        // cast.
        return (FragmentDeleteAccountAgreementBinding)bind(component, view, R$layout.fragment_delete_account_agreement);
    }
}
