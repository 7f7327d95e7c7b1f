/*
 * Declares the typed binding for the item_vip_authority layout, which holds a VipAuthorityItem
 * view model and no view fields. The inflate methods create a binding by inflating the layout, and
 * the bind methods attach one to an existing view. Overloads without a component pass
 * DataBindingUtil's default component on to the deprecated ones that do the work; subclasses
 * supply setViewModel.
 */
package com.syronor.mood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syronor.mood.R$layout;

import unnamed.VipAuthorityItem;

public abstract class ItemVipAuthorityBinding extends ViewDataBinding {

    // variables
    protected VipAuthorityItem viewModel;

    protected ItemVipAuthorityBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        // The local field count tells the base class how many observables the subclass will
        // register.
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(@Nullable VipAuthorityItem ViewModel);

    @Nullable
    public VipAuthorityItem getViewModel() {
        return viewModel;
    }

    @NonNull
    public static ItemVipAuthorityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemVipAuthorityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, the parent only supplies layout parameters and does not receive
        // the view.
        return ViewDataBinding.<ItemVipAuthorityBinding>inflateInternal(inflater, R$layout.item_vip_authority, root, attachToRoot, component);
    }
    @NonNull
    public static ItemVipAuthorityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemVipAuthorityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the root view gets no layout parameters from a container.
        return ViewDataBinding.<ItemVipAuthorityBinding>inflateInternal(inflater, R$layout.item_vip_authority, null, false, component);
    }
    public static ItemVipAuthorityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemVipAuthorityBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemVipAuthorityBinding)bind(component, view, R$layout.item_vip_authority);
    }
}
