/*
 * Declares the typed binding for the item_shadow_color_icon layout: it holds the
 * ShadowIconItemViewModel variable and offers static inflate and bind factories. The shorter
 * overloads pass DataBindingUtil's default component to the deprecated ones, which call
 * ViewDataBinding's inflate or bind with this layout id. setViewModel is left to the subclass that
 * writes the views.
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

import unnamed.ShadowIconItemViewModel;

public abstract class ItemShadowColorIconBinding extends ViewDataBinding {

    /**
     * Written by the subclass's setViewModel; getViewModel returns it as is, null until a model is
     * set.
     */
    protected ShadowIconItemViewModel mViewModel;

    protected ItemShadowColorIconBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(@Nullable ShadowIconItemViewModel viewModel);

    @Nullable
    public ShadowIconItemViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ItemShadowColorIconBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemShadowColorIconBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemShadowColorIconBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemShadowColorIconBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false the inflated view is not added to root, though root still
        // supplies its layout parameters.
        return ViewDataBinding.<ItemShadowColorIconBinding>inflateInternal(inflater, R.layout.item_shadow_color_icon, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ItemShadowColorIconBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemShadowColorIconBinding>inflateInternal(inflater, R.layout.item_shadow_color_icon, null, false, component);
    }

    @Deprecated
    public static ItemShadowColorIconBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an already inflated view, using the item_shadow_color_icon layout id to pick the
        // binding class.
        return (ItemShadowColorIconBinding)bind(component, view, R.layout.item_shadow_color_icon);
    }
}
