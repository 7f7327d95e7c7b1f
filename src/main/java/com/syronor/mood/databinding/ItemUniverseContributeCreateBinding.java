/*
 * Abstract binding type for the item_universe_contribute_create layout: it holds the
 * UniverseCreateItemViewModel for the subclass to bind and offers static ways to inflate the
 * layout or attach to an existing view. The non-deprecated helpers look up DataBindingUtil's
 * default component and forward to the deprecated overloads, which call
 * ViewDataBinding.inflateInternal or bind with this layout's id.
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

import unnamed.UniverseCreateItemViewModel;

public abstract class ItemUniverseContributeCreateBinding extends ViewDataBinding {

    /**
     * Set by the subclass's setViewModel; getViewModel returns null until then.
     */
    protected UniverseCreateItemViewModel viewModel;

    /**
     * _localFieldCount tells the base class how many observable-field slots the subclass uses.
     */
    protected ItemUniverseContributeCreateBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(@Nullable UniverseCreateItemViewModel viewModel);

    @Nullable
    public UniverseCreateItemViewModel getViewModel() {
        return viewModel;
    }

    @NonNull
    public static ItemUniverseContributeCreateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemUniverseContributeCreateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemUniverseContributeCreateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent and attachToRoot false, the inflated root is left detached.
        return ViewDataBinding.<ItemUniverseContributeCreateBinding>inflateInternal(inflater, R.layout.item_universe_contribute_create, null, false, component);
    }
    @Deprecated
    @NonNull
    public static ItemUniverseContributeCreateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemUniverseContributeCreateBinding>inflateInternal(inflater, R.layout.item_universe_contribute_create, root, attachToRoot, component);
    }

    public static ItemUniverseContributeCreateBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemUniverseContributeCreateBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id lets bind pick the matching binding class; the cast expects the view to be
        // this layout's root.
        return (ItemUniverseContributeCreateBinding)bind(component, view, R.layout.item_universe_contribute_create);
    }
}
