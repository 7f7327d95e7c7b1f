/*
 * Typed entry points for the item_color layout: the static inflate overloads and bind call
 * ViewDataBinding.inflateInternal or bind with R$layout.item_color and cast the result to this
 * type. Overloads without a component pass DataBindingUtil.getDefaultComponent(). The two-argument
 * inflate uses no parent and does not attach.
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

import unnamed.BrushItem;

/**
 * Abstract binding for the item_color layout. It holds the BrushItem, and the Impl
 * subclass does the updates.
 */
public abstract class ItemColorBinding extends ViewDataBinding {
    /**
     * Read back by getViewModel, which returns null until setViewModel has been given a value.
     */
    protected BrushItem mViewModel;

    protected ItemColorBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super( _bindingComponent, _root, _localFieldCount);
    }

    /**
     * ItemColorBindingImpl's version stores the item, sets its view-model dirty bit and requests a
     * rebind.
     */
    public abstract void setViewModel(@Nullable BrushItem ViewModel);

    @Nullable
    public BrushItem getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ItemColorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemColorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemColorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false leaves the caller to add getRoot() to a parent
        // itself.
        return ((ItemColorBinding)ViewDataBinding.inflateInternal(inflater, R$layout.item_color, null, false, component));
    }

    @NonNull
    @Deprecated
    public static ItemColorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ((ItemColorBinding)ViewDataBinding.inflateInternal(inflater, R$layout.item_color, root, attachToRoot, component));
    }


    public static ItemColorBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemColorBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from item_color.
        return (ItemColorBinding)bind(component, view, R$layout.item_color);
    }
}
