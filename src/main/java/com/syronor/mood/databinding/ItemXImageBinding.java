/*
 * Gives typed entry points for item_x_image. Overloads without a component use DataBindingUtil's
 * default component, pass the layout id to ViewDataBinding and cast the result to this type.
 */
package com.syronor.mood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for item_x_image. It exposes no view fields, only the XImageItemViewModel variable.
 */
public abstract class ItemXImageBinding extends ViewDataBinding {
    // variables
    @Nullable
    protected unnamed.XImageItemViewModel mViewModel;

    /**
     * _localFieldCount is the number of observable slots the subclass registers; no view
     * references are kept at this level.
     */
    protected ItemXImageBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setViewModel(@Nullable unnamed.XImageItemViewModel viewModel);

    @Nullable
    public unnamed.XImageItemViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ItemXImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemXImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemXImageBinding)ViewDataBinding.inflateInternal(inflater, com.syronor.mood.R.layout.item_x_image, root, attachToRoot, component);
    }
    @NonNull
    public static ItemXImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemXImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ItemXImageBinding)ViewDataBinding.inflateInternal(inflater, com.syronor.mood.R.layout.item_x_image, null, false, component);
    }
    /**
     * Expects a view already inflated from item_x_image.
     */
    public static ItemXImageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemXImageBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemXImageBinding)bind(component, view, com.syronor.mood.R.layout.item_x_image);
    }
}
